/*
 * Shows the confirmation step of a transfer trip. It binds the pickup time, the cash payment
 * method, the origin and destination, and the price, and asks the hosting parent to draw the route
 * on its map. The view model's transferCreateState supplies the price, the polyline and fallback
 * endpoints. Edited addresses come back from address selection as a pop-back bundle and replace
 * the working list. The confirm button calls letsGo: success opens the summary, and errors open
 * bottom sheets whose result keys are registered in initListeners. On back press the current
 * addresses go back to the previous screen.
 */
package com.bridatix.transfer.confirm.presentation

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.gms.maps.model.LatLng
import com.bridatix.base.base.ui.BaseFragment
import com.bridatix.base.basepackage.domain.entitiy.model.BookingMarkers
import com.bridatix.base.basepackage.domain.entitiy.model.BookingModel
import com.bridatix.base.basepackage.domain.entitiy.model.LatLonModel
import com.bridatix.base.basepackage.domain.entitiy.model.MyAddressesModel
import com.bridatix.base.basepackage.domain.entitiy.model.ReservationLetsGoModel
import com.bridatix.base.basepackage.domain.entitiy.type.BusinessType
import com.bridatix.base.basepackage.domain.entitiy.type.PaymentMethodTypes
import com.bridatix.base.basepackage.domain.entitiy.type.RouteDisplayMode
import com.bridatix.base.basepackage.domain.entitiy.type.TripVehicleTypes
import com.bridatix.base.utils.extensions.clearBackStackAndNavigate
import com.bridatix.base.utils.extensions.getParentResultExt
import com.bridatix.base.utils.extensions.getPopBackBundle
import com.bridatix.base.utils.extensions.popBackWithBundle
import com.bridatix.base.utils.extensions.safeNavigate
import com.bridatix.base.utils.extensions.setSafeDrawable
import com.bridatix.dialogs.domain.DynamicDialogsArgsModel
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.login.R
import com.bridatix.login.databinding.FragmentTransferConfirmBinding
import com.bridatix.monitoring.domain.type.EventTypesNew
import com.bridatix.monitoring.domain.type.PropertyName
import com.bridatix.selectaddress.domain.SelectAddressArgsModel
import com.bridatix.tag_reservation.reservation_selection_drop_down.SelectedDateType
import com.bridatix.transfer.summary.TransferSummaryArgsModel
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

class TransferConfirmFR : BaseFragment<FragmentTransferConfirmBinding, TransferConfirmVM>() {

    private val args: TransferConfirmFRArgs by navArgs()
    /**
     * Working copy of the trip addresses, where the first entry is the origin and the last is the
     * destination. It is filled from the args only while null, so edits made after an address
     * round trip are kept if initView runs again on this instance.
     */
    private var currentAddresses: List<MyAddressesModel>? = null
    /**
     * Makes the page-viewed event fire once per fragment instance, even if initView runs more than
     * once.
     */
    private var hasTrackedSummaryView = false

    override fun initView() {
        if (currentAddresses == null) {
            currentAddresses = args.argsModel.myAddressesModel
        }

        // A transfer that was already created is pushed into the view model before the null check
        // below, so the route is then drawn by the state observer with its polyline.
        args.argsModel.createdTransfer?.let { transferCreate ->
            viewModel.seedCreateState(transferCreate)
        }

        viewBindingScope {
            btnApply.btnApply.text = PoKeys.get(PoKeyProperties.transferSummaryConfirmButton)
            bindPickupInfo()
            bindPaymentMethod()
        }

        bindAddresses()
        childToParentInterface?.clearAnimatedDriverMarkers()
        childToParentInterface?.onClearCluster()

        // With no created state yet, the route is drawn now from address coordinates only, without
        // polyline points.
        if (viewModel.transferCreateState.value == null) {
            drawRouteOnMap()
        }

        if (!hasTrackedSummaryView) {
            hasTrackedSummaryView = true
            trackTransferConfirmEvent(EventTypesNew.TRANSFER_SUMMARY_PAGE_VIEWED)
        }
    }

