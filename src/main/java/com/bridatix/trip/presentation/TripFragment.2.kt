package com.bridatix.trip.presentation

import androidx.lifecycle.lifecycleScope
import com.google.android.gms.maps.model.LatLng
import com.bridatix.base.base.ui.BaseFragment
import com.bridatix.base.base.ui.ParentToChildInterface
import com.bridatix.base.basepackage.domain.entitiy.model.BookingMarkers
import com.bridatix.base.basepackage.domain.entitiy.model.BookingModel
import com.bridatix.base.basepackage.domain.entitiy.model.TripLocationUpdateLatLonModel
import com.bridatix.base.basepackage.domain.entitiy.model.TripLocationUpdateModel
import com.bridatix.base.basepackage.domain.entitiy.type.BusinessType
import com.bridatix.base.basepackage.domain.entitiy.type.PaymentMethodTypes
import com.bridatix.base.basepackage.domain.entitiy.type.RouteDisplayMode
import com.bridatix.base.basepackage.domain.entitiy.type.TripVehicleTypes
import com.bridatix.base.utils.extensions.asLatLonList
import com.bridatix.base.utils.extensions.isCurrentDialogVisible
import com.bridatix.base.utils.extensions.isNotEmptyOrBlank
import com.bridatix.base.utils.extensions.navigateTo
import com.bridatix.base.utils.extensions.removeCurrentFromBackStack
import com.bridatix.base.utils.extensions.showCustomToast
import com.bridatix.base.utils.extensions.visibleIf
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeyStrategy
import com.bridatix.local.pokey.PoKeys
import com.bridatix.login.R
import com.bridatix.login.databinding.FragmentTripBinding
import com.bridatix.map.util.RoutePathHelper
import com.bridatix.monitoring.domain.type.EventTarget
import com.bridatix.monitoring.domain.type.EventTypesNew
import com.bridatix.monitoring.domain.type.PropertyName
import com.bridatix.permission.util.PermissionHandler
import com.bridatix.util.PromoCodeSessionManager
import com.bridatix.util.setCode
import com.bridatix.widget.domain.model.PassengerInfoData
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.concurrent.atomic.AtomicBoolean

