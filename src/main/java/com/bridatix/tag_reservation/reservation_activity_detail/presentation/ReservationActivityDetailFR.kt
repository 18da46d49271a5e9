/*
 * Shows one reservation, loaded by the id in the navigation arguments, and lets the user change
 * its pickup time, change its payment card or cancel it. initView starts the load. initListeners
 * opens the time picker, the payment method screen and a cancel bottom sheet, and receives their
 * results back by fixed string keys. initObservers reacts to the view model's flows, and each
 * non-null edit response reloads the detail, which redraws the screen through
 * updateReservationDetailUI. Error keys from the view model are turned into text with PoKeys and
 * shown as a toast or a dialog.
 */
package com.bridatix.tag_reservation.reservation_activity_detail.presentation

import android.content.Context
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.bridatix.base.base.ui.BaseFragment
import com.bridatix.base.basepackage.domain.entitiy.model.CardListModel
import com.bridatix.base.basepackage.domain.entitiy.model.ReservationDetailModel
import com.bridatix.base.basepackage.domain.entitiy.model.ReservationPaymentDetailsModel
import com.bridatix.base.basepackage.domain.entitiy.request.ReservationEditRequest
import com.bridatix.base.basepackage.domain.entitiy.type.TripVehicleTypes
import com.bridatix.base.utils.extensions.*
import com.bridatix.base.utils.getSavedLanguageFromPrefs
import com.bridatix.dialogs.domain.DynamicDialogsArgsModel
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.local.pokey.ext.asSecondaryNegativeButton
import com.bridatix.login.databinding.FragmentReservationActivityDetailBinding
import com.bridatix.menu.activities.domain.entity.RouteAdapterModel
import com.bridatix.menu.activities.presentation.ActivityDetailRouteAdapter
import com.bridatix.monitoring.domain.type.EventTypesNew
import com.bridatix.monitoring.domain.type.PropertyName
import com.bridatix.payment.paymentmethod.domain.entity.PaymentMethodArgsModel
import com.bridatix.tag_reservation.domain.PickUpTimeArgsModel
import com.bridatix.tag_reservation.pick_up_time.PickUpTimeScreenType
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import java.text.SimpleDateFormat
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * Click handlers read viewModel.reservationDetail.value at click time instead of keeping their own
 * copy, so they see the latest loaded detail, or null before the first load.
 */
class ReservationActivityDetailFR : BaseFragment<FragmentReservationActivityDetailBinding, ReservationActivityDetailVM>() {

    private val args: ReservationActivityDetailFRArgs by navArgs()
    /**
     * Replaced by initRouteAdapter on every detail emission.
     */
    private lateinit var routeAdapter: ActivityDetailRouteAdapter
    /**
     * Limits the page-view event to one per fragment instance, since reservationDetail emits again
     * after each reload that follows an edit.
     */
    private var isEventSent = false

    override fun initView() {
        setButtonAppearance()
        binding.itemPaymentInfo.ivArrowRight.visible()
        // The only initial load; later reloads come from the edit response observer.
        viewModel.loadReservationDetail(args.argsModel.reservationId)
    }

