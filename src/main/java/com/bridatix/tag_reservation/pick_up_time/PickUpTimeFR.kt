/*
 * Lets the user choose a reservation pickup date and time, then either hands that choice back to
 * the previous screen or asks the view model to check the reservation and, on success, opens trip
 * confirmation. The shared state is the pair selectedDate and selectedTime. initView seeds them
 * from the navigation arguments, or from now plus the minimum lead time. After that, the date
 * picker, the time picker and the fragment result listener each overwrite them and call
 * updateDateText or updateTimeText to redraw the buttons. The apply button reads the pair. Check
 * results arrive through two view-model flows: a true value navigates onward, while an error opens
 * a dialog or shows a toast.
 */
package com.bridatix.tag_reservation.pick_up_time

import android.graphics.Paint
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.navArgs
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.CompositeDateValidator
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat
import com.bridatix.base.base.ui.BaseFragment
import com.bridatix.base.basepackage.domain.entitiy.model.LatLonModel
import com.bridatix.base.basepackage.domain.entitiy.request.ReservationCheckRequest
import com.bridatix.base.basepackage.domain.entitiy.type.BusinessType
import com.bridatix.base.utils.extensions.isCurrentDialogVisible
import com.bridatix.base.utils.extensions.navigateBack
import com.bridatix.base.utils.extensions.navigateTo
import com.bridatix.base.utils.extensions.popBackWithBundle
import com.bridatix.base.utils.extensions.safeNavigate
import com.bridatix.base.utils.extensions.showCustomToast
import com.bridatix.booking.domain.entity.TripConfirmArgsModel
import com.bridatix.dialogs.domain.DynamicDialogsArgsModel
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.login.R
import com.bridatix.login.databinding.FragmentPickUpTimeBinding
import com.bridatix.main.presentation.MainFRDirections
import com.bridatix.monitoring.domain.type.EventTypesNew
import com.bridatix.tag_reservation.planned_trips.PlannedTripsType
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale

class PickUpTimeFR : BaseFragment<FragmentPickUpTimeBinding, PickUpTimeVM>() {

    private val args: PickUpTimeFRArgs by navArgs()

    /**
     * Both stay null until initView runs. openDatePicker dereferences selectedDate with !!, so it
     * depends on initView having set it first.
     */
    private var selectedDate: LocalDate? = null
    private var selectedTime: LocalTime? = null

    override fun initView() {
        viewModel.trackEvent(EventTypesNew.SELECT_PICKUP_TIME_PAGE_VIEWED)
        viewBindingScope {
            tvReservationInfo.text = PoKeys.withArgs(
                PoKeyProperties.reservationTimeLimitMessage.toString(),
                viewModel.minMinutes,
                viewModel.maxResDay
            )
            tvResRules.paintFlags = tvResRules.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            // A minMinutes value that is not numeric falls back to 0, so the default becomes the
            // current moment with no lead time.
            val minTimeOffset = viewModel.minMinutes.toIntOrNull() ?: 0

            // The argument strings must be ISO text (yyyy-MM-dd and HH:mm[:ss]). LocalDate.parse
            // and LocalTime.parse throw on anything else rather than returning null.
            selectedDate = args.argsModel.defaultDate?.let { LocalDate.parse(it) }
            selectedTime = args.argsModel.defaultTime?.let { LocalTime.parse(it) }
            // The date comes from a LocalDateTime so that crossing midnight also moves the date.
            // At 23:50 with a 30-minute lead it becomes tomorrow, which matches the 00:20 time set
            // below. If only defaultDate was passed, the time still defaults to now plus the lead.
            if (selectedDate == null) selectedDate = LocalDateTime.now().plusMinutes(minTimeOffset.toLong()).toLocalDate()
            // The default time is now plus the minimum lead time, e.g. 14:00 with "30" gives
            // 14:30; 23:50 plus 30 gives 00:20 of the next day.
            if (selectedTime == null) selectedTime = LocalTime.now().plusMinutes(minTimeOffset.toLong())


            updateDateText()
            updateTimeText()


            val dateFormatter = DateTimeFormatter.ofPattern("d MMM yyyy", Locale("tr"))
            val timeFormatter = DateTimeFormatter.ofPattern("HH:mm")

            btnPickDate.apply {
                tvTitle.text = PoKeys[PoKeyProperties.reservationPickupDate]
                btnAction.text = selectedDate?.format(dateFormatter) ?: "-"
            }

            btnPickTime.apply {
                tvTitle.text = PoKeys[PoKeyProperties.reservationPickupHour]
                btnAction.text = selectedTime?.format(timeFormatter) ?: "-"
            }

            btnApply.btnApply.text = PoKeys[PoKeyProperties.reservationPickUpTimeNextButton]
        }
    }

