/*
 * Shows the summary of a reservation: pickup date, hour, vehicle type, payment card, price and a
 * two-stop route. It also lets the user change the pickup time or the card, start another
 * reservation, or leave to the main screen. initView fills the screen from the navigation args.
 * initListeners turns results returned by the pickup time and payment method screens into
 * editReservation calls on the view model. initObservers collects the edit results and edit errors
 * to redraw rows, show toasts or open a conflict dialog. The view model's editedDate, editedTime
 * and lastSelectedCardId hold the latest accepted changes, so redraws and the screens opened from
 * here start from those values instead of the original args.
 */
package com.bridatix.tag_reservation.reservation_summary

import android.os.Bundle
import androidx.activity.addCallback
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.bridatix.base.base.ui.BaseFragment
import com.bridatix.base.basepackage.domain.entitiy.model.CardListModel
import com.bridatix.base.basepackage.domain.entitiy.model.ReservationEditModel
import com.bridatix.base.basepackage.domain.entitiy.model.ReservationPaymentDetailsModel
import com.bridatix.base.basepackage.domain.entitiy.request.ReservationEditRequest
import com.bridatix.base.basepackage.domain.entitiy.request.ReservationEditRequestVM
import com.bridatix.base.basepackage.domain.entitiy.request.ReservationEditType
import com.bridatix.base.basepackage.domain.entitiy.type.BusinessType
import com.bridatix.base.basepackage.domain.entitiy.type.TripVehicleTypes
import com.bridatix.base.utils.getSavedLanguageFromPrefs
import com.bridatix.base.utils.extensions.clearBackStackAndNavigate
import com.bridatix.base.utils.extensions.getPopBackBundle
import com.bridatix.base.utils.extensions.getPopBackBundleOnce
import com.bridatix.base.utils.extensions.isCurrentDialogVisible
import com.bridatix.base.utils.extensions.safeNavigate
import com.bridatix.base.utils.extensions.visible
import com.bridatix.base.utils.extensions.setCreditCardImage
import com.bridatix.base.utils.extensions.showCustomToast
import com.bridatix.base.utils.extensions.isNotEmptyOrBlank
import com.bridatix.dialogs.domain.DynamicDialogsArgsModel
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.login.databinding.FragmentReservationSummaryBinding
import com.bridatix.menu.activities.domain.entity.RouteAdapterModel
import com.bridatix.menu.activities.presentation.ActivityDetailRouteAdapter
import com.bridatix.monitoring.domain.type.EventTypesNew
import com.bridatix.monitoring.domain.type.PropertyName
import com.bridatix.payment.paymentmethod.domain.entity.PaymentMethodArgsModel
import com.bridatix.selectaddress.domain.SelectAddressArgsModel
import com.bridatix.tag_reservation.domain.PickUpTimeArgsModel
import com.bridatix.tag_reservation.pick_up_time.PickUpTimeScreenType
import com.bridatix.tag_reservation.reservation_selection_drop_down.SelectedDateType
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

class ReservationSummary : BaseFragment<FragmentReservationSummaryBinding, ReservationSummaryVM>() {
    /**
     * Original reservation values; every section reads reservationSummaryModel from here, while
     * accepted edits are kept in the view model and take precedence where both exist.
     */
    private val argModel: ReservationSummaryArgs by navArgs()

    override fun initView() {

        // Sent each time initView runs, with vehicle type and offer price converted to strings.
        viewModel.trackEvent(
            EventTypesNew.RESERVATION_SUMMARY_PAGE_VIEWED,
            mapOf(
                PropertyName.VEHICLE_TYPE.toString() to argModel.argsModel.reservationSummaryModel.vehicleType.toString(),
                PropertyName.TRIP_AMOUNT.toString() to argModel.argsModel.reservationSummaryModel.offerPrice.toString()
            )
        )
        viewBindingScope {
            setStaticUi()
            // Starts from the payment details in the args; initObservers calls this again with the
            // card returned by a successful CARD edit.
            initPaymentUi(argModel.argsModel.reservationSummaryModel.payment)
            initRouteAdapter()
            btnAction.btnApply.text =
                PoKeys.get(PoKeyProperties.reservationCreateAnotherCTA)
        }

    }