    /**
     * Price comes from the first vehicle option's totalPrice truncated by toInt, so 249.9 gives
     * 249, and 0 when there is no state or option. Vehicle type falls back to the TRANSFER id.
     * Payment method is always reported as cash.
     */
    private fun trackTransferConfirmEvent(event: EventTypesNew) {
        val state = viewModel.transferCreateState.value
        val option = state?.vehicleOptions?.firstOrNull()
        val price = option?.totalPrice?.toInt() ?: 0
        val vehicleType = option?.vehicleType ?: TripVehicleTypes.TRANSFER.id
        viewModel.trackEvent(
            event,
            mapOf(
                PropertyName.PAYMENT_METHOD.toString() to PaymentMethodTypes.CASH.eventString,
                PropertyName.TRIP_AMOUNT.toString() to price,
                PropertyName.VEHICLE_TYPE.toString() to vehicleType
            )
        )
    }

    override fun initListeners() {
        // Approving any sheet keyed transferConflictPopup pops back to the pickup time screen and
        // keeps that screen (inclusive false).
        getParentResultExt("transferConflictPopup") { _ ->
            findNavController().popBackStack(R.id.transferPickUpTimeFR, false)
        }

        // Approving the limit sheet clears the back stack and returns to the main screen.
        getParentResultExt("transferLimitPopup") { _ ->
            clearBackStackAndNavigate(TransferConfirmFRDirections.actionGlobalMainFr())
        }

        viewBindingScope {
            // Redraws the route with the created state's polyline, or with no polyline when no
            // state exists yet.
            ivLocate.setOnClickListener {
                val routePoints = viewModel.transferCreateState.value?.polylinePoints
                drawRouteOnMap(routePoints)
            }

            llRouteHeader.setOnClickListener {
                // The generated direction is used only to build the argument Bundle; the address
                // list is added to it as an extra before navigating by action id.
                val editArgs = TransferConfirmFRDirections.actionGlobalSelectAddress(
                    argsModel = SelectAddressArgsModel(
                        type = BusinessType.TAG,
                        reservationDateType = SelectedDateType.RESERVE,
                        isCameFromTransferConfirm = true,
                        isTransfer = true
                    )
                ).arguments

                // putParcelableArrayList needs an ArrayList, so the list is copied; a null list is
                // sent as empty.
                editArgs.putParcelableArrayList(
                    "transferEditInitialAddresses",
                    ArrayList(currentAddresses.orEmpty())
                )

                safeNavigate(R.id.action_global_select_address, editArgs)
            }

            btnApply.root.setOnClickListener {
                trackTransferConfirmEvent(EventTypesNew.TRANSFER_LETS_GO_CLICKED)
                viewModel.letsGo(args.argsModel.passengerNote)
            }

            // A null bundle or a missing list leaves the addresses and map unchanged. Otherwise
            // the map is redrawn at once from the new coordinates without a polyline, and then
            // updateRoute gets the addresses with the original start date.
            getPopBackBundle("transferUpdatedAddresses", Bundle::class.java, true) { bundle ->
                val addresses = bundle?.getParcelableArrayList<MyAddressesModel>("transferUpdatedAddresses")
                if (addresses != null) {
                    currentAddresses = addresses
                    bindAddresses()
                    drawRouteOnMap()
                    viewModel.updateRoute(addresses, args.argsModel.startedDate)
                }
            }
        }
    }