@AndroidEntryPoint
class TripFragment : BaseFragment<FragmentTripBinding, TripVM>(),
    ParentToChildInterface {

    /**
     * Guards the trip-started event so it is sent at most once per fragment instance, even though
     * trip info emits on every refresh.
     */
    private val hasTrackedTripStart = AtomicBoolean(false)

    private lateinit var permissionHandler: PermissionHandler

    private lateinit var poKeyStrategy: PoKeyStrategy
    private var lastTripPolylineDecoded: List<LatLng>? = null
    private var locationCollectorsJob: Job? = null
    /**
     * Holds the latest driver location that arrived before any trip info existed. A newer update
     * overwrites it, so only the most recent one is replayed.
     */
    private var pendingDriverLocationUpdate: TripLocationUpdateModel? = null
    private var pendingYolbilLocationUpdate: TripLocationUpdateLatLonModel? = null
    private var tripTotalMinutes: Int? = null

    // Subscribes the view model flows to UI updates, navigation and side effects.
    override fun initObservers() {
        // A null badge emission leaves the previous arrow and listener in place.
        collectFlow(viewModel.driverBadgesFlow) { badgesInfo ->
            badgesInfo ?: return@collectFlow
            viewBindingScope {
                val hasBadges = badgesInfo.hasContent()
                chatIbanContainer.nameContainer.ivDriverDetailArrow.visibleIf(hasBadges)
                if (hasBadges) {
                    chatIbanContainer.nameContainer.root.setOnClickListener {
                       // Trip info is read at click time, so the profile opens with the latest
                       // trip. Nothing happens if trip info is absent.
                       viewModel.tripInfoFlow.value?.peekContent()?.let { tripInfo ->
                              navigateToDriverProfile(tripInfo, badgesInfo)
                       }
                    }
                } else {
                    // Clears the earlier listener so the row is no longer clickable once badges
                    // disappear.
                    chatIbanContainer.nameContainer.root.setOnClickListener(null)
                }
            }
        }
        viewModelScope {
            collectFlow(viewModel.showMotionlessPopup) {
                showMotionlessPopup()
            }
            // The popup is shown directly when the view model already requires it. This covers the
            // case where the flow is collected only after that decision.
            if (viewModel.shouldShowMotionlessPopupImmediately()) {
                showMotionlessPopup()
            }
            collectFlow(checkFraudStateFlow) { event ->
                event.contentIfNotHandled?.let { showFraudPopUp() }
            }
            // Each trip info event is handled once here. Other readers use peekContent so they
            // don't consume it.
            collectFlow(tripInfoFlow) { event ->
                event?.contentIfNotHandled?.let { tripInfoModel ->

                    if (
                        argsModel.businessType == BusinessType.TAG
                        && !tripInfoModel.isPackage
                    ){
                        viewModel.startMotionlessTracking()
                    }
                    if (tripInfoModel.isFraud == true) {
                        showFraudPopUp()
                    }
                    viewModel.triggerWidgetData(
                        PassengerInfoData(
                            bookingStatus = null,
                            tripStatus = tripInfoModel.status,
                            hasBooking = false,
                            inTrip = true
                        )
                    )

                    // Without a driver, the stops are mapped as having no booking.
                    val hasDriver = tripInfoModel.driver?.hasBooking ?: false
                    val list =
                        viewModel.mapStopsToAdapterModel(hasDriver, argsModel.businessType)

                    initAdapter(list)
                    setUi(tripInfoModel, list)
                    // compareAndSet makes the flag flip and the event fire together, once.
                    if (hasTrackedTripStart.compareAndSet(false, true)) {
                        viewModel.trackTripStartedEvent(tripInfoModel, argsModel.businessType)
                    }
                    lifecycleScope.launch {
                        viewModel.syncTripState(tripInfoModel)
                    }
                    // Each pending update is cleared before it is processed, so a later trip info
                    // emission cannot replay the same location a second time.
                    pendingYolbilLocationUpdate?.let {
                        pendingYolbilLocationUpdate = null
                        processYolbilLocationUpdate(it, tripInfoModel)
                    }
                    pendingDriverLocationUpdate?.let {
                        pendingDriverLocationUpdate = null
                        processDriverLocationUpdate(it, tripInfoModel)
                    }
                    // Posted so the scroll runs after the new content is laid out. Both calls use
                    // bindingOrNull because the view may be gone before the runnable executes.
                    bindingOrNull?.nestedScrollView?.post {
                        bindingOrNull?.nestedScrollView?.scrollTo(0, 0)
                    }
                }
            }
            collectFlow(fareApprovalEvent) { event ->
                event?.contentIfNotHandled?.let {
                    // The fare is passed to the payment screen as an Int.
                    navigatePaymentConfirm(fare = it.fare.toInt())
                }
            }
            collectFlow(completeTrip) { event ->
                event?.contentIfNotHandled?.let { tripDetailModel ->

                    // Reset promo state after trip completion
                    PromoCodeSessionManager.clearPromoState()

                    // Event
                    val paymentType =
                        if (tripDetailModel.bookingPaymentInfo?.detail?.lastFourDigits != null) PaymentMethodTypes.CREDIT_CARD.eventString else PaymentMethodTypes.CASH.eventString
                    // Reads the trip info without consuming it. If trip info is absent, the trip
                    // is tracked as non-transfer.
                    val isTransfer = viewModel.tripInfoFlow.value?.peekContent()?.isTransfer == true
                    if (isTransfer) {
                        viewModel.trackEvent(
                            event = EventTypesNew.TRANSFER_TRIP_ENDED,
                            mapOf(
                                PropertyName.PAYMENT_METHOD.toString() to paymentType,
                                PropertyName.TRIP_AMOUNT.toString() to
                                        (tripDetailModel.totalPrice?.toFloatOrNull()?.toInt() ?: 0)
                            ),
                            listOf(
                                EventTarget.INSIDER, EventTarget.ADJUST, EventTarget.FIREBASE,
                                EventTarget.AMPLITUDE, EventTarget.DENGAGE
                            )
                        )
                    } else {
                        viewModel.trackEvent(
                            event = (if(tripDetailModel.isPackage) EventTypesNew.COURIER_TRIP_ENDED else EventTypesNew.TRIP_ENDED),
                            mapOf(
                                PropertyName.DISTANCE.toString() to (tripDetailModel.distance ?: 0F),
                                PropertyName.TRIP_AMOUNT.toString() to (tripDetailModel.totalPrice ?: 0),
                                PropertyName.PAYMENT_METHOD.toString() to paymentType,
                                PropertyName.CURRCENCY.toString() to "TRY",
                                PropertyName.PREFERRED_VEHICLE_TYPE.toString() to (tripDetailModel.vehicleType?.id ?: -99),
                                PropertyName.COUPON_CODE.toString() to (tripDetailModel.promoCode ?: "")
                            ),
                            listOf(
                                EventTarget.INSIDER, EventTarget.ADJUST, EventTarget.FIREBASE,
                                EventTarget.AMPLITUDE, EventTarget.DENGAGE
                            )
                        )
                    }

                    // remove polyline and marker
                    getChildToParentInterface()?.onRemovePolyline()
                    getChildToParentInterface()?.onStartEndRouteMarkerInfoRemove()

                    // When payment confirmation is open, it is closed and payment confirm is
                    // finished. The trip-ended dialog is not shown from this branch.
                    if (isCurrentDialogVisible(R.id.paymentConfirmBottomSheetDialog)) {
                        removeCurrentFromBackStack(R.id.paymentConfirmBottomSheetDialog)
                        lifecycleScope.launch {
                            viewModel.finishPaymentConfirm()
                        }
                    } else if (isCurrentDialogVisible(R.id.dynamicDialogFragmentFR) || 
                               isCurrentDialogVisible(R.id.driverProfileBottomSheetFR) ||
                               isCurrentDialogVisible(R.id.driverBadgeListFR) ||
                               isCurrentDialogVisible(R.id.shareTripStatusBS) ||
                               isCurrentDialogVisible(R.id.transferNotesBottomSheetFR)) {
                        // All five dialogs are removed whichever one is visible, and the
                        // trip-ended dialog is then shown as in the plain case.
                        removeCurrentFromBackStack(R.id.dynamicDialogFragmentFR)
                        removeCurrentFromBackStack(R.id.driverProfileBottomSheetFR)
                        removeCurrentFromBackStack(R.id.driverBadgeListFR)
                        removeCurrentFromBackStack(R.id.shareTripStatusBS)
                        removeCurrentFromBackStack(R.id.transferNotesBottomSheetFR)
                        viewLifecycleOwner.lifecycleScope.launch {
                            viewModel.showTripEndedDialog()
                        }
                    } else {
                        viewLifecycleOwner.lifecycleScope.launch {
                            viewModel.showTripEndedDialog()
                        }
                    }
                }
            }
            collectFlow(paymentFailure) { event ->
                val message = event?.contentIfNotHandled
                if (message != null) {
                    showPaymentFailedDialog()
                }
            }
            collectFlow(navigateOtp) { event ->
                if(event?.contentIfNotHandled != null){
                    navigateTo(TripFragmentDirections.actionGlobalPaymentOtpFR())
                }
            }
            collectFlow(navigateThreeD) { event ->
                if(event?.contentIfNotHandled !=null){
                    navigateTo(TripFragmentDirections.actionGlobalPaymentThreeDFR())
                }
            }
            collectFlow(getPaymentProviderInfo) { event ->
                event?.contentIfNotHandled?.let { info ->
                    val orderNo = info.orderNo ?: return@let
                    startInstructionlessPayment(
                        paymentProviderInfoModel = info.paymentProviderInfoModel,
                        fare = info.fare,
                        orderNo = orderNo,
                    )
                }
            }
            collectFlow(viewModel.unreadMessageCount){ count ->
                val unreadCount = count.toInt()
                binding.chatIbanContainer.chatContainer.notificationCountTextView.visibleIf(unreadCount > 0)
                if (unreadCount > 0) {
                    val displayText =
                        if (unreadCount < 9) unreadCount.toString() else "9+"
                    binding.chatIbanContainer.chatContainer.notificationCountTextView.text = displayText
                }
            }
            collectFlow(passengerInfoFlow) { passengerInfoModel ->
                passengerInfoModel?.let { info ->

                    viewModel.triggerWidgetData(
                        PassengerInfoData(
                            bookingStatus = info.bookingStatus,
                            tripStatus = info.tripStatus,
                            hasBooking = info.hasBooking ?: false,
                            inTrip = info.hasTrip ?: false
                        )
                    )

                    // Refresh trip state only when a trip is active
                    if (info.hasTrip == true) {
                        // Trip info is refetched only while a trip is active. The status check
                        // below can still reset state in the same emission.
                        getTripInfo()
                    }
                    if (
                        info.hasTrip != true ||
                        info.tripStatus == 2
                    ) {
                        // No active trip, or trip status 2: clear promo state and the route
                        PromoCodeSessionManager.clearPromoState()
                        getChildToParentInterface()?.onRemovePolyline()
                        getChildToParentInterface()?.onStartEndRouteMarkerInfoRemove()

                        // When any of these dialogs is open, the reset uses the cleanup variant
                        // after removing them all.
                        if (isCurrentDialogVisible(R.id.dynamicDialogFragmentFR) ||
                            isCurrentDialogVisible(R.id.driverProfileBottomSheetFR) ||
                            isCurrentDialogVisible(R.id.driverBadgeListFR) ||
                            isCurrentDialogVisible(R.id.shareTripStatusBS) ||
                            isCurrentDialogVisible(R.id.transferNotesBottomSheetFR)) {
                            removeCurrentFromBackStack(R.id.dynamicDialogFragmentFR)
                            removeCurrentFromBackStack(R.id.driverProfileBottomSheetFR)
                            removeCurrentFromBackStack(R.id.driverBadgeListFR)
                            removeCurrentFromBackStack(R.id.shareTripStatusBS)
                            removeCurrentFromBackStack(R.id.transferNotesBottomSheetFR)
                            viewLifecycleOwner.lifecycleScope.launch {
                                viewModel.resetPassengerTripWithCleanup()
                            }
                        } else {
                            viewLifecycleOwner.lifecycleScope.launch {
                                viewModel.resetPassengerTrip()
                            }
                        }
                    }
                }
            }
            collectFlow(viewModel.createCallStateFlow) { event ->
                event?.contentIfNotHandled?.let { callState ->
                    val phoneNumber = callState.phoneNumber
                    // A blank or missing phone number skips the permission request entirely. A
                    // denied permission does nothing.
                    if (!phoneNumber.isNullOrBlank()) {
                        permissionHandler.requestCallPermission(
                            fragment = this@TripFragment,
                            onPermissionGranted = {
                                callDriver(phoneNumber)
                            },
                            onPermissionDenied = {
                            }
                        )
                    }
                }
            }
            collectFlow(viewModel.shouldUseYolbilFlow) { shouldUseYolbil ->
                if (argsModel.isToros) return@collectFlow
                shouldUseYolbil?.let { useYolbil ->
                    locationCollectorsJob?.cancel()
                    // Uses the view lifecycle scope, so collection stops when the view is
                    // destroyed. It then leaves no handle to a stale binding.
                    locationCollectorsJob = viewLifecycleOwner.lifecycleScope.launch {
                        if (useYolbil) {
                            viewModel.trackingYolbilLocationFlow
                                .collect { update ->
                                    update ?: return@collect

                                    val tripInfo = viewModel.tripInfoFlow.value?.peekContent()
                                    if (tripInfo == null) {
                                        // Handled once the trip info arrives
                                        pendingYolbilLocationUpdate = update
                                    } else {
                                        processYolbilLocationUpdate(update, tripInfo)
                                    }
                                }
                        } else {
                            viewModel.trackingDriverLocationFlow
                                .collect { update ->
                                    update ?: return@collect

                                    val tripInfo = viewModel.tripInfoFlow.value?.peekContent()
                                    if (tripInfo == null) {
                                        // Handled once the trip info arrives
                                        pendingDriverLocationUpdate = update
                                    } else {
                                        processDriverLocationUpdate(update, tripInfo)
                                    }
                                }
                        }
                    }
                }
            }
            collectFlow(viewModel.yolbilRoute) { route ->
                if (argsModel.isToros) return@collectFlow
                // A null route or empty polyline leaves the current drawing and the stored
                // polyline unchanged.
                if (route?.encodedPolyline.isNullOrEmpty()) return@collectFlow
                val tripInfoEvent = viewModel.tripInfoFlow.value
                val tripInfo = tripInfoEvent?.peekContent() ?: return@collectFlow

                // A point with no lat or lon is placed at 0.0 for that coordinate rather than
                // skipped.
                val startPoint = tripInfo.startPoint?.let { LatLng(it.lat ?: 0.0, it.lon ?: 0.0) }
                val endPoint = tripInfo.endPoint?.let { LatLng(it.lat ?: 0.0, it.lon ?: 0.0) }
                val stopPoints = tripInfo.stopsInfo.orEmpty().map { stopInfo ->
                    LatLng(
                        stopInfo.location?.lat ?: 0.0,
                        stopInfo.location?.lon ?: 0.0
                    )
                }
                // Without both a start and an end point, nothing is drawn and the stored polyline
                // is left unchanged.
                if (startPoint == null || endPoint == null) return@collectFlow
                // Points outside valid latitude and longitude ranges are dropped and used only for
                // the vehicle position and heading. onDrawRoute still receives the unfiltered
                // encoded string.
                val decodedPoints = route.encodedPolyline.asLatLonList
                    .filter { point ->
                        point.latitude in -90.0..90.0 &&
                            point.longitude in -180.0..180.0
                    }
                // If every decoded point was out of range, nothing is drawn and the stored
                // polyline is left unchanged.
                if (decodedPoints.isEmpty()) {
                    Timber.w("TripFragment: decoded polyline is empty or invalid, skipping draw")
                    return@collectFlow
                }
                val markers = BookingMarkers(startPoint, endPoint, stopPoints)
                getChildToParentInterface()?.onDrawRoute(
                    encodedString = route.encodedPolyline,
                    markers = markers,
                    bookingModel = BookingModel(
                        driver = tripInfo.driver,
                        vehicle = tripInfo.vehicle,
                        duration = tripInfo.duration
                    ),
                    routeDisplayMode = RouteDisplayMode.Trip,
                    shouldRefreshWholeRoute = true
                )

                // The first point of the decoded route is used as the vehicle position.
                val carLocation = decodedPoints.firstOrNull() ?: return@collectFlow
                val carLocationOnPreviousPolyline = RoutePathHelper.buildPathOnPreviousPolyline(
                    previousPolyline = lastTripPolylineDecoded,
                    carLocation = carLocation
                )
                val initialHeading = RoutePathHelper.computeInitialHeading(decodedPoints)
                getChildToParentInterface()
                    ?.onUpdateVehicleLocationInTrip(
                        driverVehicleLocation = carLocation,
                        tripVehicleType = tripInfo.vehicle
                            ?.type ?: TripVehicleTypes.CAR,
                        carLocationOnPreviousPolyline = carLocationOnPreviousPolyline,
                        yolbilInitialHeading = initialHeading
                    )
                // Stored only after the path on the previous polyline is computed. The next route
                // is then compared against this one, not against itself.
                lastTripPolylineDecoded = decodedPoints

                binding.mainContainer.tvTitle.text =
                    poKeyStrategy.getDeliveryTimeTitle(route.eta)

                // The ETA is saved under the trip id on every route emission.
                viewModel.saveYolbilEtaToLocal(
                    bookingId = tripInfo.id,
                    eta = route.eta
                )

                // Keeps the first remaining time that parses as an integer. A non-numeric value
                // gives null, so the next emission tries again.
                tripTotalMinutes = tripTotalMinutes ?: route.remainingTime.toIntOrNull()
                // The ETA tick always reports the driver as not yet on trip.
                viewModel.onYolbilEtaTick(
                    bookingId = tripInfo.id,
                    remainingTimeSeconds = route.remainingTimeSeconds,
                    remainingDistance = route.remainingDistance,
                    isDriverOnTrip = false
                )
            }
            collectFlow(packageModel) { packageModel ->
                packageModel?.let { model ->
                    viewBindingScope {
                        chatIbanContainer.matchCodeContainer.setCode(model.smsCode)
                    }

                }
            }
            collectFlow(viewModel.bannerState) { state -> renderBanner(state) }

            collectFlow(viewModel.shareToastEvent) {
                val msg = PoKeys.get(PoKeyProperties.trustedContactsShareLocationToast)
                // The toast is shown only when the localized text is non-blank.
                if (msg.isNotEmptyOrBlank()) showCustomToast(msg)
            }

            collectFlow(viewModel.shareMyLocationEvent) { model ->
                model.topicName?.let { openNativeShareSheet(it) }
            }
        }
    }

}
