/*
 * Drives the passenger's active-trip screen. It requests trip info through the view model and
 * redraws driver, vehicle, stops, payment card and banners on each trip-info event. It answers
 * trip lifecycle events (fare approval, payment failure, OTP or 3D steps, completion) by opening
 * the matching dialog or the end-of-trip review. The map lives in the host: routes, markers and
 * vehicle animation go out through childToParentInterface, and the host sends back-press, overlay
 * and location results through getParentResult. Route polylines from the Yolbil flow and from
 * driver updates are decoded, drawn and chained through lastTripPolylineDecoded, so each vehicle
 * animation can start from the path drawn before it.
 */
package com.bridatix.trip.presentation

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StrikethroughSpan
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.bridatix.accessibility.dsl.accessibility
import com.bridatix.addresspointpicker.domain.AddressPointPickerArgsModel
import com.bridatix.base.base.ui.BaseFragment
import com.bridatix.base.base.ui.ParentToChildInterface
import com.bridatix.base.basepackage.data.dto.BaseUrlModel
import com.bridatix.base.basepackage.domain.entitiy.model.BookingMarkers
import com.bridatix.base.basepackage.domain.entitiy.model.BookingModel
import com.bridatix.base.basepackage.domain.entitiy.model.BookingPaymentCardInfoModel
import com.bridatix.base.basepackage.domain.entitiy.model.BookingPaymentInfoModel
import com.bridatix.base.basepackage.domain.entitiy.model.DriverBadgesInfoModel
import com.bridatix.base.basepackage.domain.entitiy.model.MyAddressesModel
import com.bridatix.base.basepackage.domain.entitiy.model.MyLocation
import com.bridatix.base.basepackage.domain.entitiy.model.TripInfoModel
import com.bridatix.base.basepackage.domain.entitiy.model.TripLocationUpdateLatLonModel
import com.bridatix.base.basepackage.domain.entitiy.model.TripLocationUpdateModel
import com.bridatix.base.basepackage.domain.entitiy.request.CommitPurchaseRequest
import com.bridatix.base.basepackage.domain.entitiy.response.TripStatus
import com.bridatix.base.basepackage.domain.entitiy.type.BusinessType
import com.bridatix.base.basepackage.domain.entitiy.type.PaymentMethodTypes
import com.bridatix.base.basepackage.domain.entitiy.type.RouteDisplayMode
import com.bridatix.base.basepackage.domain.entitiy.type.TripVehicleTypes
import com.bridatix.base.utils.Event
import com.bridatix.base.utils.ScreenshotUtils.observeScreenShotDetection
import com.bridatix.base.utils.StaticUrls
import com.bridatix.base.utils.calculateArrivalTime
import com.bridatix.base.utils.extensions.addTurkishLiraSymbol
import com.bridatix.base.utils.extensions.autoCleared
import com.bridatix.base.utils.extensions.copyToClipBoard
import com.bridatix.base.utils.extensions.formatScore
import com.bridatix.base.utils.extensions.getAsLatLonList
import com.bridatix.base.utils.extensions.getParentResultExt
import com.bridatix.base.utils.extensions.getPopBackBundleConsume
import com.bridatix.base.utils.extensions.getPopBackBundleOnce
import com.bridatix.base.utils.extensions.gone
import com.bridatix.base.utils.extensions.isCurrentDialogVisible
import com.bridatix.base.utils.extensions.isNotEmptyOrBlank
import com.bridatix.base.utils.extensions.navigateBack
import com.bridatix.base.utils.extensions.navigateTo
import com.bridatix.base.utils.extensions.removeCurrentFromBackStack
import com.bridatix.base.utils.extensions.safeExecuteOnDestination
import com.bridatix.base.utils.extensions.safeNavigate
import com.bridatix.base.utils.extensions.setCreditCardImage
import com.bridatix.base.utils.extensions.setSafeDrawable
import com.bridatix.base.utils.extensions.setSafeOnClickListener
import com.bridatix.base.utils.extensions.showCustomToast
import com.bridatix.base.utils.extensions.visible
import com.bridatix.base.utils.extensions.visibleIf
import com.bridatix.chat.domain.ChatArgsModel
import com.bridatix.chatbot.domain.ChatBotArgs
import com.bridatix.chatbot.domain.ChatBotNavigateType
import com.bridatix.dialogs.domain.DriverProfileArgsModel
import com.bridatix.dialogs.domain.DynamicDialogsArgsModel
import com.bridatix.dispatch.DispatchFRDirections
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeyStrategy
import com.bridatix.local.pokey.PoKeyStrategyFactory
import com.bridatix.local.pokey.PoKeys
import com.bridatix.login.R
import com.bridatix.login.databinding.FragmentTripBinding
import com.bridatix.main.presentation.GoyGoyBannerAdapter
import com.bridatix.map.util.RoutePathHelper
import com.bridatix.menu.trustedcontacts.domain.entity.TrustedContactItem
import com.bridatix.monitoring.domain.type.EventTarget
import com.bridatix.monitoring.domain.type.EventTypesNew
import com.bridatix.monitoring.domain.type.PropertyName
import com.bridatix.monitoring.domain.type.SessionReplayMaskScope
import com.bridatix.monitoring.util.registerSessionReplaySensitiveViews
import com.bridatix.multistop.domain.MultiStopArgsModel
import com.bridatix.network.socket.domain.entity.Outgoing
import com.bridatix.payment.paymentmethod.domain.entity.PaymentMethodArgsModel
import com.bridatix.permission.util.PermissionHandler
import com.bridatix.trip.domain.PaymentConfirmArgsModel
import com.bridatix.trip.domain.SecurityCenterArgsModel
import com.bridatix.trip.domain.TripFragmentArgsModel
import com.bridatix.trip.domain.entity.TripAdapterModel
import com.bridatix.trip.presentation.banner.TripBannerState
import com.bridatix.trip.presentation.sharetrip.ShareTripStatusArgsModel
import com.bridatix.util.PromoCodeSessionManager
import com.bridatix.util.manipulateVehicleTypeForCourier
import com.bridatix.util.parseMinutes
import com.bridatix.util.setCode
import com.bridatix.util.setVehicleType
import com.bridatix.widget.domain.model.PassengerInfoData
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import timber.log.Timber


/**
 * Hilt-injected trip screen bound to FragmentTripBinding and TripVM. Implementing
 * ParentToChildInterface lets the host push back-press, overlay and current-location results into
 * getParentResult.
 */
