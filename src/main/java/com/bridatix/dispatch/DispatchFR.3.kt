package com.bridatix.dispatch

import androidx.lifecycle.lifecycleScope
import com.google.android.gms.maps.model.LatLng
import com.bridatix.base.base.ui.ParentToChildInterface
import com.bridatix.base.basepackage.domain.entitiy.model.BookingMarkers
import com.bridatix.base.basepackage.domain.entitiy.model.BookingModel
import com.bridatix.base.basepackage.domain.entitiy.request.CancelBookingRequest
import com.bridatix.base.basepackage.domain.entitiy.type.PaymentMethodTypes
import com.bridatix.base.basepackage.domain.entitiy.type.RouteDisplayMode
import com.bridatix.base.basepackage.domain.entitiy.type.TripVehicleTypes
import com.bridatix.base.utils.extensions.getAsLatLonList
import com.bridatix.base.utils.extensions.showAnimationLoop
import com.bridatix.base.utils.extensions.showCustomToast
import com.bridatix.base.utils.extensions.visibleIf
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeyStrategy
import com.bridatix.local.pokey.PoKeys
import com.bridatix.login.databinding.FragmentDispatchBinding
import com.bridatix.map.util.RoutePathHelper
import com.bridatix.monitoring.domain.type.EventTypesNew
import com.bridatix.monitoring.domain.type.PropertyName
import com.bridatix.permission.util.PermissionHandler
import com.bridatix.util.manipulateBookingDataForCourier
import com.bridatix.widget.domain.model.PassengerInfoData
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class DispatchFR :
    BaseFragment<FragmentDispatchBinding, DispatchVM>(),
    ParentToChildInterface {

    /**
     * Decoded polyline from the previous route tick. It is null until the first route is drawn.
     */
    private var lastYolbilPolylineDecoded: List<LatLng>? = null
    private lateinit var permissionHandler: PermissionHandler

    /**
     * Minutes from the first parsable ETA. Later ticks don't overwrite it.
     */
    private var dispatchTotalMinutes: Int? = null

    private lateinit var poKeyStrategy: PoKeyStrategy

    // observers
    override fun initObservers() {
        collectFlow(viewModel.bookingInfoResponse) { model ->

            if (model != null) {
                // A null adapter list leaves the adapter untouched.
                val list = model.toBookingAdapterMode()
                list?.let(::initAdapter)
            }

            model?.let {
                checkDriverChanged(it.driver?.uuid)
                viewModel.triggerWidgetData(
                    PassengerInfoData(7, null, true, false)
                )
                initUiComponent(it)
                updatePolyline(it)
                setupDispatchMarkersOnce(it)
                val updatedBooking = it.manipulateBookingDataForCourier()
                setupDisclaimerView(updatedBooking.vehicleType ?: TripVehicleTypes.CAR.id)
                // The booking flow emits on every refresh, so this flag lets the dispatch-start
                // event be sent only once per view model.
                if (viewModel.hasTrackedDispatchStarted.compareAndSet(false, true)) {
                    val isEtaSource = viewModel.etaSourceDispatch().value == 1
                    val etaSourceDispatchRemoteConfig =
                        viewModel.etaSourceDispatchRemoteConfig()

                    val showDispatchRouteRebookingRemoteConfig =  viewModel.showDispatchRouteRebookingRemoteConfig()

                    val isDriverInTrip = it.driver?.isInTrip ?: false
                    // A promotion code is used before a coupon code. If there is neither, the code
                    // is "".
                    val promoCode = updatedBooking.promotion?.promoCode ?: updatedBooking.coupon?.code ?: ""
                    val preferredVehicleType: Any = updatedBooking.vehicle?.type?.id ?: ""
                    val totalPrice = updatedBooking.totalPrice ?: 0f
                    val vehicleType = updatedBooking.vehicle?.type
                    val lastFourDigits = updatedBooking.bookingPaymentInfo?.detail?.lastFourDigits
                    // Card when last four digits are present, otherwise cash.
                    val paymentMethod = (if (lastFourDigits != null) PaymentMethodTypes.CREDIT_CARD
                    else PaymentMethodTypes.CASH).eventString
                    val properties = mutableMapOf<String, Any>(
                        PropertyName.PREFERRED_VEHICLE_TYPE.toString() to preferredVehicleType,
                        PropertyName.TRIP_AMOUNT.toString() to totalPrice,
                        PropertyName.CURRCENCY.toString() to "TRY",
                        PropertyName.PAYMENT_METHOD.toString() to paymentMethod,
                        PropertyName.VEHICLE_TYPE.toString() to vehicleType?.name.toString()
                    )

                    lifecycleScope.launch {
                        launchDispatchStart(
                            updatedBooking = updatedBooking,
                            context = this@DispatchFR,
                            properties = properties,
                            promoCode = promoCode,
                            isEtaSource = isEtaSource,
                            etaSourceDispatchRemoteConfig = etaSourceDispatchRemoteConfig,
                            isDriverInTrip = isDriverInTrip,
                            showDispatchRouteRebookingRemoteConfig = showDispatchRouteRebookingRemoteConfig,
                            totalPrice = totalPrice,
                            paymentMethod = paymentMethod
                        )
                    }
                }

                viewModelScope {
                    syncBookingOnViewModelScope(it, context = this@DispatchFR)
                }

                lifecycleScope.launch {
                    runDispatchBookingCheck(context = this@DispatchFR, model = it)
                }
            }

        }

        collectFlow(viewModel.driverBadgesFlow) { badges ->
            if (badges == null) return@collectFlow

            viewBindingScope {
                // The arrow and the click listener both follow hasContent. The listener is removed
                // when there is nothing to show.
                chatIbanContainer.nameContainer.ivDriverDetailArrow.visibleIf(badges.hasContent())
                if (badges.hasContent()) {
                    chatIbanContainer.nameContainer.root.setOnClickListener {
                        // The booking is read at click time. If it is null then, the click does
                        // nothing.
                        viewModel.bookingInfoResponse.value?.let { booking ->
                            navigateToDriverProfile(booking, badges)
                        }
                    }
                } else {
                    chatIbanContainer.nameContainer.root.setOnClickListener(null)
                }
            }
        }

        collectFlow(viewModel.bookingDriverUpdateModel) {
            if (args.argsModel.isToros) {
                return@collectFlow
            }
            // Each driver update is consumed once, so a re-collected flow doesn't replay it.
            it?.getContentIfNotHandled()?.let { driverUpdate ->
                val pickup = viewModel.bookingInfoResponse.value?.startPoint?.let { point ->
                    val lat = point.lat
                    val lon = point.lon
                    // The pickup is null unless both coordinates are present.
                    if (lat != null && lon != null) LatLng(lat, lon) else null
                }

                val latLng = LatLng(driverUpdate.latitude, driverUpdate.longitude)
                // Only the first driver update places the vehicle marker here. Later updates go
                // only to ETA handling, and the route collector below moves the marker after that.
                if(viewModel.hasShownInitialVehicleMarker.compareAndSet(false,true)){
                    // An unknown or missing vehicle type id falls back to CAR.
                    val vehicleType= TripVehicleTypes.fromId(viewModel.bookingInfoResponse.value?.vehicleType) ?: TripVehicleTypes.CAR
                    childToParentInterface?.onUpdateVehicleLocationInDispatch(
                        vehicleLocation = latLng,
                        vehicleType = vehicleType,
                        startPoint = pickup,
                    )
                }

                handleEtaSourceDispatch(
                    driverLatLng = latLng,
                    startPoint = pickup
                )
            }
        }

        collectFlow(viewModel.yolbilRoute) { yolbilData ->
            if(args.argsModel.isToros){
                return@collectFlow
            }
            // Runs before the null check so the long-dispatch logic also sees a null route.
            checkLongDispatchWithYolbilEta(yolbilData)
            if (yolbilData == null) return@collectFlow
            val encodedPolyline = yolbilData.encodedPolyline ?: return@collectFlow
            // Null was handled above. This also skips an empty polyline.
            if (encodedPolyline.isNullOrEmpty()) return@collectFlow
            val bookingModel = viewModel.bookingInfoResponse.value ?: return@collectFlow

            // Missing lat or lon falls back to 0.0. Only a missing point stops the draw.
            val start = bookingModel.startPoint?.let { LatLng(it.lat ?: 0.0, it.lon ?: 0.0) }
            val end = bookingModel.endPoint?.let { LatLng(it.lat ?: 0.0, it.lon ?: 0.0) }
            // The current trip end point is shown as a pickup only when the remote config flag is
            // on. Otherwise the list is empty.
            val activePickup = viewModel.currentTripEndPoint.value
                ?.takeIf { viewModel.rebookingDropoffPinRemoteConfig() }
                ?.let { listOf(LatLng(it.lat ?: 0.0, it.lon ?: 0.0)) }
                ?: emptyList()

            if (start == null || end == null) {
                Timber.w("DispatchFR: Missing start or end point for Yolbil polyline; skipping draw.")
                return@collectFlow
            }

            childToParentInterface?.onDrawRoute(
                polyline = yolbilData.encodedPolyline,
                markers = BookingMarkers(
                    start = start,
                    end = end,
                    driverPickups = activePickup,
                ),
                bookingModel = BookingModel(
                    driver = bookingModel.driver,
                    vehicle = bookingModel.vehicle,
                    duration = bookingModel.duration
                ),
                routeDisplayMode = RouteDisplayMode.Dispatch,
                isEtaSource = true
            )

            val validPoints = getAsLatLonList(yolbilData.encodedPolyline)
            // The first decoded point is taken as the vehicle's current position. An empty decode
            // skips the marker update, but the title and ETA below still update.
            validPoints.firstOrNull()?.let { current ->
                val headPoint = RoutePathHelper.buildPathOnPreviousPolyline(
                    previousPolylineDecoded = lastYolbilPolylineDecoded,
                    currentPosition = current
                )
                val computedBearing = RoutePathHelper.computeInitialHeading(validPoints)
                childToParentInterface?.onUpdateVehicleLocationInDispatch(
                    vehicleLocation = current,
                    vehicleType = bookingModel.vehicle?.type ?: TripVehicleTypes.CAR,
                    startPoint = start,
                    head = headPoint,
                    bearing = computedBearing
                )
                // Stored only after the head path is built, so each tick compares against the
                // previous polyline, not its own.
                lastYolbilPolylineDecoded = validPoints
            }

            binding.tvTitle.text =
                poKeyStrategy.getArrivalTimeTitle(time = yolbilData.remainingTime)
            viewModel.saveYolbilBookingEtaToLocal(
                bookingId = bookingModel.id,
                etaMinutes = yolbilData.remainingTime
            )

            binding.disclaimerView.startAnimation()

            // The first remaining time that parses as an integer is kept. A value that doesn't
            // parse, such as "", leaves this null, and the next tick tries again.
            dispatchTotalMinutes = dispatchTotalMinutes ?: yolbilData.remainingTime.toIntOrNull()

            viewModel.onYolbilEtaTick(
                bookingId = bookingModel.id,
                remainingSeconds = yolbilData.remainingTimeSeconds,
                remainingDistance = yolbilData.remainingDistance,
                isEtaSource = true
            )
        }


        collectFlow(viewModel.bookingCancelledFlow) { event ->
            val cancelled = event?.getContentIfNotHandled()
            if (cancelled != null) {
                lifecycleScope.launch {
                    handleBookingCancelled(context = this@DispatchFR)
                }
            }
        }

        collectFlow(viewModel.tripStartedFlow) { isTripStarted ->
            if (isTripStarted) {
                lifecycleScope.launch {
                    handleTripStarted(context = this@DispatchFR)
                }
            }
        }

        collectFlow(viewModel.shareLocationToDriverFlow) {
            it?.let {
                binding.ivShareLocation.showAnimationLoop(com.bridatix.resource.R.raw.share_location)
                updateShareLocationAccessibility()
            }
        }

        // peekContent reads the location without consuming it, so a location that was already
        // handled is processed again. The job uses the view lifecycle, so it is cancelled when the
        // view is destroyed.
        collectFlow(viewModel.currentLocation) { currentLocation ->
            currentLocation?.peekContent()?.let { location ->
                viewLifecycleOwner.lifecycleScope.launch {
                    handleCurrentLocation(context = this@DispatchFR, location = location)
                }
            }
        }

        collectFlow(viewModel.driverWaitingForPickUpState) { isDriverWaiting ->
            if (isDriverWaiting == true) {
                binding.tvTitle.text = poKeyStrategy.driverWaitingState()
            }
        }

        collectFlow(viewModel.unreadMessageCount) { count ->
            binding.chatIbanContainer.chatContainer.notificationCountTextView.visibleIf(count > 0)
            if (count > 0) {
                // Counts 1 to 8 show as digits, and 9 or more show "9+". For example, 12 shows
                // "9+".
                binding.chatIbanContainer.chatContainer.notificationCountTextView.text = if (count < 9) count.toString() else "9+"
            }
        }

        collectFlow(viewModel.passengerInfoFlow) {
            val passengerInfoData = it ?: return@collectFlow

            // A trip in progress wins over any booking state checked below.
            val hasActiveTrip = passengerInfoData.hasTrip == true ||
                    passengerInfoData.tripStatus == 1

            if (hasActiveTrip) {
                lifecycleScope.launch {
                    handlePassengerTrip(context = this@DispatchFR)
                }
                return@collectFlow
            }

            // A null hasBooking counts as no booking.
            val hasNoTripOrBooking = passengerInfoData.hasTrip != true && passengerInfoData.hasBooking != true
            if (hasNoTripOrBooking) {
                lifecycleScope.launch {
                    handlePassengerNoTrip(context = this@DispatchFR)
                }
                return@collectFlow
            }

            // Status 2 or a repeat search sends the user back to driver search instead of
            // cancelling.
            if (passengerInfoData.hasBooking == true &&
                (passengerInfoData.bookingStatus == 2 ||
                        passengerInfoData.isSearchingAgain)
            ) {
                navigateToSearchDriver(true)
                return@collectFlow
            }

           // Only status 3 reaches the cancel handling below. Every other status ends here.
           if(passengerInfoData.bookingStatus != 3) return@collectFlow

           // Status 3 can arrive more than once. This flag lets the cancel path run once. It is
           // set even when the next branch only navigates.
           if(!viewModel.isBookingCancelHandled.compareAndSet(false,true))return@collectFlow

            if (passengerInfoData.isSearchingAgain) {
                navigateToSearchDriver(true)
                return@collectFlow
            }

            // The long-dispatch sheet is cleared and hidden before the cancel request, so it
            // doesn't stay over the canceled booking.
            viewModel.clearLongDispatchSheetState()
            dismissLongDispatchSheetIfVisible()
            viewModel.cancelBooking(CancelBookingRequest())
            showCustomToast(PoKeys.get(PoKeyProperties.searchDriverTripWasCanceledByDriverMessage))
        }

        collectFlow(viewModel.createCallStateFlow) { callResponseEvent ->
            callResponseEvent?.getContentIfNotHandled()?.let { response ->
                val phoneNumber = response.phoneNumber
                // A blank number never triggers a permission request.
                if (phoneNumber.isNullOrBlank()) return@let
                permissionHandler.requestCallPermission(
                    fragment = this,
                    onGranted = { callDriver(phoneNumber) },
                    onDenied = {}
                )
            }
        }

        collectFlow(viewModel.cancelAndResearchStateFlow) {
            it?.getContentIfNotHandled()?.let { cancelAndResearchModel ->
                viewModel.clearLongDispatchSheetState()

                // A false status cancels locally and shows the driver-canceled message. A true
                // status only clears the sheet state.
                if (!cancelAndResearchModel.status) {
                    viewModel.cancelBooking(CancelBookingRequest())
                    showCustomToast(PoKeys.get(PoKeyProperties.searchDriverTripWasCanceledByDriverMessage))
                }
            }
        }

        collectFlow(viewModel.triggerResearchNavigation) {
            it?.getContentIfNotHandled()?.let {
                viewModel.trackEvent(EventTypesNew.TAG_DISPATCH_RESEARCH_STARTED)
                navigateToSearchDriver(true)
            }
        }

        collectFlow(viewModel.isResearchActive()) { isResearching ->
            safeViewBindingScope {
                // tvSafety stays clickable while a re-search is active. Everything else under root
                // follows the flag.
                applyClicksRecursive(root, enabled = !isResearching, excluded = setOf(tvSafety))
            }
        }
    }


}