    override fun initListeners() {
        viewBindingScope {
            // Result of the pick up time screen opened with SEND_DATA_BACK. An edit is sent only
            // when the returned ISO string differs from the loaded date and time, so picking the
            // same slot sends no request.
            getPopBackBundleOnce("revisedDate", Bundle::class.java) { bundle ->
                val revisedDate = bundle.getString("isoDateTime")
                if (revisedDate != null && isDateTimeChanged(revisedDate)) {
                    // Date-only edit, so the card part of the request is null.
                    viewModel.editReservation(
                        id = args.argsModel.reservationId,
                        reservationEditRequest = ReservationEditRequest(revisedDate, null)
                    )
                }
            }

            // The key matches the source passed to the payment method screen below. Storing the id
            // first means that reopening the picker passes the newly chosen card as resCardId,
            // even before the reload replaces it with the server's card id.
            getPopBackBundle("reservationPaymentSource", CardListModel::class.java) { selectedCard ->
                viewModel.lastSelectedCardId = selectedCard.id

                // Card-only edit, so the date part of the request is null.
                viewModel.editReservation(
                    id = args.argsModel.reservationId,
                    reservationEditRequest = ReservationEditRequest(null, selectedCard.toReservationCardModel())
                )
            }

            ivBack.setOnClickListener {
                // Reports updated = true to the previous screen whether or not anything changed
                // here.
                popBackWithBundle("reservationUpdated", bundleOf("updated" to true))
            }

            itemTripInfoDetail.setOnClickListener {
                // Only an explicit false blocks. While the detail is still null, the picker opens
                // with null default date and time.
                if (viewModel.reservationDetail.value?.isEditable == false) return@setOnClickListener
                safeNavigate(ReservationActivityDetailFRDirections.actionGlobalPickUpTime(
                    PickUpTimeArgsModel(
                        screenType = PickUpTimeScreenType.SEND_DATA_BACK,
                        defaultDate = viewModel.reservationDetail.value?.reservationDate,
                        defaultTime = viewModel.reservationDetail.value?.reservationTime
                    )
                ))
            }

            llItemPaymentInfo.setOnClickListener {
                // Same guard as the trip row. resCardId falls back to 0 when no card id is known.
                if (viewModel.reservationDetail.value?.isEditable == false) return@setOnClickListener
                safeNavigate(ReservationActivityDetailFRDirections.actionGlobalPaymentMethodFR(
                    argsModel = PaymentMethodArgsModel(
                        source = "reservationPaymentSource",
                        resCardId = viewModel.lastSelectedCardId ?: 0
                    )
                ))
            }

            tvTerms.setOnClickListener {
                safeNavigate(ReservationActivityDetailFRDirections.actionGlobalPlannedTripsClone())
            }

            btnAction.root.setOnClickListener {
                // The zero defaults keep nulls out of the tracking properties when the detail or
                // its payment details are missing.
                val passengerPenaltyFee = viewModel.reservationDetail.value?.passengerPenaltyFee ?: 0
                val offerPrice = viewModel.reservationDetail.value?.reservationPaymentDetails?.offerPrice ?: 0

                viewModel.trackEvent(
                    eventName = EventTypesNew.RESERVATION_CANCEL_BOTTOMSHEET_VIEWED,
                    mapOf(
                        PropertyName.FINE_AMOUNT.toString() to passengerPenaltyFee,
                        PropertyName.TRIP_AMOUNT.toString() to offerPrice
                    )
                )
                // The raw fee, which may be null, fills the penalty message. This is not the
                // zero-defaulted value sent to tracking above.
                val passengerPenalty = viewModel.reservationDetail.value?.passengerPenaltyFee
                val isEditable = viewModel.reservationDetail.value?.isEditable
                // Editable reservations get the plain cancel text. Anything else, including a null
                // flag, gets the penalty text with the fee inserted.
                val message = if (isEditable == true) {
                    PoKeys.get(PoKeyProperties.reservationCancelBottomsheetMessage)
                } else {
                    PoKeys.withArgs(PoKeyProperties.reservationCancelBottomsheetPenaltyMessage.toString(), passengerPenalty)
                }
                // The dialog key must equal the one read by getParentResultExtOnce in
                // initObservers, which is where the choice made in this sheet is handled.
                safeNavigate(
                    ReservationActivityDetailFRDirections.actionGlobalDynamicBottomSheetFR(
                        argsModel = DynamicDialogsArgsModel(
                            isApproveClickVisibility = true,
                            isCancelClickVisibility = true,
                            titleText = PoKeys.get(PoKeyProperties.reservationCancelBottomsheetTitle),
                            descriptionText = message,
                            approveButtonText = PoKeys.get(PoKeyProperties.reservationCancelBottomsheetContinueCTA),
                            cancelButtonText = PoKeys.get(PoKeyProperties.reservationCancelBottomsheetCancelCTA),
                            key = "cancelReservationDialog",
                            descriptionColor = com.bridatix.resource.R.color.text_red
                        )
                    )
                )

            }
        }
    }