@AndroidEntryPoint
class TripFragment : Hilt_TripFragment<FragmentTripBinding, TripVM>(),
    ParentToChildInterface {

    internal var hasDriverLocationUpdate = false
    private var isChatContainerPermanentlyClosed = false
    /**
     * Handle of the repeating safety-banner check. It is kept so a second call to
     * startNightSafetyBannerCheck cancels the running loop instead of starting a parallel one.
     */
    private var isNightRideCheckJob: Job? = null
    private var lastSheetState: String? = null
    /**
     * Decoded points of the last route drawn for the trip. Both the Yolbil route handler and
     * onUpdateVehicleLocationInTrip pass it as the previous polyline when building the vehicle's
     * animation path, then overwrite it with the new points. It is null until the first route with
     * at least one point is drawn.
     */
    private var lastTripPolylineDecoded: List<LatLng>? = null
    /**
     * Job running TripLocationCollector. Each non-null shouldUseYolbilFlow emission cancels it and
     * starts a new one, and onDestroyView cancels and clears it, so at most one collector job is
     * held at a time.
     */
    private var locationCollectorsJob: Job? = null
    /**
     * Driver location update waiting for replay. The tripInfoFlow handler takes it, nulls the
     * field first so it is applied only once, and passes it with the fresh trip info to
     * processDriverLocationUpdate.
     */
    internal var pendingDriverLocationUpdate: TripLocationUpdateModel? = null
    /**
     * Yolbil location update waiting for replay. The tripInfoFlow handler takes it, nulls the
     * field and hands it to processYolbilLocationUpdate before replaying any pending driver
     * update.
     */
    internal var pendingYolbilLocationUpdate: TripLocationUpdateLatLonModel? = null
    /**
     * Created in initView. The createCallStateFlow collector and openCallCenter both call it, so
     * neither path may run before initView.
     */
    private lateinit var permissionHandler: PermissionHandler
    /**
     * Resolved from the business type at the start of initView. setUi, the Yolbil route handler,
     * openNativeShareSheet and initGoyGoyAdapter read titles, chat text, share text and banner
     * keys from it.
     */
    private lateinit var poKeyStrategy: PoKeyStrategy
    /**
     * Replaced by a new adapter in initAdapter on every handled trip-info event.
     */
    private var tripAddressAdapter: TripAddressAdapter? = null
    /**
     * Total trip length in minutes, set once and then kept. It is filled by the first Yolbil route
     * whose remainingTime parses as an Int, or by resolveTripProgressMinutes. It is the
     * denominator of the progress percentage.
     */
    private var tripTotalMinutes: Int? = null

    private val args by navArgs<TripFragmentArgs>()

    /**
     * Resolved from the navigation arguments on first access and reused afterwards; business type,
     * isToros and the other flags all come from here.
     */
    internal val argsModel: TripFragmentArgsModel
            by lazy { args.argsModel }

    /**
     * Held through the autoCleared delegate. It is assigned only in initGoyGoyAdapter, and only
     * when at least one banner survives the filter.
     */
    private var goygoyBannerAdapter: GoyGoyBannerAdapter by autoCleared()

    /**
     * Value sent as the TRIGGER_POINT event property by the safety button and the payment-failed
     * dialog.
     */
    private val triggerPoint = "TRIP"
    /**
     * Lets setUi open the fare-approval sheet once. compareAndSet flips it to true on the first
     * qualifying trip-info event. Only a true FARE_APPROVAL_CARD_CHANGED result sets it back to
     * false, which lets the sheet open again.
     */
    private var hasSeenApprovalDialog = AtomicBoolean(false)
    /**
     * Makes the trip-started event fire once per fragment instance, although tripInfoFlow delivers
     * a new event on every refresh.
     */
    private val hasTrackedTripStart = AtomicBoolean(false)

    override fun initView() {
        // The strategy has to exist before anything reads it; initGoyGoyAdapter at the end of this
        // method already does.
        poKeyStrategy = PoKeyStrategyFactory.getStrategy(argsModel.businessType)
        registerSessionReplayMasking()
        // The back-stack snapshot is used only to log each destination label under the "backstack"
        // tag.
        val backstack = findNavController().currentBackStack.value.toList()

        backstack.forEach { entry ->
            Timber.tag("backstack").d("tripfr: ${entry.destination.label}")
        }
        // The permission manager is bound to this fragment first; PermissionHandler then wraps it
        // together with the view lifecycle scope.
        viewModel.permissionManager.bind(this)
        permissionHandler = PermissionHandler(
            permissionManager = viewModel.permissionManager,
            viewLifecycleOwner.lifecycleScope,
        )

        // The base-class field and the view model both get the business type before any trip data
        // is requested.
        screenBusinessType = argsModel.businessType
        viewModel.setBusinessType(argsModel.businessType)
        // Moves the camera to the view model's last known current location at zoom 17; nothing
        // happens when no location is held yet.
        animateCurrentLocation()
        startNightSafetyBannerCheck()
        // Clears the route line and start/end marker info left by the previous screen, so only the
        // trip route drawn later stays on the map.
        childToParentInterface?.onRemovePolyline()
        childToParentInterface?.onStartEndRouteMarkerInfoRemove()

        // The response arrives on tripInfoFlow and is handled in initObservers, which builds the
        // adapter and the UI.
        viewModel.getTripInfo()

        // Animated driver markers are cleared after the request is sent; the next route draw
        // places the vehicle again.
        childToParentInterface?.clearAnimatedDriverMarkers()

        // Banner keys come from the business-type strategy, so each business type can show its own
        // image set.
        initGoyGoyAdapter(poKeyStrategy.tripGoyGoyPoKeys())
    }

    /**
     * Periodically check if current time is in night ride window
     * and hide safety banner if needed.
     * Check interval: 1 minute (60 seconds)
     */
    private fun startNightSafetyBannerCheck() {
        // Cancel previous job if exists
        isNightRideCheckJob?.cancel()
        
        // Runs in the view lifecycle scope, so the loop also ends when the view is destroyed. The
        // first check runs at once, and isActive is tested before each later check.
        isNightRideCheckJob = viewLifecycleOwner.lifecycleScope.launch {
            while (isActive) {
                viewModel.isTimeToShowSafetyBanner()
                delay(60_000L) // Check every 1 minute
            }
        }
    }

    override fun initListeners() {
        // A "transferNotesUpdated" fragment result refetches trip info, so edited transfer notes
        // show up through the normal trip-info path.
        setFragmentResultListener("transferNotesUpdated") { _, _ ->
            viewModel.getTripInfo()
        }
        // Only courier trips request package details; the resulting packageModel emission fills
        // the delivery match code.
        if (argsModel.businessType == BusinessType.COURIER) viewModel.getPackageDetails()
        securityNavigate()
        copyIban()
        chatClick()
        setupCallCourierLayout()
        callCourierClick()
        createCallClickListener()
        setSafetyBannerClickListener()
        args

        navigateDialogPaymentMethod()

        navigateSupport()

        navigateShareTripStatus()
        centerAndTrackVehicle()
        viewModel.observeNotifications()


        // Needs API 34 or higher; on older devices startScreenshotDetection returns at once.
        startScreenshotDetection()

        // FARE_APPROVAL_CARD_CHANGED result geldikçe flag'i resetle
        getParentResultExt("FARE_APPROVAL_CARD_CHANGED") { bundle ->
            val show = bundle?.getBoolean("result", false) == true
            // A false or missing result leaves the flag set, so the approval sheet stays
            // suppressed.
            if (show) {
                hasSeenApprovalDialog.set(false)
            }
        }

        // A true chatbot result asks the socket for passenger info. The reply comes back on
        // passengerInfoFlow, which may refetch the trip or end it.
        getPopBackBundleConsume("keyChatbotAction", Boolean::class.java) { refreshTrip ->
            if (refreshTrip) {
                viewModel.socketSendMessage(Outgoing.GetPassengerInfo)
            }
        }

        // Motionless popup result
        getParentResultExt("motionless_popup_result") { bundle ->
            if (bundle?.getBoolean("result_key") == false || bundle?.getBoolean("dialogCloseButton") == true) {
                // An explicit false result_key, or dialogCloseButton set to true, counts as a
                // dismissal and only notifies the view model.
                viewModel.onMotionlessPopupClosed()
            } else {
                // The approve button is the call-center one; any other result, including a null
                // bundle, is handled as a call-center request too.
                viewModel.onMotionlessCallCenter()
                // The view model records the call-center choice first; the dial attempt then goes
                // through the permission flow.
                openCallCenter()
            }
        }

    }

    private fun centerAndTrackVehicle() {
        // The map host recenters on the vehicle and keeps following it; this fragment holds no
        // tracking state.
        binding.ivLocate.setOnClickListener {
            childToParentInterface?.centerAndTrackVehicleOnTrip()
        }
    }

    // Subscribes the view model flows to UI updates, navigation and side effects.
    override fun initObservers() {
        // A null value is ignored. When badges have content, the driver-name row shows its arrow
        // and opens the profile on tap. Otherwise the arrow is hidden and the listener is removed,
        // so a row that lost its badges no longer opens a profile.
        collectFlow(viewModel.driverBadgesFlow) { badgesInfo ->
            badgesInfo ?: return@collectFlow
            viewBindingScope {
                val hasBadges = badgesInfo.hasContent()
                chatIbanContainer.nameContainer.ivDriverDetailArrow.visibleIf(hasBadges)
                if (hasBadges) {
                    chatIbanContainer.nameContainer.root.setOnClickListener {
                       // Trip info is read at tap time with peekContent, which uses the latest
                       // event without marking it handled.
                       viewModel.tripInfoFlow.value?.peekContent()?.let { tripInfo ->
                              navigateToDriverProfile(tripInfo, badgesInfo)
                       }
                    }
                } else {
                    chatIbanContainer.nameContainer.root.setOnClickListener(null)
                }
            }
        }
        viewModelScope {
            // Each emission tries to open the motionless popup; showMotionlessPopup skips it while
            // the payment-confirm sheet is visible.
            collectFlow(viewModel.showMotionlessPopup) {
                showMotionlessPopup()
            }
            // Also checked once at setup, so a popup the view model already wants shown opens
            // without waiting for an emission.
            if (viewModel.shouldShowMotionlessPopupImmediately()) {
                showMotionlessPopup()
            }
            // contentIfNotHandled lets each fraud event open the popup at most once;
            // showFraudPopUp also checks the view model's stored fraud flag.
            collectFlow(checkFraudStateFlow) { event ->
                event?.contentIfNotHandled?.let { showFraudPopUp() }
            }
            // Each trip-info event is handled once through contentIfNotHandled. Other code reads
            // the same value with peekContent, which does not consume it.
            collectFlow(tripInfoFlow) { event ->
                event?.contentIfNotHandled?.let { tripInfoModel ->

                    if (
                        argsModel.businessType == BusinessType.TAG
                        && !tripInfoModel.isPackage
                    ){
                        // Only TAG trips that are not packages start motionless tracking, and the
                        // call is repeated on every handled trip-info event.
                        viewModel.startMotionlessTracking()
                    }
                    if (tripInfoModel.isFraud == true) {
                        showFraudPopUp()
                    }
                    // The widget is told a trip exists and gets its status; booking fields are
                    // left empty because this screen only shows trips.
                    viewModel.triggerWidgetData(
                        PassengerInfoData(
                            bookingStatus = null,
                            tripStatus = tripInfoModel.status,
                            hasBooking = false,
                            hasTrip = true
                        )
                    )

                    // A missing driver counts as no booking, which decides which stop rows the
                    // mapping produces.
                    val hasDriver = tripInfoModel.driver?.hasBooking ?: false
                    val list =
                        viewModel.mapStopsToAdapterModel(hasDriver, argsModel.businessType)

                    // The adapter is rebuilt before setUi runs, and setUi gets the same list to
                    // pick the first unreached stop for the ETA title.
                    initAdapter(list)
                    setUi(tripInfoModel, list)
                    // compareAndSet makes only the first handled trip-info event send the
                    // trip-started event.
                    if (hasTrackedTripStart.compareAndSet(false, true)) {
                        viewModel.trackTripStartedEvent(tripInfoModel, argsModel.businessType)
                    }
                    // Launched in the fragment's lifecycleScope rather than the view's, with this
                    // fragment and the current trip info.
                    lifecycleScope.launch {
                        RestoreEtaBuffer(this@TripFragment, tripInfoModel)()
                    }
                    // Buffered updates are replayed after the UI is rebuilt, so they are drawn
                    // against the fresh trip info. The Yolbil update goes first, then the driver
                    // update.
                    pendingYolbilLocationUpdate?.let {
                        pendingYolbilLocationUpdate = null
                        processYolbilLocationUpdate(it, tripInfoModel)
                    }
                    pendingDriverLocationUpdate?.let {
                        pendingDriverLocationUpdate = null
                        processDriverLocationUpdate(it, tripInfoModel)
                    }
                    // The scroll reset is posted so it runs after the new content is laid out,
                    // which puts the sheet back at the top.
                    bindingOrNull?.nestedScrollView?.post {
                        bindingOrNull?.nestedScrollView?.scrollTo(0, 0)
                    }
                }
            }
            collectFlow(fareApprovalEvent) { event ->
                event?.contentIfNotHandled?.let {
                    // The fare is narrowed with toInt before going into PaymentConfirmArgsModel;
                    // navigatePaymentConfirm skips it if the sheet is already open.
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
                    // The payment type above is card only when the completion model has
                    // lastFourDigits, otherwise cash. The transfer flag comes from the current
                    // trip info, not from the completion model.
                    val isTransfer = viewModel.tripInfoFlow.value?.peekContent()?.isTransfer == true
                    if (isTransfer) {
                        // For transfer trips the amount is parsed from the totalPrice string and
                        // truncated. For example, "149.75" is sent as 149, and a null or
                        // unparsable value is sent as 0.
                        viewModel.trackEvent(
                            eventName = EventTypesNew.TRANSFER_TRIP_ENDED,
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
                        // Package trips log the courier event and others the trip event.
                        // totalPrice is sent unparsed, and missing values fall back to distance
                        // 0F, amount 0, vehicle id -99 and an empty coupon.
                        viewModel.trackEvent(
                            eventName = (if(tripDetailModel.isPackage) EventTypesNew.COURIER_TRIP_ENDED else EventTypesNew.TRIP_ENDED),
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
                    childToParentInterface?.onRemovePolyline()
                    // The route and markers are removed before any dialog is closed or the review
                    // screen is reached.
                    childToParentInterface?.onStartEndRouteMarkerInfoRemove()

                    // An open payment-confirm sheet is removed first, and the review navigation is
                    // launched in the fragment's lifecycleScope. The other two branches launch
                    // theirs in the view lifecycle scope.
                    if (isCurrentDialogVisible(R.id.paymentConfirmBottomSheetDialog)) {
                        removeCurrentFromBackStack(R.id.paymentConfirmBottomSheetDialog)
                        lifecycleScope.launch {
                            TripEndReviewNavigationDelay500A(this@TripFragment)()
                        }
                    } else if (isCurrentDialogVisible(R.id.dynamicDialogFragmentFR) || 
                               isCurrentDialogVisible(R.id.driverProfileBottomSheetFR) ||
                               isCurrentDialogVisible(R.id.driverBadgeListFR) ||
                               isCurrentDialogVisible(R.id.shareTripStatusBS) ||
                               isCurrentDialogVisible(R.id.transferNotesBottomSheetFR)) {
                        // All five dialog ids are removed in this fixed order, whichever one was
                        // actually showing.
                        removeCurrentFromBackStack(R.id.dynamicDialogFragmentFR)
                        removeCurrentFromBackStack(R.id.driverProfileBottomSheetFR)
                        removeCurrentFromBackStack(R.id.driverBadgeListFR)
                        removeCurrentFromBackStack(R.id.shareTripStatusBS)
                        removeCurrentFromBackStack(R.id.transferNotesBottomSheetFR)
                        viewLifecycleOwner.lifecycleScope.launch {
                            TripEndReviewNavigationDelay500B(this@TripFragment)()
                        }
                    } else {
                        viewLifecycleOwner.lifecycleScope.launch {
                            TripEndReviewNavigationDelay500C(this@TripFragment)()
                        }
                    }
                }
            }
            // The message text is only a trigger: any unhandled non-null event opens the
            // payment-failed dialog.
            collectFlow(paymentFailure) { event ->
                val message = event?.contentIfNotHandled
                if (message != null) {
                    showPaymentFailedDialog()
                }
            }
            collectFlow(navigateOtp) { event ->
                if(event?.contentIfNotHandled != null){
                    // A consumed OTP event goes to the OTP payment screen; the 3D event below
                    // works the same way for the 3D screen.
                    navigateTo(TripFragmentDirections.actionGlobalPaymentOtpFR())
                }
            }
            collectFlow(navigateThreeD) { event ->
                if(event?.contentIfNotHandled !=null){
                    navigateTo(TripFragmentDirections.actionGlobalPaymentThreeDFR())
                }
            }
            // Payment-provider info without an orderNo is dropped; otherwise the instructionless
            // payment starts with the provider and fare from the same event.
            collectFlow(getPaymentProviderInfo) { event ->
                event?.contentIfNotHandled?.let { info ->
                    val orderNo = info.orderNo ?: return@let
                    startInstructionlessPayment(
                        paymentProvider = info.paymentProviderInfoModel,
                        tripFare = info.fare,
                        orderNo = orderNo,
                    )
                }
            }
            // The badge is hidden at zero. Counts 1 to 8 are shown as digits, and 9 or more as
            // "9+"; 12, for example, shows "9+".
            collectFlow(viewModel.unreadMessageCount){ count ->
                val unreadCount = count.toInt()
                binding.chatIbanContainer.chatContainer.notificationCountTextView.visibleIf(unreadCount > 0)
                if (unreadCount > 0) {
                    val displayText =
                        if (unreadCount < 9) unreadCount.toString() else "9+"
                    binding.chatIbanContainer.chatContainer.notificationCountTextView.text = displayText
                }
            }
            // A null value is ignored. Every passenger-info update is forwarded to the widget
            // before the trip state is checked.
            collectFlow(passengerInfoFlow) { passengerInfoModel ->
                passengerInfoModel?.let { info ->

                    viewModel.triggerWidgetData(
                        PassengerInfoData(
                            bookingStatus = info.bookingStatus,
                            tripStatus = info.tripStatus,
                            hasBooking = info.hasBooking ?: false,
                            hasTrip = info.hasTrip ?: false
                        )
                    )

                    // Refresh trip state only when a trip is active
                    if (info.hasTrip == true) {
                        // While a trip is active, its details are fetched again and the result
                        // goes back through tripInfoFlow.
                        getTripInfo()
                    }
                    if (
                        info.hasTrip != true ||
                        info.tripStatus == TripStatus.COMPLETE
                    ) {
                        // No active trip, or trip status 2: clear promo state and the route
                        PromoCodeSessionManager.clearPromoState()
                        // The same clean-up as on trip completion: route line and marker info are
                        // removed before the review navigation.
                        childToParentInterface?.onRemovePolyline()
                        childToParentInterface?.onStartEndRouteMarkerInfoRemove()

                        // With any of the five dialogs showing, all of them are removed and the
                        // review is opened through the 250 helper. Without them,
                        // navigateToTripEndReview runs directly.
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
                                TripEndReviewNavigationDelay250(this@TripFragment)()
                            }
                        } else {
                            viewLifecycleOwner.lifecycleScope.launch {
                                navigateToTripEndReview(viewModel)
                            }
                        }
                    }
                }
            }
            // A call request with a blank or null number is ignored. Otherwise the call permission
            // is requested, and only a granted permission starts the driver call; a denial does
            // nothing.
            collectFlow(viewModel.createCallStateFlow) { event ->
                event?.contentIfNotHandled?.let { callState ->
                    val phoneNumber = callState.phoneNumber
                    if (!phoneNumber.isNullOrBlank()) {
                        permissionHandler.requestCallPermission(
                            fragment = this@TripFragment,
                            onGranted = {
                                callDriver(phoneNumber)
                            },
                            onDenied = {
                            }
                        )
                    }
                }
            }
            // Skipped entirely when isToros is set, and a null value is ignored. Each true or
            // false value restarts the location collector, so switching sources never leaves two
            // collectors in this field.
            collectFlow(viewModel.shouldUseYolbilFlow) { shouldUseYolbil ->
                if (argsModel.isToros) return@collectFlow
                shouldUseYolbil?.let { useYolbil ->
                    locationCollectorsJob?.cancel()
                    locationCollectorsJob = viewLifecycleOwner.lifecycleScope.launch {
                        TripLocationCollector(useYolbil, this@TripFragment)()
                    }
                }
            }
            // Skipped when isToros is set or when the route has no encoded polyline. Trip info is
            // read with peekContent, and the route is dropped if no trip info is held yet.
            collectFlow(viewModel.yolbilRoute) { route ->
                if (argsModel.isToros) return@collectFlow
                if (route?.encodedPolyline.isNullOrEmpty()) return@collectFlow
                val tripInfoEvent = viewModel.tripInfoFlow.value
                val tripInfo = tripInfoEvent?.peekContent() ?: return@collectFlow

                // A missing latitude or longitude becomes 0.0; only a missing start or end point
                // as a whole stops the draw.
                val startPoint = tripInfo.startPoint?.let { LatLng(it.lat ?: 0.0, it.lon ?: 0.0) }
                val endPoint = tripInfo.endPoint?.let { LatLng(it.lat ?: 0.0, it.lon ?: 0.0) }
                val stopPoints = tripInfo.stopsInfo.orEmpty().map { stopInfo ->
                    LatLng(
                        stopInfo.location?.lat ?: 0.0,
                        stopInfo.location?.lon ?: 0.0
                    )
                }
                if (startPoint == null || endPoint == null) return@collectFlow
                // Points outside the valid latitude and longitude ranges are dropped; for example,
                // latitude 95.0 is discarded. The filtered list only feeds the empty check, car
                // position and heading, while onDrawRoute still gets the raw encoded string.
                val decodedPoints = route.encodedPolyline.getAsLatLonList()
                    .filter { point ->
                        point.latitude in -90.0..90.0 &&
                            point.longitude in -180.0..180.0
                    }
                if (decodedPoints.isEmpty()) {
                    Timber.w("TripFragment: decoded polyline is empty or invalid, skipping draw")
                    return@collectFlow
                }
                val markers = BookingMarkers(startPoint, endPoint, stopPoints)
                childToParentInterface?.onDrawRoute(
                    points = route.encodedPolyline,
                    markers = markers,
                    bookingModel = BookingModel(
                        driver = tripInfo.driver,
                        vehicle = tripInfo.vehicle,
                        duration = tripInfo.duration
                    ),
                    mode = RouteDisplayMode.Trip,
                    haveBottomPadding = true
                )

                // The first decoded point is used as the car's position. The animation path joins
                // it onto the polyline drawn before, if any.
                val carLocation = decodedPoints.firstOrNull() ?: return@collectFlow
                val carLocationOnPreviousPolyline = RoutePathHelper.buildPathOnPreviousPolyline(
                    previousPolyline = lastTripPolylineDecoded,
                    newDriverPos = carLocation
                )
                val initialHeading = RoutePathHelper.computeInitialHeading(decodedPoints)
                childToParentInterface
                    ?.onUpdateVehicleLocationInTrip(
                        driverLocation = carLocation,
                        vehicleType = tripInfo.vehicle
                            ?.type ?: TripVehicleTypes.CAR,
                        pathPoints = carLocationOnPreviousPolyline,
                        initialHeading = initialHeading
                    )
                // Stored after the animation call, so the next route animates from this one.
                lastTripPolylineDecoded = decodedPoints

                // The header shows the route's ETA through the strategy's title format.
                binding.mainContainer.tvTitle.text =
                    poKeyStrategy.getDeliveryTimeTitle(route.eta)

                // The ETA is persisted per trip id; setUi prefers it on the next trip-info event
                // over a value computed from stop durations.
                viewModel.saveYolbilEtaToLocal(
                    tripId = tripInfo.id,
                    eta = route.eta
                )

                // Set only while still null. For example, a first remainingTime of "25" fixes the
                // total at 25 even when later routes report less.
                tripTotalMinutes = tripTotalMinutes ?: route.remainingTime.toIntOrNull()
                // The tick reports remaining seconds and distance for the trip; isBooking false
                // marks it as a trip, not a booking.
                viewModel.onYolbilEtaTick(
                    id = tripInfo.id,
                    duration = route.remainingTimeSeconds,
                    distance = route.remainingDistance,
                    isBooking = false
                )
            }
            collectFlow(packageModel) { packageModel ->
                packageModel?.let { model ->
                    viewBindingScope {
                        // The package's SMS code fills the four-digit match code row shown on
                        // courier trips.
                        chatIbanContainer.matchCodeContainer.setCode(model.smsCode)
                    }

                }
            }
            // Every banner state is rendered; renderBanner makes at most one of the three banners
            // visible.
            collectFlow(viewModel.bannerState) { state -> renderBanner(state) }

            collectFlow(viewModel.shareToastEvent) {
                // The toast appears only when the localized text is not empty or blank.
                val msg = PoKeys.get(PoKeyProperties.trustedContactsShareLocationToast)
                if (msg.isNotEmptyOrBlank()) showCustomToast(msg)
            }

            collectFlow(viewModel.shareMyLocationEvent) { model ->
                model.topicName?.let { openNativeShareSheet(it) }
            }
        }
    }

    // Results handed back by the Masterpass payment screen
    private fun observeMasterpassResults() {
        getPopBackBundleOnce("masterpassToken", String::class.java) { token ->
            if (token.isNotEmpty()) {
                viewModel.commitPurchase(CommitPurchaseRequest(token))
            }
        }
        getPopBackBundleOnce("masterpassError", Boolean::class.java) { error ->
            if (error) {
                viewModel.getNotifyPaymentFailed()
            }
        }
    }

    private fun initAdapter(tripAdapterModel: List<TripAdapterModel>) {
        // Both callbacks act only for TAG trips whose current trip info says isReservation is
        // false. With no trip info the check fails and the tap does nothing.
        tripAddressAdapter = TripAddressAdapter(
            onChangeAddress = { model ->
                if (argsModel.businessType == BusinessType.TAG) {
                    val tripInfo = viewModel.tripInfoFlow.value?.peekContent()
                    if (tripInfo?.isReservation == false) {
                        // The picker opens in change mode at the tapped stop's order, or at 0 when
                        // the order is missing.
                        navigateToAddressPointPicker(false, model.order ?: 0)
                    }
                }
            },
            onEditAddress = { model ->
                if (argsModel.businessType == BusinessType.TAG) {
                    val tripInfo = viewModel.tripInfoFlow.value?.peekContent()
                    if (tripInfo?.isReservation == false) {
                        // The add-new-stop placeholder is left out. Exactly two real stops open
                        // the single-address editor, and any other count opens the multi-stop
                        // editor.
                        val realStops = viewModel.mapStopsToAdapterModel(type = argsModel.businessType)
                            .filter { !it.isAddNewStop }

                        if (realStops.size == 2) {
                            navigateToSelectAddressForTripEdit()
                        } else {
                            navigateToMultiStopForTripEdit()
                        }
                    }
                }
            },
            type = argsModel.businessType
        )
        // A new adapter is attached on every call; the layout manager is also recreated, and
        // setHasFixedSize declares that item changes do not resize the list.
        binding.rvAddress.adapter = tripAddressAdapter
        binding.rvAddress.layoutManager = LinearLayoutManager(requireContext())
        binding.rvAddress.setHasFixedSize(true)
        tripAddressAdapter?.submitList(tripAdapterModel)
    }

    private fun navigateToAddressPointPicker(isEditAddress: Boolean, position: Int) {
        // Stops are rebuilt from the view model instead of the adapter, so the picker gets the
        // same filtered list as the edit callback.
        val stopsList = viewModel.mapStopsToAdapterModel(type = argsModel.businessType)
            .filter { !it.isAddNewStop }
        val tripInfo = viewModel.tripInfoFlow.value?.peekContent()

        // Positions are renumbered from 0 after filtering. Remove shows only above two stops, so the
        // list can't be shrunk below two.
        val pickerStopsList = stopsList.mapIndexed { index, item ->
            MyAddressesModel(
                title = item.mainText,
                mainText = item.mainText,
                placeId = item.placeId,
                location = MyLocation(
                    latitude = item.lat,
                    longitude = item.lon,
                ),
                selectAddressType = item.selectAddressType,
                positionInList = index,
                isCloseIconVisible = stopsList.size > 2,
                isArrived = item.isArrived == true
            )
        }

        // Up to two stops are allowed when remainingRouteChangeCount is missing; the trip id is
        // passed as a String, or null without trip info.
        val safeArgs = AddressPointPickerArgsModel(
            type = argsModel.businessType,
            pickerPosition = position,
            tripStops = pickerStopsList,
            isEditAddress = isEditAddress,
            totalPrice = tripInfo?.price,
            tripId = tripInfo?.id?.toString(),
            maxNumberOfStops = tripInfo?.remainingRouteChangeCount ?: 2
        )

        // Passed under "argsModel" with an action id rather than a generated direction.
        val bundle = bundleOf("argsModel" to safeArgs)
        safeNavigate(R.id.action_tripFragment_to_addressPointPickerFR, bundle)
    }

    private fun navigateToSelectAddressForTripEdit() {
        val stopsList = viewModel.mapStopsToAdapterModel(type = argsModel.businessType)
            .filter { !it.isAddNewStop }
        val tripInfo = viewModel.tripInfoFlow.value?.peekContent()

        // The single-address editor gets the raw stop models plus trip id, price and remaining
        // change count, with the same default of 2.
        val bundle = bundleOf(
            "isCameFromTrip" to true,
            "stops" to ArrayList(stopsList),
            "tripId" to tripInfo?.id?.toString(),
            "totalPrice" to tripInfo?.price,
            "remainingRouteChangeCount" to (tripInfo?.remainingRouteChangeCount ?: 2)
        )

        safeNavigate(R.id.action_tripFragment_to_selectAddressFR, bundle)
    }

    private fun navigateToMultiStopForTripEdit() {
        val stopsList = viewModel.mapStopsToAdapterModel(type = argsModel.businessType)
            .filter { !it.isAddNewStop }

        val tripInfo = viewModel.tripInfoFlow.value?.peekContent()

        // Builds the same address models as navigateToAddressPointPicker: positions numbered from
        // 0, and remove icons only when there are more than two stops.
        val myAddressStops = stopsList.mapIndexed { index, item ->
            MyAddressesModel(
                title = item.mainText,
                mainText = item.mainText,
                placeId = item.placeId,
                location = MyLocation(
                    latitude = item.lat,
                    longitude = item.lon,
                ),
                selectAddressType = item.selectAddressType,
                positionInList = index,
                isCloseIconVisible = stopsList.size > 2,
                isArrived = item.isArrived == true
            )
        }

        // isTrip and isToros tell the multi-stop screen it is editing a running trip; the stop
        // limit again defaults to 2.
        val multiStopArgs = MultiStopArgsModel(
            type = argsModel.businessType,
            initialAddresses = myAddressStops,
            isTrip = true,
            maxNumberOfStops = tripInfo?.remainingRouteChangeCount ?: 2,
            totalPrice = tripInfo?.price,
            tripId = tripInfo?.id?.toString(),
            isToros = argsModel.isToros,
        )

        val action = TripFragmentDirections.actionTripFragmentToMultiStopFR(multiStopArgs)
        safeNavigate(action)
    }

    // Fills the trip screen: header title, chat and IBAN container, driver and vehicle
    // details, transfer notes, discount banner and the payment related prompts.
    private fun setUi(
        tripInfoModel: TripInfoModel,
        stops: List<TripAdapterModel>
    ) = with(binding) {
        with(mainContainer) {
            // Read from the flow's current value rather than the parameter. It is false when there
            // is no trip info, no driver, or hasBooking is not true.
            val hasBooking =
                viewModel.tripInfoFlow.value?.peekContent()
                    ?.takeIf { it.driver != null }
                    ?.driver?.hasBooking == true
            updateChatContainerVisibility(hasBooking)
            // The title takes the persisted Yolbil ETA when present. Otherwise it uses the first
            // stop with isArrived false, adding its duration to the start date, then the trip
            // duration, then an empty string.
            val persistedEta = viewModel.getPersistedYolbilEta(tripInfoModel.id)
            if (persistedEta != null) {
                tvTitle.text = poKeyStrategy.getDeliveryTimeTitle(persistedEta)
            } else {
                // Only an explicit false counts as not arrived, so stops with a null isArrived are
                // skipped.
                val activeStop = stops.firstOrNull { it.isArrived == false }
                val eta = activeStop?.duration
                    ?.let { it.toInt().calculateArrivalTime(tripInfoModel.startDate) }
                    ?: tripInfoModel.duration?.let { it.calculateArrivalTime(tripInfoModel.startDate) }
                    .orEmpty()
                tvTitle.text = poKeyStrategy.getDeliveryTimeTitle(eta)
            }
            with(chatIbanContainer) {
                // The whole chat and IBAN block is shown on every trip-info event; the rows inside
                // it are toggled one by one below.
                root.visible()
                chatContainer.messageTextView.text = poKeyStrategy.chatPlaceholder
                // The score is formatted for display; with no score the star label is empty.
                nameContainer.tvStar.text = tripInfoModel.driver?.score?.formatScore().orEmpty()
                val driverName = tripInfoModel.driver?.name
                val driverSurname = tripInfoModel.driver?.surname
                // With either name part blank, the name row is hidden. Otherwise the full display
                // name is used when the setting allows and the name is not blank; if not, initials
                // are built from the first letters, so "e" and "k" become "E.K.".
                if (driverName.isNullOrBlank() || driverSurname.isNullOrBlank()) {
                    nameContainer.tvDriverName.gone()
                } else {
                    val displayName = tripInfoModel.driver?.displayName
                    val shouldShowFullName =
                        viewModel.showDriverName() && !displayName.isNullOrBlank()

                    nameContainer.tvDriverName.text = if (shouldShowFullName) {
                        tripInfoModel.driver?.displayName
                    } else {
                        val name = tripInfoModel.driver?.name
                        val surname = tripInfoModel.driver?.surname
                        val nameChar = name?.firstOrNull()?.uppercaseChar() ?: ""
                        val surnameChar = surname?.firstOrNull()?.uppercaseChar() ?: ""
                        "$nameChar.$surnameChar."
                    }
                    nameContainer.tvDriverName.visible()
                }
                // The favorite badge and its label follow the trip's favoriteDriver flag.
                nameContainer.favoriteDriverBadge.visibleIf(tripInfoModel.favoriteDriver)
                nameContainer.tvFavoriteDriver.text = PoKeys.get(PoKeyProperties.tripFavDriverLabel)
                // The vehicle line needs the setting plus brand, model and color all non-blank,
                // joined by spaces; if any part is missing, the line is hidden.
                if (viewModel.showDriverVehicleModel() &&
                    !tripInfoModel.vehicle?.brand.isNullOrBlank() &&
                    !tripInfoModel.vehicle?.model.isNullOrBlank() &&
                    !tripInfoModel.vehicle?.color.isNullOrBlank()
                ) {
                    nameContainer.tvVehicleName.text =
                        "${tripInfoModel.vehicle?.brand} ${tripInfoModel.vehicle?.model} ${tripInfoModel.vehicle?.color}"
                    nameContainer.tvVehicleName.visible()
                } else {
                    nameContainer.tvVehicleName.gone()
                }
                // The plate box needs the setting and a non-blank plate.
                if (viewModel.showDriverPlateNumber() &&
                    !tripInfoModel.vehicle?.plate.isNullOrBlank()
                ) {
                    nameContainer.tvPlate.text = tripInfoModel.vehicle?.plate
                    nameContainer.llPlate.visible()
                } else {
                    nameContainer.llPlate.gone()
                }
                // With a photo, the driver info block gets the spacing_2 start margin. With no
                // photo, or with photos turned off, the margin is 0, so the text moves to the
                // edge.
                if (viewModel.showDriverPhoto()) {
                    if (!tripInfoModel.driver?.selfie.isNullOrBlank()) {
                        nameContainer.driverPhoto.visible()
                        viewModel.glideProvider
                            .setCircleCrop()
                            .load(tripInfoModel.driver?.selfie, nameContainer.driverPhoto)

                        val params =
                            nameContainer.llDriverInfo.layoutParams as ConstraintLayout.LayoutParams
                        params.marginStart =
                            resources.getDimensionPixelSize(com.bridatix.resource.R.dimen.spacing_2)
                        nameContainer.llDriverInfo.layoutParams = params
                    } else {
                        nameContainer.driverPhoto.gone()
                        val params =
                            nameContainer.llDriverInfo.layoutParams as ConstraintLayout.LayoutParams
                        params.marginStart = 0
                        nameContainer.llDriverInfo.layoutParams = params
                    }
                } else {
                    nameContainer.driverPhoto.gone()
                    val params =
                        nameContainer.llDriverInfo.layoutParams as ConstraintLayout.LayoutParams
                    params.marginStart = 0
                    nameContainer.llDriverInfo.layoutParams = params
                }
                // The match-code row and its label exist only for courier trips.
                matchCodeContainer.root
                    .visibleIf(argsModel.businessType == BusinessType.COURIER)
                if (argsModel.businessType == BusinessType.COURIER) {
                    matchCodeContainer.tvMatch.text = PoKeys.get(PoKeyProperties.courierDeliveryCode)
                }
                // The IBAN copy row is visible only when the trip carries a non-blank IBAN.
                val hasIban = !tripInfoModel.iban.isNullOrBlank()
                ibanCopyContainer.root.visibleIf(hasIban)
                // For package trips the vehicle type is first adjusted for courier display, and
                // its id picks the label.
                nameContainer.tvVehicleType.setVehicleType(
                    tripInfoModel.vehicle?.type
                        ?.let { it.manipulateVehicleTypeForCourier(tripInfoModel.isPackage) }?.id
                )
                // Badges are fetched again on every trip-info event that has an id; the result
                // comes back on driverBadgesFlow.
                tripInfoModel.id?.let { tripId ->
                    viewModel.fetchDriverBadges(tripId, tripInfoModel.driver?.uuid)
                }
            }
            // The safety banner check runs here as well as in the one-minute loop, so a trip-info
            // event updates the banner at once.
            viewModel.isTimeToShowSafetyBanner()
            // The support row is titled for the chatbot when it is active, or as regular support
            // otherwise.
            supportContainer.tvTitle.text = if (viewModel.isChatBotActive()) {
                PoKeys.get(PoKeyProperties.chatbotButtonName)
            } else {
                PoKeys.get(PoKeyProperties.bookingSupportButtonTitle)
            }
            shareTripContainer.tvTitle.text =
                PoKeys.get(PoKeyProperties.trustedContactsInTripButton)
            shareTripContainer.ivStart.setSafeDrawable(com.bridatix.resource.R.drawable.ic_share_always)
            // Sharing the trip needs trusted contacts enabled, a TAG trip, and a trip that is not
            // a reservation.
            shareTripContainer.root.visibleIf(
                viewModel.isTrustedContactsEnabled() &&
                        argsModel.businessType == BusinessType.TAG &&
                        !tripInfoModel.isReservation
            )
            // Tapping transfer notes passes the transfer id, then the trip id, then -1 as the id,
            // with the current notes and a true flag.
            val isTransfer = tripInfoModel.isTransfer
            with(transferNotesContainer) {
                root.visibleIf(isTransfer)
                if (isTransfer) {
                    tvTitle.text = PoKeys.get(PoKeyProperties.searchDriverTransferTitle)
                    ivStart.setSafeDrawable(com.bridatix.resource.R.drawable.ic_comment)
                    root.setSafeOnClickListener {
                        navigateTo(
                            TripFragmentDirections
                                .actionGlobalTransferNotesBottomSheetFR(
                                    tripInfoModel.transfer?.transferId ?: tripInfoModel.id
                                    ?: -1,
                                    tripInfoModel.transfer?.transferNotes,
                                    true
                                )
                        )
                    }
                }
            }
            cancelBookingContainer.ivStart.setSafeDrawable(com.bridatix.resource.R.drawable.ic_cancel_ride)
            // Fraud trips never show the discount. Otherwise the campaign name is shown, and with
            // no campaign the row is hidden.
            if (tripInfoModel.isFraud == true) {
                layoutDiscount.root.gone()
            } else {
                tripInfoModel.campaign?.let {
                    layoutDiscount.tvTitleText.text = (it.campaignName ?: "").toString()
                    layoutDiscount.root.visible()
                } ?: layoutDiscount.root.gone()
            }
            setPaymentMethodUi(tripInfoModel)
            navigateCardScreen(tripInfoModel)

            // The approval sheet opens only if the status asks for fare approval, the trip has not
            // completed, and the flag flips from false to true here.
            if (tripInfoModel.status == TripStatus.FARE_APPROVAL_REQUIRED &&
                viewModel.completeTrip.value == null &&
                hasSeenApprovalDialog.compareAndSet(false, true)
            ) {
                navigatePaymentConfirm(tripInfoModel.currentFare.toInt())
            }
            // Instructionless payment needs isInstruction explicitly false and the in-payment
            // status. The view model's flag is flipped from true to false, so the provider info is
            // requested once until the flag is set to true again.
            val noInstruction = tripInfoModel.bookingPaymentInfo?.detail?.isInstruction == false
            if (noInstruction && tripInfoModel.status == TripStatus.INPAYMENTPROCESS) {
                if (viewModel.isPaymentProviderInfo
                        .compareAndSet(true, false)
                ) {
                    viewModel.getPaymentProviderInfo()
                }
            }
        }
    }

    private fun navigateToDriverProfile(tripInfoModel: TripInfoModel, badgesInfo: DriverBadgesInfoModel) {
        // Callers already check the badge content; this guard keeps the profile from opening with
        // no badges.
        if (!badgesInfo.hasContent()) return
        val driver = tripInfoModel.driver
        // Initials such as "A.B." are only built when both name and surname are present
        val driverInitials = if (!driver?.name.isNullOrBlank() && !driver?.surname.isNullOrBlank()) {
            "${driver?.name?.firstOrNull()?.uppercaseChar() ?: ""}.${driver?.surname?.firstOrNull()?.uppercaseChar() ?: ""}."
        } else {
            null
        }
        // Joins whichever of brand, model and color exist; brand and color alone give "Brand
        // Color". An empty result turns into null, unlike setUi, which needs all three parts.
        val vehicleName = listOfNotNull(
            tripInfoModel.vehicle?.brand,
            tripInfoModel.vehicle?.model,
            tripInfoModel.vehicle?.color
        ).joinToString(" ").takeUnless { it.isBlank() }
        // The arguments are positional, so their order must match the DriverProfileArgsModel
        // constructor. The initials use the same rule as setUi, and the four visibility settings
        // are passed through.
        val model = DriverProfileArgsModel(
            driver?.displayName,
            driverInitials,
            driver?.score,
            driver?.selfie,
            vehicleName,
            tripInfoModel.vehicle?.plate,
            tripInfoModel.vehicle?.type?.let {
                it.manipulateVehicleTypeForCourier(tripInfoModel.isPackage)
            }?.name,
            tripInfoModel.vehicle?.type?.let {
                it.manipulateVehicleTypeForCourier(tripInfoModel.isPackage)
            }?.id,
            badgesInfo.badges,
            badgesInfo.tier,
            "Trip",
            argsModel.businessType.name,
            tripInfoModel.favoriteDriver,
            PoKeys.get(PoKeyProperties.tripFavDriverLabel),
            viewModel.showDriverName(),
            viewModel.showDriverPhoto(),
            viewModel.showDriverVehicleModel(),
            viewModel.showDriverPlateNumber(),
        )
        safeNavigate(
            com.bridatix.login.R.id.action_global_driverProfileBottomSheetFR,
            bundleOf("argsModel" to model)
        )
    }

    private fun updateChatContainerVisibility(hasBooking: Boolean) {
        viewBindingScope {
            // Without a booking the chat row is shown. On courier trips the call-courier row takes
            // its place when a booking exists. The isChatChannelClosed collector in onStart also
            // writes the chat row's visibility, so the last write wins.
            chatIbanContainer.chatContainer.root.visibleIf(!hasBooking)
            if (argsModel.businessType == BusinessType.COURIER)
                binding.callCourierContainer.root.visibleIf(hasBooking)
        }
    }

    private fun setPaymentMethodUi(tripInfoModel: TripInfoModel) {
        viewBindingScope {
            layoutCard.apply {
                val paymentMethodType = tripInfoModel.bookingPaymentInfo?.type
                val cardDetail = tripInfoModel.bookingPaymentInfo?.detail
                val campaignDetail = tripInfoModel.campaign
                // discountedPrice is the campaign's priceBeforeCampaign, set only when the
                // campaign has a price and the trip is not fraud; it is shown struck through.
                val discountedPrice = if (tripInfoModel.isFraud == true) null
                else campaignDetail?.price?.let { campaignDetail.priceBeforeCampaign }
                val price = tripInfoModel.price.toString().addTurkishLiraSymbol()
                // Only a non-null type equal to the cash type counts as cash; a missing type falls
                // into the cash display branch below.
                val isCash =
                    paymentMethodType != null && paymentMethodType == PaymentMethodTypes.CASH.type
                val vehicleType = tripInfoModel.vehicle?.type

                divider.gone()

                // The arrow is shown for taxis with the card config enabled and is never hidden
                // here.
                if (vehicleType == TripVehicleTypes.TAXI && viewModel.cardConfig().value == true) {
                    ivArrowRight.visible()
                }
                ivCardRecurringIcon.gone()
                ivCardDefaultIcon.gone()
                tvPrice.visible()
                tvPrice.setTextAppearance(com.bridatix.resource.R.style.heading_M)

                // A card shows its label, number and provider icon, with provider 0 when unknown.
                // Cash shows the cash label, hides the number and uses the provider-0 icon.
                if (!isCash && paymentMethodType != null) {
                    tvCardName.text = cardDetail?.cardLabel ?: ""
                    tvCardNumber.text = cardDetail?.cardNumber
                    tvCardNumber.visible()
                    tvPrice.text = price

                    val cardProvider = cardDetail?.cardProvider ?: 0
                    ivCardIcon.setImageResource(setCreditCardImage(cardProvider))
                } else {
                    tvCardName.text = PoKeys.get(PoKeyProperties.paymentOptionsCash)
                    tvCardNumber.gone()
                    tvPrice.text = price
                    ivCardIcon.setImageResource(setCreditCardImage(0))
                }

                // The strikethrough covers the whole text; for example, 180 shows as "₺180"
                // crossed out.
                if (discountedPrice != null) {
                    val originalPriceText = "₺${discountedPrice}"
                    val spannable = SpannableString(originalPriceText)
                    spannable.setSpan(StrikethroughSpan(), 0, spannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    tvDiscountedPrice.text = spannable
                    tvDiscountedPrice.visible()
                } else {
                    tvDiscountedPrice.gone()
                }

                // Accessibility text is set from the same values; the card views are then
                // registered again for session-replay masking.
                configurePaymentCardAccessibility(isCash, cardDetail, price, discountedPrice)
                maskPaymentSensitiveViews()
            }
        }
    }

    private fun registerSessionReplayMasking() {
        viewBindingScope {
            // These views hold card, driver, plate, match-code and IBAN data, and are all
            // registered under the sensitive-views scope.
            registerSessionReplaySensitiveViews(
                arrayOf(
                    layoutCard.tvCardNumber,
                    layoutCard.tvCardName,
                    chatIbanContainer.nameContainer.tvDriverName,
                    chatIbanContainer.nameContainer.driverPhoto,
                    chatIbanContainer.nameContainer.tvPlate,
                    chatIbanContainer.matchCodeContainer.code1.tvCode,
                    chatIbanContainer.matchCodeContainer.code2.tvCode,
                    chatIbanContainer.matchCodeContainer.code3.tvCode,
                    chatIbanContainer.matchCodeContainer.code4.tvCode,
                    chatIbanContainer.ibanCopyContainer.tvIban,
                ),
                scope = SessionReplayMaskScope.SENSITIVE_VIEWS,
            )
        }
    }

    private fun maskPaymentSensitiveViews() {
        viewBindingScope {
            // Registers the two card text views again after every payment redraw.
            registerSessionReplaySensitiveViews(
                arrayOf(layoutCard.tvCardNumber, layoutCard.tvCardName),
                scope = SessionReplayMaskScope.SENSITIVE_VIEWS,
            )
        }
    }

    internal fun maskAddressRow(view: View) {
        // Masks one view under the same scope; the method is internal so code outside this class
        // can pass a view in.
        registerSessionReplaySensitiveViews(arrayOf(view), scope = SessionReplayMaskScope.SENSITIVE_VIEWS)
    }

    // ========== ParentToChildInterface Implementation ==========

    override fun getParentResult(key: String, data: Bundle) {
        // "back_press_result" leaves for the main screen. "overlay" hides the safety and locate
        // buttons when overlayVisible is true and shows them otherwise. Unknown keys are ignored.
        when (key) {
            "back_press_result" -> navToMain()
            "overlay" -> { if (data.getBoolean("overlayVisible")) hideButtonsOnBottomSheetExpand() else showButtonsOnBottomSheetCollapse()}
            "current_location" -> handleCurrentLocation(data)
        }
    }

    private fun handleCurrentLocation(data: Bundle) {
        // A missing location is ignored. Otherwise it is stored as a new Event and reported as the
        // passenger's position.
        val currentLocation = data.getParcelable<LatLng>("currentLocation")
        currentLocation?.let {
            viewModel.currentLocation.value = Event(it)
            viewModel.onPassengerLocationUpdate(it)
        }
    }

    /**
     * Sends the back-button event with the trip page name, clears route and markers, then
     * navigates to the main screen.
     */
    private fun navToMain() {
        // Track back button clicked for trip
        viewModel.trackEvent(EventTypesNew.BACK_BUTTON_CLICKED, mapOf(PropertyName.PAGE_NAME.toString() to "TRIP"))
        childToParentInterface?.onRemovePolyline()
        childToParentInterface?.onStartEndRouteMarkerInfoRemove()
        safeNavigate(TripFragmentDirections.actionTripFragmentToMainFr())
    }

    private fun navigateCardScreen(tripInfoModel: TripInfoModel) {
        // The card row is tappable only for taxis with the card config. The payment method falls
        // back to credit card, and the campaign title goes in the cash or card slot to match it.
        if (tripInfoModel.vehicle?.type == TripVehicleTypes.TAXI
            && viewModel.cardConfig().value == true
        ) {
            binding.layoutCard.root.setOnClickListener {
                val paymentMethod = tripInfoModel.bookingPaymentInfo?.type
                    ?: PaymentMethodTypes.CREDIT_CARD.type
                val campaignName = tripInfoModel.campaign?.campaignName.orEmpty()
                val isCash = paymentMethod == PaymentMethodTypes.CASH.type
                findNavController().navigate(
                    TripFragmentDirections.actionGlobalPaymentMethodFR(
                        PaymentMethodArgsModel(
                            "isCameFromBookingOrTrip",
                            isCashVisible = viewModel.cashConfig().value ?: false,
                            tripVehicleTypes = tripInfoModel.vehicle?.type,
                            campaignVisible = tripInfoModel.campaign != null &&
                                tripInfoModel.isFraud != true,
                            cashCampaignTitle = if (isCash) campaignName else "",
                            cardCampaignTitle = if (isCash) "" else campaignName,
                            campaignPaymentMethod = paymentMethod,
                        ),
                    )
                )
            }
        }
    }

    private fun securityNavigate() {
        // Logs the safety click, then opens the security center with vehicle type, driver score
        // and the progress percentage, which is null when unknown.
        binding.tvSafety.setSafeOnClickListener {
            viewModel.trackEvent(
                eventName = EventTypesNew.TAG_SAFETY_BUTTON_CLICKED,
                eventProperties = mapOf(
                    PropertyName.TRIGGER_POINT.toString() to triggerPoint,
                )
            )
            val tripInfo = viewModel.tripInfoFlow.value?.peekContent()
            val model = SecurityCenterArgsModel(
                type = argsModel.businessType,
                status = "Trip",
                actionType = "Clicked",
                vehicleType = tripInfo?.vehicle?.type?.id,
                driverRate = tripInfo?.driver?.score,
                progress = resolveTripProgressMinutes(),
            )
            safeNavigate(
                TripFragmentDirections.actionGlobalSecurityCenterBottomSheetDialog(
                    argsModel = model,
                )
            )
        }
    }

    private fun copyIban() {
        binding.chatIbanContainer.ibanCopyContainer.root.setOnClickListener {
            // Copies the current IBAN, or an empty string without trip info, and always shows the
            // copy toast.
            requireContext().copyToClipBoard(viewModel.tripInfoFlow.value?.peekContent()?.iban.orEmpty())
            showCustomToast(PoKeys.get(PoKeyProperties.tripCopyIbanToastMessage))
        }
    }

    private fun chatClick() {
        binding.chatIbanContainer.chatContainer.messageContainer.setOnClickListener {
            // Navigation to chat goes through safeExecuteOnDestination with the trip destination
            // id; the driver name is read at tap time.
            safeExecuteOnDestination(
                R.id.tripFragment,
            ) {
                safeNavigate(
                    direction = TripFragmentDirections.actionTripFragmentToChatFR(
                        argsModel = ChatArgsModel(
                            businessType = argsModel.businessType,
                            driverName = viewModel.tripInfoFlow.value?.peekContent()?.driver?.displayName,
                            isToros = argsModel.isToros,
                        )
                    )
                )
            }
        }
    }

    private fun callCourierClick() {
        viewBindingScope {
            // The courier row and the call icon below both call createCall. The answer comes
            // through createCallStateFlow, which handles the permission and dials.
            callCourierContainer.root.setOnClickListener {
                viewModel.createCall()
            }
        }
    }

    private fun setupCallCourierLayout() {
        viewBindingScope {
            callCourierContainer.messageTextView.text = PoKeys.get(PoKeyProperties.chatCallCourierButtonTitle)
        }
    }

    private fun createCallClickListener() {
        binding.chatIbanContainer.chatContainer.callImageView.setOnClickListener {
            viewModel.createCall()
        }
    }

    private fun setSafetyBannerClickListener() {
        // The night banner opens the security center with only the business type. The all-time
        // banner asks the view model to share the location, which returns on shareMyLocationEvent
        // and opens the share sheet.
        bindingOrNull?.chatIbanContainer?.safetyBanner?.root?.setOnClickListener {
            viewModel.trackEvent(EventTypesNew.TAG_SHARE_YOUR_NIGHT_TRIP_CLICKED)
            val model = SecurityCenterArgsModel(
                type = argsModel.businessType,
            )
            safeNavigate(
                TripFragmentDirections.actionGlobalSecurityCenterBottomSheetDialog(
                    argsModel = model,
                )
            )
        }
        bindingOrNull?.chatIbanContainer?.allTimeSafetyBanner?.root?.setOnClickListener {
            viewModel.trackEvent(EventTypesNew.TAG_SHARE_YOUR_TRIP_CLICKED)
            viewModel.shareMyLocation()
        }

        bindingOrNull?.chatIbanContainer?.shareTripContactsBanner?.btnShare?.setOnClickListener {
            // Taps are ignored unless the banner is in pre-share state. Two or fewer eligible
            // contacts are shared with at once; more open the contact sheet with the IDs already
            // shared.
            val preShare = viewModel.bannerState.value as? TripBannerState.ShareTripPreShare ?: return@setOnClickListener
            if (preShare.eligibleContacts.size <= 2) {
                viewModel.shareWithAllEligible()
            } else {
                safeNavigate(
                    TripFragmentDirections.actionGlobalShareTripStatusBS(
                        argsModel = ShareTripStatusArgsModel(
                            fromBanner = true,
                            alreadySharedIds = viewModel.alreadySharedIds.value.toList(),
                        )
                    )
                )
            }
        }
    }

    // Names longer than the limit are cut and end with an ellipsis.
    private fun truncateBannerName(name: String, max: Int = 8): String =
        if (name.length > max) name.take(max) + "…" else name

    /**
     * Two or fewer contacts are named in the header, each cut by truncateBannerName; for example,
     * a ten-letter name keeps eight letters plus "…". More contacts use a fixed header.
     */
    private fun postShareHeaderText(contacts: List<TrustedContactItem>): String =
        if (contacts.size <= 2) {
            PoKeys.withArgs(
                "trustedContactsTripHeader1",
                contacts.joinToString(", ") { truncateBannerName(it.name) },
            )
        } else {
            PoKeys.get(PoKeyProperties.trustedContactsTripHeader2)
        }

    /**
     * The same naming rule as the post-share header, using the pre-share text keys.
     */
    private fun preShareHeaderText(contacts: List<TrustedContactItem>): String =
        if (contacts.size <= 2) {
            PoKeys.withArgs(
                "trustedContactsTripHeader1PreText",
                contacts.joinToString(", ") { truncateBannerName(it.name) },
            )
        } else {
            PoKeys.get(PoKeyProperties.trustedContactsTripHeader2PreText)
        }

    private fun renderBanner(state: TripBannerState) {
        viewBindingScope {
            val nightRoot = chatIbanContainer.safetyBanner.root
            val allTimeRoot = chatIbanContainer.allTimeSafetyBanner.root
            val shareRoot = chatIbanContainer.shareTripContactsBanner.root

            // Hidden hides all three banners, and every other state shows exactly one of them. The
            // share banner switches between the share button and the success text.
            when (state) {
                is TripBannerState.Hidden -> {
                    nightRoot.gone()
                    allTimeRoot.gone()
                    shareRoot.gone()
                }
                is TripBannerState.NightSafety -> {
                    nightRoot.visible()
                    allTimeRoot.gone()
                    shareRoot.gone()
                }
                is TripBannerState.AllTimeSafety -> {
                    nightRoot.gone()
                    allTimeRoot.visible()
                    shareRoot.gone()
                }
                is TripBannerState.ShareTripPreShare -> {
                    nightRoot.gone()
                    allTimeRoot.gone()
                    shareRoot.visible()

                    chatIbanContainer.shareTripContactsBanner.btnShare.visible()
                    chatIbanContainer.shareTripContactsBanner.tvSharedSuccess.gone()
                    chatIbanContainer.shareTripContactsBanner.tvShareDescription.text =
                        preShareHeaderText(state.eligibleContacts)

                    chatIbanContainer.shareTripContactsBanner.tvShareLabel.text =
                        PoKeys.get(PoKeyProperties.trustedContactsTripButton)
                }
                is TripBannerState.ShareTripPostShare -> {
                    nightRoot.gone()
                    allTimeRoot.gone()
                    shareRoot.visible()

                    chatIbanContainer.shareTripContactsBanner.btnShare.gone()
                    chatIbanContainer.shareTripContactsBanner.tvSharedSuccess.visible()
                    chatIbanContainer.shareTripContactsBanner.tvShareDescription.text =
                        postShareHeaderText(state.sharedContacts)

                    chatIbanContainer.shareTripContactsBanner.tvSharedLabel.text =
                        PoKeys.get(PoKeyProperties.trustedContactsTripButtonPassive)
                }
            }
        }
    }

    private fun openNativeShareSheet(topicName: String) {
        val passengerFirstName = viewModel.passengerFirstName()
        val trackUrl = StaticUrls.getShareLocationUrl(topicName)
        // The message puts the passenger's first name and a tracking URL built from the topic name
        // into the strategy's share text.
        val message = poKeyStrategy.shareLocationText(passengerFirstName, trackUrl)

        val sendIntent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, message)
        }
        // The chooser has no title; without an activity to handle it, the exception is printed and
        // nothing else happens.
        val shareIntent = Intent.createChooser(sendIntent, null)
        try {
            startActivity(shareIntent)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }

    private fun navigatePaymentConfirm(fare: Int) {
        // Nothing happens if the sheet is already open. An open driver-profile or badge-list sheet
        // is popped first, so the payment sheet is not stacked on it.
        if (isCurrentDialogVisible(R.id.paymentConfirmBottomSheetDialog)) return
        if (
            isCurrentDialogVisible(R.id.driverProfileBottomSheetFR) ||
            isCurrentDialogVisible(R.id.driverBadgeListFR)
        ) {
            navigateBack()
        }
        // Without trip payment info, a BookingPaymentInfoModel(0, null) is passed so the sheet
        // always gets a value.
        safeNavigate(
            direction = TripFragmentDirections.actionGlobalPaymentConfirmBottomSheetDialog(
                argsModel = PaymentConfirmArgsModel(
                    fare = fare,
                    paymentInfoModel = viewModel.tripInfoFlow.value?.peekContent()?.bookingPaymentInfo
                        ?: BookingPaymentInfoModel(0, null),
                ),
            ),
        )
    }

    private fun showPaymentFailedDialog() {
        // The key "paymentFailTrip" ties this dialog to the result listener in
        // navigateDialogPaymentMethod, which opens the payment-method screen on approve.
        val args = DynamicDialogsArgsModel(
            blockBackgroundTouches = false,
            icon = com.bridatix.resource.R.drawable.ic_payment_fail,
            titleText = PoKeys.get(PoKeyProperties.paymentFailedTitle),
            titleTextColor = com.bridatix.resource.R.color.text_primary,
            descriptionText = PoKeys.get(PoKeyProperties.paymentMethodFailedMessage),
            descriptionColor = com.bridatix.resource.R.color.text_primary,
            approveButtonText = PoKeys.get(PoKeyProperties.bottomSheetSelectAnotherPaymentMethodButtonTitle),
            approveButtonTextColor = null,
            isApproveClickVisibility = true,
            isCancelClickVisibility = true,
            isCanceledOnTouchOutside = false,
            isCancelable = true,
            key = "paymentFailTrip",
        )
        viewModel.trackEvent(
            eventName = EventTypesNew.PAYMENT_FAIL_AMPL,
            eventProperties = mapOf(
                PropertyName.TRIGGER_POINT.toString() to triggerPoint,
            )
        )
        val action = DispatchFRDirections.actionGlobalDynamicDialogFR(argsModel = args)
        findNavController().navigate(action)
    }

    private fun navigateDialogPaymentMethod() {
        getParentResultExt("paymentFailTrip") {
            val bundle = it ?: return@getParentResultExt
            // Only an approve result continues. The payment type falls back to credit card, and
            // the campaign title goes in the cash or card slot to match it.
            if (bundle.getBoolean("result_key")) {
                val tripInfo = viewModel.tripInfoFlow.value?.peekContent()
                val paymentTypeInteger =
                    tripInfo?.bookingPaymentInfo?.type ?: PaymentMethodTypes.CREDIT_CARD.type
                val isCashPayment =
                    paymentTypeInteger == PaymentMethodTypes.CASH.type
                val arg = PaymentMethodArgsModel(
                    source = "isCameFromBookingOrTrip",
                    tripVehicleTypes = tripInfo?.vehicle?.type,
                    campaignVisible = tripInfo?.campaign != null && tripInfo.isFraud != true,
                    cashCampaignTitle = if (isCashPayment) tripInfo?.campaign?.campaignName
                        .orEmpty() else "",
                    cardCampaignTitle = if (isCashPayment) "" else tripInfo?.campaign?.campaignName
                        .orEmpty(),
                    campaignPaymentMethod = paymentTypeInteger
                )

                val actionValue =
                    TripFragmentDirections.actionGlobalPaymentMethodFR(
                        argsModel = arg
                    )
                this@TripFragment.findNavController().navigate(actionValue)
            }
        }
    }

    private fun showFraudPopUp() {
        // The fraud disclaimer opens only while the view model's fraud flag is false, and the flag
        // is set right after navigating, so it appears once.
        if (!viewModel.getFraudStatus()) {
            val navValue = TripFragmentDirections.actionGlobalDynamicDialogFR(
                DynamicDialogsArgsModel(
                    null,
                    false,
                    descriptionText = PoKeys.get(PoKeyProperties.fraudDisclaimerText),
                    approveButtonText = PoKeys.get(PoKeyProperties.alertOKButtonTitle),
                    cancelButtonText = null,
                    isCancelable = true,
                    isCloseable = false,
                    isApproveClickVisibility = true,
                    isCancelClickVisibility = true,
                    key = ""
                )
            )

            this@TripFragment.findNavController().navigate(navValue)
            viewModel.setFraudStatus(true)
        }
    }

    private fun navigateShareTripStatus() {
        // Tapping the share row logs the click, then opens the contact sheet with fromBanner false
        // and the IDs already shared.
        bindingOrNull?.shareTripContainer?.root?.setOnClickListener {
            trackShareTripStatusClicked()
            val navArgs = TripFragmentDirections.actionGlobalShareTripStatusBS(
                ShareTripStatusArgsModel(false, viewModel.alreadySharedIds.value.toList())
            )
            this@TripFragment.safeNavigate(navArgs)
        }
    }

    private fun trackShareTripStatusClicked() {
        val tripInfo = viewModel.tripInfoFlow.value?.peekContent()

        // Vehicle type and driver score are added only when present. The score is rounded to two
        // decimals using Locale.US, so the text always uses a dot; 4.876 is sent as 4.88.
        val eventProperties = buildMap<String, Any> {
            tripInfo?.let { trip ->
                trip.vehicle?.type?.let { vehicleType ->
                    put(PropertyName.VEHICLE_TYPE.toString(), vehicleType.name)
                }

                trip.driver?.score?.let { averageScore ->
                    put(
                        PropertyName.DRIVER_SCORE.toString(),
                        String.format(Locale.US, "%.2f", averageScore)
                            .toFloat()
                    )
                }
            }
        }

        viewModel.trackEvent(EventTypesNew.TRUSTED_CONTACTS_SHARE_LOCATION_BUTTON_CLICKED, eventProperties)
    }

    private fun navigateSupport() {
        // The row is shown if either support center or chatbot is active, and the icon follows
        // whichever is active.
        binding.supportContainer.root.visibleIf(viewModel.isSupportCenterActiveForPassenger() || viewModel.isChatBotActive())
        binding.supportContainer.ivStart.setSafeDrawable(
            if (viewModel.isChatBotActive()) {
                com.bridatix.resource.R.drawable.ic_chatbot_trip_dispatch
            } else {
                com.bridatix.resource.R.drawable.ic_support
            }
        )
        binding.supportContainer.root.setOnClickListener {
            // An active chatbot takes the tap. Otherwise the view model gets false for the contact
            // phone flag, then true for support visibility, in that order.
            if (viewModel.isChatBotActive()) {
                navigateTo(TripFragmentDirections.actionGlobalChatbotFr(chatBotArgs = ChatBotArgs(ChatBotNavigateType.TRIP)))
               return@setOnClickListener
            }
            lifecycleScope.launch {
                viewModel._contactPhoneMutableStateFlow.emit(false)
                viewModel.isSupportVisible.emit(
                    true
                )
            }
        }
    }

    private fun callDriver(phoneNumber: String) {
        // Dials the number directly with ACTION_CALL; the caller runs it only after the call
        // permission is granted.
        val callIntent = Intent(Intent.ACTION_CALL).apply {
            data = "tel:$phoneNumber".toUri()
        }
        try {
            startActivity(callIntent)
        } catch (e: ActivityNotFoundException) {
        }
    }

    override fun onResume() {
        super.onResume()
        // A pending "openPaymentConfirm" value is treated as the fare and opens the confirm sheet,
        // but only while the trip has not completed.
        if (viewModel.completeTrip.value == null) {
            getPopBackBundleOnce("openPaymentConfirm", Int::class.java) {
                        open -> navigatePaymentConfirm(open)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // The session starts on each onStart, and a new chat-channel collector is launched in the
        // view model scope each time.
        viewModel.startSession()

        viewModelScope {
            // A closed chat channel hides both the chat row and the safety link, and an open one
            // shows them.
            viewModel.isChatChannelClosed.collect { isClosed ->
                binding.chatIbanContainer.chatContainer.root.visibleIf(!isClosed)
                binding.tvSafety.visibleIf(!isClosed)
            }
        }
    }

    private fun removeCurrentLocationPolyline() {
        childToParentInterface?.onRemovePolyline()
        childToParentInterface?.onStartEndRouteMarkerInfoRemove()
    }

    override fun configureAccessibility() {
        super.configureAccessibility()
        viewBindingScope {
            // The call icon gets a spoken description, and the locate button is marked decorative.
            chatIbanContainer.chatContainer.callImageView.accessibility {
                describe(PoKeys.get(PoKeyProperties.chatCallDriverButtonTitle1))
            }
            ivLocate.accessibility { decorative() }
        }
    }

    private fun configurePaymentCardAccessibility(
        isCash: Boolean,
        cardDetail: BookingPaymentCardInfoModel?,
        price: String,
        discountedPrice: Int?
    ) {
        // Nothing is changed while accessibility is off.
        if (!accessibilityEnabled()) return

        viewBindingScope {
            with(this@TripFragment.binding.layoutCard) {
                // Cash reads as the cash label, a card as its label and number.
                val paymentLabel = if (isCash) {
                    PoKeys.get(PoKeyProperties.paymentOptionsCash)
                } else {
                    "${cardDetail?.cardLabel.orEmpty()} ${cardDetail?.cardNumber.orEmpty()}"
                }

                // With a discount, the current price is read first through the discount text, then
                // "₺" plus discountedPrice through the total text. Without a discount, only the
                // current price is read as the total.
                val priceContent = buildString {
                    discountedPrice?.let {
                        append(
                            String.format(
                                PoKeys.get(PoKeyProperties.accessibilityDiscountAmountText),
                                price
                            )
                        )
                        append(", ")
                        append(String.format(PoKeys.get(PoKeyProperties.accessibilityTripTotalAmountText), "₺$it"))
                    } ?: append(String.format(PoKeys.get(PoKeyProperties.accessibilityTripTotalAmountText), price))
                }

                val formattedContentDescriptionText = String.format(
                    PoKeys.get(PoKeyProperties.accessibilityPaymentType),
                    "$paymentLabel, $priceContent"
                )

                // The whole card reads as one button with the combined text, and its child views
                // are marked decorative so they are not read again.
                root.accessibility { asButton(formattedContentDescriptionText) }
                tvDiscountedPrice.accessibility { decorative() }
                ivCardIcon.accessibility { decorative() }
                tvCardName.accessibility { decorative() }
                tvCardNumber.accessibility { decorative() }
                tvPrice.accessibility { decorative() }
                if (ivArrowRight.visibility == View.VISIBLE) {
                    ivArrowRight.accessibility { decorative() }
                }
            }
        }
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onDestroyView() {
        // Cancelled before the view goes away, so no location collector keeps running for a
        // destroyed view.
        locationCollectorsJob?.cancel()
        locationCollectorsJob = null
        super.onDestroyView()
    }

    private fun startScreenshotDetection() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) return
        // A screenshot opens the security center only while the fragment is added, has a view and
        // is at least STARTED, and only if the security center is not already showing.
        requireActivity().observeScreenShotDetection(viewLifecycleOwner) {
            if (isAdded && view != null && lifecycle.currentState >= Lifecycle.State.STARTED) {
                if (isCurrentDialogVisible(com.bridatix.login.R.id.securityCenterBottomSheetDialog)) return@observeScreenShotDetection
                showSecurityScreen()
            }
        }
    }

    private fun showSecurityScreen() {
        // The added, view and STARTED checks are repeated here, so direct calls meet the same
        // conditions.
        if (!isAdded || view == null) return
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) return

        val tripInfo = viewModel.tripInfoFlow.value?.peekContent()
        val progressValue = resolveTripProgressMinutes()

        // Carries actionType "Screenshot" where the safety button passes "Clicked"; the other
        // fields are built the same way.
        val args = SecurityCenterArgsModel(
            vehicleType = tripInfo?.vehicle?.type?.id,
            type = argsModel.businessType,
            status = "Trip",
            actionType = "Screenshot",
            driverRate = tripInfo?.driver?.score,
            progress = progressValue,
        )

        safeNavigate(TripFragmentDirections.actionGlobalSecurityCenterBottomSheetDialog(args))
    }

    // Remaining route time as a percentage (0..100) of the trip's total time, or null if unknown.
    private fun resolveTripProgressMinutes(): Int? {
        // Remaining minutes of 15 against a total of 40 give 15 * 100 / 40 = 37 with integer
        // division. If the total is not set, trip duration is used, or the current remaining time,
        // which gives 100 on that call.
        val remainingTimeMinutes = parseMinutes(viewModel.yolbilRoute.value?.remainingTime) ?: return null
        val totalMinutes = tripTotalMinutes ?: run {
            val tripInfo = viewModel.tripInfoFlow.value?.peekContent()
            (tripInfo?.duration ?: parseMinutes(viewModel.yolbilRoute.value?.remainingTime))
                .also { tripTotalMinutes = it }
        }
        // A missing or non-positive total returns null, which also prevents division by zero.
        if (totalMinutes == null || totalMinutes <= 0) return null

        return (remainingTimeMinutes * 100 / totalMinutes).coerceIn(0, 100)
    }

    private fun hideButtonsOnBottomSheetExpand() {
        // The bottom-sheet overlay hides the safety and locate buttons; the collapse method shows
        // both again.
        viewBindingScope {
            tvSafety.gone()
            ivLocate.gone()
        }
    }

    private fun showButtonsOnBottomSheetCollapse() {
        viewBindingScope {
            tvSafety.visible()
            ivLocate.visible()
        }
    }

    private fun showMotionlessPopup() {
        // Skipped while the payment-confirm sheet is showing. The view event is logged only when
        // the popup is actually opened.
        if (isCurrentDialogVisible(com.bridatix.login.R.id.paymentConfirmBottomSheetDialog)) return

        viewModel.trackEvent(EventTypesNew.MOTIONLESS_POPUP_VIEWED)
        // The key "motionless_popup_result" matches the listener in initListeners: approve goes to
        // the call center, and close or cancel dismisses.
        safeNavigate(
            TripFragmentDirections.actionGlobalDynamicDialogFR(
                DynamicDialogsArgsModel(
                    null,
                    icon = com.bridatix.resource.R.drawable.ic_motionless,
                    titleText = PoKeys.get(PoKeyProperties.motionlessPopupTitle),
                    titleTextColor = com.bridatix.resource.R.color.text_primary,
                    descriptionText = PoKeys.get(PoKeyProperties.motionlessPopupDescription),
                    descriptionColor = com.bridatix.resource.R.color.text_primary,
                    cancelButtonText = PoKeys.get(PoKeyProperties.motionlessPopupTitleClose),
                    approveButtonText = PoKeys.get(PoKeyProperties.motionlessPopupCallCenter),
                    isApproveClickVisibility = true,
                    isCancelClickVisibility = true,
                    alternativeButtonEnabled = false,
                    key = "motionless_popup_result",
                    isCancelable = true,
                ),
            ),
        )
    }

    private fun openCallCenter() {
        val phoneNumber = PoKeys.get(PoKeyProperties.securityCenterEmergencyCallNumber)
        // A blank number only logs an error; no call or dialer is opened.
        if (phoneNumber.isBlank()) {
            Timber.tag("TripFr").e("Emergency call number is empty")
            return
        }

        // With permission granted the number is called directly. Denied, the dialer opens with the
        // number filled in, and the user places the call.
        permissionHandler.requestCallPermission(
            fragment = this,
            onGranted = {
                val intent = Intent(Intent.ACTION_CALL).apply {
                    data = Uri.parse("tel:$phoneNumber")
                }

                try {
                    startActivity(intent)
                } catch (securityException: ActivityNotFoundException) {
                    Timber.tag("TripFr").e(securityException, "Unable to make a call")
                }
            },
            onDenied = {
                val intent = Intent(Intent.ACTION_DIAL).apply {
                    data = Uri.parse("tel:$phoneNumber")
                }
                startActivity(intent)
            },
        )
    }

    private fun onUpdateVehicleLocationInTrip(
        startPoint: LatLng,
        endPoint: LatLng,
        stopPoints: List<LatLng> = emptyList(),
        tripLocationUpdateModel: TripLocationUpdateModel,
        tripInfo: TripInfoModel,
    ) {
        // The update's polyline is drawn as the route. Its first point is the vehicle position,
        // and without points only the route is drawn.
        val polylinePoints = tripLocationUpdateModel.polylinePoints.getAsLatLonList()
        val current = polylinePoints.firstOrNull()
        childToParentInterface?.onDrawRoute(
            markers = BookingMarkers(
                startPoint,
                endPoint,
                stopPoints,
            ),
            points = tripLocationUpdateModel.polylinePoints,
            bookingModel = BookingModel(
                driver = tripInfo.driver,
                vehicle = tripInfo.vehicle,
                duration = tripInfo.duration,
            ),
            mode = RouteDisplayMode.Trip,
        )

        if (current != null) {
            val path = RoutePathHelper.buildPathOnPreviousPolyline(
                lastTripPolylineDecoded,
                current,
            )
            val bearing = RoutePathHelper.computeInitialHeading(polylinePoints)

            // The vehicle type comes from the flow's current trip info rather than the tripInfo
            // parameter, with CAR as the default.
            childToParentInterface?.onUpdateVehicleLocationInTrip(
                current,
                viewModel.tripInfoFlow.value?.peekContent()?.vehicle?.type
                    ?: TripVehicleTypes.CAR,
                pathPoints = path,
                initialHeading = bearing,
            )

            lastTripPolylineDecoded = polylinePoints
        }
    }

    internal fun processDriverLocationUpdate(
        locationUpdate: TripLocationUpdateModel,
        tripInfo: TripInfoModel,
    ) {
        // Both start and end points are needed; if either is missing the update is dropped.
        // Missing stops give an empty list, and missing coordinates become 0.0.
        tripInfo.startPoint?.let { startPoint ->
            val startLatLng = LatLng(
                startPoint.lat ?: 0.0,
                startPoint.lon ?: 0.0,
            )
            tripInfo.endPoint?.let { endPoint ->
                val endLatLng = LatLng(
                    endPoint.lat ?: 0.0,
                    endPoint.lon ?: 0.0,
                )
                val stopPoints = tripInfo.stopsInfo?.map { stopInfo ->
                    LatLng(
                        stopInfo.location?.lat ?: 0.0,
                        stopInfo.location?.lon ?: 0.0,
                    )
                } ?: emptyList()

                onUpdateVehicleLocationInTrip(
                    startPoint = startLatLng,
                    endPoint = endLatLng,
                    stopPoints = stopPoints,
                    tripLocationUpdateModel = locationUpdate,
                    tripInfo = tripInfo,
                )
            }
        }
    }

    internal fun processYolbilLocationUpdate(
        locationUpdate: TripLocationUpdateLatLonModel,
        tripInfo: TripInfoModel,
    ) {
        // The driver's reported position is the route start and the trip end point is the
        // destination; the built route returns on yolbilRoute.
        val endLat = tripInfo.endPoint?.lat
        val endLon = tripInfo.endPoint?.lon

        if (endLat == null || endLon == null) {
            Timber.w("TripFragment: endPoint is null, skipping Yolbil route")
            return
        }

        buildYolbilRouteIfPossible(
            startLat = locationUpdate.latitude,
            startLon = locationUpdate.longitude,
            endLat = endLat,
            endLon = endLon,
        )
    }

    private fun buildYolbilRouteIfPossible(
        startLat: Double,
        startLon: Double,
        endLat: Double?,
        endLon: Double?,
    ) {
        // Checks the end coordinates for null again before asking the view model to build the
        // route.
        if (endLat == null || endLon == null) return

        viewModel.buildRouteFromYolbilWithService(
            startLat = startLat,
            startLon = startLon,
            endLat = endLat,
            endLon = endLon,
        )
    }

    private fun animateCurrentLocation() {
        // Animates to the stored location without bottom padding, only when one is held.
        viewModel.currentLocation.value?.peekContent()?.let {
            childToParentInterface?.onAnimateToLocation(zoom = 17f, isAnimate = true, haveBottomPadding = false, isCurrentLocation = it)
        }
    }

    private fun initGoyGoyAdapter(keys: List<String>) {
        val mainMessage = PoKeys.get(PoKeyProperties.genericWarningMessage)
        // Maps each resolved value back to its key for click tracking; if two keys resolve to the
        // same value, the later key wins.
        val variantByImagePath = keys.associate { PoKeys.get(it) to it }
        // Only values that are not blank, differ from the generic warning text and contain "/" are
        // kept as image paths. With none left, the banner stays hidden.
        val banners = keys.map { PoKeys.get(it) }.filter {
            !(it.isBlank() || it == mainMessage || !it.contains("/"))
        }

        if (banners.isNotEmpty()) {
            bindingOrNull?.run {
                goyGoyBannerContainer.layoutBanner.visible()

                goygoyBannerAdapter = GoyGoyBannerAdapter(
                    loadImage = { item, imageView ->
                        // Base URL is stored as JSON; an absent or unparsable value leaves the domain null.
                        val json = requireContext()
                            .getSharedPreferences("baseUrlPrefs", Context.MODE_PRIVATE)
                            .getString("martiBaseUrl", null)
                        val baseUrl: BaseUrlModel? = if (!json.isNullOrBlank() && json != "null") {
                            try {
                                GsonInstrumentation.fromJson(Gson(), json, BaseUrlModel::class.java)
                            } catch (e: Exception) {
                                null
                            }
                        } else {
                            null
                        }

                        viewModel.loadImage(
                            StaticUrls.getFunFactImageUrl(item, baseUrl?.domain),
                            imageView,
                        )
                    },
                    onItemClick = { item ->
                        variantByImagePath[item]?.let { variant ->
                            viewModel.trackEvent(
                                EventTypesNew.NICE_TO_HAVE,
                                mapOf(PropertyName.FUN_FACT_IMAGE_VARIANT.toString() to variant),
                            )
                        }
                    },
                )

                // Banners scroll horizontally and are submitted in the order the strategy lists
                // the keys.
                goyGoyBannerContainer.rvSearchGoyGoyBanner.layoutManager = LinearLayoutManager(
                    context,
                    LinearLayoutManager.HORIZONTAL,
                    false,
                )
                goyGoyBannerContainer.rvSearchGoyGoyBanner.adapter = goygoyBannerAdapter
                goygoyBannerAdapter.submitList(banners)
            }
        }
    }
}
