/*
 * Runs the driver-search screen. initView resolves a text strategy from the business type, seeds
 * the trip state and starts a new search or resumes an existing booking. It also picks a
 * progress-bar variant and loads fun-fact banners. Outcomes come in two ways: as view model flows
 * collected in observeSearchDriverInfo, and as dialog answers matched by request key in
 * fragmentResultListener. Both stop the progress loop, clear trip state and navigate to dispatch,
 * trip confirm, main or an alternative-vehicle offer. The cancel flow shares the selected* fields,
 * pendingCancelJob and isCancelDialogDismissed, so cancel_bottom_sheet depends on an earlier
 * cancel_reason answer.
 */
package com.bridatix.searchdriver.presentation

import android.animation.ObjectAnimator
import android.content.Context
import android.location.Geocoder
import android.os.Build
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.bridatix.accessibility.dsl.accessibility
import com.bridatix.base.basepackage.data.dto.BaseUrlModel
import com.bridatix.base.basepackage.domain.entitiy.model.BookingMarkers
import com.bridatix.base.basepackage.domain.entitiy.model.BookingModel
import com.bridatix.base.basepackage.domain.entitiy.model.ExtraStopInfo
import com.bridatix.base.basepackage.domain.entitiy.model.NonInstructionBasedPaymentData
import com.bridatix.base.basepackage.domain.entitiy.model.PassengerPaymentProviderInfoModel
import com.bridatix.base.basepackage.domain.entitiy.model.SecondaryVehicleModel
import com.bridatix.base.basepackage.domain.entitiy.model.TripNotificationData
import com.bridatix.base.basepackage.domain.entitiy.model.VehicleOptions
import com.bridatix.base.basepackage.domain.entitiy.request.BookingPaymentMethodRequest
import com.bridatix.base.basepackage.domain.entitiy.request.CancelBookingRequest
import com.bridatix.base.basepackage.domain.entitiy.request.CommitPurchaseRequest
import com.bridatix.base.basepackage.domain.entitiy.type.BookingStatus
import com.bridatix.base.basepackage.domain.entitiy.type.BusinessType
import com.bridatix.base.basepackage.domain.entitiy.type.PaymentMethodTypes
import com.bridatix.base.basepackage.domain.entitiy.type.RouteDisplayMode
import com.bridatix.base.basepackage.domain.entitiy.type.TripPhase
import com.bridatix.base.basepackage.domain.entitiy.type.TripVehicleTypes
import com.bridatix.base.trip.state.TripStateManager
import com.bridatix.base.trip.state.UpdateSource
import com.bridatix.base.utils.Event
import com.bridatix.base.utils.StaticUrls
import com.bridatix.base.utils.extensions.clearBackStackAndNavigate
import com.bridatix.base.utils.extensions.getParentResultExt
import com.bridatix.base.utils.extensions.getPopBackBundleOnce
import com.bridatix.base.utils.extensions.gone
import com.bridatix.base.utils.extensions.isCurrentDialogVisible
import com.bridatix.base.utils.extensions.isNotEmptyOrBlank
import com.bridatix.base.utils.extensions.safeExecuteOnDestination
import com.bridatix.base.utils.extensions.safeNavigate
import com.bridatix.base.utils.extensions.visible
import com.bridatix.booking.domain.entity.TripConfirmArgsModel
import com.bridatix.dialogs.domain.CancelArgsModel
import com.bridatix.dialogs.domain.DynamicDialogsArgsModel
import com.bridatix.dispatch.domain.DispatchArgsModel
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeyStrategy
import com.bridatix.local.pokey.PoKeyStrategyFactory
import com.bridatix.local.pokey.PoKeys
import com.bridatix.login.R
import com.bridatix.login.databinding.FragmentSearchDriverBinding
import com.bridatix.main.presentation.GoyGoyBannerAdapter
import com.bridatix.main.presentation.MainFRDirections
import com.bridatix.monitoring.domain.type.EventTypesNew
import com.bridatix.monitoring.domain.type.PropertyName
import com.bridatix.searchdriver.domain.entity.RideDetailArgsModel
import com.bridatix.searchdriver.presentation.SearchDriverFRDirections.Companion.actionGlobalDynamicBottomSheetFR
import com.bridatix.searchdriver.presentation.SearchDriverFRDirections.Companion.actionGlobalDynamicDialogFR
import com.bridatix.searchdriver.presentation.SearchDriverFRDirections.Companion.actionGlobalPaymentOtpFR
import com.bridatix.searchdriver.presentation.SearchDriverFRDirections.Companion.actionGlobalPaymentThreeDFR
import com.bridatix.searchdriver.presentation.SearchDriverFRDirections.Companion.actionSearchDriverFRToDispatchFR
import com.bridatix.searchdriver.presentation.SearchDriverFRDirections.Companion.actionSearchDriverFRToMainFr
import com.bridatix.searchdriver.presentation.SearchDriverFRDirections.Companion.actionSearchDriverFRToRideDetailsFR
import com.bridatix.searchdriver.presentation.SearchDriverFRDirections.Companion.actionSearchDriverFRToTripConfirmFR
import com.bridatix.searchdriver.presentation.progressbar.ProgressBarStateInfo
import com.bridatix.searchdriver.presentation.progressbar.ProgressBarVariant
import com.bridatix.searchdriver.presentation.progressbar.SearchProgressBar
import com.bridatix.util.getVehicleNameByType
import com.bridatix.util.manipulateBookingDataForCourier
import com.bridatix.util.setVehicleIcon
import com.bridatix.util.vibrateOnDriverMatching
import com.bridatix.widget.domain.model.PassengerInfoData
import dagger.hilt.android.AndroidEntryPoint
import java.io.IOException
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Each dialog this screen opens carries a request key string, and the listener in
 * fragmentResultListener must use the same string. The keys used are alternative_vehicle,
 * no_available_driver_bottom_sheet, cancel_bottom_sheet, cancelSeveralTimes,
 * invalidPackagePriceDialog, paymentFailSearchDriver and bookingNotFoundDialog.
 */