    override fun initObservers() {
        // A null value means nothing is loaded yet, so nothing is drawn or tracked.
        collectFlow(viewModel.reservationDetail) { detail ->
            if (detail == null) return@collectFlow

            // The price falls back to 0 when there are no payment details, so the event always
            // carries a number.
            val offerPrice = detail.reservationPaymentDetails?.offerPrice ?: 0
            if (!isEventSent) {
                viewModel.trackEvent(
                    eventName = EventTypesNew.RESERVATION_DETAIL_PAGE_VIEWED,
                    eventProperties = mapOf<String, Any?>(
                        PropertyName.VEHICLE_TYPE.toString() to detail.vehicleType,
                        PropertyName.TRIP_AMOUNT.toString() to offerPrice,
                        PropertyName.IS_EDITABLE.toString() to detail.isEditable.toTF()
                    )
                )
                isEventSent = true
            }
            // Runs on every emission, not only the first, so each reload redraws the screen.
            updateReservationDetailUI(detail)
        }
        collectFlow(viewModel.reservationEditFlow) { response ->
            if (response == null) return@collectFlow

            // A null finalConfigValue together with a start date counts as a successful time
            // change. The date and hour texts are set at once from the returned instant, and the
            // reload below then redraws them from the server detail.
            val reservationStartDate = response.reservationStartDate
            if (response.finalConfigValue == null && reservationStartDate != null) {
                showCustomToast(PoKeys.get(PoKeyProperties.reservationPickupUpdatedToastMessage))
                val (date, time) = parseIsoToDateAndTime(reservationStartDate)
                binding.tvDate.text = date
                binding.tvHour.text = time
            }
            // Runs for every non-null response, including responses that carry a finalConfigValue.
            viewModel.loadReservationDetail(args.argsModel.reservationId)
        }

        collectFlow(viewModel.reservationEditGenericError) { errKey ->
            when {
                // The not-editable key is checked before the empty check. It falls back to the
                // generic warning when PoKeys returns empty text for it.
                errKey == "RESERVATION_IS_NOT_EDITABLE" -> {
                    val msg = PoKeys.get(errKey)
                    showCustomToast(msg.ifEmpty {
                        PoKeys.get(PoKeyProperties.genericWarningMessage)
                    })
                }
                // A null or empty key means there is no error to show.
                errKey.isNullOrEmpty() -> return@collectFlow
                else -> {
                    // Any other key opens the out-of-range dialog. A %s placeholder in its text is
                    // filled with the last edit response's finalConfigValue, so a text of "within
                    // %s hours" with a value of 2 becomes "within 2 hours".
                    val rawMessage = PoKeys.get(errKey)
                    val response = viewModel.reservationEditResponse
                    val apiValue = response?.finalConfigValue

                    // Without a response or a value, the raw text is shown, and this path does not
                    // check whether the dialog is already open.
                    if (response == null || apiValue == null) {
                        showOutOfRangePopUp(rawMessage)
                        return@collectFlow
                    }

                    // Does not open a second dialog while the dynamic dialog is already on screen.
                    if (!isCurrentDialogVisible(com.bridatix.login.R.id.dynamicDialogFragmentFR)) {
                        val formattedMessage = if ("%s" in rawMessage) {
                            rawMessage.format(apiValue.toString())
                        } else {
                            rawMessage
                        }
                        showOutOfRangePopUp(formattedMessage)
                    }
                }
            }
        }

        // Cancel errors only produce a toast, with the generic warning when the key has no text.
        collectFlow(viewModel.reservationCancelError){ errKey ->
            if(!errKey.isNullOrEmpty()){
                val rawMessage = PoKeys.get(errKey)
                showCustomToast(rawMessage.ifEmpty {
                    PoKeys.get(PoKeyProperties.genericWarningMessage)
                })
            }
        }

        // Only true counts as success. The fee and price are read from the still-loaded detail, so
        // the event records the reservation as it was when cancelled, and the screen then pops
        // back with the same flag as the back button.
        collectFlow(viewModel.reservationCancelFlow) {
            if(it == true){
                val passengerPenaltyFee = viewModel.reservationDetail.value?.passengerPenaltyFee ?: 0
                val offerPrice = viewModel.reservationDetail.value?.reservationPaymentDetails?.offerPrice ?: 0
                showCustomToast(
                    PoKeys.get(PoKeyProperties.RESERVATION_CANCELLED_TOAST_MESSAGE)
                )
                viewModel.trackEvent(
                    eventName = EventTypesNew.RESERVATION_CANCEL_BOTTOMSHEET_CANCEL_CLICKED,
                    eventProperties = mapOf<String, Any?>(
                        PropertyName.FINE_AMOUNT.toString() to passengerPenaltyFee,
                        PropertyName.TRIP_AMOUNT.toString() to offerPrice
                    )
                )
                popBackWithBundle("reservationUpdated", bundleOf("updated" to true))
            }
        }

        // A false result starts cancellation with the loaded reservation's id, and nothing happens
        // when the detail has no id. A true result only records that the user kept the
        // reservation.
        getParentResultExtOnce("cancelReservationDialog") { bundle ->
            val selectedButton = bundle.getBoolean("result")

            if (!selectedButton) {
                viewModel.reservationDetail.value?.id?.let {
                    viewModel.cancelReservation(it)
                }
            }
            else{
                viewModel.trackEvent(
                    EventTypesNew.RESERVATION_CANCEL_BOTTOMSHEET_KEEP_REQUEST_CLICKED
                )
            }
        }
    }