    override fun initListeners() {
        viewBindingScope {

            // A result posted under "isCameFromTripConfirm" replaces both date and time from its
            // "isoDate" value. If that key is missing, or the text does not parse, the current
            // selection is left untouched.
            setFragmentResultListener("isCameFromTripConfirm") { _, bundle ->
                bundle.getString("isoDate")?.let { iso ->
                    applyIsoDateTime(iso)
                }
            }

            tvResRules.setOnClickListener {
                val plannedTripsType = PlannedTripsType.DATE
                safeNavigate(
                    MainFRDirections.actionGlobalPlannedTrips(
                        plannedTripsType
                    )
                )
            }

            btnPickDate.btnAction.setOnClickListener { openDatePicker() }
            btnPickTime.btnAction.setOnClickListener { openTimePicker() }
            // Looks for a date picker still registered under the "datePicker" tag used by
            // openDatePicker, for example one restored by the fragment manager. It reattaches the
            // listener, because the lambda added earlier is not restored with the dialog.
            @Suppress("UNCHECKED_CAST")
            (parentFragmentManager.findFragmentByTag("datePicker") as? MaterialDatePicker<Long>)
                ?.let { attachDatePickerListener(it) }

            llBtn.setOnClickListener {
                // In SEND_DATA_BACK mode the choice goes back under "revisedDate" in three forms:
                // a Turkish long date, HH:mm, and the ISO string. Any of the three is null when
                // its part was never set.
                if (args.argsModel.screenType == PickUpTimeScreenType.SEND_DATA_BACK) {
                    popBackWithBundle(
                        "revisedDate", bundleOf(
                            "date" to selectedDate?.convertToDate(),
                            "time" to selectedTime?.convertToTime(),
                            "isoDateTime" to getSelectedDateTimeIso()
                        )
                    )
                } else {
                    // Only the first saved address is sent. An empty or missing list produces null
                    // lat, lon and placeId.
                    viewModel.checkReservation(
                        reservationCheckRequest = ReservationCheckRequest(
                            startPlace = LatLonModel(
                                lat = args.argsModel.addressList?.myAddressesModel?.firstOrNull()?.location?.latitude,
                                lon = args.argsModel.addressList?.myAddressesModel?.firstOrNull()?.location?.longitude
                            ),
                            startPlaceId = args.argsModel.addressList?.myAddressesModel?.firstOrNull()?.placeId
                        )
                    )
                }
            }

            icClose.setOnClickListener {
                navigateBack()
            }

        }
    }

