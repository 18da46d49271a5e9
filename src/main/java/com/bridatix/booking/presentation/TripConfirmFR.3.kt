package com.bridatix.booking.presentation

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import com.bridatix.accessibility.dsl.accessibility
import com.bridatix.base.base.ui.ChildToParentInterface
import com.bridatix.base.base.ui.ParentToChildInterface
import com.bridatix.base.basepackage.domain.entitiy.model.BookingModel
import com.bridatix.base.basepackage.domain.entitiy.model.VehicleOptionsModel
import com.bridatix.base.basepackage.domain.entitiy.request.BookingPaymentMethodRequest
import com.bridatix.base.basepackage.domain.entitiy.type.BusinessType
import com.bridatix.base.basepackage.domain.entitiy.type.MasterpassType
import com.bridatix.base.basepackage.domain.entitiy.type.PaymentMethodTypes
import com.bridatix.base.basepackage.domain.entitiy.type.PromoCodeCampaignType
import com.bridatix.base.basepackage.domain.entitiy.type.TripVehicleTypes
import com.bridatix.base.utils.Event
import com.bridatix.base.utils.extensions.gone
import com.bridatix.base.utils.extensions.showCustomToast
import com.bridatix.base.utils.extensions.visible
import com.bridatix.base.utils.extensions.navigateAndClearSelf
import com.bridatix.base.utils.extensions.navigateBack
import com.bridatix.base.utils.extensions.navigateBackTo
import com.bridatix.base.utils.extensions.popBackWithBundle
import com.bridatix.base.utils.extensions.removeCurrentFromBackStack
import com.bridatix.base.utils.extensions.safeNavigate
import com.bridatix.base.utils.extensions.isCurrentDialogVisible
import com.bridatix.base.utils.extensions.getPopBackBundle
import com.bridatix.booking.domain.entity.TripConfirmArgsModel
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.login.R
import com.bridatix.login.databinding.FragmentTripConfirmBinding
import com.bridatix.masterpass.domain.result.MasterpassResult
import com.bridatix.selectaddress.domain.SelectAddressArgsModel
import com.bridatix.tag_reservation.domain.ReservationSummaryArgsModel
import com.bridatix.transfer.pick_up_time.TransferPickUpTimeArgsModel
import com.bridatix.transfer.pick_up_time.TransferPickUpTimeScreenType
import com.bridatix.util.PromoCodeSessionManager
import com.bridatix.util.manipulateBookingDataForCourier
import com.bridatix.widget.domain.model.PassengerInfoData
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kotlin.math.ceil