    /**
     * Records the conflict event first, then opens the dialog. A null message falls back to the
     * overlap text.
     */
    private fun showOutOfRangePopUp(message: String?) {
        viewModel.trackEvent(EventTypesNew.RESERVATION_CONFLICT_POP_UP_VIEWED)
        safeNavigate(ReservationActivityDetailFRDirections.actionGlobalDynamicDialogFR(
            argsModel = DynamicDialogsArgsModel(
                icon = com.bridatix.resource.R.drawable.ic_reservation_out_of_range,
                titleTextColor = com.bridatix.resource.R.color.text_primary,
                descriptionText = message ?: PoKeys.get(PoKeyProperties.reservationOverlapMessage),
                approveButtonText = PoKeys.get(PoKeyProperties.reservationOverlapButtonText),
                approveButtonTextColor = com.bridatix.resource.R.color.text_on_color,
                key = "reservationOutOfRangeMessage",
                isApproveClickVisibility = true,
                iconWidthDp = 120,
                iconHeightDp = 120,
            )
        ))
    }

    /**
     * Called once from initView, so the cancel button's style and text are set before any detail
     * arrives.
     */
    private fun setButtonAppearance() {
        viewBindingScope {
            btnAction.btnApply.asSecondaryNegativeButton()
            btnAction.btnApply.text = PoKeys.get(PoKeyProperties.reservationDetailsCancelCTA)
        }
    }

    /**
     * Editable reservations show the info banner, and all others show the assigned driver card.
     */
    private fun setAssignedDriverOrBannerLayout(reservation: ReservationDetailModel) {
        if (reservation.isEditable) {
            setReservationInfoBanner()
        } else {
            setAssignedDriverLayout(reservation)
        }
    }

    /**
     * Also hides tvVehicleType, which updateReservationDetailUI has just made visible, so for
     * non-editable reservations the vehicle type appears only inside the driver card.
     */
    private fun setAssignedDriverLayout(reservation: ReservationDetailModel) {
        viewBindingScope {
            tvVehicleType.gone()
            bannerReservationInfo.root.gone()
            ivEndItemTripInfoDetail.gone()
            itemAssignedDriver.root.visible()

            // Name and vehicle text are written only when initials exist; otherwise they keep
            // whatever the layout already held.
            reservation.driverInitials?.let {
                itemAssignedDriver.tvDriverName.text = it
                itemAssignedDriver.tvVehicleType.text = when (
                    TripVehicleTypes.fromId(reservation.vehicleType)) {
                        TripVehicleTypes.CAR -> PoKeys.get(PoKeyProperties.vehicleTypeCAR)
                        TripVehicleTypes.MOTOR -> PoKeys.get(PoKeyProperties.vehicleTypeMOTOR)
                        TripVehicleTypes.XL -> PoKeys.get(PoKeyProperties.vehicleTypeXL)
                        TripVehicleTypes.TAXI -> PoKeys.get(PoKeyProperties.vehicleTypeTAXI)
                        TripVehicleTypes.MOTOR_XL -> PoKeys.get(PoKeyProperties.vehicleTypeMOTOR_XL)
                        TripVehicleTypes.PUBLIC_TRANSPORT -> PoKeys.get(PoKeyProperties.vehicleTypePublicTransport)
                        else -> "-"
                    }
            }

            val stars = reservation.driverStars
            if (stars != null) {
                itemAssignedDriver.tvStar.visible()
                itemAssignedDriver.tvStar.text = stars.toString()
            } else {
                // invisible keeps the star's space in the row, unlike gone.
                itemAssignedDriver.tvStar.invisible()
            }
        }
    }