    override fun initObservers() {
        viewModelScope {
            collectFlow(viewModel.checkReservationStateFlow) {
                // Only an explicit true navigates; false and null emissions are ignored. The ISO
                // string handed to trip confirmation is the same one built for the back-result.
                if (it == true) {
                    navigateTo(
                        R.id.action_global_trip_confirm,
                        bundle = bundleOf(
                            "tripConfirmArgsModel" to TripConfirmArgsModel(
                                args.argsModel.addressList?.myAddressesModel,
                                false,
                                false,
                                false,
                                BusinessType.TAG,
                                true,
                                getSelectedDateTimeIso()
                            )
                        )
                    )
                }
            }

            // Only content that getContentIfNotHandled returns as non-null is acted on. Any code
            // other than NO_SERVICE_AVAILABLE falls through to a generic error toast.
            collectFlow(viewModel.checkReservationErrorState) { event ->
                event.getContentIfNotHandled()?.let { error ->
                    when (error) {
                        "NO_SERVICE_AVAILABLE" -> {
                            // Skips both the event and the dialog when that dialog is already on
                            // screen, so a repeated error does not stack dialogs or log the event
                            // twice.
                            if (!isCurrentDialogVisible(R.id.dynamicDialogFragmentFR)) {
                                viewModel.trackEvent(EventTypesNew.RESERVATION_ADDRESS_BLOCKED)
                                safeNavigate(
                                    PickUpTimeFRDirections.actionGlobalDynamicDialogFR(
                                        DynamicDialogsArgsModel(
                                            icon = com.bridatix.resource.R.drawable.ic_reservation_out_of_fence,
                                            titleText = PoKeys[PoKeyProperties.reservationAddressNotSupportedMessage],
                                            titleTextColor = com.bridatix.resource.R.color.text_primary,
                                            descriptionText = PoKeys[PoKeyProperties.reservationAddressNotSupportedButtonText],
                                            descriptionColor = com.bridatix.resource.R.color.text_primary,
                                            isApproveClickVisibility = true,
                                            isCancelClickVisibility = false,
                                            isCanceledOnTouchOutside = true,
                                            iconWidthDp = 120,
                                            iconHeightDp = 120,
                                            isDismissOnBackPress = true,
                                            key = "reservationAddressNotSupportedMessage"
                                        )
                                    )
                                )
                            }
                        }

                        else -> showCustomToast(message = PoKeys[PoKeyProperties.UNKNOWN_ERROR])
                    }
                }
            }
        }
    }

    /**
     * With a trailing Z removed, "…T14:30Z" is read as 14:30 local wall time, with no zone
     * conversion. A numeric offset such as "+03:00" still fails to parse, and every failure yields
     * null.
     */
    private fun parseLocalIso(iso: String): LocalDateTime? = try {
        LocalDateTime.parse(iso.removeSuffix("Z").removeSuffix("z")) // timezone yok saydık
    } catch (e: Exception) {
        null
    }

    private fun applyIsoDateTime(iso: String) {
        // A null parse result returns early, so bad input changes neither field nor the button
        // texts.
        val dt = parseLocalIso(iso) ?: return
        selectedDate = dt.toLocalDate()
        selectedTime = dt.toLocalTime()
        updateDateText()
        updateTimeText()
    }

    /**
     * LocalDateTime.toString omits zero seconds, so a picked time gives "…T14:30". The default
     * time from LocalTime.now() keeps its seconds and nanoseconds, so the string can then read
     * "…T14:30:12.345678". The result is null if either part is unset.
     */
    private fun getSelectedDateTimeIso(): String? {
        val date = selectedDate ?: return null
        val time = selectedTime ?: return null
        return date.atTime(time).toString()
    }