@AndroidEntryPoint
class SearchDriverFR :
    Hilt_SearchDriverFR<FragmentSearchDriverBinding, SearchDriverVM>() {

    val args: SearchDriverFRArgs by navArgs()
    /**
     * Set only by the shimmer variant. It repeats without end, so onDestroyView cancels and clears
     * it.
     */
    private var animator: ObjectAnimator? = null
    private lateinit var goygoyBannerAdapter: GoyGoyBannerAdapter
    /**
     * Last cancel reason picked in the reason sheet, filled by the cancel_reason answer.
     * searchDriver prefers it over the nav-arg reason when it is not blank, and
     * cancel_bottom_sheet sends it in the cancel request.
     */
    private var selectedReason = ""
    /**
     * -1 means no index was picked on this screen; searchDriver then falls back to the nav-arg
     * index.
     */
    private var selectedIndex = -1
    /**
     * Reason key as text. cancel_bottom_sheet converts it to Int for the cancel request, and
     * searchDriver uses toIntOrNull on it.
     */
    private var selectedKey = ""
    /**
     * Separate key read from the same cancel_reason answer; it is used only as the reason-key
     * property in cancel tracking events.
     */
    private var selectedKeyForAmpl = ""
    private lateinit var poKeyStrategy: PoKeyStrategy
    /**
     * Index of the last progress state whose title and subtitle were applied. Starting at -1 makes
     * a first emission with index 0 count as a change.
     */
    private var lastObservedStateIndex = -1
    /**
     * Vehicle type ids already offered as alternatives. handleSecondaryVehicle shows the no-driver
     * sheet instead of offering one a second time. Nothing in this class clears the list, so it
     * lasts as long as the fragment instance.
     */
    private val searchedVehicleList = mutableListOf<Int>()
    /**
     * Delayed passenger-info request started in onResume. searchDriver cancels it before
     * cancelAndResearch, whose own answer requests passenger info again.
     */
    private var onResumePassengerInfoJob: Job? = null
    /**
     * Coroutine running cancelRideRepeat or cancelBottomSheetRepeat. It is cancelled when a driver
     * is found, when the cancel sheet is answered or dismissed, and in onDestroyView.
     */
    private var pendingCancelJob: Job? = null
    /**
     * Widget that receives engine progress. It stays null for the shimmer variant, so the
     * updateProgress call is skipped there.
     */
    private var activeProgressView: SearchProgressBar? = null
    /**
     * Set to true once a cancel sheet is answered or dismissed. While it is true, a non-manual
     * trip_cancelled answer is ignored. searchDriver, a manual trip_cancelled and onDestroyView
     * reset it.
     */
    internal var isCancelDialogDismissed = false

    @Inject
    lateinit var tripStateManager: TripStateManager

    /**
     * The order of steps matters: poKeyStrategy must be assigned before searchDriver and
     * setupProgressBar run, because both pass it to the view model or read its texts.
     */
    override fun initView() {

        // Resolve strategy based on business type from nav args
        val businessType = args.searchDriverNavArgsModel?.type ?: BusinessType.TAG
        poKeyStrategy = PoKeyStrategyFactory.getStrategy(businessType)
        viewBindingScope {
            tvTripDetails.text = poKeyStrategy.deliveryDetails
            tvMeetingPointTitle.text = poKeyStrategy.deliveryPoint
        }

        // Drops old markers and route from the map; updatePolyline redraws the route once booking
        // data is present.
        childToParentInterface?.onClearCluster()
        childToParentInterface?.onRemovePolyline()
        // The view model gets the flag before searchDriver starts any request.
        viewModel.isToros = args.searchDriverNavArgsModel?.isToros == true


        searchDriver()
        fragmentResultListener()
        viewModelScope {
            socketIncoming()
            // Alternative vehicles are fetched only for TAG searches. Other types rely on whatever
            // secondaryVehicleFlow holds.
            if (args.searchDriverNavArgsModel?.type == BusinessType.TAG) {
                getSecondaryVehicleList()
            }
            observeNotifications()
        }

        // Setup Progress Bar (single/segmented/shimmer)
        val variant = viewModel.progressBarVariant
        // The variant is decided by the view model. Only SINGLE and SEGMENTED start the engine
        // collector; SHIMMER runs its own animations.
        setupProgressBar(variant)

        // Payment provider info is fetched at most once per view model; see the compareAndSet
        // guard.
        getPaymentProviderInfo()
        handleBackPress()
        // Five fixed fun-fact image keys. Values without a '/' are dropped in initGoyGoyAdapter,
        // so an unset key shows no banner.
        initGoyGoyAdapter(
            listOf(
                PoKeys.get(PoKeyProperties.searchDriverFunFactImage1),
                PoKeys.get(PoKeyProperties.searchDriverFunFactImage2),
                PoKeys.get(PoKeyProperties.searchDriverFunFactImage3),
                PoKeys.get(PoKeyProperties.searchDriverFunFactImage4),
                PoKeys.get(PoKeyProperties.searchDriverFunFactImage5)
            )
        )

        // Stored on the inherited screenBusinessType property; it is null when the nav args carry
        // no model.
        screenBusinessType = args.searchDriverNavArgsModel?.type
    }

    /**
     * Animated title config used by the shimmer variant.
     */
    private fun setupAnimatedText() {
        // Shimmer-only title loop: 500 ms per text animation and 2000 ms between texts. It cycles
        // the strategy's animated texts, adds the busy text with a loop count of 3, and sets the
        // driver-found text for later.
        binding.tvTitle.configure {
            animationDuration(500)
            textDelay(2000)
            texts(poKeyStrategy.animatedTexts)
            driverFoundText(poKeyStrategy.driverFoundText)
            extraTextAfterLoops(poKeyStrategy.busyText, 3)
        }.startAnimation()
    }

    /**
     * Configure the progress bar widget based on variant.
     * Supports SINGLE, SEGMENTED, and SHIMMER variants.
     */
    private fun setupProgressBar(variant: ProgressBarVariant) {
        // Exactly one of the three progress views is made visible. SHIMMER also hides the subtitle
        // and drives the title itself instead of using the shared engine.
        when (variant) {
            ProgressBarVariant.SINGLE -> {
                viewBindingScope {
                    progressShimmer.gone()
                    progressSingle.visible()
                    progressSegmented.gone()
                    // Remembers which widget setupProgressBarEngine should feed.
                    activeProgressView = progressSingle

                    setupProgressBarEngine()
                }
            }

            ProgressBarVariant.SEGMENTED -> {
                viewBindingScope {
                    progressShimmer.gone()
                    progressSingle.gone()
                    progressSegmented.visible()
                    // Same wiring as SINGLE; only the widget that receives engine state differs.
                    activeProgressView = progressSegmented

                    setupProgressBarEngine()
                }
            }

            ProgressBarVariant.SHIMMER -> {
                viewBindingScope {
                    progressShimmer.visible()
                    progressSingle.gone()
                    progressSegmented.gone()
                    tvSubtitle.gone()
                    // The animator is kept in a field so onDestroyView can stop the infinite
                    // repeat.
                    startProgressAnimation()
                    setupAnimatedText()
                }
            }
        }
    }

    /**
     * Setup the shared ProgressBarEngine for SINGLE and SEGMENTED variants.
     * Bridges engine state flow to the active progress view widget
     * and text switcher (state title + subtitle messages).
     */
    private fun setupProgressBarEngine() {
        // If the view is recreated while the view model's engine is still running, this guard
        // reattaches to it instead of restarting progress from zero.
        if (!viewModel.progressBarEngine.isRunning()) {
            viewModel.startProgressBar(poKeyStrategy)
        }

        viewBindingScope {
            tvTitle.configure {
                // Only the driver-found text is set here; the titles come from engine states in
                // onProgressStateChanged.
                driverFoundText(poKeyStrategy.driverFoundText)
            }
        }

        viewModelScope {
            // Every non-null emission updates the bar, but the title and subtitle change only when
            // stateIndex differs from the last applied index. For example, indices 0, 0, 1 give
            // three bar updates and two text updates.
            collectFlow(viewModel.progressBarEngine.state) { stateInfo ->
                if (stateInfo != null) {
                    activeProgressView?.updateProgress(stateInfo)

                    if (stateInfo.stateIndex != lastObservedStateIndex) {
                        lastObservedStateIndex = stateInfo.stateIndex
                        onProgressStateChanged(stateInfo)
                    }
                }
            }
        }
    }

    /**
     * Called when the sequential progress state index changes.
     * Updates the text switcher with the new state's title and messages.
     */
    private fun onProgressStateChanged(stateInfo: ProgressBarStateInfo) {
        // lastObservedStateIndex already holds the new index here. Index 0 sets the title without
        // animation, and later indices animate from the previous title.
        viewBindingScope {
            // Update title
            if (lastObservedStateIndex > 0) {
                tvTitle.animateToText(stateInfo.stateTitle)
            } else {
                tvTitle.setTexts(listOf(stateInfo.stateTitle))
            }

            // Update subtitle
            if (stateInfo.stateMessages.isNotEmpty()) {
                tvSubtitle.visible()
                // Any running subtitle loop is stopped before it is reconfigured, so the new
                // state's messages replace the old ones instead of mixing with them.
                tvSubtitle.stopAnimation()
                tvSubtitle.configure {
                    maxLines(2)
                    lineSpacing(multiplier = 1.5f)
                    autoSize(12)
                    // The loop delay is the config's subtitleLoopDelay converted with toInt.
                    // bindToLifecycle ties the loop to the view lifecycle rather than the
                    // fragment.
                    textDelay(viewModel.buildProgressBarConfig().subtitleLoopDelay.toInt())
                    texts(stateInfo.stateMessages)
                    bindToLifecycle(viewLifecycleOwner)
                }.startAnimation()
            } else {
                // States without messages hide the subtitle.
                tvSubtitle.gone()
            }
        }
    }

    /**
     * Stops the progress bar and all text animations.
     */
    fun stopProgressAndTextLoop() {
        // Called on driver found, search errors, search cancellation, booking cancellation and
        // payment failure. It stops the engine in the view model together with both text loops.
        viewModel.stopProgressBar()
        viewBindingScope {
            tvTitle.stopAnimation()
            tvSubtitle.stopAnimation()
        }
    }

    override fun initListeners() {
        // The only click handler here is the menu button, which opens ride details.
        menuButtonClicked()
    }

    override fun configureAccessibility() {
        super.configureAccessibility()
        viewBindingScope {
            // Bottom sheet top view is decorative - hide from TalkBack
            bottomSheetTopView.root.accessibility {
                decorative()
            }
            btnMenu.accessibility {
                describe(PoKeys.get(PoKeyProperties.accessibilityMenuText))
            }
            // Fun fact banner is decorative - hide from TalkBack
            rvSearchGoyGoyBanner.accessibility {
                decorative()
            }
        }
    }

    override fun initObservers() {
        // All flow collection for this screen starts here.
        observeSearchDriverInfo()
    }

    private fun observeSearchDriverInfo() {
        viewModelScope {
            collectFlow(searchDriverFlow) { response ->
                response?.let {
                    // A search reply marks the widget as having a booking but no trip. Booking and
                    // trip statuses are not known yet, so they stay null.
                    val passengerInfoData = PassengerInfoData(
                        bookingStatus = null,
                        tripStatus = null,
                        hasBooking = true,
                        hasTrip = false
                    )
                    viewModel.triggerWidgetData(passengerInfoData)

                    val type = args.searchDriverNavArgsModel?.type
                    // COURIER tracks its own start event. TAG and a missing type both fall to the
                    // TAG event, and both carry the progress-bar variant id.
                    when (type) {
                        BusinessType.COURIER -> {
                            viewModel.trackEvent(
                                EventTypesNew.COURIER_SEARCH_STARTED,
                                mapOf(
                                    PropertyName.PROGRESS_BAR_VARIANT.toString() to
                                            viewModel.progressBarVariant.id
                                )
                            )
                        }

                        else -> {
                            viewModel.trackEvent(
                                EventTypesNew.TAG_SEARCH_STARTED,
                                mapOf(
                                    PropertyName.PROGRESS_BAR_VARIANT.toString() to
                                            viewModel.progressBarVariant.id
                                )
                            )
                        }
                    }
                }
            }
            collectFlow(onErrorDataFlow) { event ->
                event?.getContentIfNotHandled()?.let {
                    // -1 is skipped with no dialog, and zero or negative counts are shown as 1.
                    // Example: 0 → 1, 3 → 3.
                    if (it == -1) return@let
                    val value = if (it <= 0) 1 else it
                    passengerCancelSeveralTime(value)
                }
            }
            collectFlow(searchDriverErrorFlow) { event ->
                event?.getContentIfNotHandled()?.let {
                    // Search errors stop the loops first, then the code string picks the
                    // follow-up. PASSENGER_BOOKING_CANCEL_LIMIT does nothing here, and unknown
                    // codes get the same no-driver sheet as NO_AVAILABLE_DRIVER.
                    stopProgressAndTextLoop()
                    when (it) {
                        "INVALID_PACKAGE_PRICE" -> showInvalidPackagePriceDialog()
                        "PASSENGER_BOOKING_CANCEL_LIMIT" -> {
                        }

                        "RESTRICTED_DESTINATION_ZONE" -> {
                            noAvailableDriverBottomSheet()
                        }

                        "BOOKING_NOT_FOUND" -> {
                            bookingNotFoundDialog()
                        }

                        "SEARCH_ALREADY_CANCELLED" -> {
                            // An already-cancelled search returns to trip confirm with the saved
                            // addresses and the isToros flag.
                            safeNavigate(
                                actionSearchDriverFRToTripConfirmFR(
                                    TripConfirmArgsModel(
                                        args.searchDriverNavArgsModel?.myAddressesModel,
                                        true,
                                        isToros = args.searchDriverNavArgsModel?.isToros == true
                                    )
                                )
                            )
                        }

                        "NO_AVAILABLE_DRIVER" -> {
                            noAvailableDriverBottomSheet()
                        }

                        else -> {
                            noAvailableDriverBottomSheet()
                        }
                    }

                }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                // Runs on the view lifecycle scope with both the no-driver flow and the
                // secondary-vehicle flow, so it stops when the view is destroyed.
                observeNoAvailableDriver(this@SearchDriverFR, viewModel.noAvailableDriver, viewModel.secondaryVehicleFlow)
            }

            collectFlow(bookingResponse) { event ->
                event?.getContentIfNotHandled()?.let {
                    // Courier bookings are reshaped first. The address text and route are then
                    // rebuilt from the result, not from the nav args.
                    val model = manipulateBookingDataForCourier(it)
                    setupInitialTexts()
                    updatePolyline(model)
                }
            }
            collectFlow(cancelBookingFlow) {
                it?.let {
                    // cancelBooking ends the same way on success and on failure: trip state
                    // cleared, navigation to main, route removed.
                    tripStateManager.clearState(UpdateSource.UI)
                    safeNavigate(actionSearchDriverFRToMainFr())
                    childToParentInterface?.onRemovePolyline()
                }
            }
            collectFlow(cancelBookingErrorFlow) {
                it?.let {
                    tripStateManager.clearState(UpdateSource.UI)
                    safeNavigate(actionSearchDriverFRToMainFr())
                    childToParentInterface?.onRemovePolyline()
                }
            }
            collectFlow(bookingCancelledFlow) { isBookingCancelled ->
                if (isBookingCancelled) {
                    stopProgressAndTextLoop()
                    tripStateManager.clearState(UpdateSource.UI)
                    // The TAG-to-courier bridge (COURIER type with trigger point "TAG") gets no
                    // not-found dialog. Every other search shows one, unless one is already
                    // visible.
                    if (!(args.searchDriverNavArgsModel?.type == BusinessType.COURIER &&
                                args.searchDriverNavArgsModel?.triggerPoint == "TAG")
                    ) {
                        bookingNotFoundDialog()
                    }
                }
            }
            collectFlow(driverFoundFlow) { isDriverFound ->
                if (isDriverFound) {
                    // Cancel the pending cancel job so the dialog won't auto-open
                    pendingCancelJob?.cancel()
                    stopProgressAndTextLoop()
                    // Vibration happens before navigation so it is not lost if the screen is left.
                    vibrateOnDriverMatching(requireContext())
                    // Launched on the fragment's lifecycleScope rather than the view's.
                    lifecycleScope.launch { navigateToDispatchAfterDriverFound(this@SearchDriverFR) }
                }
            }
            collectFlow(paymentFailure) { event ->
                event?.getContentIfNotHandled()?.let {
                    stopProgressAndTextLoop()
                    // The dialog offers another payment method, and its answer returns under
                    // paymentFailSearchDriver.
                    showPaymentFailedDialog()
                }
            }
            collectFlow(navigateOtp) { event ->
                event?.getContentIfNotHandled()?.let {
                    // The OTP and 3D payment screens are opened with true as their argument. Their
                    // token or error comes back through the getPopBackBundleOnce handlers.
                    safeNavigate(actionGlobalPaymentOtpFR(true))
                }
            }
            collectFlow(navigateThreeD) { event ->
                event?.getContentIfNotHandled()?.let {
                    safeNavigate(actionGlobalPaymentThreeDFR(true))
                }
            }
            // Both payment events end in startInstructionlessPayment. They differ in where the
            // card label comes from.
            collectFlow(getPaymentProviderInfo) { event ->
                handlePaymentProviderInfo(event)
            }

            collectFlow(navigateNoInstructionBasedPayment) { event ->
                handleNonInstructionBasedPayment(event)
            }
            // Search cancelled: go back for the TAG courier bridge, otherwise to TripConfirm
            collectFlow(cancelSearchStateFlow) { response ->
                response?.let {
                    stopProgressAndTextLoop()
                    tripStateManager.clearState(UpdateSource.UI)
                    // Wrapped in safeExecuteOnDestination with this screen's id and 0L. Inside it,
                    // the TAG courier bridge clears the stack to main, and every other search
                    // opens trip confirm with the resolved business type.
                    safeExecuteOnDestination(R.id.searchDriverFR, 0L) {
                        if (args.searchDriverNavArgsModel?.type == BusinessType.COURIER
                            && args.searchDriverNavArgsModel?.triggerPoint == "TAG"
                        ) {
                            navBack()
                        } else {
                            val navDirections =
                                SearchDriverFRDirections.actionSearchDriverFRToTripConfirmFR(
                                    TripConfirmArgsModel(
                                        args.searchDriverNavArgsModel?.myAddressesModel,
                                        true,
                                        businessType = args.searchDriverNavArgsModel?.type
                                            ?: BusinessType.TAG,
                                        isToros = args.searchDriverNavArgsModel?.isToros == true
                                    )
                                )
                            findNavController().navigate(navDirections)
                        }
                    }
                }
            }
            // Cancel and research: refresh passenger info and restart the progress bar
            collectFlow(cancelAndResearchStateFlow) { event ->
                event?.getContentIfNotHandled()?.let {
                    viewModel.requestPassengerInfo()
                    viewModel.startProgressBar(poKeyStrategy)
                }
            }
            collectFlow(passengerInfoFlow) { response ->
                response?.let {
                    // Null flags count as false for the widget.
                    val hasBooking = response.hasBooking == true
                    val hasTrip = response.hasTrip == true


                    val passengerInfoData = PassengerInfoData(
                        bookingStatus = response.bookingStatus,
                        tripStatus = response.tripStatus,
                        hasBooking = hasBooking,
                        hasTrip = hasTrip
                    )

                    viewModel.triggerWidgetData(passengerInfoData)

                    // Only booking replies drive navigation; trip-only replies just update the
                    // widget. Both waiting-for-pickup statuses go to dispatch with trigger point,
                    // type and isToros, which default to empty, TAG and false. Other booking
                    // statuses do nothing here.
                    if (response.hasBooking == true) {
                        when (response.bookingStatus) {
                            BookingStatus.WAITINGFORPICKUP, BookingStatus.WAITINGFORPASSENGERFORPICKUP -> {
                                val triggerPoint = args.searchDriverNavArgsModel?.triggerPoint ?: ""
                                val type =
                                    args.searchDriverNavArgsModel?.type ?: BusinessType.TAG
                                val isToros =
                                    args.searchDriverNavArgsModel?.isToros ?: false
                                safeNavigate(
                                    actionSearchDriverFRToDispatchFR(
                                        DispatchArgsModel(triggerPoint, type, isToros)
                                    )
                                )
                            }
                            BookingStatus.NOAVAILABLEDRIVER -> {
                                // Cache dolu ise anında işle
                                val cached = viewModel.secondaryVehicleFlow.value
                                if (cached != null) {
                                    handleSecondaryVehicle(cached)
                                } else {
                                    noAvailableDriverBottomSheet()
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private fun handlePaymentProviderInfo(event: Event<*>?) {

        // A one-shot event: the payment is started only when the payload carries an order number.
        event?.getContentIfNotHandled()?.let {
            val model = it as PassengerPaymentProviderInfoModel
            model.orderNo?.let { orderNo ->

                viewModel.startInstructionlessPayment(
                    paymentProvider = model.paymentProviderInfoModel,
                    tripFare = model.fare,
                    orderNo = orderNo,
                    cardLabel = args.searchDriverNavArgsModel?.cardLabelForInstruction.toString()
                )
            }
        }
    }

    private fun handleNonInstructionBasedPayment(event: Event<*>?) {
        event?.getContentIfNotHandled()?.let {
            val model = it as NonInstructionBasedPaymentData
            // Without an order number nothing is started.
            model.orderNo?.let { orderNo ->

                val cardLabel =
                    args.searchDriverNavArgsModel?.searchDriverRequest?.bookingPaymentDetails?.cardLabel
                        ?: ""

                viewModel.startInstructionlessPayment(
                    paymentProvider = model.paymentProviderInfo,
                    tripFare = model.fare,
                    orderNo = orderNo,
                    cardLabel = cardLabel
                )
            }
        }
    }

    private fun initGoyGoyAdapter(data: List<String>) {
        // Image paths become URLs when each banner binds, not when the list is built.
        goygoyBannerAdapter = GoyGoyBannerAdapter(
            loadImage = { path, img ->
                val context = requireContext()
                val prefs = context.getSharedPreferences("baseUrlPrefs", Context.MODE_PRIVATE)
                val json = prefs.getString("martiBaseUrl", null)
                val baseUrlData = if (!json.isNullOrBlank() && json != "null") {
                    try {
                        Gson().fromJson(json, BaseUrlModel::class.java)
                    } catch (_: Exception) {
                        null
                    }
                } else null

                val baseUrl = baseUrlData?.domain
                val imageUrl = StaticUrls.getFunFactImageUrl(path, baseUrl)
                viewModel.loadImage(imageUrl, img)
            }
        )

        binding.rvSearchGoyGoyBanner.layoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.rvSearchGoyGoyBanner.adapter = goygoyBannerAdapter
        // The banner area is shown before filtering, so an empty path list leaves it visible but
        // empty.
        binding.layoutBanner.visible()
        // Only values containing '/' count as image paths. Example: ["a/b.png", "", "x"] keeps one
        // item.
        val validPaths = data.filter { it.contains("/") }
        goygoyBannerAdapter.submitList(validPaths)
    }

    /**
     * Draws the booking route through the parent. extraStopInfo is used only when the booking has
     * no stops, and showArrivalTime defaults to true.
     */
    private fun updatePolyline(
        bookingModel: BookingModel,
        extraStopInfo: List<ExtraStopInfo>? = null,
        showArrivalTime: Boolean = true
    ) {
        // A point with either coordinate missing counts as absent.
        val startLatLng = bookingModel.startPoint?.let {
            val lat = it.lat;
            val lon = it.lon;
            if (lat != null && lon != null) LatLng(
                lat,
                lon
            ) else null
        }
        val endLatLng = bookingModel.endPoint?.let {
            val lat = it.lat;
            val lon = it.lon;
            if (lat != null && lon != null) LatLng(
                lat,
                lon
            ) else null
        }
        // Booking stops win and extraStopInfo is the fallback. Unusable entries are skipped
        // without stopping the rest; for example, stops [(1,2), (null,3)] give one stop marker.
        val stopLatLngs: List<LatLng> = when {
            !bookingModel.stops.isNullOrEmpty() -> bookingModel.stops.orEmpty().mapNotNull {
                val lat = it.lat;
                val lon = it.lon;
                if (lat != null && lon != null) LatLng(
                    lat,
                    lon
                ) else null
            }

            extraStopInfo != null -> extraStopInfo.mapNotNull {
                val lat = it.location?.lat;
                val lon = it.location?.lon;
                if (lat != null && lon != null) LatLng(
                    lat,
                    lon
                ) else null
            }

            else -> emptyList()
        }

        // Without both a start and an end point, nothing is drawn.
        if (startLatLng == null || endLatLng == null) return

        // Marker titles come from the first and last saved addresses, not from the booking.
        val primaryTitle = args.searchDriverNavArgsModel?.myAddressesModel?.firstOrNull()?.title
        val lastTitle = args.searchDriverNavArgsModel?.myAddressesModel?.lastOrNull()?.title

        childToParentInterface?.onDrawRoute(
            bookingModel.polylinePoints,
            BookingMarkers(
                startLatLng,
                endLatLng,
                stopLatLngs,
                primaryTitle,
                lastTitle
            ),
            bookingModel,
            RouteDisplayMode.Booking,
            true,
            showArrivalTime
        )
    }

    /**
     * Handles a no-driver result that carries alternatives. It picks the secondary vehicle mapped
     * to the requested type, from the types the user was offered, and shows each offer only once.
     */
    fun handleSecondaryVehicle(secondaryModel: SecondaryVehicleModel) {
        // -1 when the request has no vehicle type; it then matches no option and ends in the
        // no-driver sheet.
        val selectedVehicleId = args.searchDriverNavArgsModel?.searchDriverRequest?.vehicleType ?: -1
        val availableVehicleTypes = args.searchDriverNavArgsModel?.vehicleOptionsModel?.mapNotNull {
            it.vehicleType?.id
        } ?: emptyList()
        // A copy, because getSecondaryVehicle rewrites the list it is given.
        val bookingOptionsList = secondaryModel.bookingOptions.toMutableList()
        val vehicleType =
            getSecondaryVehicle(selectedVehicleId, availableVehicleTypes, bookingOptionsList)

        // Example: vehicle 3 was already offered and the mapping gives 3 again → the no-driver
        // sheet appears instead of a second offer.
        if (vehicleType == -1 || searchedVehicleList.contains(vehicleType)) {
            noAvailableDriverBottomSheet()
            return
        }
        searchedVehicleList.add(vehicleType)
        showSecondaryVehicleDialog(vehicleType)
    }

    /**
     * Returns false to block a new sheet while a dynamic bottom sheet is already on top. If the
     * cancel sheet or ride details is on top, it pops that screen so the new sheet replaces it and
     * returns true. Any other destination returns true with no change.
     */
    private fun dismissCancelDialogIfNeededOrBlock(): Boolean {
        val navController = findNavController()
        val currentId = navController.currentDestination?.id
        return when (currentId) {
            R.id.dynamicBottomSheetFR -> false
            R.id.cancelRideBottomSheetDialogFR, R.id.rideDetailsFR -> {
                navController.popBackStack()
                true
            }
            else -> true
        }
    }

    private fun showSecondaryVehicleDialog(secondaryVehicle: Int) {
        // Stops here if another dynamic sheet is already showing.
        if (!dismissCancelDialogIfNeededOrBlock()) return
        tripStateManager.clearIfSearchingDriver()
        val primaryVehicle = args.searchDriverNavArgsModel?.searchDriverRequest?.vehicleType
        val secondaryModel =
            args.searchDriverNavArgsModel?.vehicleOptionsModel?.find { it.vehicleType?.id == secondaryVehicle }
        val paymentTypeRaw =
            args.searchDriverNavArgsModel?.searchDriverRequest?.bookingPaymentDetails?.paymentType
        // The price follows the original payment type: the cash or card campaign price, otherwise
        // the option's total. A missing campaign price also falls back to the total, then to 0.
        // toInt truncates, for example 149.9 → 149.
        val totalPrice = when (paymentTypeRaw?.let { PaymentMethodTypes.fromType(it) }) {
            PaymentMethodTypes.CASH       -> secondaryModel?.campaigns?.cash?.price?.toInt()
            PaymentMethodTypes.CREDIT_CARD -> secondaryModel?.campaigns?.creditCard?.price?.toInt()
            else -> secondaryModel?.totalPrice?.toInt()
        } ?: secondaryModel?.totalPrice?.toInt() ?: 0
        val secondaryVehicleType = secondaryModel?.vehicleType?.id
        val secondaryVehicleDescription = getVehicleNameByType(secondaryVehicleType)
        val primaryVehicleDescription = getVehicleNameByType(primaryVehicle)
        // These extras travel with the sheet and come back inside the data bundle of the
        // alternative_vehicle answer.
        val extras = Bundle().apply {
            putInt("vehicle_type_key", secondaryVehicle)
            putInt("totalPrice", totalPrice)
        }
        // The request key "alternative_vehicle" ties this sheet to the first listener in
        // fragmentResultListener.
        val dialogModel = DynamicDialogsArgsModel(
            null,
            false,
            setVehicleIcon(secondaryModel?.vehicleType),
            PoKeys.withArgs(
                PoKeyProperties.alternativeVehicleOfferMessage.toString(),
                primaryVehicleDescription, totalPrice, secondaryVehicleDescription
            ),
            null,
            null,
            null,
            PoKeys.get(PoKeyProperties.modifyRouteApproveChangesButtonTitle),
            PoKeys.get(PoKeyProperties.modifyRouteCancelChangesButtonTitle),
            null,
            null,
            null,
            true,
            true,
            true,
            true,
            null,
            "alternative_vehicle",
            false,
            null,
            null,
            null,
            null,
            null,
            null,
            extras,
            true,
            false,
            true
        )

        // Track alternative vehicle bottom sheet view
        val currentVehicle = args.searchDriverNavArgsModel?.searchDriverRequest?.vehicleType ?: -1
        viewModel.trackEvent(
            EventTypesNew.TAG_ALTERNATIVE_VEHICLE_BOTTOMSHEET_VIEWED,
            mapOf(
                PropertyName.CURRENT_VEHICLE.toString() to currentVehicle,
                PropertyName.SUGGESTED_VEHICLE.toString() to secondaryVehicle,
                PropertyName.SUGGESTED_PRICE.toString() to totalPrice
            )
        )

        // The same totalPrice is tracked, shown in the message and sent back in the extras, so the
        // accepted request uses the shown price.
        safeNavigate(
            actionGlobalDynamicBottomSheetFR(dialogModel)
        )
    }

    private fun getPaymentProviderInfo() {
        // Runs only for payment-process searches. compareAndSet(true, false) lets the first call
        // through and blocks later ones until the view model flag is set back to true, so a
        // recreated view does not fetch again.
        if (args.searchDriverNavArgsModel?.isPaymentProcess == true) {
            if (viewModel.isGetPaymentProviderInfo.compareAndSet(true, false)) {
                viewModel.getPaymentProviderInfo()
            }

        }
    }

    /**
     * Seeds trip state, then either starts a new search (isRequest) or resumes an existing
     * booking. When coming from dispatch it first cancels and searches again.
     */
    private fun searchDriver() {
        // A fresh search makes non-manual trip_cancelled answers count again.
        isCancelDialogDismissed = false

        val vehicleTypeId = args.searchDriverNavArgsModel?.searchDriverRequest?.vehicleType
        // An unknown or missing id counts as CAR.
        val vehicleType = TripVehicleTypes.fromId(vehicleTypeId) ?: TripVehicleTypes.CAR

        // Seed TripStateManager with pickup, destinations and trip type
        if (vehicleType != TripVehicleTypes.PUBLIC_TRANSPORT) {
            args.searchDriverNavArgsModel?.searchDriverRequest?.let { req ->
                tripStateManager.setPickupLocation(req.pickupLocation.lat, req.pickupLocation.lon)
            }
            args.searchDriverNavArgsModel?.bookingModel?.let { bm ->
                // TripStateManager'a seçilen duraklar tek yön sırasıyla, sonra varış noktası.
                val destinations = mutableListOf<Pair<Double, Double>>()
                val bmStops = bm.stops
                val bmStopsInfo = bm.stopsInfo
                // Booking stops win over stopsInfo. stopsInfo is ordered by order, else uiOrder,
                // with stops that have neither last.
                when {
                    !bmStops.isNullOrEmpty() -> {
                        bmStops.forEach { stop ->
                            val lat = stop.lat; val lon = stop.lon
                            if (lat != null && lon != null) destinations.add(lat to lon)
                        }
                    }
                    !bmStopsInfo.isNullOrEmpty() -> {
                        // Sorted copy; the nav-arg list itself is not reordered.
                        bmStopsInfo.sortedWith(ExtraStopInfoComparator())
                            .forEach { s ->
                                val lat = s.location?.lat; val lon = s.location?.lon
                                if (lat != null && lon != null) destinations.add(lat to lon)
                            }
                    }
                }
                // The end point, when it has both coordinates, is appended after the stops, so it
                // is always the last destination.
                bm.endPoint?.let { ep ->
                    val lat = ep.lat; val lon = ep.lon
                    if (lat != null && lon != null) destinations.add(lat to lon)
                }
                // Stored destinations are replaced only for routes with more than one point, or
                // when none is set yet. Example: stop A plus end B gives [A, B], which is stored.
                // End B alone is stored only if no destination exists, so an existing single
                // destination is kept.
                if (destinations.size > 1 || tripStateManager.getTripDestination() == null) {
                    if (destinations.isNotEmpty())
                        tripStateManager.setTripDestinations(destinations)
                }
            }
            tripStateManager.isCourier = args.searchDriverNavArgsModel?.type == BusinessType.COURIER
            tripStateManager.isToros = args.searchDriverNavArgsModel?.isToros == true
            if (Build.VERSION.SDK_INT >= 36) {
                // Son durağın başlığını al
                val lastStopTitle = args.searchDriverNavArgsModel?.myAddressesModel?.lastOrNull()?.mainText
                    ?: args.searchDriverNavArgsModel?.bookingModel?.destination?.mainText
                // Example: stops of size 2 → stopCount 3. Stops null and stopsInfo of size 1 → 2.
                // An empty stops list counts as 0 and does not fall back to stopsInfo.
                val totalStops = (args.searchDriverNavArgsModel?.let {
                    it.bookingModel?.stops?.size ?: it.bookingModel?.stopsInfo?.size ?: 0
                } ?: 0) + 1 // +1 = varış noktası

                // Published as a UI update in the searching phase with the last address title,
                // like the clearState calls on this screen.
                tripStateManager.updateState(
                    data = TripNotificationData(
                        0,
                        vehicleType = vehicleType,
                        phase = TripPhase.SEARCHING_DRIVER,
                        destinationAddress = lastStopTitle,
                        stopCount = totalStops
                    ),
                    source = UpdateSource.UI
                )
            }
        }

        val isRequest = args.searchDriverNavArgsModel?.isRequest ?: false
        val searchDriverRequest = args.searchDriverNavArgsModel?.searchDriverRequest

        // New request: start progress, call search, fill the address text and draw the nav-arg
        // booking route. The return skips getBookingInfo, even when the request itself is null.
        if (isRequest) {
            searchDriverRequest?.let { request ->
                viewModel.startProgressBar(poKeyStrategy)
                viewModel.getSearchDriver(request)
                setupInitialTexts()
                args.searchDriverNavArgsModel?.bookingModel?.let(::updatePolyline)
            }
            return
        }

        // Resuming path. Coming back from dispatch without auto search cancels the old booking and
        // searches again. This fragment's stored reason takes priority over the nav-arg reason.
        args.searchDriverNavArgsModel?.let { model ->
            if (model.isCameFromDispatch) {
                if (!model.isAutoSearch) {
                    val key = when {
                        selectedKey.isNotEmptyOrBlank() -> selectedKey
                        else -> model.selectedKey
                    }
                    val reason = when {
                        selectedReason.isNotEmptyOrBlank() -> selectedReason
                        else -> model.selectedReason
                    }
                    val index = when {
                        selectedIndex != -1 -> selectedIndex
                        else -> model.selectedIndex
                    }

                    onResumePassengerInfoJob?.cancel()
                    // A non-numeric key becomes a null id through toIntOrNull.
                    viewModel.cancelAndResearch(
                        CancelBookingRequest(key?.toIntOrNull(), index, reason)
                    )
                }
            }
        }
        // Booking info is fetched in every non-request case, including after cancelAndResearch;
        // the reply arrives through bookingResponse.
        viewModel.getBookingInfo()
    }

    private fun fragmentResultListener() {

        // A missing data bundle, or a vehicle id of -1, ends the handler with no tracking and no
        // navigation.
        getParentResultExt("alternative_vehicle") { data ->
            val result = data?.getBoolean("result")
            val extras = data?.getBundle("data")
            extras?.let {
                val vehicleTypeKey = it.getInt("vehicle_type_key", -1)
                val totalPrice = it.getInt("totalPrice", 0)
                val closeDialog = data?.getBoolean("dialogCloseButton", false) ?: false
                if (vehicleTypeKey == -1) return@getParentResultExt

                // Accept: search again with a copy of the original request that uses the offered
                // vehicle and price. Without an original request, nothing happens.
                if (result == true) {
                    // Accepted secondary vehicle - track acceptance
                    val request =
                        args.searchDriverNavArgsModel?.searchDriverRequest
                            ?.copy(vehicleType = vehicleTypeKey, offerPrice = totalPrice)
                            ?: return@getParentResultExt
                    viewModel.getSearchDriver(request)
                    viewModel.startProgressBar(poKeyStrategy)

                    val currentVehicle = args.searchDriverNavArgsModel?.searchDriverRequest?.vehicleType ?: -1
                    viewModel.trackEvent(
                        EventTypesNew.TAG_ALTERNATIVE_VEHICLE_OFFER_ACTION,
                        mapOf(
                            PropertyName.ACTION.toString() to "accepted",
                            PropertyName.CURRENT_VEHICLE.toString() to currentVehicle,
                            PropertyName.SUGGESTED_VEHICLE.toString() to vehicleTypeKey,
                            PropertyName.SUGGESTED_PRICE.toString() to totalPrice
                        )
                    )
                } else if (!closeDialog) {
                    // Rejected - track rejection and navigate to TripConfirmFR
                    val currentVehicle = args.searchDriverNavArgsModel?.searchDriverRequest?.vehicleType ?: -1
                    viewModel.trackEvent(
                        EventTypesNew.TAG_ALTERNATIVE_VEHICLE_OFFER_ACTION,
                        mapOf(
                            PropertyName.ACTION.toString() to "rejected",
                            PropertyName.CURRENT_VEHICLE.toString() to currentVehicle,
                            PropertyName.SUGGESTED_VEHICLE.toString() to vehicleTypeKey,
                            PropertyName.SUGGESTED_PRICE.toString() to totalPrice
                        )
                    )
                    navigateToTripConfirmAfterDialog()
                    childToParentInterface?.onRemovePolyline()
                }

                // Checked on its own after the accept/reject branch. A close tracks "closed" and
                // leaves for trip confirm, the same way a rejection does.
                if (closeDialog) {
                    // Dialog closed via close button
                    val currentVehicle = args.searchDriverNavArgsModel?.searchDriverRequest?.vehicleType ?: -1
                    viewModel.trackEvent(
                        EventTypesNew.TAG_ALTERNATIVE_VEHICLE_OFFER_ACTION,
                        mapOf(
                            PropertyName.ACTION.toString() to "closed",
                            PropertyName.CURRENT_VEHICLE.toString() to currentVehicle,
                            PropertyName.SUGGESTED_VEHICLE.toString() to vehicleTypeKey,
                            PropertyName.SUGGESTED_PRICE.toString() to totalPrice
                        )
                    )
                    navigateToTripConfirmAfterDialog()
                    childToParentInterface?.onRemovePolyline()
                }
            }
        }

        getParentResultExt("no_available_driver_bottom_sheet") { data ->
            val result = data?.getBoolean("result")
            val closeDialog = data?.getBoolean("dialogCloseButton", false) ?: false
            val resultAlternative = data?.getBoolean("result_alternative", false)
            // TAG courier bridge: OK or close cancels the search, and result_alternative is
            // ignored.
            if (args.searchDriverNavArgsModel?.type == BusinessType.COURIER
                && args.searchDriverNavArgsModel?.triggerPoint == "TAG"
            ) {
                if (result == true || closeDialog) {
                    viewModel.cancelSearch(CancelBookingRequest())
                }
                return@getParentResultExt
            }
            // Close button: courier cancels the search, other types cancel the booking.
            if (closeDialog) {
                if (args.searchDriverNavArgsModel?.type == BusinessType.COURIER) {
                    viewModel.cancelSearch(CancelBookingRequest())
                } else {
                    viewModel.cancelBooking(CancelBookingRequest())
                }
            } else {
                // Courier: the primary button runs searchDriver again with a fresh progress bar,
                // and the alternative button cancels the search. Other types cancel the search on
                // the primary button.
                if (args.searchDriverNavArgsModel?.type == BusinessType.COURIER) {
                    if (result == true) {
                        viewModel.startProgressBar(poKeyStrategy)
                        searchDriver()
                    }
                    if (resultAlternative == true) {
                        viewModel.cancelSearch(CancelBookingRequest())
                    }
                } else {
                    if (result == true) {
                        viewModel.cancelSearch(CancelBookingRequest())
                    }
                }
            }
        }

        getParentResultExt("cancelSeveralTimes") {
            viewModel.cancelBooking(CancelBookingRequest())
        }

        getParentResultExt("trip_cancelled") { bundle ->
            val manual = bundle?.getBoolean("isManualAction") == true
            // A manual cancel always proceeds and resets the flag. A non-manual one proceeds only
            // if no cancel sheet was answered or dismissed since the last search.
            if (manual || !isCancelDialogDismissed) {
                if (manual) isCancelDialogDismissed = false

                pendingCancelJob =
                    viewLifecycleOwner.lifecycleScope.launch {
                        cancelRideRepeat(this@SearchDriverFR, manual)
                    }
            }
        }

        getParentResultExt("cancel_reason") { data ->
            if (data != null && data.getBoolean("cancel_reason")) {
                selectedReason = data.getString("selected_reason") ?: ""
                selectedIndex = data.getInt("selected_index")
                selectedKey = data.getString("selected_key") ?: ""
                selectedKeyForAmpl = data.getString("selected_key_for_ampl") ?: ""

                // Track cancel reason selection
                val type = args.searchDriverNavArgsModel?.type
                // TAG gets its own event, and every other type uses the courier event; both carry
                // the same four properties.
                if (type == BusinessType.TAG) {
                    viewModel.trackEvent(
                        EventTypesNew.TAG_CANCEL_SEARCH_DRIVER_CLICKED_WITH_REASON,
                        mapOf(
                            PropertyName.CANCEL_REASON.toString() to selectedReason,
                            PropertyName.CANCEL_REASON_INDEX.toString() to selectedIndex,
                            PropertyName.CANCEL_REASON_KEY.toString() to selectedKeyForAmpl,
                            PropertyName.PROGRESS_BAR_VARIANT.toString() to viewModel.progressBarVariant.id
                        )
                    )
                } else {
                    viewModel.trackEvent(
                        EventTypesNew.COURIER_CANCEL_SEARCH_CLICKED_WITH_REASON,
                        mapOf(
                            PropertyName.CANCEL_REASON.toString() to selectedReason,
                            PropertyName.CANCEL_REASON_INDEX.toString() to selectedIndex,
                            PropertyName.CANCEL_REASON_KEY.toString() to selectedKeyForAmpl,
                            PropertyName.PROGRESS_BAR_VARIANT.toString() to viewModel.progressBarVariant.id
                        )
                    )
                }
                // Next step of the cancel flow. It is held so a found driver or a dismissal can
                // stop it.
                pendingCancelJob =
                    viewLifecycleOwner.lifecycleScope.launch { cancelBottomSheetRepeat(this@SearchDriverFR) }
            } else {
                isCancelDialogDismissed = true
                pendingCancelJob?.cancel()
            }
        }

        getParentResultExt("cancel_bottom_sheet") {
            val cancelListenerResult = it?.getBoolean("result")
            // Any answer here ends the pending cancel chain. False is the confirming answer: the
            // search is cancelled with the stored key, index and reason.
            isCancelDialogDismissed = true
            pendingCancelJob?.cancel()
            if (cancelListenerResult == false) {
                viewModel.cancelSearch(
                    CancelBookingRequest(
                        selectedKey.toInt(),
                        selectedIndex,
                        selectedReason
                    )
                )

                // Track final cancellation
                val type = args.searchDriverNavArgsModel?.type
                if (type == BusinessType.TAG) {
                    viewModel.trackEvent(
                        EventTypesNew.TAG_SEARCH_DRIVER_CANCELLED,
                        mapOf(
                            PropertyName.CANCEL_REASON.toString() to selectedReason,
                            PropertyName.CANCEL_REASON_INDEX.toString() to selectedIndex,
                            PropertyName.CANCEL_REASON_KEY.toString() to selectedKeyForAmpl,
                            PropertyName.PROGRESS_BAR_VARIANT.toString() to viewModel.progressBarVariant.id
                        )
                    )
                } else {
                    viewModel.trackEvent(
                        EventTypesNew.COURIER_CANCEL_SEARCH_CANCELLED,
                        mapOf(
                            PropertyName.CANCEL_REASON.toString() to selectedReason,
                            PropertyName.CANCEL_REASON_INDEX.toString() to selectedIndex,
                            PropertyName.CANCEL_REASON_KEY.toString() to selectedKeyForAmpl,
                            PropertyName.PROGRESS_BAR_VARIANT.toString() to viewModel.progressBarVariant.id
                        )
                    )
                }
            }
        }

        getParentResultExt("invalidPackagePriceDialog") {
            // After the invalid package price dialog is answered, the booking is cancelled.
            viewModel.cancelBooking(CancelBookingRequest())
        }

        getParentResultExt("paymentFailSearchDriver") { bundle ->
            val result = bundle?.getBoolean("result_key") ?: false
            // Only a true result_key cancels the search, and it sends no reason.
            if (result) {
                viewModel.cancelSearch(null)
            }
        }

        getPopBackBundleOnce("masterpassToken", String::class.java) { token ->
            if (token.isNotEmpty()) viewModel.commitPurchase(CommitPurchaseRequest(token))
        }

        getPopBackBundleOnce("masterpassError", Boolean::class.java) { hasError ->
            if (hasError) viewModel.getNotifyPaymentFailed()
        }

        val isCameFromDispatch = args.searchDriverNavArgsModel?.isCameFromDispatch ?: false
        // The not-found dialog's answer is handled by navigateTripConfirmAfterDelay on the view
        // lifecycle scope.
        getParentResultExt("bookingNotFoundDialog") {
            viewLifecycleOwner.lifecycleScope.launch {
                navigateTripConfirmAfterDelay(this@SearchDriverFR)
            }
        }

    }

    fun openCancelBottomSheet() {
        // Ignored when the fragment is not attached.
        if (!isAdded) return
        // Confirmation sheet for cancelling the search, answered under cancel_bottom_sheet.
        // Courier searches show an icon and others show none; titles and messages come from the
        // strategy.
        val model = DynamicDialogsArgsModel(
            null,
            false,
            when (args.searchDriverNavArgsModel?.type) {
                BusinessType.COURIER -> com.bridatix.resource.R.drawable.ic_handwaveman
                else -> null
            },
            poKeyStrategy.confirmCancellationTitle,
            com.bridatix.resource.R.color.text_primary,
            poKeyStrategy.confirmCancellationMessageSearchDriver,
            com.bridatix.resource.R.color.text_primary,
            PoKeys.get(PoKeyProperties.cancelSearchDriverDialogPrimaryButtonTitle),
            PoKeys.get(PoKeyProperties.searchDriverCancelConfirmCancelButton),
            null,
            null,
            null,
            true,
            true,
            true,
            true,
            null,
            "cancel_bottom_sheet",
            false,
            com.bridatix.resource.R.color.text_red_button
        )
        val action = actionGlobalDynamicBottomSheetFR(model)
        safeNavigate(action)
    }

    private fun passengerCancelSeveralTime(remainingCancels: Int? = null) {
        // With a count, the message includes it; otherwise the generic no-driver text is used. OK
        // returns under cancelSeveralTimes, which cancels the booking.
        val messageText = if (remainingCancels != null) {
            PoKeys.withArgs(
                PoKeyProperties.searchDriverBookingCancelLimitErrorMessage.toString(),
                remainingCancels.toString()
            )
        } else {
            PoKeys.get(PoKeyProperties.searchDriverNoAvailableDriverDescription)
        }
        val model = DynamicDialogsArgsModel(
            null,
            false,
            com.bridatix.resource.R.drawable.ic_driver_not_found,
            PoKeys.get(PoKeyProperties.searchDriverNoAvailableDriverTitle),
            com.bridatix.resource.R.color.text_primary,
            messageText,
            com.bridatix.resource.R.color.text_primary,
            PoKeys.get(PoKeyProperties.alertOKButtonTitle),
            null,
            null,
            null,
            null,
            true,
            false,
            true,
            false,
            null,
            "cancelSeveralTimes",
            false,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            true
        )
        val action = actionGlobalDynamicBottomSheetFR(model)
        safeNavigate(action)
    }

    fun noAvailableDriverBottomSheet() {
        // Trip state is cleared before any branch, even if the sheet is then blocked.
        tripStateManager.clearIfSearchingDriver()
        // Picks the sheet by search type: TAG courier bridge, courier, or the default sheet. All
        // three answer under no_available_driver_bottom_sheet.
        if (args.searchDriverNavArgsModel?.type == BusinessType.COURIER
            && args.searchDriverNavArgsModel?.triggerPoint == "TAG"
        ) {
            noAvailableDriverForTagBridgeBottomSheet()
            return
        }
        if (args.searchDriverNavArgsModel?.type == BusinessType.COURIER) {
            noAvailableCourierBottomSheet()
            return
        }
        if (!dismissCancelDialogIfNeededOrBlock()) return
        // Pushed 100 ms later, after any pop done by dismissCancelDialogIfNeededOrBlock.
        lifecycleScope.launch {
            delay(100)
            safeNavigate(
                MainFRDirections.actionGlobalDynamicBottomSheetFR(
                    DynamicDialogsArgsModel(
                        null,
                        false,
                        com.bridatix.resource.R.drawable.ic_trip_empty_list_image,
                        PoKeys.get(PoKeyProperties.noAvalibleVehicleBottomSheetTitle),
                        com.bridatix.resource.R.color.text_primary,
                        PoKeys.get(PoKeyProperties.noAvalibleVehicleBottomSheetDescription),
                        com.bridatix.resource.R.color.text_primary,
                        PoKeys.get(PoKeyProperties.tryAgainButton.toString()),
                        null,
                        null,
                        null,
                        null,
                        true,
                        false,
                        true,
                        true,
                        null,
                        "no_available_driver_bottom_sheet",
                        false,
                        null,
                        com.bridatix.resource.R.color.text_on_color,
                        null,
                        null,
                        null,
                        null,
                        null,
                        true,
                        false,
                        true
                    )
                )
            )
        }
    }

    private fun noAvailableCourierBottomSheet() {
        // Courier variant with a second button. Its result_alternative answer cancels the search
        // in fragmentResultListener.
        if (!dismissCancelDialogIfNeededOrBlock()) return
        // Tracked before the delay, so it is recorded even if the later navigation does not
        // happen.
        viewModel.trackEvent(EventTypesNew.COURIER_NO_AVAILABLE_DRIVER_BOTTOMSHEET_VIEWED)
        lifecycleScope.launch {
            delay(100)
            safeNavigate(
                MainFRDirections.actionGlobalDynamicBottomSheetFR(
                    DynamicDialogsArgsModel(
                        null,
                        false,
                        com.bridatix.resource.R.drawable.ic_courier_not_found,
                        PoKeys.get(PoKeyProperties.courierReSearchFailTitle),
                        com.bridatix.resource.R.color.text_primary,
                        PoKeys.get(PoKeyProperties.courierReSearchFailDescription),
                        com.bridatix.resource.R.color.text_primary,
                        PoKeys.get(PoKeyProperties.courierReSearchButtonText),
                        null,
                        null,
                        null,
                        null,
                        true,
                        false,
                        true,
                        true,
                        null,
                        "no_available_driver_bottom_sheet",
                        true,
                        null,
                        com.bridatix.resource.R.color.text_on_color,
                        com.bridatix.resource.R.color.text_primary,
                        PoKeys.get(PoKeyProperties.courierNoFoundButtonText),
                        160,
                        120,
                        null,
                        true,
                        false,
                        true
                    )
                )
            )
        }
    }

    private fun noAvailableDriverForTagBridgeBottomSheet() {
        // Bridge variant with only an OK button; OK or close cancels the search.
        if (!dismissCancelDialogIfNeededOrBlock()) return
        viewModel.trackEvent(EventTypesNew.TAG_NO_AVAILABLE_DRIVER_POP_UP_VIEWED)
        lifecycleScope.launch {
            delay(100)
            safeNavigate(
                MainFRDirections.actionGlobalDynamicBottomSheetFR(
                    DynamicDialogsArgsModel(
                        null,
                        false,
                        com.bridatix.resource.R.drawable.ic_trip_empty_list_image,
                        PoKeys.get(PoKeyProperties.noAvalibleVehicleBottomSheetTitle),
                        com.bridatix.resource.R.color.text_primary,
                        PoKeys.get(PoKeyProperties.noAvalibleVehicleBottomSheetDescription),
                        com.bridatix.resource.R.color.text_primary,
                        PoKeys.get(PoKeyProperties.alertOKButtonTitle),
                        null,
                        null,
                        null,
                        null,
                        true,
                        false,
                        true,
                        true,
                        null,
                        "no_available_driver_bottom_sheet",
                        false,
                        null,
                        com.bridatix.resource.R.color.text_on_color,
                        null,
                        null,
                        null,
                        null,
                        null,
                        true,
                        false,
                        true
                    )
                )
            )
        }
    }

    fun openCancelRideDialog() {
        if (!isAdded) return
        poKeyStrategy.searchCancelReasons
        // Opens the reason picker with the strategy's reasons, and the pick returns under
        // cancel_reason. The local val named args hides the nav args from the next line on, but
        // its own initializer still reads the fragment's args.
        val args = CancelArgsModel(
            poKeyStrategy.searchCancelReasons,
            false,
            poKeyStrategy.cancelDialogPrimaryButtonTextForSearchDriver,
            args.searchDriverNavArgsModel?.type ?: BusinessType.TAG
        )
        val action = SearchDriverFRDirections.actionGlobalCancelBottomSheetDialogFR(args)
        safeNavigate(action)
    }

    /**
     * Filters the options in place to those whose secondary type was offered to the user, then
     * returns the secondary for the requested type, or -1. Example: requested 1, offered [1, 3],
     * options [1→3, 2→5] → the list becomes [1→3] and the result is 3; requested 2 → -1 because
     * 2→5 was dropped.
     */
    private fun getSecondaryVehicle(
        selectedVehicleId: Int,
        availableVehicleTypes: List<Int?>,
        secondaryVehicleOptionsList: MutableList<VehicleOptions>
    ): Int {
        // Filter and replace in one step
        val filteredList = secondaryVehicleOptionsList.filter {
            availableVehicleTypes.contains(it.secondary)
        }
        // Changes the caller's list; handleSecondaryVehicle passes a fresh copy.
        secondaryVehicleOptionsList.clear()
        secondaryVehicleOptionsList.addAll(filteredList)

        // Find item and return secondary or -1
        return secondaryVehicleOptionsList.find { it.vehicleType == selectedVehicleId }
            ?.let { secondaryVehicleOptionsList.first { item -> item.vehicleType == selectedVehicleId }.secondary }
            ?: -1
    }

    override fun handleErrorState(errorMessage: String): Boolean {
        // Returns true for every message.
        return true
    }

    override fun getParentResult(key: String, data: Bundle) {
        // Only back_press_result is handled, and it leaves the same way as a back press.
        when (key) {
            "back_press_result" -> {
                navBack()
            }
        }
    }

    private fun navBack() {
        // Clears the back stack to main and removes the route. Used for back press,
        // back_press_result and the TAG courier bridge cancel.
        clearBackStackAndNavigate(
            SearchDriverFRDirections.actionGlobalMainFr()
        )
        childToParentInterface?.onRemovePolyline()
    }

    private fun handleBackPress() {
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                navBack()
            }
        }
        // Tied to viewLifecycleOwner, so the callback goes away with the view. While it is
        // registered, back clears to main instead of popping to the previous screen.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

    /**
     * Drives the shimmer sweep with an infinitely reversing ObjectAnimator;
     * the animator is cancelled in onDestroyView.
     */
    private fun startProgressAnimation() {
        viewBindingScope {
            // Slides the shimmer from -200 to 200 px, 1 s each way, reversing with no end.
            animator = ObjectAnimator.ofFloat(progressShimmer, "translationX", -200f, 200f).apply {
                duration = 1000L
                repeatCount = ObjectAnimator.INFINITE
                repeatMode = ObjectAnimator.REVERSE
                start()
            }
        }
    }

    private fun showPaymentFailedDialog() {
        // A dialog, not a sheet, keyed paymentFailSearchDriver. It offers another payment method.
        val model = DynamicDialogsArgsModel(
            null,
            false,
            com.bridatix.resource.R.drawable.ic_payment_fail,
            PoKeys.get(PoKeyProperties.searchDriverPaymentFailedTitle),
            com.bridatix.resource.R.color.text_primary,
            PoKeys.get(PoKeyProperties.searchDriverPaymentFailedDescription),
            com.bridatix.resource.R.color.text_primary,
            PoKeys.get(PoKeyProperties.bottomSheetSelectAnotherPaymentMethodButtonTitle),
            null,
            null,
            null,
            null,
            true,
            false,
            false,
            false,
            null,
            "paymentFailSearchDriver"
        )
        val action = SearchDriverFRDirections.actionGlobalDynamicDialogFR(model)
        safeNavigate(action)
    }


    private fun setupInitialTexts() {
        // Uses the device's default locale for the address text.
        val geocoder = Geocoder(requireContext(), Locale.getDefault())


        // The coordinates come from the request, else from the booking response. The method
        // returns with no text if neither has them.
        val startLatitude = this.args.searchDriverNavArgsModel?.searchDriverRequest?.latitude
            ?: viewModel.bookingResponse.value?.peekContent()?.startPoint?.lat
            ?: return  // Return if latitude is null


        val startLongitude = this.args.searchDriverNavArgsModel?.searchDriverRequest?.longitude
            ?: viewModel.bookingResponse.value?.peekContent()?.startPoint?.lon
            ?: return  // Return if longitude is null

        // Handle geocoding in a try-catch block
        try {
            // Asks for one address. If one is found, its first line is shown, or the coordinates
            // as text; if none, the booking origin is shown as "district, street".
            val addresses = geocoder.getFromLocation(startLatitude, startLongitude, 1)

            val address = addresses?.firstOrNull()?.let { addr ->
                addr.getAddressLine(0) ?: "$startLatitude, $startLongitude"
            } ?: run {
                // Fallback: use the response data, or for a new request the booking it was made from
                val booking = viewModel.bookingResponse.value?.peekContent()
                    ?: args.searchDriverNavArgsModel?.bookingModel
                val originDistrict =
                    booking?.origin?.district
                val originStreet =
                    booking?.origin?.street

                "$originDistrict, $originStreet"
            }

            // Shown the same way whether the text came from the geocoder or from the fallback.
            binding.tvAddress.text = address
        } catch (e: IOException) {
            e.printStackTrace()
            // An I/O failure falls back to plain coordinates, for example "12.5, 45.25".
            binding.tvAddress.text = "$startLatitude, $startLongitude"
        }
    }

    private fun menuButtonClicked() {
        binding.apply {
            btnMenu.setOnClickListener {
                // Track courier menu card clicked
                if (args.searchDriverNavArgsModel?.type == BusinessType.COURIER) {
                    // Only courier clicks are tracked.
                    viewModel.trackEvent(EventTypesNew.COURIER_SEARCH_MENU_CLICKED)
                }

                // Ride details get the price, original price, card details and vehicle options.
                // They default to an empty request, an empty list and TAG.
                val model = RideDetailArgsModel(
                    price = args.searchDriverNavArgsModel?.searchDriverRequest?.offerPrice,
                    originPrice = args.searchDriverNavArgsModel?.originPrice,
                    cardDetails = args.searchDriverNavArgsModel?.searchDriverRequest?.bookingPaymentDetails
                        ?: BookingPaymentMethodRequest(),
                    vehicleOptionsModel = args.searchDriverNavArgsModel?.vehicleOptionsModel
                        ?: emptyList(),
                    type = args.searchDriverNavArgsModel?.type ?: BusinessType.TAG
                )
                this@SearchDriverFR.safeNavigate(
                    actionSearchDriverFRToRideDetailsFR(model)
                )
            }
        }
    }

    private fun showInvalidPackagePriceDialog() {
        // A dialog with text and an OK button only; its answer returns under
        // invalidPackagePriceDialog.
        val model = DynamicDialogsArgsModel(
            null,
            false,
            null,
            null,
            null,
            PoKeys.get(PoKeyProperties.INVALID_PACKAGE_PRICE),
            com.bridatix.resource.R.color.text_primary,
            PoKeys.get(PoKeyProperties.alertOKButtonTitle),
            null,
            null,
            null,
            null,
            true,
            false,
            true,
            false,
            null,
            "invalidPackagePriceDialog",
            false,
            null,
            com.bridatix.resource.R.color.text_on_color,
            null,
            null,
            null,
            null,
            null,
            true,
            false
        )
        this@SearchDriverFR.safeNavigate(
            actionGlobalDynamicDialogFR(model)
        )
    }

    private fun navigateToTripConfirmAfterDialog() {
        // When a dynamic sheet is on top, it is popped first and trip confirm opens 250 ms later.
        // Otherwise trip confirm opens at once.
        val onDialog = isCurrentDialogVisible(R.id.dynamicBottomSheetFR)
        if (onDialog) {
            val navController = findNavController()
            navController.popBackStack()

            lifecycleScope.launch {
                delay(250)
                this@SearchDriverFR.safeNavigate(
                    SearchDriverFRDirections.actionSearchDriverFRToTripConfirmFR(
                        TripConfirmArgsModel(
                            myAddressesModel = args.searchDriverNavArgsModel?.myAddressesModel,
                            isCameFromDispatch = true,
                            isToros = args.searchDriverNavArgsModel?.isToros == true
                        )
                    )
                )
            }
        } else {
            safeNavigate(
                SearchDriverFRDirections.actionSearchDriverFRToTripConfirmFR(
                    TripConfirmArgsModel(
                        myAddressesModel = args.searchDriverNavArgsModel?.myAddressesModel,
                        isCameFromDispatch = true,
                        isToros = args.searchDriverNavArgsModel?.isToros == true
                    )
                )
            )
        }


    }

    private fun bookingNotFoundDialog() {

        // Skips if a dynamic dialog is already showing, so repeated not-found events give a single
        // dialog.
        val showAlreadyDialog = isCurrentDialogVisible(R.id.dynamicDialogFragmentFR)

        if (showAlreadyDialog) return

        safeNavigate(
            SearchDriverFRDirections.actionGlobalDynamicDialogFR(
                DynamicDialogsArgsModel(
                    null,
                    null,
                    null,
                    null,
                    null,
                    PoKeys.get(PoKeyProperties.BOOKING_NOT_FOUND),
                    com.bridatix.resource.R.color.text_primary,
                    PoKeys.get(PoKeyProperties.alertOKButtonTitle),
                    null,
                    null,
                    null,
                    null,
                    true,
                    null,
                    true,
                    false,
                    null,
                    "bookingNotFoundDialog",
                    false,
                    null,
                    com.bridatix.resource.R.color.text_on_color,
                    null,
                    null,
                    null,
                    null,
                    null,
                    true
                )
            )
        )
    }

    fun navigateTripConfirm() {
        // Same destination and arguments as navigateToTripConfirmAfterDialog, with no dialog
        // check, and it also removes the route.
        safeNavigate(
            SearchDriverFRDirections.actionSearchDriverFRToTripConfirmFR(
                TripConfirmArgsModel(
                    myAddressesModel = args.searchDriverNavArgsModel?.myAddressesModel,
                    isCameFromDispatch = true,
                    isToros = args.searchDriverNavArgsModel?.isToros == true
                )
            )
        )
        childToParentInterface?.onRemovePolyline()
    }

    override fun onResume() {
        super.onResume()
        // Each resume replaces the pending request. Passenger info is requested 2 s after resume,
        // and quick pause/resume cycles keep only the latest request.
        onResumePassengerInfoJob?.cancel()
        onResumePassengerInfoJob = viewLifecycleOwner.lifecycleScope.launch {
            delay(2_000)
            viewModel.requestPassengerInfo()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases view-bound state. Resetting the flag lets a recreated view handle non-manual
        // trip_cancelled answers again.
        animator?.cancel()
        animator = null
        pendingCancelJob?.cancel()
        pendingCancelJob = null
        activeProgressView = null
        isCancelDialogDismissed = false
    }

}