@AndroidEntryPoint
class TripConfirmFR :
    BaseToolbarNoBottomNavToroFR<FragmentTripConfirmBinding, TripConfirmVM>(),
    ParentToChildInterface,
    ChildToParentInterface {

    /**
     * Set before the collectors run, which use it directly. Reading it earlier throws.
     */
    lateinit var vehicleCardListAdapter: VehicleCardListAdapter

    /**
     * Stays 0 until a selected vehicle with a type id arrives. It is the fallback vehicle id for
     * promo campaigns.
     */
    private var lastSelectedVehicleType: Int = 0
    /**
     * While true, booking updates don't request promo campaigns.
     */
    private var isPromoCodeApplied: Boolean = false

    // Booking origin coordinates, stored from the booking start point
    private var bookingOriginLat: Double = 0.0
    /**
     * Stays 0.0 until a booking arrives with both start coordinates.
     */
    private var bookingOriginLon: Double = 0.0
    private var selectedVehicleType: TripVehicleTypes? = null
    // Vehicle item currently shown in the detail overlay.
    private var overlayVehicleItem: VehicleOptionsModel? = null
    // True while the vehicle detail overlay is shown; booking updates then don't
    // change the button text for a different vehicle.
    private var isVehicleDetailOverlayVisible: Boolean = false
    // When set, a cancelled booking is recreated instead of leaving the screen.
    private var shouldRecreateBookingAfterCampaignClaim: Boolean = false
    /**
     * Cleared by the next booking response.
     */
    private var isCampaignClaimBookingRecreateInProgress: Boolean = false

    companion object

    override fun initObservers() {
        viewModelScope {
            getPopBackBundle(
                "couponSelectionChangedResult",
                Boolean::class.java,
                true
            ) { result ->
                handleCouponReturn(result)
            }

            collectFlow(viewModel.vehicleListState) { state ->
                if (state.vehicles.isEmpty()) return@collectFlow

                // When no index is recorded, the first vehicle is used. An out-of-range index
                // leaves selectedItem null, and the list is submitted without any row marked
                // selected.
                val selectedIdx = viewModel.lastSelectedIndex ?: 0
                val vehicles = state.vehicles
                val selectedItem = vehicles.getOrNull(selectedIdx)
                val displayList = if (selectedItem != null) {
                    // Every row is copied, so exactly one row has isSelected true and all others
                    // false.
                    vehicles.mapIndexed { idx, item -> item.copy(isSelected = idx == selectedIdx) }
                } else {
                    vehicles
                }
                vehicleCardListAdapter.submitList(displayList)
                reapplyEditedPriceToSelectedRow(selectedItem)
                vehicleCardListAdapter.setReservationStartDate(
                    (viewModel.bookingResponse.value as? Event<BookingModel?>)?.peekContent()?.reservationStartDate,
                    requireContext()
                )
                // putParcelableArrayList requires an ArrayList, so the submitted list is copied
                // into one before being sent to the parent.
                childToParentInterface?.getChildResult(
                    "keyVehicleOptionsSize",
                    Bundle().apply {
                        putParcelableArrayList(
                            "vehicleOptionsSize",
                            ArrayList(displayList)
                        )
                    }
                )

                selectedItem?.let { vehicle ->
                    updateButtonText(vehicle)
                }
                // A list that is not ready is still submitted, but the shimmer stays until
                // isReady.
                if (state.isReady) {
                    viewBindingScope { binding ->
                        binding.shimmerLayout.stopShimmer()
                        binding.shimmerLayout.gone()
                        binding.rvVehicleList.visible()
                    }
                }
            }
            collectFlow(viewModel.driverMarkerFlow) { data ->
                data?.let {
                    val types = selectedVehicleType
                    if (types != null && it.routes.isNotEmpty()) {
                        // Takes half of the routes, rounded up, picked at random after shuffling,
                        // and retags each with the selected vehicle type. For example, 5 routes
                        // give 3 and 1 route gives 1. When no type is selected yet or the list is
                        // empty, the data goes to the parent unchanged.
                        val takeCount = ceil(it.routes.size / 2.0).toInt().coerceAtLeast(1)
                        val updatedGraphs = it.routes.shuffled().take(takeCount).map {
                            it.copy(vehicleType = types)
                        }

                        val getDriverMarkerRoutesModel = it.copy(
                            routes = updatedGraphs
                        )
                        childToParentInterface?.onAnimatedMarker(getDriverMarkerRoutesModel)

                    } else {
                        childToParentInterface?.onAnimatedMarker(it)
                    }
                }
            }
            collectFlow(viewModel.masterpassType) { eventValue ->
                if (eventValue?.getContentIfNotHandled() != null) {
                    // Only reservations refresh the button on a Masterpass change. The booking is
                    // read with peekContent so its event stays unconsumed.
                    args.tripConfirmArgsModel?.isCameForReservation?.let {
                        if (it) {
                            val bookingResponse2 = viewModel.bookingResponse.value

                            if (bookingResponse2 is Event<*>) {
                                @Suppress("UNCHECKED_CAST")
                                val bookingEvent = bookingResponse2 as Event<BookingModel?>

                                val bookingModel = bookingEvent.peekContent()
                                bookingModel?.vehicleOptions?.let { vehicles ->
                                    val selectedIndex = viewModel.lastSelectedIndex
                                    val item = vehicles.getOrNull(selectedIndex ?: 0)
                                    item?.let {
                                        updateButtonText(it)
                                    }

                                }
                            }
                        }
                    }
                }
            }
            collectFlow(viewModel.bottomMargin) { height ->
                if (height != -1) {
                    viewBindingScope { binding ->
                        val dynamicScaleFactor = calculateDynamicScaleFactor()
                        val dynamic= getDynamicPxFromPx(height, dynamicScaleFactor)

                        // Padding is set in a posted runnable, so it runs on a later main-thread
                        // pass and not inside this collect.
                        binding.rvVehicleList.post {
                            binding.rvVehicleList.setPadding(
                                binding.rvVehicleList.paddingLeft,
                                binding.rvVehicleList.paddingTop,
                                binding.rvVehicleList.paddingRight,
                                dynamic,
                            )
                        }

                    }

                }
            }

            collectFlow(viewModel.addressList) { list ->
                if (list?.getContentIfNotHandled() != null) {
                    // Booking already exists: request its info
                    if (viewModel.hasBooking) {
                        // An existing booking is only re-requested here, never created again.
                        requestBookingInfoIfAllowed()
                    } else {
                        // Create booking only if it doesn't exist
                        createBooking(
                            args.tripConfirmArgsModel?.isCameForReservation ?: false,
                            args.tripConfirmArgsModel?.startedDate
                        )
                        // Set right after creating, so a later address emission requests the
                        // existing booking instead of creating a second one.
                        viewModel.hasBooking = true
                    }
                }
            }

            // Each booking event is consumed once. Later collectors read the same booking with
            // peekContent so they don't take it from here.
            collectFlow(viewModel.bookingResponse) { model ->
                model?.let {
                    val bookingModel = it.getContentIfNotHandled()
                    bookingModel?.let { originalBooking ->
                        if (isCampaignClaimBookingRecreateInProgress) {
                            isCampaignClaimBookingRecreateInProgress = false
                        }
                        viewModel.triggerWidgetData(
                            widgetData = PassengerInfoData(1, null, true, false)
                        )

                        viewModel.loadTransferVehicleOptionIfEnabled(
                            isWaypointsExists = !originalBooking.stops.isNullOrEmpty(),
                            isReservation = args.tripConfirmArgsModel?.isCameForReservation == true
                        )
                        val bookingModel = manipulateBookingDataForCourier(originalBooking)
                        val vehicleOptions =
                            bookingModel.vehicleOptions.orEmpty().toMutableList()

                        // When finalConfigValue is set, the widget and transfer steps above still
                        // run, but the vehicle list, promo and config steps below are skipped.
                        if (originalBooking.finalConfigValue != null) {
                            return@let
                        }
                        when {
                            vehicleOptions.isEmpty() -> {
                                // This compares with false, so a missing args model is treated
                                // like a reservation and shows no empty-list screen.
                                if (args.tripConfirmArgsModel?.isCameForReservation == false) {
                                    bookingModelEmptyList()
                                }
                                return@let
                            }

                            else -> {
                                val tripDuration = viewModel.tripDuration
                                vehicleCardListAdapter.updateTripDuration(
                                    tripDuration,
                                    bookingModel.duration
                                )
                                if (!bookingModel.vehicleOptions.isNullOrEmpty()) {
                                    updatePolyline(originalBooking)
                                } else {
                                    bookingModelEmptyList()
                                }

                                // Appends to the booking's own options list, not to the local
                                // vehicleOptions copy, so the later selection lookup can land on
                                // it. The last argument is the size before appending, which is the
                                // index it takes. With 3 options it gets 3.
                                if (viewModel.isCameFromPublicTransport) {
                                    bookingModel.vehicleOptions?.add(
                                        VehicleOptionsModel(
                                            0f,
                                            0.0,
                                            null,
                                            0f,
                                            0f,
                                            TripVehicleTypes.PUBLIC_TRANSPORT,
                                            0,
                                            0,
                                            0,
                                            false,
                                            0,
                                            0,
                                            null,
                                            bookingModel.vehicleOptions?.size
                                        )
                                    )
                                }


                                // Auto-select the vehicle at selected index when list is ready
                                val selectedIndex = viewModel.lastSelectedIndex
                                val selectedItem = bookingModel.vehicleOptions?.getOrNull(
                                    selectedIndex ?: 0
                                )
                                if (selectedItem != null) {
                                    // Guard: don't let BookingModel list update overwrite the detail
                                    // overlay button while it is open for a different vehicle.
                                    val overlayBlocksUpdate = isVehicleDetailOverlayVisible &&
                                            selectedItem.vehicleType != overlayVehicleItem?.vehicleType
                                    if (!overlayBlocksUpdate) {
                                        updateButtonText(selectedItem)
                                        // Track which vehicle type is currently selected
                                        selectedVehicleType = selectedItem.vehicleType
                                        // Keeps the previous id when the selected item has no type
                                        // or id, so the promo request below still has a vehicle id
                                        // to fall back to.
                                        lastSelectedVehicleType =
                                            selectedItem.vehicleType?.id ?: lastSelectedVehicleType
                                    }

                                }


                                // Non-reservation bookings send both endpoints and whether stops
                                // exist. Reservations, and a missing args model, send only the
                                // first saved address.
                                if (args.tripConfirmArgsModel?.isCameForReservation == false) {
                                    fetchUserConfig(
                                        bookingModel.startPoint?.lat,
                                        bookingModel.startPoint?.lon,
                                        bookingModel.origin?.placeId,
                                        viewModel.paymentConfigKeys,
                                        bookingModel.endPoint?.lat,
                                        bookingModel.endPoint?.lon,
                                        bookingModel.destination?.placeId,
                                        bookingModel.stops?.isNotEmpty() == true

                                    )

                                } else {
                                    fetchUserConfig(
                                        args.tripConfirmArgsModel?.myAddressesModel?.firstOrNull()?.location?.latitude,
                                        args.tripConfirmArgsModel?.myAddressesModel?.firstOrNull()?.location?.longitude,
                                        args.tripConfirmArgsModel?.myAddressesModel?.firstOrNull()?.placeId,
                                        viewModel.paymentConfigKeys
                                    )
                                }

                                // Restore promo state from session
                                restorePromoStateFromSession()

                                updatePromoBannerVisibility()

                                bookingModel.startPoint?.let { startPoint ->
                                    val originLat = startPoint.lat
                                    val originLon = startPoint.lon
                                    // The origin is stored only when both coordinates are present.
                                    // Otherwise it keeps the previous value, or 0.0 before any
                                    // booking.
                                    if (originLat != null && originLon != null) {
                                        // Store booking origin coordinates
                                        bookingOriginLat = originLat
                                        bookingOriginLon = originLon

                                        // Collect promo codes only if user hasn't applied a promo code yet
                                        if (!isPromoCodeApplied) {
                                            if (args.tripConfirmArgsModel?.isCameForReservation == false) {
                                                viewModel.getPromoCodeCampaign(
                                                    lat = originLat,
                                                    lon = originLon,
                                                    vehicleId = selectedVehicleType?.id ?: lastSelectedVehicleType,
                                                    fromLat = bookingModel.startPoint?.lat,
                                                    fromLon = bookingModel.startPoint?.lon,
                                                    toLat = bookingModel.endPoint?.lat,
                                                    toLon = bookingModel.endPoint?.lon
                                                )
                                            }
                                        }

                                        // Send the vehicle options page view event for courier bookings
                                        if (args.tripConfirmArgsModel?.businessType == BusinessType.COURIER) {
                                            // Sent with no campaign here. The promoCodeCampaign
                                            // collector sends it again with the campaign on each
                                            // emission.
                                            sendVehicleOptionsPageViewedEvent(null)
                                        }
                                    }
                                }

                                lifecycleScope.launch {

                                }
                            }
                        }
                    }
                }
            }

            collectFlow(viewModel.promoCodeCampaign) { campaignEvent ->
                val campaign = campaignEvent?.peekContent()
                sendVehicleOptionsPageViewedEvent(campaign)

                when (campaign?.type) {
                    PromoCodeCampaignType.PROMOCODE.value -> {
                        // Content is consumed only on this branch. On later emissions it is null,
                        // and the selected vehicle's own campaign is shown instead.
                        val evContent = campaignEvent?.getContentIfNotHandled()
                        if (evContent != null) {
                            val shouldShowUi =
                                if (isCourierBooking()) shouldShowGreenHeaderCampaignBanner(evContent) else true
                            val handled = if (shouldShowUi) {
                                handlePromoCodeCampaign(evContent, false)
                                Unit
                            } else {
                                // show the selected row's own campaign instead of the promo banner
                                (viewModel.bookingResponse.value as? Event<BookingModel?>)
                                    ?.peekContent()
                                    ?.vehicleOptions
                                    ?.find { it.vehicleType == selectedVehicleType }
                                    ?.let { selected -> setCampaignUi(selected) }
                            }
                            // handled stays null only when the courier check hid the banner and no
                            // option matches selectedVehicleType. In that case the fallback below
                            // repeats the same lookup.
                            if (handled != null) return@collectFlow
                        }
                        // Nothing shown yet: fall back to the selected vehicle's campaign
                        (viewModel.bookingResponse.value as? Event<BookingModel?>)
                            ?.peekContent()
                            ?.vehicleOptions
                            ?.find { it.vehicleType == selectedVehicleType }
                            ?.let { setCampaignUi(it) }
                    }

                    PromoCodeCampaignType.MIDAS.value -> {
                        val selectedVehicle = (viewModel.bookingResponse.value as? Event<BookingModel?>)
                            ?.peekContent()
                            ?.vehicleOptions
                            ?.find { it.vehicleType == selectedVehicleType }
                        val defaultPaymentRequest =
                            viewModel.getDefaultPaymentMethod.value as? BookingPaymentMethodRequest
                        // Only card and cash payments are matched. Any other type or no default
                        // payment counts as no campaign.
                        val hasMatchingPaymentCampaign = when (defaultPaymentRequest?.paymentType) {
                            PaymentMethodTypes.CREDIT_CARD.type ->
                                selectedVehicle?.campaigns?.creditCard != null
                            PaymentMethodTypes.CASH.type ->
                                selectedVehicle?.campaigns?.cash != null
                            else -> false
                        }

                        // A vehicle-level campaign for the current payment type wins over the
                        // MIDAS context. On that path the event is left unconsumed.
                        if (selectedVehicle != null && hasMatchingPaymentCampaign) {
                            setCampaignUi(selectedVehicle)
                        } else {
                            // No campaign info for the currently selected payment method
                            val midasCtx = campaignEvent?.getContentIfNotHandled()
                            if (midasCtx != null) {
                                val shouldShowUi =
                                    if (isCourierBooking()) shouldShowGreenHeaderCampaignBanner(midasCtx) else true
                                if (shouldShowUi) {
                                    handlePromoCodeCampaign(midasCtx, true)
                                } else if (selectedVehicle != null) {
                                    setCampaignUi(selectedVehicle)
                                }
                            }
                        }
                    }

                    else -> Unit
                }
            }

            collectFlow(viewModel.bookingCancelResponse) { event ->
                event?.getContentIfNotHandled()?.let {
                    if (it) {
                        // A cancel that was requested for a campaign claim creates a fresh booking
                        // instead of leaving the screen. hasBooking is cleared first and set again
                        // after, the same as on the first creation.
                        if (shouldRecreateBookingAfterCampaignClaim) {
                            shouldRecreateBookingAfterCampaignClaim = false
                            viewModel.hasBooking = false
                            createBooking(
                                args.tripConfirmArgsModel?.isCameForReservation
                                    ?: false,
                                args.tripConfirmArgsModel?.startedDate,
                            )
                            viewModel.hasBooking = true
                        } else {
                            // Clear widget data
                            viewModel.triggerWidgetData(widgetData = PassengerInfoData(null, null, false, false))
                            
                            // Clear promo session state when going back from TripConfirm
                            PromoCodeSessionManager.clearPromoState()
                            // Promo state is cleared both in the session and locally before
                            // leaving, so the next visit starts without an applied code.
                            clearLocalPromoApplicationState()
                            
                            setFragmentResult(
                                "isCameFromTripConfirm", bundleOf(
                                    Pair("isCameFromTripConfirm", true),
                                    Pair("type", args.tripConfirmArgsModel?.businessType),
                                    Pair("isoDate", args.tripConfirmArgsModel?.startedDate)
                                )
                            )
                            childToParentInterface?.onRemovePolyline()
                            // Returns by the route it came in on: back to select address with a
                            // bundle, a plain back for reservations, or else to select address
                            // with this screen cleared, defaulting the business type to TAG.
                            if (args.tripConfirmArgsModel?.isCameFromSelectAddress == true) {
                                popBackWithBundle(
                                    "selectAddress",
                                    bundleOf(
                                        Pair("isCameFromTripConfirm", true),
                                        Pair("type", args.tripConfirmArgsModel?.businessType)
                                    ),
                                )
                            } else if (args.tripConfirmArgsModel?.isCameForReservation == true) {
                                navigateBack()
                            } else {
                                navigateAndClearSelf(
                                    TripConfirmFRDirections.actionTripConfirmFRToSelectAddressFR(
                                        SelectAddressArgsModel(
                                            businessType = args.tripConfirmArgsModel?.businessType
                                                ?: BusinessType.TAG,
                                            isToros = args.tripConfirmArgsModel?.isToros ?: false
                                        )
                                    ),
                                    R.id.tripConfirmFR
                                )
                            }
                        }
                    }
                }
            }
            collectFlow(viewModel.isLoading) { isLoading ->
                viewBindingScope { binding ->
                    if (isLoading) {
                        binding.shimmerLayout.visible()
                        binding.shimmerLayout.startShimmer()
                        binding.rvVehicleList.gone()
                    } else {
                        // The shimmer is hidden only when the list is ready. Loading can finish
                        // before the list is ready, and then the shimmer stays until the list
                        // collector hides it.
                        if ((viewModel.vehicleListState.value as TripConfirmVM.VehicleListState).isReady) {
                            binding.shimmerLayout.stopShimmer()
                            binding.shimmerLayout.gone()
                            binding.rvVehicleList.visible()
                            // Accessibility: Announce vehicle options when list becomes visible
                            val enabled = accessibilityEnabled()
                            if (enabled) {
                                // The count is read after 500 ms, so it reflects what the adapter
                                // holds then. A count of 0 announces nothing.
                                binding.rvVehicleList.postDelayed({
                                    val count = vehicleCardListAdapter.itemCount
                                    if (count > 0) {
                                        val content = String.format(
                                            PoKeys.get(PoKeyProperties.accessibilityVehicleCountText),
                                            count
                                        )
                                        binding.rvVehicleList.accessibility {
                                            announce(content, true)
                                        }
                                    }
                                }, 500)
                            }
                        }
                    }
                }
            }
            collectFlow(viewModel.stopExceeded) { stopExceeded ->
                if (stopExceeded) {
                    showCustomToast(PoKeys.get(PoKeyProperties.STOP_EXCEEDED_LIMIT))


                }
            }

            collectFlow(viewModel.hasActiveBooking) { hasActiveBooking ->
                if (hasActiveBooking) {
                    requestBookingInfoIfAllowed()

                }
            }

            collectFlow(viewModel.outOfDailyLimit) { outOfDailyLimit ->
                if (outOfDailyLimit) {
                    PoKeys.get(PoKeyProperties.OUT_OF_DAILY_LIMIT)
                }
            }

            collectFlow(viewModel.unknownError) { unknownError ->
                if (unknownError) {
                    showCustomToast(PoKeys.get(PoKeyProperties.genericWarningMessage))
                }
            }
            collectFlow(viewModel.noServiceAvailableError) { noServiceAvailable ->
                if (noServiceAvailable) navigateTripConfirmVehicleOptionsEmptyList()
            }
            collectFlow(viewModel.noAvailableCourierError) { noAvailableCourier ->
                if (noAvailableCourier) noAvailableCourierBottomSheet()
            }
            // Only errors not already covered by one of the specific flags are handled here, so
            // one failure is not shown twice. Every flag read with !! must already hold a value,
            // or this throws.
            collectFlow(viewModel.errorState) { err ->
                if (err != null && !viewModel.stopExceeded.value!! && !viewModel.hasActiveBooking.value!! &&
                    !viewModel.outOfDailyLimit.value!! && !viewModel.unknownError.value!! &&
                    !viewModel.noServiceAvailableError.value!! && !viewModel.noAvailableCourierError.value!! &&
                    !viewModel.promoCodeError.value!!
                ) {
                    // Codes are compared ignoring case.
                    if (err.equals("BOOKING_NOT_FOUND", true)) {
                        childToParentInterface?.onRemovePolyline()
                        navigateBackTo(R.id.selectAddressFR)

                    } else if (err.equals(
                            "RESTRICTED_DESTINATION_ZONE",
                            ignoreCase = true
                        )
                    ) {
                        // Goes back to the main screen before opening the restricted-zone dialog,
                        // so the dialog opens on top of it.
                        navigateBackTo(R.id.mainFr)
                        navigateRestrictedDestinationZoneDialog()
                    } else {
                        // Codes without text fall back to the generic warning. This screen is then
                        // removed from the back stack.
                        val poKeyValue = PoKeys.get(err)
                        val finalMessage = poKeyValue.ifEmpty {
                            PoKeys.get(PoKeyProperties.genericWarningMessage)
                        }
                        showCustomToast(finalMessage)
                        childToParentInterface?.onRemovePolyline()
                        removeCurrentFromBackStack(R.id.tripConfirmFR)
                    }
                }
            }
            collectFlow(viewModel.masterpassResult) { eventValue ->
                eventValue?.let { event ->
                    when (val value = event.getContentIfNotHandled()) {
                        is MasterpassResult.Success.UserStatus.Linked,
                        is MasterpassResult.Success.CardList -> {
                            // A linked user or a card list proceeds. Courier bookings go to
                            // courier and all others to pick-up confirmation.
                            if (args.tripConfirmArgsModel?.businessType == BusinessType.COURIER)
                                navigateToCourier()
                            else navigateToConfirmPickUp()
                        }

                        is MasterpassResult.Success.Verification.OtpRequired -> navigateOtpRequired()
                        is MasterpassResult.Success.Verification.ThreeDSecureRequired -> navigateThreeDRequired()
                        is MasterpassResult.Success.UserStatus.NotLinked -> actionAddPaymentView(
                            MasterpassType.NOT_LINKED
                        )

                        is MasterpassResult.Success.UserStatus.NotRegistered -> actionAddPaymentView(
                            MasterpassType.NOT_REGISTERED
                        )

                        else -> Unit
                    }
                }
            }
            collectFlow(viewModel.transferPreCheckState) { isReady ->
                if (!isReady) return@collectFlow
                // Prefers the latest address list without consuming its event, and falls back to
                // the addresses passed in.
                val startPointAddressList = viewModel.addressList.value?.peekContent()
                    ?: args.tripConfirmArgsModel?.myAddressesModel

                safeNavigate(
                    TripConfirmFRDirections.actionGlobalTransferPickUpTime(
                        TransferPickUpTimeArgsModel(
                            TransferPickUpTimeScreenType.SEND_DATA_NEXT,
                            TripConfirmArgsModel(
                                myAddressesModel = startPointAddressList
                            )
                        )
                    )
                )
            }

            collectFlow(viewModel.transferPreCheckErrorState) { event ->
                event.getContentIfNotHandled()?.let { errorCode ->
                    when (errorCode) {
                        "NO_SERVICE_AVAILABLE" -> showTransferAddressBlockedDialog(
                            PoKeys.get(PoKeyProperties.transferNotAvailableBottomSheetDesc),
                            PoKeys.get(PoKeyProperties.transferNotAvailableBottomSheetTitle)
                        )
                        "TRANSFER_START_AND_END_MUST_BE_IN_SAME_GEOFENCE" -> showTransferAddressBlockedDialog(
                            PoKeys.get(errorCode).ifEmpty {
                                PoKeys.get(PoKeyProperties.transferNotAvailableBottomSheetDesc)
                            },
                            PoKeys.get(PoKeyProperties.transferNotAvailableBottomSheetTitle),
                            "transferGeofencePopup",
                        )

                        else -> showCustomToast(
                            PoKeys.get(errorCode).ifEmpty {
                                PoKeys.get(PoKeyProperties.genericWarningMessage)
                            }
                        )
                    }
                }
            }
            collectFlow(viewModel.reservationLetsGoStateFlow) {
                if (it != null) {
                    safeNavigate(
                        TripConfirmFRDirections.actionGlobalReservationSummary(
                            ReservationSummaryArgsModel(
                                it,
                                viewModel.bookingResponse.value?.peekContent()?.id
                                    ?: -1
                            )
                        )
                    )
                }
            }

            collectFlow(viewModel.reservationCreateGenericError) { errorCode ->
                if (!errorCode.isNullOrEmpty()) {
                    var genericErrorMessage = PoKeys.get(errorCode)
                    val bookingData =
                        (viewModel.bookingResponse.value as? Event<BookingModel?>)?.peekContent()
                    val value = bookingData?.finalConfigValue

                    // With a final config value, the popup is skipped while the dynamic dialog is
                    // visible, and %s is filled only if the message has it. Without a value, it
                    // always shows.
                    if (value != null) {
                        val value = value.toInt()
                        if (!isCurrentDialogVisible(R.id.dynamicDialogFragmentFR) ){
                            if (genericErrorMessage.contains("%s")) {
                                genericErrorMessage =
                                    String.format(genericErrorMessage, value.toString())
                            }
                            showOutOfRangePopUp(genericErrorMessage)
                        }



                    } else {
                        showOutOfRangePopUp(genericErrorMessage)
                    }

                }
            }

            collectFlow(viewModel.reservationUnknownLocationError) { errorCode ->
                if (!errorCode.isNullOrEmpty()) {
                        val errorMessage =PoKeys.get(errorCode)

                    // Skipped while the dynamic dialog is already visible, so popups don't stack.
                    if (!isCurrentDialogVisible(R.id.dynamicDialogFragmentFR) ){
                                showOutOfRangePopUp(
                                    errorMessage,
                                    "reservationUnknownLocationListenerKey",
                                    com.bridatix.resource.R.drawable.ic_reservation_out_of_fence,
                                )
                            }
                }
            }

            collectFlow(viewModel.navigateToCourierEvent) { shouldNavigate ->
                shouldNavigate?.getContentIfNotHandled()?.let {
                    navigateToCourier()
                }
            }

            collectFlow(viewModel.navigateToCampaign) { campaign ->
                campaign?.let {
                    navigateToCampaign(it)
                }
            }

            collectFlow(viewModel.navigateToPromoInput) { event ->
                event?.getContentIfNotHandled()?.let {
                    navigateToPromoCodeInput()
                }
            }
        }
    }
}