    /**
     * Stores the card id so that the payment method screen can be opened with it as resCardId. The
     * icon is only replaced when a provider is present, so a null provider keeps whatever icon was
     * shown before.
     */
    private fun initPaymentUi(paymentData: ReservationPaymentDetailsModel?) {
        viewBindingScope {
            with(
                itemPaymentInfo
            ) {
                ivArrowRight.visible()


                paymentData?.cardId?.let {
                    viewModel.lastSelectedCardId = it
                }

                paymentData?.cardProvider?.let {
                    ivCardIcon.setImageResource(
                        setCreditCardImage(
                            it, isRider = false
                        )
                    )
                }

                // Label and last four digits around a masked middle, e.g. label "Work" and digits
                // "1234" give "Work **** 1234".
                tvCardName.text = "${paymentData?.cardLabel} **** ${paymentData?.lastFourDigits}"
                // The price always comes from the args offer price with the lira sign prefixed,
                // not from paymentData.offerPrice.
                tvPrice.text = "₺" + argModel.argsModel.reservationSummaryModel.offerPrice
            }
        }

    }

    private fun setStaticUi() {
        viewBindingScope {
            with(argModel.argsModel.reservationSummaryModel) {
                // An edited date wins over the original one; both are expected as yyyy-MM-dd text,
                // which formatDateToReadable turns into the localized day and month.
                tvDate.text = (viewModel.editedDate ?: date)?.let(::formatDateToReadable)
                tvHour.text = viewModel.editedTime ?: time
                // Any value not matched below shows "-".
                tvVehicleType.text = when (TripVehicleTypes.fromId(vehicleType)) {
                    TripVehicleTypes.CAR -> PoKeys.get(PoKeyProperties.vehicleTypeCAR)
                    TripVehicleTypes.TAXI -> PoKeys.get(PoKeyProperties.vehicleTypeTAXI)
                    TripVehicleTypes.XL -> PoKeys.get(PoKeyProperties.vehicleTypeXL)
                    TripVehicleTypes.MOTOR -> PoKeys.get(PoKeyProperties.vehicleTypeMOTOR)
                    TripVehicleTypes.MOTOR_XL -> PoKeys.get(PoKeyProperties.vehicleTypeMOTOR_XL)
                    TripVehicleTypes.PUBLIC_TRANSPORT -> PoKeys.get(
                        PoKeyProperties.vehicleTypePublicTransport
                    )
                    else -> "-"
                }

            }
        }
    }