    /**
     * Any type outside the listed ones, including null, shows "-". updateReservationDetailUI calls
     * this only with a non-null type.
     */
    private fun setReservationVehicleType(selectedType: TripVehicleTypes?) {
        viewBindingScope {
            tvVehicleType.visible()
            tvVehicleType.text = when (selectedType) {
                TripVehicleTypes.CAR -> PoKeys.get(PoKeyProperties.vehicleTypeCAR)
                TripVehicleTypes.MOTOR -> PoKeys.get(PoKeyProperties.vehicleTypeMOTOR)
                TripVehicleTypes.XL -> PoKeys.get(PoKeyProperties.vehicleTypeXL)
                TripVehicleTypes.TAXI -> PoKeys.get(PoKeyProperties.vehicleTypeTAXI)
                TripVehicleTypes.MOTOR_XL -> PoKeys.get(PoKeyProperties.vehicleTypeMOTOR_XL)
                TripVehicleTypes.PUBLIC_TRANSPORT -> PoKeys.get(PoKeyProperties.vehicleTypePublicTransport)
                else -> "-"
            }
        }
    }

    /**
     * Shows the trip row and its end icon again after the driver layout has hidden them.
     */
    private fun setReservationInfoBanner() {
        viewBindingScope {
            itemAssignedDriver.root.gone()
            itemTripInfoDetail.visible()
            ivEndItemTripInfoDetail.visible()
            bannerReservationInfo.root.visible()
        }
    }

    /**
     * Redraws everything from one detail on every emission, including the reload after each edit.
     * It also resets lastSelectedCardId to the server's card id, replacing any id set by the card
     * picker result.
     */
    private fun updateReservationDetailUI(reservation: ReservationDetailModel) {
        val reservationPaymentDetails = reservation.reservationPaymentDetails

        viewModel.lastSelectedCardId = reservationPaymentDetails?.cardId

        viewBindingScope {
            tvDate.text = formatReservationDate(reservation.reservationDate)
            tvHour.text = formatReservationTime(reservation.reservationTime)

            // When the id maps to no type, the vehicle text keeps its previous content and
            // visibility.
            val vehicleType = TripVehicleTypes.fromId(reservation.vehicleType)
            vehicleType?.let { setReservationVehicleType(it) }

            // Must run after the vehicle type step, because the non-editable layout hides the view
            // that step showed.
            setAssignedDriverOrBannerLayout(reservation)

            // Missing place names become empty strings, so the list still has both rows.
            initRouteAdapter(
                startAddress = reservation.startPlaceName.orEmpty(),
                endAddress = reservation.endPlaceName.orEmpty()
            )

            // Without payment details, the card row keeps its previous content.
            reservationPaymentDetails?.let { payment ->
                val lastFour = payment.lastFourDigits ?: "****"
                payment.cardLabel?.let { label ->
                    itemPaymentInfo.tvCardName.text = buildString {
                        append(label)
                        if (lastFour.isNotBlank()) append(" **** $lastFour")
                    }
                    // The price is written only when a card label exists, and it is shown with a
                    // fixed symbol in front.
                    reservation.reservationPaymentDetails?.offerPrice?.let { price ->
                        itemPaymentInfo.tvPrice.text = "\u20ba$price"
                    }
                }

                payment.cardProvider?.let {
                    itemPaymentInfo.ivCardIcon.setImageResource(setCreditCardImage(it))
                }

                // Replaces the visible state set in initView, so the arrow shows only for editable
                // reservations.
                itemPaymentInfo.ivArrowRight.visibleIf(reservation.isEditable)
            }

            val price = reservation.passengerPenaltyFee
            val formattedPrice = price ?: 0
        }
    }

    /**
     * A new adapter and layout manager are created on every call. The list holds only the start
     * and end places, in that order.
     */
    private fun initRouteAdapter(startAddress: String, endAddress: String) {
        routeAdapter = ActivityDetailRouteAdapter({})
        val context: Context = requireContext()
        // The route list sits inside a scrolling page, so it must not scroll itself
        val nonScrollingLLM = object : LinearLayoutManager(context) {
            override fun canScrollVertically(): Boolean = false
        }
        binding.rvRoute.layoutManager = nonScrollingLLM
        binding.rvRoute.adapter = routeAdapter
        routeAdapter.submitList(
            listOf(
                RouteAdapterModel(startAddress, ""),
                RouteAdapterModel(endAddress, "")
            )
        )
    }