    override fun initObservers() {
        viewModelScope {
            collectFlow(viewModel.transferCreateState) { state ->
                state ?: return@collectFlow
                safeViewBindingScope {
                    state.vehicleOptions?.firstOrNull()?.totalPrice?.let { total ->
                        tvPrice.text = String.format(Locale.getDefault(), "₺%.0f", total)
                    }
                    tvCapacity.text = PoKeys.get(PoKeyProperties.transferPersonalCount)
                }
                drawRouteOnMap(state.polylinePoints)
            }

            collectFlow(viewModel.transferCreateErrorState) { event ->
                event.getContentIfNotHandled()?.let { code ->
                    var text = if (code == "NO_SERVICE_AVAILABLE") {
                        PoKeys.get(PoKeyProperties.reservationAddressNotSupportedMessage)
                    } else {
                        PoKeys.get(code).ifEmpty { PoKeys.get(PoKeyProperties.genericWarningMessage) }
                    }
                    val limit = viewModel.createErrorConfigValue
                    // A %s placeholder is filled with the configured limit, so "max %s" with limit
                    // 3 becomes "max 3". Without a limit or without a placeholder the text is
                    // shown unchanged.
                    if (limit != null && text.contains("%s")) {
                        text = String.format(text, limit.toString())
                    }
                    // Not cancelable, so the user has to approve, which pops back to the pickup
                    // time screen through the transferConflictPopup key.
                    showTransferErrorPopUp(text)
                }
            }

            collectFlow(viewModel.letsGoState) { event ->
                event?.getContentIfNotHandled()?.let { letsGoResponse ->
                    navigateToSummary(letsGoResponse)
                }
            }

            collectFlow(viewModel.letsGoErrorState) { event ->
                event.getContentIfNotHandled()?.let { error ->
                    if (error == "MAX_TRANSFER_LIMIT_REACHED") {
                        showTransferLimitPopUp()
                    } else {
                        var text = PoKeys.get(error)
                        if (text.isEmpty()) {
                            text = PoKeys.get(PoKeyProperties.genericWarningMessage)
                        }
                        // Cancelable this time, but it still uses the transferConflictPopup key,
                        // so approving also returns to the pickup time screen.
                        showTransferErrorPopUp(text, isCancelable = true)
                    }
                }
            }
        }
    }

    /**
     * isCancelable controls both back-cancel and outside-touch dismissal; the default false forces
     * the approve button.
     */
    private fun showTransferErrorPopUp(description: String, isCancelable: Boolean = false) {
        safeNavigate(
            TransferConfirmFRDirections.actionGlobalDynamicBottomSheetFR(
                DynamicDialogsArgsModel(
                    titleText = null,
                    titleTextColor = com.bridatix.resource.R.color.text_primary,
                    descriptionText = description,
                    approveButtonText = PoKeys.get(PoKeyProperties.alertOKButtonTitle),
                    isApproveClickVisibility = true,
                    isCancelable = isCancelable,
                    isCanceledOnTouchOutside = isCancelable,
                    key = "transferConflictPopup"
                )
            )
        )
    }

    /**
     * Can be cancelled with back but not by touching outside; approving leads to the main screen
     * via the transferLimitPopup listener.
     */
    private fun showTransferLimitPopUp() {
        safeNavigate(
            TransferConfirmFRDirections.actionGlobalDynamicBottomSheetFR(
                DynamicDialogsArgsModel(
                    titleText = PoKeys.get(PoKeyProperties.transferRequestLimitReachedTitle),
                    titleTextColor = com.bridatix.resource.R.color.text_primary,
                    descriptionText = PoKeys.get(PoKeyProperties.transferRequestLimitReachedDescription),
                    approveButtonText = PoKeys.get(PoKeyProperties.alertOKButtonTitle),
                    isApproveClickVisibility = true,
                    isCancelable = true,
                    isCanceledOnTouchOutside = false,
                    key = "transferLimitPopup"
                )
            )
        )
    }

    /**
     * Payment is fixed to cash, matching the cash value sent with the tracked events.
     */
    private fun bindPaymentMethod() {
        viewBindingScope {
            tvPaymentMethod.text = PoKeys.get(PoKeyProperties.paymentOptionsCash)
            ivPaymentMethod.setSafeDrawable(com.bridatix.resource.R.drawable.ic_cash)
        }
    }

    private fun navigateToSummary(letsGoModel: ReservationLetsGoModel) {
        // Without a transfer id the lets-go response is dropped and no navigation happens.
        val transferId = viewModel.transferId ?: return
        safeNavigate(
            TransferConfirmFRDirections.actionGlobalTransferSummary(
                TransferSummaryArgsModel(
                    reservationSummaryModel = letsGoModel,
                    reservationId = transferId,
                )
            )
        )
    }

    /**
     * Parses the start date as an ISO local date-time; a missing or malformed value yields null
     * instead of throwing.
     */
    private fun parseStartedDate(): LocalDateTime? {
        val raw = args.argsModel.startedDate ?: return null
        return runCatching { LocalDateTime.parse(raw) }.getOrNull()
    }

