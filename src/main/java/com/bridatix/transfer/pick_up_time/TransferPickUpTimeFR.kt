/*
 * Lets the user choose a pickup date and time and an optional passenger note, then either returns
 * them to the previous screen or asks the view model to create a transfer and opens the
 * confirmation screen. The picked date and time live in fields that the pickers write and that
 * `getSelectedDateTimeIso` combines. The address list flows the same way: it is taken from the
 * arguments, can be replaced by a result from a later screen, and is passed both to
 * `createTransfer` and to the confirmation screen. `initView` must fill the date and time before
 * any picker opens, because `openDatePicker` dereferences the date without a null check. The
 * observers react to the view model's success and error flows that `createTransfer` triggers.
 */
package com.bridatix.transfer.pick_up_time

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.CompositeDateValidator
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat
import com.bridatix.base.base.ui.BaseFragment
import com.bridatix.base.base.util.KeyboardUtil.slideAboveKeyboardOnChange
import com.bridatix.base.base.util.hideKeyboard
import com.bridatix.base.basepackage.domain.entitiy.model.MyAddressesModel
import com.bridatix.base.utils.extensions.getPopBackBundle
import com.bridatix.base.utils.extensions.navigateBack
import com.bridatix.base.utils.extensions.popBackWithBundle
import com.bridatix.base.utils.extensions.safeNavigate
import com.bridatix.base.utils.extensions.setSafeOnClickListener
import com.bridatix.base.utils.extensions.visibleIf
import com.bridatix.base.utils.getSavedLanguageFromPrefs
import com.bridatix.dialogs.domain.DynamicDialogsArgsModel
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.login.databinding.FragmentTransferPickUpTimeBinding
import com.bridatix.main.presentation.MainFRDirections
import com.bridatix.monitoring.domain.type.EventTypesNew
import com.bridatix.monitoring.domain.type.PropertyName
import com.bridatix.transfer.confirm.domain.TransferConfirmArgsModel
import com.bridatix.transfer.planned_trips.TransferPlannedTripsType
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale

class TransferPickUpTimeFR :
    BaseFragment<FragmentTransferPickUpTimeBinding, TransferPickUpTimeVM>() {

    /**
     * Nullable so `initView` can tell "not chosen yet" from a chosen value; these fields outlive
     * the view, so a recreated view keeps earlier picks.
     */
    private var selectedDate: LocalDate? = null
    private var selectedTime: LocalTime? = null
    private var keyboardLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    /**
     * Addresses sent to `createTransfer` and the confirmation screen; replaced when a later screen
     * returns an updated list.
     */
    private var currentAddresses: List<MyAddressesModel>? = null

    private val args: TransferPickUpTimeFRArgs by navArgs()

    override fun initView() {
        // The page-view event is tracked only for the create flow, not when the screen just edits
        // and returns values.
        if (args.argsModel.screenType != TransferPickUpTimeScreenType.SEND_DATA_BACK) {
            viewModel.trackEvent(
                EventTypesNew.TRANSFER_DATE_PAGE_VIEWED,
                mapOf(PropertyName.IS_REPEAT.toString() to args.argsModel.isRepeat)
            )
        }

        // Guarded so a recreated view does not overwrite addresses already replaced by a pop-back
        // result.
        if (currentAddresses == null) {
            currentAddresses = args.argsModel.addressList?.myAddressesModel?.filterNotNull()
        }

        viewBindingScope {
            tvReservationInfo.text = PoKeys.withArgs(
                PoKeyProperties.transferPickupTimeScheduleDescription.toString(),
                viewModel.minScheduleHours.toString(),
                viewModel.maxScheduleDays.toString(),
            )

            // Arguments supply ISO strings; they are parsed only when no value was already picked
            // on this fragment instance.
            if (selectedDate == null) {
                selectedDate = args.argsModel.defaultDate?.let { LocalDate.parse(it) }
            }
            if (selectedTime == null) {
                selectedTime = args.argsModel.defaultTime?.let { LocalTime.parse(it) }
            }
            // Any part still missing comes from now plus the minimum lead time, rounded up to the
            // minute step. For example, at 10:02:15 with a 120-minute minimum this gives 12:02:15,
            // which rounds to 12:05.
            if (selectedDate == null || selectedTime == null) {
                val defaultDateTime = roundUpToMinuteStep(
                    LocalDateTime.now().plusMinutes(minScheduleMinutesAligned()),
                )
                if (selectedDate == null) {
                    selectedDate = defaultDateTime.toLocalDate()
                }
                if (selectedTime == null) {
                    selectedTime = defaultDateTime.toLocalTime()
                }
            }

            updateDateText()
            updateTimeText()

            etPassengerInfo.hint =
                PoKeys.get(PoKeyProperties.transferPickupTimePassengerInfoPlaceholder)
            // A blank note is ignored so the hint stays visible.
            args.argsModel.defaultPassengerNote?.takeIf { it.isNotBlank() }?.let { note ->
                etPassengerInfo.setText(note)
            }

            // The same button saves in the return-values mode and continues in the create mode,
            // matching what the `llBtn` click does.
            btnApply.btnApply.text = when (args.argsModel.screenType) {
                TransferPickUpTimeScreenType.SEND_DATA_BACK -> PoKeys.get(
                    PoKeyProperties.transferConfirmationSaveButton,
                )
                else -> PoKeys.get(PoKeyProperties.transferPickupTimeContinueButton)
            }
        }
        applyEditPermissions()
    }

    /**
     * The time pill follows the date flag too, so date and time are always locked or unlocked
     * together; locked views are also dimmed.
     */
    private fun applyEditPermissions() {
        viewBindingScope {
            val isDateEditable = args.argsModel.isDateEditable
            val isNoteEditable = args.argsModel.isNoteEditable

            tvDatePill.isEnabled = isDateEditable
            tvTimePill.isEnabled = isDateEditable
            tvDatePill.alpha = if (isDateEditable) ENABLED_ALPHA else DISABLED_ALPHA
            tvTimePill.alpha = if (isDateEditable) ENABLED_ALPHA else DISABLED_ALPHA

            etPassengerInfo.isEnabled = isNoteEditable
            passengerInfoBox.alpha = if (isNoteEditable) ENABLED_ALPHA else DISABLED_ALPHA
        }
    }

    override fun initListeners() {
        viewBindingScope {
            // The returned listener is kept so `onDestroyView` can unregister it.
            keyboardLayoutListener = llBtn.slideAboveKeyboardOnChange(requireActivity())

            // A later screen may hand back an edited address list under this key; it replaces the
            // current list only when present.
            getPopBackBundle(
                "transferConfirmUpdatedAddresses",
                Bundle::class.java,
                true,
            ) { bundle ->
                bundle.getParcelableArrayList<MyAddressesModel>("transferConfirmUpdatedAddresses")?.let {
                    currentAddresses = it
                }
            }

            ivInfo.setOnClickListener {
                safeNavigate(
                    MainFRDirections.actionGlobalTransferPlannedTrips(
                        TransferPlannedTripsType.INFO,
                    ),
                )
            }

            tvDatePill.setSafeOnClickListener {
                dropPassengerInfoFocus()
                openDatePicker()
            }
            tvTimePill.setSafeOnClickListener {
                dropPassengerInfoFocus()
                openTimePicker()
            }
            // A date picker restored with the screen gets its positive-button listener again.
            @Suppress("UNCHECKED_CAST")
            (parentFragmentManager.findFragmentByTag("datePicker") as? MaterialDatePicker<Long>)
                ?.let { attachDatePickerListener(it) }

            // Only `onTextChanged` does work: each edit refreshes the counter error, clear icon
            // and border.
            etPassengerInfo.addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int,
                    ) = Unit

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int,
                    ) = updatePassengerInfoState()

                    override fun afterTextChanged(s: Editable?) = Unit
                },
            )
            etPassengerInfo.setOnFocusChangeListener { _, _ -> updatePassengerInfoState() }

            // Lets the root take focus when the note field gives it up.
            root.isFocusableInTouchMode = true
            // Clears the note's focus and keyboard on any touch outside it; returning false lets
            // the touch continue to the views beneath.
            val touchDropFocusListener = View.OnTouchListener { _, event ->
                if (event.actionMasked == MotionEvent.ACTION_DOWN) {
                    dropPassengerInfoFocus()
                }
                false
            }
            root.setOnTouchListener(touchDropFocusListener)
            scrollContent.setOnTouchListener(touchDropFocusListener)

            ivClearPassengerInfo.setOnClickListener {
                etPassengerInfo.text?.clear()
            }

            setupPassengerInfoInnerScroll()

            // Keeps the parent from stealing touches while the focused field scrolls its text.
            etPassengerInfo.setOnTouchListener { v, event ->
                if (v.hasFocus()) {
                    v.parent?.requestDisallowInterceptTouchEvent(true)
                    if (event.action and MotionEvent.ACTION_MASK == MotionEvent.ACTION_UP) {
                        v.parent?.requestDisallowInterceptTouchEvent(false)
                    }
                }
                false
            }

            // In the return-values mode the date and time go back both as display strings and as
            // one ISO value, plus the trimmed note. Otherwise an event is tracked and a transfer
            // is created, and navigation then waits for the success flow.
            llBtn.setOnClickListener {
                when (args.argsModel.screenType) {
                    TransferPickUpTimeScreenType.SEND_DATA_BACK -> {
                        popBackWithBundle(
                            "revisedDate",
                            Bundle().apply {
                                putString("date", selectedDate?.let { convertToDate(it) })
                                putString("time", selectedTime?.let { convertToTime(it) })
                                putString("isoDateTime", getSelectedDateTimeIso())
                                putString(
                                    "passengerNote",
                                    etPassengerInfo.text?.toString()?.trim(),
                                )
                            },
                        )
                    }
                    else -> {
                        viewModel.trackEvent(
                            EventTypesNew.TRANSFER_INFORMATION_SUBMITTED,
                            mapOf(
                                PropertyName.IS_PASSENGER_INFO_ENTERED.toString() to
                                    !etPassengerInfo.text?.toString().isNullOrBlank(),
                            ),
                        )
                        viewModel.createTransfer(
                            currentAddresses,
                            getSelectedDateTimeIso(),
                        )
                    }
                }
            }

            icBack.setOnClickListener {
                navigateBack()
            }
        }
    }

    override fun initObservers() {
        viewModelScope {
            collectFlow(viewModel.transferCreateSuccess) {
                // `getContentIfNotHandled` makes each created transfer navigate at most once, even
                // if the flow re-emits on a new collection.
                it?.getContentIfNotHandled()?.let { createdTransfer ->
                    val directions = MainFRDirections.actionGlobalTransferConfirm(
                        TransferConfirmArgsModel(
                            currentAddresses,
                            getSelectedDateTimeIso(),
                            bindingOrNull?.etPassengerInfo?.text?.toString()
                                ?.takeIf { note -> note.isNotBlank() },
                            createdTransfer,
                        ),
                    )
                    // Navigates right away only if the current destination owns the action;
                    // otherwise it retries after the view's next layout pass.
                    val navController = findNavController()
                    if (navController.currentDestination?.getAction(directions.actionId) != null) {
                        navController.navigate(directions)
                    } else {
                        view?.post { navigateIfAdded(directions) }
                    }
                }
            }
            collectFlow(viewModel.transferCreateErrorState) {
                it.getContentIfNotHandled()?.let { errorCode ->
                    val resolvedMessage = if (errorCode == "NO_SERVICE_AVAILABLE") {
                        PoKeys.get(PoKeyProperties.reservationAddressNotSupportedMessage)
                    } else {
                        PoKeys.get(errorCode).ifEmpty {
                            PoKeys.get(PoKeyProperties.genericWarningMessage)
                        }
                    }
                    val configValue = viewModel.createErrorConfigValue
                    // The message is formatted only when it has a `%s` slot and the view model
                    // supplies a value, e.g. "at least %s hours" with 24 gives "at least 24
                    // hours".
                    val description = if (configValue != null && resolvedMessage.contains("%s")) {
                        String.format(resolvedMessage, configValue.toString())
                    } else {
                        resolvedMessage
                    }
                    showCreateErrorPopUp(description)
                }
            }
        }
    }

    /**
     * Retries the navigation once the view is posted; skipped when the fragment is no longer
     * added, and navigation failures are ignored.
     */
    private fun navigateIfAdded(directions: NavDirections) {
        if (!isAdded) return
        runCatching { findNavController().navigate(directions) }
    }

    private fun showCreateErrorPopUp(description: String) {
        safeNavigate(
            MainFRDirections.actionGlobalDynamicBottomSheetFR(
                DynamicDialogsArgsModel(
                    descriptionColor = com.bridatix.resource.R.color.text_primary,
                    descriptionText = description,
                    approveButtonText = PoKeys.get(PoKeyProperties.alertOKButtonTitle),
                    isApproveClickVisibility = true,
                    isCloseable = true,
                    isCancelable = true,
                    key = "transferCreateErrorPopup",
                    approveButtonTextColor = com.bridatix.resource.R.color.text_on_color,
                ),
            ),
        )
    }

    /**
     * Acts only when the note field is focused; it then clears focus and hides the keyboard.
     */
    private fun dropPassengerInfoFocus() {
        bindingOrNull?.etPassengerInfo?.apply {
            if (hasFocus()) {
                clearFocus()
                this@TransferPickUpTimeFR.context?.let { hideKeyboard(it) }
            }
        }
    }

    /**
     * While the note field is focused, it stops parents from intercepting the touch until the
     * finger lifts, so drags scroll the field's text.
     */
    private fun setupPassengerInfoInnerScroll() {
        viewBindingScope {
            etPassengerInfo.setOnTouchListener { v, event ->
                if (!v.hasFocus()) return@setOnTouchListener false
                v.parent.requestDisallowInterceptTouchEvent(true)
                if (event.actionMasked == MotionEvent.ACTION_UP) {
                    v.parent.requestDisallowInterceptTouchEvent(false)
                }
                false
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        removeKeyboardLayoutListener()
    }

    /**
     * The listener is removed from the activity's content view observer and then set to null, so a
     * second call removes nothing.
     */
    private fun removeKeyboardLayoutListener() {
        val rootView = requireActivity().window.decorView.findViewById<View>(android.R.id.content)
        keyboardLayoutListener?.let {
            rootView?.viewTreeObserver?.removeOnGlobalLayoutListener(it)
        }
        keyboardLayoutListener = null
    }

    /**
     * The state comes from focus and length together. The error and red border show only while
     * focused at 500 or more characters, and the clear icon only while focused with text. A
     * focused field is fixed at four lines; an unfocused one grows freely.
     */
    private fun updatePassengerInfoState() {
        safeViewBindingScope {
            val passengerInfoLength = etPassengerInfo.text?.length ?: 0
            val isFocused = etPassengerInfo.hasFocus()
            val isOverLimit = isFocused && passengerInfoLength >= PASSENGER_INFO_MAX_LENGTH

            llPassengerInfoError.visibleIf(isOverLimit)
            ivClearPassengerInfo.visibleIf(isFocused && passengerInfoLength > 0)

            if (isFocused) {
                etPassengerInfo.minLines = FOCUSED_LINES
                etPassengerInfo.maxLines = FOCUSED_LINES
            } else {
                etPassengerInfo.minLines = 1
                etPassengerInfo.maxLines = Int.MAX_VALUE
            }

            passengerInfoBox.setBackgroundResource(
                when {
                    isOverLimit -> com.bridatix.resource.R.drawable.border_background_rectangle_radius_full_12_color_border_red
                    isFocused -> com.bridatix.resource.R.drawable.border_background_rectangle_radius_full_12_color_border_selected
                    else -> com.bridatix.resource.R.drawable.background_rectangle_radius_full_12_color_default
                },
            )
        }
    }

    /**
     * Returns null until both parts are set. `LocalDateTime.toString` leaves out seconds when they
     * are zero, giving a yyyy-MM-ddTHH:mm shape for rounded times.
     */
    private fun getSelectedDateTimeIso(): String? {
        val date = selectedDate ?: return null
        val time = selectedTime ?: return null
        return date.atTime(time).toString()
    }

    /**
     * The picker works in UTC milliseconds. The window starts today and is bounded at the start of
     * the day `maxScheduleDays` ahead, and both validators must pass for a day to be selectable.
     */
    private fun openDatePicker() {
        val start = MaterialDatePicker.todayInUtcMilliseconds()
        val end = LocalDate.now()
            .plusDays(viewModel.maxScheduleDays.toLong())
            .atStartOfDay(ZoneId.of("UTC"))
            .toInstant()
            .toEpochMilli()
        val constraints = CalendarConstraints.Builder()
            .setStart(start)
            .setValidator(
                CompositeDateValidator.allOf(
                    listOf(
                        DateValidatorPointForward.from(start),
                        DateValidatorPointBackward.before(end),
                    ),
                ),
            )
            .build()

        // The current date is sent as UTC midnight. The listener converts back with UTC, so the
        // same calendar day round-trips.
        val datePicker = MaterialDatePicker.Builder.datePicker()
            .setTitleText(PoKeys.get(PoKeyProperties.transferPickupTimePickerTitle.toString()))
            .setSelection(
                selectedDate!!.atStartOfDay()
                    .atZone(ZoneId.of("UTC"))
                    .toInstant()
                    .toEpochMilli()
            )
            .setCalendarConstraints(constraints)
            .setTheme(com.bridatix.resource.R.style.CustomMaterialDatePickerTheme)
            .setPositiveButtonText(
                PoKeys.get(PoKeyProperties.transferPickupTimePickerSelectButton.toString()),
            )
            .setNegativeButtonText(
                PoKeys.get(PoKeyProperties.transferPickupTimePickerCancelButton.toString()),
            )
            .build()

        datePicker.show(parentFragmentManager, "datePicker")
        // Stops back presses and outside taps from closing the dialog, so only its buttons close
        // it.
        datePicker.isCancelable = false
        attachDatePickerListener(datePicker)
    }

    private fun attachDatePickerListener(datePicker: MaterialDatePicker<Long>) {
        datePicker.addOnPositiveButtonClickListener { millis ->
            selectedDate = LocalDateTime.ofInstant(
                Instant.ofEpochMilli(millis),
                ZoneId.of("UTC"),
            ).toLocalDate()
            updateDateText()
        }
    }

    /**
     * `selectedTime` is normally set by `initView`; the fallback repeats the same default
     * computation.
     */
    private fun openTimePicker() {
        val fallbackTime = selectedTime ?: roundUpToMinuteStep(
            LocalDateTime.now().plusMinutes(minScheduleMinutesAligned())
        ).toLocalTime()

        val timePicker = MaterialTimePicker.Builder()
            .setTitleText(PoKeys.get(PoKeyProperties.transferPickupTimePickerTitle.toString()))
            .setTimeFormat(TimeFormat.CLOCK_24H)
            .setHour(fallbackTime.hour)
            .setMinute(fallbackTime.minute)
            .setTheme(com.bridatix.resource.R.style.CustomMaterialTimePickerTheme)
            .setPositiveButtonText(
                PoKeys.get(PoKeyProperties.transferPickupTimePickerSelectButton.toString()),
            )
            .setNegativeButtonText(
                PoKeys.get(PoKeyProperties.transferPickupTimePickerCancelButton.toString()),
            )
            .build()

        timePicker.show(parentFragmentManager, "timePicker")
        timePicker.isCancelable = false
        timePicker.addOnPositiveButtonClickListener {
            // A picked time is rounded up to the step, e.g. 14:03 becomes 14:05; 23:58 becomes
            // 00:00 of the next day.
            val rounded = roundUpToMinuteStep(
                (selectedDate ?: LocalDate.now()).atTime(timePicker.hour, timePicker.minute),
            )
            // Rounding may roll into the next day, so both the date and the time are rewritten and
            // both pills refresh.
            selectedDate = rounded.toLocalDate()
            selectedTime = rounded.toLocalTime()
            updateDateText()
            updateTimeText()
        }
    }

    /**
     * Rounds the view model's minimum lead time up to a multiple of `MINUTE_STEP`: 62 gives 65,
     * and 60 stays 60.
     */
    private fun minScheduleMinutesAligned(): Long {
        val min = viewModel.minScheduleMinutes
        val step = MINUTE_STEP
        val rem = min % step
        return if (rem == 0) min.toLong() else (min + (step - rem)).toLong()
    }

    /**
     * A time exactly on a step with zero seconds is returned unchanged. Any other time moves to
     * the next step mark and drops seconds: 14:03 gives 14:05, and 14:05:30 gives 14:10, because
     * leftover seconds on a step mark still advance a full step.
     */
    private fun roundUpToMinuteStep(dateTime: LocalDateTime): LocalDateTime {
        val step = MINUTE_STEP
        val minute = dateTime.minute
        val remainder = minute % step
        if (remainder == 0 && dateTime.second == 0 && dateTime.nano == 0) return dateTime
        val offset = if (remainder == 0) step else step - remainder
        return dateTime.plusMinutes(offset.toLong()).withSecond(0).withNano(0)
    }

    private fun updateDateText() {
        viewBindingScope {
            // The saved app language sets the month name in the pill.
            val formatter = DateTimeFormatter.ofPattern(
                "d MMM yyyy",
                Locale(requireContext().getSavedLanguageFromPrefs()),
            )
            tvDatePill.text = selectedDate?.format(formatter) ?: "-"
        }
    }

    private fun updateTimeText() {
        viewBindingScope {
            val formatter = DateTimeFormatter.ofPattern("HH:mm")
            tvTimePill.text = selectedTime?.format(formatter) ?: "-"
        }
    }

    private fun convertToTime(time: LocalTime): String =
        time.format(DateTimeFormatter.ofPattern("HH:mm"))

    /**
     * This long form, with the weekday and full month in the saved language, is what the
     * return-values mode sends back as "date".
     */
    private fun convertToDate(date: LocalDate): String {
        val language = requireContext().getSavedLanguageFromPrefs()
        return date.format(
            DateTimeFormatter.ofPattern("EEEE d MMMM yyyy", java.util.Locale(language)),
        )
    }

    companion object {
        /**
         * Granularity in minutes for every rounded pickup time.
         */
        private const val MINUTE_STEP = 5
        private const val FOCUSED_LINES = 4
        /**
         * Reaching this length, not just exceeding it, shows the over-limit state.
         */
        private const val PASSENGER_INFO_MAX_LENGTH = 500
        private const val ENABLED_ALPHA = 1.0f
        private const val DISABLED_ALPHA = 0.4f
    }
}