    private fun openDatePicker() {
        val maxDays = viewModel.maxResDay
        val todayInUtcMilliseconds = MaterialDatePicker.todayInUtcMilliseconds()

        // The upper limit is local today plus maxDays, expressed as midnight UTC in epoch
        // milliseconds. This is the same millisecond form MaterialDatePicker uses for its days.
        val maxDateTime = LocalDate.now()
            .plusDays(maxDays.toLong())
            .atStartOfDay(ZoneId.of("UTC"))
            .toInstant()
            .toEpochMilli()

        // setStart only picks the first month shown. The day limits come from the validators, and
        // allOf requires a day to pass both: not before today and before the maxDays limit.
        val constraints = CalendarConstraints.Builder()
            .setStart(todayInUtcMilliseconds)
            // Sadece bugünden maxDays sonrasına kadarını geçerli say
            .setValidator(
                CompositeDateValidator.allOf(
                    listOf(
                        DateValidatorPointForward.from(todayInUtcMilliseconds),
                        DateValidatorPointBackward.before(maxDateTime)
                    )
                )
            )
            .build()

        val builder = MaterialDatePicker.Builder.datePicker()
            .setTitleText(PoKeys[PoKeyProperties.reservationChooseDate])
            .setSelection(
                selectedDate!!.atStartOfDay().atZone(ZoneId.of("UTC")).toInstant().toEpochMilli()
            )
            .setCalendarConstraints(constraints)
            .setTheme(com.bridatix.resource.R.style.CustomMaterialDatePickerTheme)

        val picker = builder.build()
        picker.show(parentFragmentManager, "datePicker")
        // With cancel disabled, the dialog closes only through its buttons, not by back press or
        // an outside tap.
        picker.isCancelable = false
        attachDatePickerListener(picker)
    }

    private fun attachDatePickerListener(picker: MaterialDatePicker<Long>) {
        // The returned millis are UTC midnight, so converting back in UTC restores the same
        // calendar day. Using a zone west of UTC would land on the previous day.
        picker.addOnPositiveButtonClickListener { selectedDateMillis ->
            selectedDate =
                LocalDateTime.ofInstant(Instant.ofEpochMilli(selectedDateMillis), ZoneId.of("UTC"))
                    .toLocalDate()
            updateDateText()
        }
    }

    private fun openTimePicker() {
        val minTimeOffset = viewModel.minMinutes.toIntOrNull() ?: 0

        // Reopening the picker starts it from the current selection. The fallback mirrors the
        // default in initView.
        val now = selectedTime ?: LocalTime.now().plusMinutes(minTimeOffset.toLong())
        val hour = now.hour
        val minute = now.minute

        val picker = MaterialTimePicker.Builder()
            .setTitleText(PoKeys[PoKeyProperties.reservationChooseTime])
            .setTimeFormat(TimeFormat.CLOCK_24H)
            .setHour(hour)
            .setMinute(minute)
            .setTheme(com.bridatix.resource.R.style.CustomMaterialTimePickerTheme)
            .build()

        picker.show(parentFragmentManager, "timePicker")
        picker.isCancelable = false
        // Only the time is replaced; selectedDate is left as it is. LocalTime.of receives the
        // picker's 0–23 hour and 0–59 minute.
        picker.addOnPositiveButtonClickListener {
            val hour = picker.hour
            val minute = picker.minute
            selectedTime = LocalTime.of(hour, minute)
            updateTimeText()
        }
    }

    /**
     * The date is formatted like "5 Mar 2024" with a Turkish month abbreviation. A dash is shown
     * while the date is null.
     */
    private fun updateDateText() {
        viewBindingScope {
            val dateFormatter = DateTimeFormatter.ofPattern("d MMM yyyy", Locale("tr"))
            btnPickDate.btnAction.text = selectedDate?.format(dateFormatter) ?: "-"
        }
    }

    private fun updateTimeText() {
        viewBindingScope {
            val timeFormatter = DateTimeFormatter.ofPattern("HH:mm")
            btnPickTime.btnAction.text = selectedTime?.format(timeFormatter) ?: "-"
        }
    }

    /**
     * Used only for the back-result bundle; 9:05 becomes "09:05".
     */
    private fun LocalTime.convertToTime(): String =
        this.format(DateTimeFormatter.ofPattern("HH:mm"))

    /**
     * Gives the Turkish weekday and full month name, for example "Salı 5 Mart 2024", and is used
     * only for the back-result bundle.
     */
    private fun LocalDate.convertToDate(): String =
        this.format(
            DateTimeFormatter.ofPattern(
                "EEEE d MMMM yyyy",
                Locale("tr")
            )
        )


}