    private fun bindPickupInfo() {
        viewBindingScope {
            // Time is formatted as HH:mm and the date as day, short month and short weekday in the
            // PoKeys language. They are joined with a bullet and placed into the localized pickup
            // template, and the text is left blank when no date can be parsed.
            tvPickupInfo.text = parseStartedDate()?.let { dateTime ->
                val timeLabel = dateTime.format(DateTimeFormatter.ofPattern("HH:mm"))
                val dateLabel = dateTime.format(
                    DateTimeFormatter.ofPattern("d MMM EEE", Locale(PoKeys.getLanguage()))
                )
                PoKeys.withArgs(PoKeyProperties.transferSummaryPickupTime.toString(), "$timeLabel • $dateLabel")
            } ?: ""
        }
    }

    private fun bindAddresses() {
        safeViewBindingScope {
            val addresses = currentAddresses
            // A single address serves as both origin and destination; a null list blanks both
            // labels. mainText is preferred over title.
            val originAddress = addresses?.firstOrNull()
            val destinationAddress = addresses?.lastOrNull()

            tvOriginAddress.text = originAddress?.mainText ?: originAddress?.title ?: ""
            tvDestinationAddress.text = destinationAddress?.mainText ?: destinationAddress?.title ?: ""
        }
    }

    private fun drawRouteOnMap(routePoints: String? = null) {
        // With no address list nothing is drawn or removed.
        val addresses = currentAddresses ?: return
        // Old start and end marker info is removed before the early returns below, so a failed
        // lookup leaves none shown.
        childToParentInterface?.onStartEndRouteMarkerInfoRemove()

        // Address coordinates win; the created transfer's endpoints are the fallback.
        val state = viewModel.transferCreateState.value
        // A location missing either latitude or longitude counts as absent; if the state has no
        // usable point either, the method returns without drawing.
        val startLatLng = addresses.firstOrNull()?.location?.let {
            val lat = it.latitude
            val lng = it.longitude
            if (lat != null && lng != null) LatLng(lat, lng) else null
        } ?: state?.startPoint?.toLatLngOrNull() ?: return

        val endLatLng = addresses.lastOrNull()?.location?.let {
            val lat = it.latitude
            val lng = it.longitude
            if (lat != null && lng != null) LatLng(lat, lng) else null
        } ?: state?.endPoint?.toLatLngOrNull() ?: return

        val markers = BookingMarkers(
            startPoint = startLatLng,
            endPoint = endLatLng,
            stopPoints = emptyList(),
            startPointTitle = addresses.firstOrNull()?.mainText ?: addresses.firstOrNull()?.title,
            endPointTitle = addresses.lastOrNull()?.mainText ?: addresses.lastOrNull()?.title
        )

        // The booking model always carries the created state's endpoints, even when the markers
        // use address coordinates, and routePoints may be null.
        childToParentInterface?.onDrawRoute(
            points = routePoints,
            markers = markers,
            bookingModel = BookingModel(
                startPoint = state?.startPoint,
                endPoint = state?.endPoint,
                polylinePoints = routePoints
            ),
            mode = RouteDisplayMode.Booking,
            haveBottomPadding = true
        )
    }

    override fun getParentResult(key: String, data: Bundle) {
        // Only the back-press key is handled; the possibly edited addresses are passed back to the
        // previous screen.
        if (key == "back_press_result") {
            val resultBundle = Bundle().apply {
                putParcelableArrayList(
                    "transferConfirmUpdatedAddresses",
                    ArrayList(currentAddresses.orEmpty())
                )
            }
            popBackWithBundle("transferConfirmUpdatedAddresses", resultBundle)
        }
    }

    /**
     * Gives null when either coordinate is missing, which drawRouteOnMap treats as no endpoint.
     */
    private fun LatLonModel.toLatLngOrNull(): LatLng? {
        val lat = this.lat ?: return null
        val lon = this.lon ?: return null
        return LatLng(lat, lon)
    }

    override fun onDestroyView() {
        // Removes the polyline and marker info from the parent's map before the view goes away, so
        // they do not stay visible on the next screen.
        childToParentInterface?.onRemovePolyline()
        childToParentInterface?.onStartEndRouteMarkerInfoRemove()
        super.onDestroyView()
    }
}