    private fun formatReservationDate(dateString: String?): String {
        return try {
            if (dateString.isNullOrBlank()) return ""

            // Parsing and formatting use the saved app language, so weekday and month names follow
            // it. The output is weekday, day number and short month name.
            val inputDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale(getSavedLanguageFromPrefs(requireContext())))
            val outputDateFormat = SimpleDateFormat("EEEE, d MMM", Locale(getSavedLanguageFromPrefs(requireContext())))

            val date = inputDateFormat.parse(dateString)
            // A failed parse throws instead of returning null, and the catch then returns the
            // input unchanged.
            date?.let { outputDateFormat.format(it) } ?: dateString
        } catch (e: Exception) {
            LogInstrumentation.e("ReservationDetail", "Error formatting date: $dateString", e)
            dateString ?: ""
        }
    }

    private fun formatReservationTime(timeString: String?): String {
        return try {
            if (timeString.isNullOrBlank()) return ""

            // Uses the device locale, unlike the date formatter above, which uses the saved
            // language.
            val inputTimeFormat = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
            val outputTimeFormat = SimpleDateFormat("HH:mm", Locale.getDefault())

            val date = inputTimeFormat.parse(timeString)
            // For example, 14:30:00 becomes 14:30. When parsing fails, the catch cuts the text at
            // its last colon, and a string without a colon is returned whole.
            date?.let { outputTimeFormat.format(it) } ?: timeString.substringBeforeLast(":")
        } catch (e: Exception) {
            LogInstrumentation.e("ReservationDetail", "Error formatting time: $timeString", e)
            timeString?.substringBeforeLast(":") ?: ""
        }
    }

    /**
     * Instant.parse needs a zone marker such as Z. Both parts are formatted in UTC rather than the
     * device zone, so 11:00Z shows as 11:00. The date pattern has no comma, unlike
     * formatReservationDate.
     */
    private fun parseIsoToDateAndTime(isoString: String): Pair<String, String> {
        val instant = Instant.parse(isoString)
        val utcDateTime = instant.atZone(ZoneId.of("UTC"))
        val dateFormatter = DateTimeFormatter.ofPattern("EEEE d MMM", Locale(getSavedLanguageFromPrefs(requireContext())))
        val timeFormatter = DateTimeFormatter.ofPattern("HH:mm")
        val datePart = utcDateTime.toLocalDate().format(dateFormatter)
        val timePart = utcDateTime.toLocalTime().format(timeFormatter)
        return datePart to timePart
    }

    /**
     * Returns true when no detail is loaded or the string cannot be read, so in doubt an edit is
     * sent. LocalDateTime.parse accepts no zone or offset. A picked 14:30 formats to 14:30:00, so
     * it equals a stored 14:30:00 on the same date, and the result is false.
     */
    fun isDateTimeChanged(isoString: String): Boolean {
        val reservation = viewModel.reservationDetail.value ?: return true
        return try {
            val dateTime = LocalDateTime.parse(isoString)
            val dateStr = dateTime.toLocalDate().format(DateTimeFormatter.ofPattern("yyyy-MM-dd"))
            val timeStr = dateTime.toLocalTime().format(DateTimeFormatter.ofPattern("HH:mm:ss"))

            reservation.reservationDate != dateStr || reservation.reservationTime != timeStr
        } catch (e: Exception) {
            true
        }
    }

    /**
     * Carries over the current offer price, or 0 when none is loaded, since the card list model
     * has no price of its own.
     */
    fun CardListModel.toReservationCardModel(): ReservationPaymentDetailsModel {
        return ReservationPaymentDetailsModel(
            cardId = this.id,
            cardLabel = this.nameOnCard,
            cardProvider = this.cardProvider,
            lastFourDigits = this.last4Digits,
            offerPrice = viewModel.reservationDetail.value?.reservationPaymentDetails?.offerPrice ?: 0
        )
    }

    /**
     * Falls back to the generic warning when the key has no text. It shows nothing when the text
     * contains "success" in any case, and it returns true in every case.
     */
    override fun handleErrorState(errorMessage: String): Boolean {
        val translatedMessage = PoKeys.get(errorMessage)
            .takeIf { !it.isBlank() }
            ?: PoKeys.get(PoKeyProperties.genericWarningMessage)

        if (!translatedMessage.contains("success", ignoreCase = true)) {
            showCustomToast(translatedMessage)
        }

        return true
    }
}