    override fun initListeners() {
        viewBindingScope {

            // The payment method screen returns the chosen card under the same key passed as its
            // source at the payment row click. The card is recorded first, then sent as a CARD
            // edit whose date part is null.
            getPopBackBundle(
                key = "reservationPaymentSource",
                type = CardListModel::class.java
            ) {
                it.id.let { cardId ->
                    viewModel.lastSelectedCardId = cardId
                    viewModel.editReservation(
                        argModel.argsModel.reservationId,
                        ReservationEditRequestVM(
                            request = ReservationEditRequest(
                                null,
                                it.toReservationCardModel()
                            ),
                            reservationEditType = ReservationEditType.CARD
                        )
                    )
                }
            }

            // System back behaves like ivBack: it clears the back stack and opens the main screen
            // instead of popping to earlier screens.
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
                clearBackStackAndNavigate(
                    ReservationSummaryDirections.actionGlobalMainFr()
                )
            }

            // The pickup time screen, opened below in SEND_DATA_BACK mode, returns a Bundle whose
            // "isoDateTime" string becomes a DATE edit with a null card. A missing key sends a
            // null date.
            getPopBackBundleOnce(
                key = "revisedDate",
                type = Bundle::class.java
            ) { bundle ->
                viewModel.editReservation(
                    argModel.argsModel.reservationId,
                    ReservationEditRequestVM(
                        request = ReservationEditRequest(
                            bundle.getString("isoDateTime"),
                            null
                        ),
                        reservationEditType = ReservationEditType.DATE
                    )
                )
            }

            ivBack.setOnClickListener {

                clearBackStackAndNavigate(
                    ReservationSummaryDirections.actionGlobalMainFr()
                )
            }

            // The picker opens on the latest accepted date and time, falling back to the original
            // reservation values.
            itemTripInfoDetail.setOnClickListener {
                safeNavigate(
                    ReservationSummaryDirections.actionGlobalPickUpTime(
                        PickUpTimeArgsModel(
                            screenType = PickUpTimeScreenType.SEND_DATA_BACK,
                            defaultTime = viewModel.editedTime
                                ?: argModel.argsModel.reservationSummaryModel.time,
                            defaultDate = viewModel.editedDate
                                ?: argModel.argsModel.reservationSummaryModel.date
                        )
                    )
                )
            }

            // Starts a new TAG reservation flow at address selection, flagged as coming from this
            // summary.
            btnAction.root.setOnClickListener {
                safeNavigate(
                    ReservationSummaryDirections.actionGlobalSelectAddress(
                        SelectAddressArgsModel(
                            type = BusinessType.TAG,
                            isCameFromResSummary = true,
                            reservationDateType = SelectedDateType.RESERVE
                        )
                    )

                )
            }

            // When no card id is known, 0 is passed as resCardId.
            llItemPaymentInfo.setOnClickListener {
                safeNavigate(
                    ReservationSummaryDirections.actionGlobalPaymentMethodFR(
                        argsModel = PaymentMethodArgsModel(
                            source = "reservationPaymentSource",
                            resCardId = viewModel.lastSelectedCardId ?: 0
                        )

                    )
                )
            }

        }
    }

    override fun initObservers() {
        viewModelScope {
            // Each emission pairs an edit result with its edit type. Results carrying a
            // finalConfigValue are ignored here; that value is read from
            // viewModel.reservationEditResponse by the error collector below.
            collectFlow(reservationEditFlow) {
                val first = it.first
                if (first != null && first.finalConfigValue == null) {
                    when (it.second) {
                        // The payment row is redrawn only when the response carries a card id.
                        ReservationEditType.CARD -> {
                            it.first?.cardId?.let {
                                initPaymentUi(
                                    paymentData = first.toReservationCardModel()
                                )
                            }
                        }

                        else -> {
                            // Every non-CARD type is handled as a date change, and only when the
                            // response has a start date. The third value, in yyyy-MM-dd form, is
                            // stored as editedDate so that setStaticUi and the pickup time screen
                            // reuse the new date.
                            if (first.reservationStartDate?.isNotEmptyOrBlank() == true) {
                                showCustomToast(PoKeys.get(PoKeyProperties.reservationPickupUpdatedToastMessage))
                                val (date, time, originalDate) = parseIsoToDateAndTime(first.reservationStartDate)

                                binding.tvDate.text = date
                                binding.tvHour.text = time
                                viewModel.updateEditedDateTime(
                                    dateStr = originalDate,
                                    timeStr = time
                                )

                            }
                        }

                    }
                }

            }

            // Errors arrive as text keys; null or empty values do nothing.
            collectFlow(reservationEditGenericError) {

                when (it) {
                    "RESERVATION_IS_NOT_EDITABLE" -> {
                        // Shows the localized text for this key, or the generic warning when the
                        // key has no text.
                        showCustomToast(PoKeys.get(it).ifEmpty { PoKeys.get(PoKeyProperties.genericWarningMessage) })
                        return@collectFlow
                    }

                    else -> {
                        // Other keys are looked up as message text.
                        if (!it.isNullOrEmpty()) {
                            val reservationErrorKey = PoKeys.get(it)

                            val finalPrice = viewModel.reservationEditResponse?.finalConfigValue
                            // When the last edit response carried a finalConfigValue, it fills a
                            // "%s" in the text, e.g. "Max %s" with 250 becomes "Max 250". The
                            // dialog is skipped while one is already visible. Without that value,
                            // the popup opens without the visibility check.
                            if (finalPrice != null) {
                                if (!isCurrentDialogVisible(com.bridatix.login.R.id.dynamicDialogFragmentFR)) {
                                    val formattedMessage =
                                        if (reservationErrorKey.contains("%s")) {
                                            String.format(
                                                reservationErrorKey, finalPrice.toString()
                                            )
                                        } else {
                                            reservationErrorKey
                                        }
                                    showOutOfRangePopUp(formattedMessage)
                                }

                            } else {
                                showOutOfRangePopUp(reservationErrorKey)
                            }

                        }
                        return@collectFlow
                    }
                }


            }
        }
    }

    /**
     * Logs the conflict event, then opens the shared dynamic dialog. A null message falls back to
     * the overlap text, and the key names the dialog's result.
     */
    private fun showOutOfRangePopUp(message: String?) {
        viewModel.trackEvent(
            EventTypesNew.RESERVATION_CONFLICT_POP_UP_VIEWED
        )
        safeNavigate(
            ReservationSummaryDirections.actionGlobalDynamicDialogFR(
                DynamicDialogsArgsModel(
                    icon = com.bridatix.resource.R.drawable.ic_reservation_out_of_range,
                    titleTextColor = com.bridatix.resource.R.color.text_primary,
                    descriptionText = message ?: PoKeys.get(PoKeyProperties.reservationOverlapMessage),
                    approveButtonText = PoKeys.get(PoKeyProperties.reservationOverlapButtonText),
                    isApproveClickVisibility = true,
                    isCancelable = true,
                    key = "reservationOutOfRangeMessage"
                )
            )
        )
    }

    /**
     * Returns the localized display date, the HH:mm time and the yyyy-MM-dd date, in that order;
     * null or empty input gives three empty strings. The input must have exactly three millisecond
     * digits, otherwise parse throws a DateTimeParseException.
     */
    private fun parseIsoToDateAndTime(isoString: String?): Triple<String, String, String> {
        if (isoString.isNullOrEmpty()) return Triple("", "", "")

        // Dropping the trailing Z means the clock time is shown as written, with no time zone
        // conversion; e.g. "...T14:30:00.000Z" gives "14:30".
        val cleanedIsoString = isoString.removeSuffix("Z")

        val isoFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS")
        val dateTime = LocalDateTime.parse(cleanedIsoString, isoFormatter)

        val savedLang = getSavedLanguageFromPrefs(requireContext())
        // Full weekday name, day number and short month name in the language saved in preferences,
        // matching formatDateToReadable.
        val dateFormatter = DateTimeFormatter.ofPattern("EEEE d MMM", Locale(savedLang))
        val placeHolderdateFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")

        val timeFormatter = DateTimeFormatter.ofPattern("HH:mm")

        val placeHolderDate = dateTime.toLocalDate().format(placeHolderdateFormatter)
        val date = dateTime.toLocalDate().format(dateFormatter)
        val time = dateTime.toLocalTime().format(timeFormatter)

        return Triple(date, time, placeHolderDate)
    }


    /**
     * Maps the error key to its localized text, or to the generic warning when that text is blank.
     * Any text containing "success", ignoring case, shows no toast. The method returns true in
     * every case.
     */
    override fun handleErrorState(errorMessage: String): Boolean {
        val errorKey = PoKeys.get(errorMessage).ifBlank { null }
            ?: PoKeys.get(PoKeyProperties.genericWarningMessage)


        if (!errorKey.contains("success", true)) {
            showCustomToast(errorKey)
        }

        return true

    }

    /**
     * Assigned in initRouteAdapter during initView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var routeAdapter: ActivityDetailRouteAdapter

    private fun initRouteAdapter() {
        routeAdapter = ActivityDetailRouteAdapter(
            onItemClick = { /* Route items are not clickable here */ },
        )

        // Route list is shown in full inside the page, so it never scrolls by itself
        val layoutManager = object : LinearLayoutManager(requireContext()) {
            override fun canScrollVertically(): Boolean = false
        }
        binding.rvRoute.layoutManager = layoutManager
        binding.rvRoute.adapter = routeAdapter

        // The list always holds two rows, pickup then drop-off, each with an empty time. Literal
        // fallback labels are used when a place name is null.
        routeAdapter.submitList(
            listOf(
                RouteAdapterModel(
                    address = argModel.argsModel.reservationSummaryModel.pickupPlaceName
                        ?: "Origin Address",
                    time = ""
                ),
                RouteAdapterModel(
                    address = argModel.argsModel.reservationSummaryModel.dropoffPlaceName
                        ?: "Destination Address",
                    time = ""
                )
            )
        )
    }

    /**
     * Copies the card fields of an edit response; the offer price always comes from the args.
     */
    fun ReservationEditModel.toReservationCardModel(): ReservationPaymentDetailsModel =
        ReservationPaymentDetailsModel(
            cardId = this.cardId,
            cardLabel = cardLabel,
            cardProvider = cardProvider,
            lastFourDigits = lastFourDigits,
            offerPrice = argModel.argsModel.reservationSummaryModel.offerPrice
        )

    /**
     * Converts a card chosen on the payment method screen into the same payment model, again
     * priced from the args.
     */
    fun CardListModel.toReservationCardModel(): ReservationPaymentDetailsModel =
        ReservationPaymentDetailsModel(
            cardId = id,
            cardLabel = nameOnCard,
            cardProvider = cardProvider,
            lastFourDigits = last4Digits,
            offerPrice = argModel.argsModel.reservationSummaryModel.offerPrice
        )

    /**
     * Accepts only yyyy-MM-dd, otherwise LocalDate.parse throws. The output uses the same pattern
     * and locale as parseIsoToDateAndTime, so the original date and an edited date look alike.
     */
    fun formatDateToReadable(dateString: String): String {
        val inputFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")

        val savedLang = getSavedLanguageFromPrefs(requireContext())

        val outputFormatter = DateTimeFormatter.ofPattern("EEEE d MMM", Locale(savedLang))
        val date = LocalDate.parse(dateString, inputFormatter)
        return date.format(outputFormatter)
    }

}
