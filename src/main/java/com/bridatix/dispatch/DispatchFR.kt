/*
 * Shows a booking after a driver has been matched and before the trip starts, and keeps it in sync
 * with the view model and the map host. initView sets per-screen state and registers the
 * dialog-result listeners. initListeners wires the buttons, and initObservers collects the
 * view-model flows that render the booking, move the driver marker, draw the route and leave for
 * the trip, search-driver or main screens. Cancelling runs as a chain of string-keyed dialog
 * results: "cancel_bottom_sheet" opens the reason dialog, "cancel_reason" opens the confirmation
 * sheet, and "cancelBottomSheetForReason" calls the driver, searches again or cancels. Several
 * one-shot steps are guarded by compareAndSet(false, true) flags held on the view model.
 */
package com.bridatix.dispatch

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StrikethroughSpan
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bridatix.accessibility.dsl.accessibility
import com.bridatix.base.base.ui.ParentToChildInterface
import com.bridatix.base.basepackage.data.dto.BaseUrlModel
import com.bridatix.base.basepackage.domain.entitiy.model.BookingMarkers
import com.bridatix.base.basepackage.domain.entitiy.model.BookingModel
import com.bridatix.base.basepackage.domain.entitiy.model.BookingPaymentCardInfoModel
import com.bridatix.base.basepackage.domain.entitiy.model.DriverBadgesInfoModel
import com.bridatix.base.basepackage.domain.entitiy.model.MyAddressesModel
import com.bridatix.base.basepackage.domain.entitiy.model.MyLocation
import com.bridatix.base.basepackage.domain.entitiy.request.BookingPaymentMethodRequest
import com.bridatix.base.basepackage.domain.entitiy.request.CancelBookingRequest
import com.bridatix.base.basepackage.domain.entitiy.request.PickupLocation
import com.bridatix.base.basepackage.domain.entitiy.request.SearchDriverRequest
import com.bridatix.base.basepackage.domain.entitiy.type.BusinessType
import com.bridatix.base.basepackage.domain.entitiy.type.PaymentMethodTypes
import com.bridatix.base.basepackage.domain.entitiy.type.RouteDisplayMode
import com.bridatix.base.basepackage.domain.entitiy.type.TripVehicleTypes
import com.bridatix.base.trip.state.TripStateManager
import com.bridatix.base.utils.Event
import com.bridatix.base.utils.StaticUrls
import com.bridatix.base.utils.extensions.addTurkishLiraSymbol
import com.bridatix.base.utils.extensions.autoCleared
import com.bridatix.base.utils.extensions.clearBackStackAndNavigate
import com.bridatix.base.utils.extensions.formatScore
import com.bridatix.base.utils.extensions.getAsLatLonList
import com.bridatix.base.utils.extensions.getParentResultExt
import com.bridatix.base.utils.extensions.getPopBackBundleConsume
import com.bridatix.base.utils.extensions.gone
import com.bridatix.base.utils.extensions.isCurrentDialogVisible
import com.bridatix.base.utils.extensions.navigateAndClearSelf
import com.bridatix.base.utils.extensions.navigateTo
import com.bridatix.base.utils.extensions.removeCurrentFromBackStack
import com.bridatix.base.utils.extensions.safeExecuteOnDestination
import com.bridatix.base.utils.extensions.safeNavigate
import com.bridatix.base.utils.extensions.setCreditCardImage
import com.bridatix.base.utils.extensions.setSafeDrawable
import com.bridatix.base.utils.extensions.setSafeOnClickListener
import com.bridatix.base.utils.extensions.showAnimationLoop
import com.bridatix.base.utils.extensions.showCustomToast
import com.bridatix.base.utils.extensions.showStatic
import com.bridatix.base.utils.extensions.visible
import com.bridatix.base.utils.extensions.visibleIf
import com.bridatix.chat.domain.ChatArgsModel
import com.bridatix.chatbot.domain.ChatBotArgs
import com.bridatix.chatbot.domain.ChatBotNavigateType
import com.bridatix.dialogs.domain.CancelArgsModel
import com.bridatix.dialogs.domain.DriverProfileArgsModel
import com.bridatix.dialogs.domain.DynamicDialogsArgsModel
import com.bridatix.dispatch.domain.DispatchArgsModel
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeyStrategy
import com.bridatix.local.pokey.PoKeyStrategyFactory
import com.bridatix.local.pokey.PoKeys
import com.bridatix.login.databinding.FragmentDispatchBinding
import com.bridatix.main.presentation.GoyGoyBannerAdapter
import com.bridatix.map.util.RoutePathHelper
import com.bridatix.monitoring.domain.type.EventTarget
import com.bridatix.monitoring.domain.type.EventTypesNew
import com.bridatix.monitoring.domain.type.PropertyName
import com.bridatix.monitoring.domain.type.SessionReplayMaskScope
import com.bridatix.monitoring.util.registerSessionReplaySensitiveViews
import com.bridatix.network.socket.domain.entity.Outgoing
import com.bridatix.payment.paymentmethod.domain.entity.PaymentMethodArgsModel
import com.bridatix.permission.util.PermissionHandler
import com.bridatix.resource.R
import com.bridatix.searchdriver.domain.entity.SearchDriverArgsModel
import com.bridatix.trip.domain.SecurityCenterArgsModel
import com.bridatix.trip.domain.entity.RouteData
import com.bridatix.util.manipulateBookingDataForCourier
import com.bridatix.util.manipulateVehicleTypeForCourier
import com.bridatix.util.parseMinutes
import com.bridatix.util.setVehicleType
import com.bridatix.widget.domain.model.PassengerInfoData
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber


/**
 * A Hilt entry point whose base class is parameterised with the dispatch binding and DispatchVM.
 * It implements ParentToChildInterface, so the host can deliver "back_press_result", "overlay" and
 * "current_location" bundles through getParentResult.
 */
@AndroidEntryPoint
class DispatchFR :
    Hilt_DispatchFR<FragmentDispatchBinding, DispatchVM>(),
    ParentToChildInterface {

    /**
     * Navigation arguments for this destination. Every business-type, isToros and triggerPoint
     * decision below reads them through argsModel.
     */
    private val args: DispatchFRArgs by navArgs()
    /**
     * Unwrapped lazily on first access and then reused. It is internal rather than private, so
     * code outside this class in the module can read the same model.
     */
    internal val argsModel: DispatchArgsModel by lazy { args.argsModel }

    /**
     * Replaced by initAdapter on every booking emission. It is read only right after a new
     * instance has been assigned.
     */
    private var dispatchAddressAdapter by autoCleared<DispatchAddressAdapter>()
    /**
     * Assigned only when initGoyGoyAdapter finds at least one usable fun-fact text, so it must not
     * be read on the empty path.
     */
    private var goygoyBannerAdapter by autoCleared<GoyGoyBannerAdapter>()

    /**
     * Field-injected by Hilt, so it is available once the fragment is attached.
     */
    @Inject
    lateinit var tripStateManager: TripStateManager
    /**
     * Chosen in initView from argsModel.businessType. Every localized title, cancel text and
     * fun-fact key comes from it, so nothing that uses it may run before initView.
     */
    private lateinit var poKeyStrategy: PoKeyStrategy
    /**
     * Built in initView on the view lifecycle scope. The createCallStateFlow collector uses it to
     * ask for the call permission before dialing.
     */
    private lateinit var permissionHandler: PermissionHandler
    /**
     * Vehicle type id whose disclaimer texts were last configured. setupDisclaimerView returns
     * early when the same id arrives again, so the rotating texts are not restarted on every
     * booking emission.
     */
    private var lastDisclaimerVehicleType: Int? = null
    /**
     * Driver uuid from the previous booking emission. checkDriverChanged compares each new uuid
     * with it to detect a rematch.
     */
    private var lastKnownDriverUuid: String? = null
    /**
     * In-memory copy of the last location sent to the driver. shareLocationIfNeeded measures the
     * 100 m threshold from it, and it is set back to null before leaving for search-driver.
     */
    internal var lastSharedLocation: LatLng? = null
    /**
     * Decoded points of the previous route, handed to RoutePathHelper on the next route emission.
     * It is reset to null when the driver changes.
     */
    private var lastYolbilPolylineDecoded: List<LatLng>? = null
    internal var showedCloseToast = false
    internal var showedOpenToast = false

    /**
     * Baseline in minutes for the safety-center progress. It is set from the first ETA seen and
     * then kept, so later, smaller ETAs give a falling percentage.
     */
    private var dispatchTotalMinutes: Int? = null
    /**
     * Makes the long-dispatch check run once per driver. checkLongDispatchWithYolbilEta sets it,
     * and checkDriverChanged clears it.
     */
    private var longDispatchEtaChecked = false
    /**
     * True only while the long-dispatch sheet opened by this fragment is shown. It is cleared when
     * that sheet returns a result or is dismissed here.
     */
    private var isLongDispatchSheetVisible = false

    /**
     * Distance in metres. shareLocationIfNeeded compares it with the Location.distanceBetween
     * result.
     */
    private val SHARE_DISTANCE_THRESHOLD = 100
    /**
     * Text of the cancel reason chosen in the reason dialog. It is sent with the cancel request
     * and passed on to search-driver, and stays "" until a "cancel_reason" result arrives.
     */
    private var selectedReason = ""
    /**
     * Position of the chosen reason. -1 means that no reason has been received.
     */
    private var selectedIndex = -1
    /**
     * Reason key as received. cancelBookingWithTracking turns it into an Int, and
     * navigateToSearchDriver forwards it unchanged.
     */
    private var selectedKey = ""
    /**
     * Reason key used in tracking events. Comparing it with "dispatchCancelReasonREMATCH2/3/4"
     * also picks the texts and branches of the confirmation sheet.
     */
    private var selectedKeyForAmpl = ""
    private var isCrossMatchDialogShow = true

    /**
     * An empty triggerPoint argument is reported as "DISPATCH" in safety tracking and in the
     * search-driver arguments.
     */
    private val triggerPoint: String
        get() = argsModel.triggerPoint.ifEmpty { "DISPATCH" }

    override fun initView() {
        // Resets the cancel-handled flag for this view, so the bookingStatus 3 branch of
        // passengerInfoFlow can act once more after the fragment is recreated.
        viewModel.isBookingCancelHandled.set(false)
        // Registers the sensitive views for session-replay masking right after the binding exists,
        // before any booking data is written into them.
        registerSessionReplayMasking()
        viewModel.isToros = argsModel.isToros
        // Has to run before initGoyGoyAdapter and before the observers, because both read
        // poKeyStrategy.
        poKeyStrategy = PoKeyStrategyFactory.getStrategy(argsModel.businessType)
        screenBusinessType = argsModel.businessType
        // The permission manager is bound to this fragment first, then wrapped in a handler that
        // launches on the view lifecycle scope.
        viewModel.permissionManager.bind(this)
        permissionHandler = PermissionHandler(viewModel.permissionManager, viewLifecycleOwner.lifecycleScope)
        // Registered here, before any dialog can be opened, so the confirmation sheet's result
        // always has a listener.
        registerCancelBottomSheetForReasonResult()

        // For Toros bookings the route and marker collectors return early, so any polyline already
        // on the map is removed here.
        if (argsModel.isToros) {
            childToParentInterface?.onRemovePolyline()
        }
        // Clears the vehicle marker of an earlier dispatch, so the first driver update draws a
        // fresh one.
        childToParentInterface?.clearDispatchVehicleMarker()

        viewModelScope { initializeDispatchState() }

        // Passes the strategy's fun-fact keys. The banner stays hidden when none of them resolves
        // to a usable text.
        initGoyGoyAdapter(poKeyStrategy.dispatchGoyGoyPoKeys())

        // Posted 500 ms later on the main looper. The null-safe call does nothing if the host
        // interface is gone by then.
        Handler(Looper.getMainLooper()).postDelayed({
            childToParentInterface?.onClearCluster()
        }, 500)
        binding.layoutCard.divider.gone()

        // Back press always goes to the main screen, through navToMain, instead of popping to the
        // previous destination.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { navToMain() }

        // Asks over the socket for the chat state of this booking when the view is created.
        viewModel.socketSendMessage(Outgoing.GetChatInfo())

        // The share-location button starts with a static disabled icon. The
        // shareLocationToDriverFlow collector swaps in the looping animation once a location has
        // been shared.
        binding.ivShareLocation.showStatic(
            com.bridatix.resource.R.drawable.ic_share_location_disabled,
            resources.getDimensionPixelSize(com.bridatix.resource.R.dimen.other_8dp),
        )
        // Removes the animated driver markers left by earlier screens before this screen draws its
        // own.
        childToParentInterface?.clearAnimatedDriverMarkers()

        // Result of the reason dialog. Each field falls back to "" or -1 when the bundle or key is
        // missing, and the saved values are reused by the later steps of the chain.
        getParentResultExt("cancel_reason") { result ->
            val cancelReason = result?.getBoolean("cancel_reason")
            val isRematch = result?.getBoolean("rematch") ?: false
            selectedReason = result?.getString("selected_reason") ?: ""
            selectedIndex = result?.getInt("selected_index") ?: -1
            selectedKey = result?.getString("selected_key") ?: ""
            selectedKeyForAmpl = result?.getString("selected_key_for_ampl") ?: ""

            // Only an explicit true goes on. A false or missing flag still overwrites the saved
            // reason fields but opens nothing.
            if (cancelReason == true) {
                viewModel.trackEvent(
                    if (argsModel.businessType == BusinessType.TAG) EventTypesNew.TAG_CANCEL_BOOKING_CLICKED_WITH_REASON
                    else EventTypesNew.COURIER_CANCEL_BOOKING_CLICKED_REASON,
                    mapOf(
                        PropertyName.CANCEL_REASON.toString() to selectedReason,
                        PropertyName.CANCEL_REASON_INDEX.toString() to selectedIndex,
                        PropertyName.CANCEL_REASON_KEY.toString() to selectedKeyForAmpl,
                    ),
                    listOf(EventTarget.AMPLITUDE, EventTarget.INSIDER, EventTarget.ADJUST, EventTarget.FIREBASE, EventTarget.DENGAGE),
                )

                // The change-driver event is tracked only when the reason dialog reported a
                // rematch on a TAG booking.
                if (isRematch && argsModel.businessType == BusinessType.TAG) {
                    viewModel.trackEvent(
                        EventTypesNew.TAG_CHANGE_DRIVER_NEW_CLICKED,
                        targets = listOf(EventTarget.AMPLITUDE, EventTarget.INSIDER, EventTarget.ADJUST, EventTarget.FIREBASE),
                    )
                }

                // REMATCH4 switches the confirmation sheet's approve label to the contact-driver
                // text, and it also changes how that sheet's result is handled.
                val isRematch4 = selectedKeyForAmpl == "dispatchCancelReasonREMATCH4"
                // Opened 300 ms later on the main looper instead of directly inside the result
                // callback.
                Handler(Looper.getMainLooper()).postDelayed({
                    openCancelBottomForReasonSheet(isRematch, isRematch4)
                }, 300)
            }
        }

        // Result of the first cancel sheet. Only an explicit false opens the reason dialog; true
        // or a missing result leaves the screen unchanged.
        getParentResultExt("cancel_bottom_sheet") { result ->
            val isResult = result?.getBoolean("result")
            Handler(Looper.getMainLooper()).postDelayed({
                if (isResult == false) {
                    if (argsModel.businessType == BusinessType.TAG) {
                        viewModel.trackEvent(EventTypesNew.TAG_SEARCHING_DRIVERS_CANCEL_CLICKED)
                    }
                    openCancelRideReasonDialog()
                    if (argsModel.businessType == BusinessType.TAG) {
                        val properties = mutableMapOf<String, Any?>()
                        val fee = viewModel.cancellationFee()
                        // fine_amount is only attached when there is a non-zero fee. For example,
                        // a fee of 0f or null gives an event with no properties.
                        if (fee != null && fee != 0f) {
                            properties["fine_amount"] = viewModel.cancellationFeeText()
                        }
                        viewModel.trackEvent(EventTypesNew.TAG_CHANGE_DRIVER_CANCEL_CLICKED, properties)
                    }
                }
            }, 300)
        }

        // Result of the long-dispatch sheet. The visibility flag is cleared first, whatever the
        // result. The duration comes from the current route's remaining time, or 0 when it cannot
        // be parsed.
        getParentResultExt("longDispatchBottomSheet") { result ->
            isLongDispatchSheetVisible = false
            val isPrimaryClicked = result?.getBoolean("result") ?: false
            val isAutoClosed = result?.getBoolean("resultAutoClose") ?: false
            val dispatchDuration = parseMinutes(viewModel.yolbilRoute.value?.remainingTime) ?: 0

            // Auto-close is checked before the primary button. A bundle with both flags set is
            // therefore tracked as auto-closed and does not open the chat.
            when {
                isAutoClosed -> {
                    viewModel.trackEvent(
                        EventTypesNew.LONG_DISPATCH_BOTTOMSHEET_CLOSED_AUTO,
                        mapOf(PropertyName.DISPATCH_DURATION.toString() to dispatchDuration),
                    )
                }

                isPrimaryClicked -> {
                    viewModel.trackEvent(
                        EventTypesNew.LONG_DISPATCH_BOTTOMSHEET_PRIMARY_CLICKED,
                        mapOf(PropertyName.DISPATCH_DURATION.toString() to dispatchDuration),
                    )
                    // After 300 ms the chat is opened, but only if dispatchFR is still the current
                    // destination. The long-dispatch chat message is passed as the fourth
                    // ChatArgsModel value.
                    Handler(Looper.getMainLooper()).postDelayed({
                        viewModel.trackEvent(
                            EventTypesNew.LONG_DISPATCH_CHAT_OPENED,
                            mapOf(PropertyName.DISPATCH_DURATION.toString() to dispatchDuration),
                        )
                        safeExecuteOnDestination(com.bridatix.login.R.id.dispatchFR) {
                            val driverName = viewModel.bookingInfoResponse.value?.driver?.displayName
                            safeNavigate(
                                DispatchFRDirections.actionDispatchFRToChatFR(
                                    ChatArgsModel(
                                        argsModel.businessType,
                                        driverName,
                                        argsModel.isToros,
                                        PoKeys.get(PoKeyProperties.longDispatchChatMessage),
                                    ),
                                ),
                            )
                        }
                    }, 300)
                }

                else -> {
                    viewModel.trackEvent(
                        EventTypesNew.LONG_DISPATCH_BOTTOMSHEET_CLOSED_MANUAL,
                        mapOf(PropertyName.DISPATCH_DURATION.toString() to dispatchDuration),
                    )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the passengerInfoFlow collector re-checks trip and booking
        // status after the app comes back to the foreground.
        viewModel.socketSendMessage(Outgoing.GetPassengerInfo)
        viewModel.invalidateYolbilRouteCache()
    }

    override fun onPause() {
        super.onPause()
        // The research countdown is cancelled whenever the fragment leaves the foreground.
        viewModel.cancelResearchCountdown()
    }

    /**
     * Listens for the result of the cancel-for-reason bottom sheet.
     */
    private fun registerCancelBottomSheetForReasonResult() {
        // result carries the approve flag. "cancel", "result_alternative" and "result_extra"
        // default to false when absent.
        getParentResultExt("cancelBottomSheetForReason") { result ->
            val alternative = result?.getBoolean("result")
            val cancel = result?.getBoolean("cancel") ?: false
            val isAlternative = result?.getBoolean("result_alternative") ?: false
            val isExtra = result?.getBoolean("result_extra") ?: false
            // Uses the reason key saved from "cancel_reason", so this listener relies on that
            // result having arrived first.
            val isRematch4 = selectedKeyForAmpl == "dispatchCancelReasonREMATCH4"
            Handler(Looper.getMainLooper()).postDelayed({
                // Branches are tried in order. REMATCH4: approve calls the driver, extra searches
                // again, cancel cancels the booking. Other reasons: approve searches again, and a
                // missing result_alternative cancels the booking. REMATCH4 with no flags, or
                // another reason with result_alternative true, does nothing.
                when {
                    isRematch4 && alternative == true -> {
                        viewModel.trackEvent(EventTypesNew.CANCEL_BOOKING_CALL_DRIVER)
                        viewModel.createCall()
                    }

                    isRematch4 && isExtra -> {
                        navigateToSearchDriver()
                    }

                    isRematch4 && cancel -> {
                        cancelBookingWithTracking()
                    }

                    !isRematch4 && alternative == true -> {
                        navigateToSearchDriver()
                    }

                    !isRematch4 && !isAlternative -> {
                        cancelBookingWithTracking()
                    }
                }
            }, 300)
        }
    }

    /**
     * Tracks the change-driver click, sends the cancel request with the saved reason, then tracks
     * the approved event. fine_amount is added only for TAG bookings with a non-zero fee.
     */
    private fun cancelBookingWithTracking() {
        val eventType = when (argsModel.businessType) {
            BusinessType.TAG -> EventTypesNew.TAG_CHANGE_DRIVER_CANCEL_CLICKED
            else -> EventTypesNew.COURIER_CHANGE_DRIVER_BS_NEW_CLICKED
        }
        // Kept as a separate map because it is tracked on its own and then merged into the
        // approved event with +.
        val cancellationFee = linkedMapOf<String, Any?>()
        val fee = viewModel.cancellationFee()
        if (fee != null &&
            fee != 0f &&
            argsModel.businessType == BusinessType.TAG
        ) {
            cancellationFee["fine_amount"] = viewModel.cancellationFeeText()
        }
        viewModel.trackEvent(eventType, cancellationFee)

        viewModel.cancelBooking(
            CancelBookingRequest(
                // A missing or non-numeric key is sent as -1
                try {
                    // For example, a key of "7" is sent as 7, while "" or "abc" reach the catch
                    // and become -1.
                    selectedKey?.toInt() ?: -1
                } catch (e: Exception) {
                    -1
                },
                selectedIndex,
                selectedReason,

                )
        )

        // Both branches send the same properties and differ only in the event name.
        // DISPATCH_DURATION falls back to 0 without a match duration, and VARIANT records whether
        // the long-dispatch sheet is enabled.
        when (argsModel.businessType) {
            BusinessType.TAG -> {
                viewModel.trackEvent(
                    EventTypesNew.TAG_CANCEL_BOOKING_APPROVED,
                    mapOf(
                        PropertyName.CANCEL_REASON.toString() to selectedReason,
                        PropertyName.CANCEL_REASON_INDEX.toString() to selectedIndex,
                        PropertyName.CANCEL_REASON_KEY.toString() to selectedKeyForAmpl,
                        PropertyName.DISPATCH_DURATION.toString() to (viewModel.bookingInfoResponse.value?.matchDuration ?: 0),
                        PropertyName.VARIANT.toString() to viewModel.showLongDispatchBottomsheet()
                    ) + cancellationFee
                )
            }

            else -> {
                viewModel.trackEvent(
                    EventTypesNew.COURIER_CANCEL_BOOKING_APPROVED,
                    mapOf(
                        PropertyName.CANCEL_REASON.toString() to selectedReason,
                        PropertyName.CANCEL_REASON_INDEX.toString() to selectedIndex,
                        PropertyName.CANCEL_REASON_KEY.toString() to selectedKeyForAmpl,
                        PropertyName.DISPATCH_DURATION.toString() to (viewModel.bookingInfoResponse.value?.matchDuration ?: 0),
                        PropertyName.VARIANT.toString() to viewModel.showLongDispatchBottomsheet()
                    ) + cancellationFee
                )
            }
        }
    }

    override fun initListeners() {
        // The transfer-notes sheet reports an edit this way, and the booking is fetched again so
        // the notes shown stay current.
        setFragmentResultListener("transferNotesUpdated") { _, _ ->
            viewModel.getBookingInfo()
        }


        viewBindingScope {
            // Tracks a business-specific click and then opens the first cancel sheet, the start of
            // the cancel chain.
            cancelBookingContainer.root.setOnClickListener {
                if (argsModel.businessType == BusinessType.TAG) {
                    viewModel.trackEvent(EventTypesNew.TAG_DISPATCH_PAGE_CANCEL_BUTTON_CLICKED)
                } else {
                    viewModel.trackEvent(EventTypesNew.COURIER_DISPATCH_CANCEL_BUTTON_CLICKED)
                }
                openCancelBottomSheet()
            }
            // Launched on the fragment's lifecycleScope because syncShareLocation suspends.
            ivShareLocation.setOnClickListener {
                lifecycleScope.launch {
                    syncShareLocation()
                }
            }
            // Attaches the safety-button click, which opens the security center with the current
            // progress.
            securityNavigate()

            // The support row is shown when either the support center or the chatbot is active.
            // Its icon, its title in bindMainContent and its click all prefer the chatbot.
            supportContainer.root.visibleIf(viewModel.isSupportCenterActiveForPassenger() || viewModel.isChatBotActive)

            supportContainer.ivStart.setSafeDrawable(if (viewModel.isChatBotActive) R.drawable.ic_chatbot_trip_dispatch else R.drawable.ic_support)
            supportContainer.root.setOnClickListener {
                if (viewModel.isChatBotActive) {
                    val action = DispatchFRDirections.actionGlobalChatbotFr(ChatBotArgs(ChatBotNavigateType.DISPATCH))
                    navigateTo(action)
                } else {
                    lifecycleScope.launch {
                        openTagHelpCenter()
                    }
                }
            }

            // The chat opens only while dispatchFR is the current destination, so repeated taps
            // during a transition do not navigate twice.
            chatIbanContainer.chatContainer.messageContainer.setOnClickListener {
                safeExecuteOnDestination(com.bridatix.login.R.id.dispatchFR) {
                    safeNavigate(
                        DispatchFRDirections.actionDispatchFRToChatFR(
                            ChatArgsModel(
                                businessType = argsModel.businessType,
                                driverName = viewModel.bookingInfoResponse.value?.driver?.displayName,
                                isToros = argsModel.isToros
                            )
                        )
                    )
                }
            }
            chatIbanContainer.chatContainer.callImageView.setOnClickListener {
                viewModel.createCall()
            }

            // When the chatbot returns true under this key, passenger info is requested again so
            // the passengerInfoFlow collector can react to any change it made.
            getPopBackBundleConsume("keyChatbotAction", Boolean::class.java) {
                if (it) viewModel.socketSendMessage(Outgoing.GetPassengerInfo)
            }

        }
    }

    // observers
    override fun initObservers() {
        // Each booking emission rebuilds the address list, then updates the marker, the static
        // route markers, the disclaimer and the main content. Dispatch-started tracking runs only
        // on the first emission per view model.
        collectFlow(viewModel.bookingInfoResponse) { model ->

            if (model != null) {
                // Origin, stops and destination become the rows of the address list.
                val list = model.toBookingAdapterMode()
                list?.let(::initAdapter)
            }

            model?.let {
                // Runs before the map updates below, so a rematched driver gets its marker and
                // route state reset first.
                checkDriverChanged(it.driver?.uuid)
                // Widget data is triggered with fixed values on every booking emission.
                viewModel.triggerWidgetData(
                    PassengerInfoData(7, null, true, false)
                )
                initUiComponent(it)
                updatePolyline(it)
                setupDispatchMarkersOnce(it)
                // The courier-adjusted copy is used for the disclaimer and tracking. The UI
                // binding and map calls above still use the unadjusted model.
                val updatedBooking = manipulateBookingDataForCourier(it)
                // A booking without a vehicle type gets the CAR disclaimer texts.
                setupDisclaimerView(updatedBooking.vehicleType ?: TripVehicleTypes.CAR.id)
                // Only the first compareAndSet(false, true) succeeds, so dispatch-started is
                // tracked once even though bookingInfoResponse emits many times.
                if (viewModel.hasTrackedDispatchStarted.compareAndSet(false, true)) {
                    // True exactly when the ETA source is 1, the same value that makes
                    // handleEtaSourceDispatch build routes.
                    val isEtaSource = viewModel.etaSourceDispatch().value == 1
                    val etaSourceDispatchRemoteConfig =
                        viewModel.etaSourceDispatchRemoteConfig()

                    val showDispatchRouteRebookingRemoteConfig =  viewModel.showDispatchRouteRebookingRemoteConfig()

                    val isDriverInTrip = it.driver?.isInTrip ?: false
                    // A promotion code is preferred over a coupon code, and "" is used when
                    // neither exists.
                    val promoCode = updatedBooking.promotion?.promoCode ?: updatedBooking.coupon?.code ?: ""
                    // Typed Any so that either the vehicle type id or "" can be tracked.
                    val preferredVehicleType: Any = updatedBooking.vehicle?.type?.id ?: ""
                    val totalPrice = updatedBooking.totalPrice ?: 0f
                    val vehicleType = updatedBooking.vehicle?.type
                    val lastFourDigits = updatedBooking.bookingPaymentInfo?.detail?.lastFourDigits
                    // The method is inferred from the card digits alone: a booking with
                    // lastFourDigits counts as card, and any other counts as cash.
                    val paymentMethod = (if (lastFourDigits != null) PaymentMethodTypes.CREDIT_CARD
                    else PaymentMethodTypes.CASH).eventString
                    val properties = mutableMapOf<String, Any>(
                        PropertyName.PREFERRED_VEHICLE_TYPE.toString() to preferredVehicleType,
                        PropertyName.TRIP_AMOUNT.toString() to totalPrice,
                        PropertyName.CURRCENCY.toString() to "TRY",
                        PropertyName.PAYMENT_METHOD.toString() to paymentMethod,
                        PropertyName.VEHICLE_TYPE.toString() to vehicleType?.name.toString()
                    )

                    // Launched because trackDispatchStarted suspends. The properties map is built
                    // beforehand from the same courier-adjusted booking.
                    lifecycleScope.launch {
                        trackDispatchStarted(
                            newBookingModel = updatedBooking,
                            eventProperty = properties,
                            couponCode = promoCode,
                            isYolbilEtaSource = isEtaSource,
                            isYolbilEnabledRemoteConfig = etaSourceDispatchRemoteConfig,
                            isRebooking = isDriverInTrip,
                            showDispatchRouteRebooking = showDispatchRouteRebookingRemoteConfig,
                            tripAmount = totalPrice,
                            paymentMethod = paymentMethod
                        )
                    }
                }

                viewModelScope {
                    restoreEtaBufferForBooking(updatedBooking)
                }

                lifecycleScope.launch {
                    showCrossMatchIfNeeded(updatedBooking)
                }
            }

        }

        // Nothing is done until badges arrive. A tap on the name row opens the driver profile only
        // when the badges have content, using the booking as it is at tap time.
        collectFlow(viewModel.driverBadgesFlow) { badges ->
            if (badges == null) return@collectFlow

            viewBindingScope {
                chatIbanContainer.nameContainer.ivDriverDetailArrow.visibleIf(badges.hasContent())
                if (badges.hasContent()) {
                    chatIbanContainer.nameContainer.root.setOnClickListener {
                        viewModel.bookingInfoResponse.value?.let { booking ->
                            navigateToDriverProfile(booking, badges)
                        }
                    }
                } else {
                    // Removes a listener left by earlier badges that had content, so an empty
                    // result also turns the tap off.
                    chatIbanContainer.nameContainer.root.setOnClickListener(null)
                }
            }
        }

        collectFlow(viewModel.bookingDriverUpdateModel) {
            // Toros bookings ignore driver location updates entirely.
            if (args.argsModel.isToros) {
                return@collectFlow
            }
            // The pickup LatLng is built only when both coordinates exist. Otherwise null is
            // passed as the current location.
            it?.getContentIfNotHandled()?.let { driverUpdate ->
                val pickup = viewModel.bookingInfoResponse.value?.startPoint?.let { point ->
                    val lat = point.lat
                    val lon = point.lon
                    if (lat != null && lon != null) LatLng(lat, lon) else null
                }

                val latLng = LatLng(driverUpdate.latitude, driverUpdate.longitude)
                // The first update per view model places the vehicle marker directly. Every
                // update, the first one included, then goes through handleEtaSourceDispatch.
                if(viewModel.hasShownInitialVehicleMarker.compareAndSet(false,true)){
                    // An unknown or missing vehicle type id is drawn as CAR.
                    val vehicleType= TripVehicleTypes.fromId(viewModel.bookingInfoResponse.value?.vehicleType) ?: TripVehicleTypes.CAR
                    childToParentInterface?.onUpdateVehicleLocationInDispatch(
                        driverLocation = latLng,
                        vehicleType = vehicleType,
                        currentLoc = pickup,
                    )
                }

                handleEtaSourceDispatch(
                    driverLatLng = latLng,
                    startPoint = pickup
                )
            }
        }

        // Runs the long-dispatch check on every route emission, even a null one, before deciding
        // whether there is anything to draw.
        collectFlow(viewModel.yolbilRoute) { yolbilData ->
            if(args.argsModel.isToros){
                return@collectFlow
            }
            checkLongDispatchWithYolbilEta(yolbilData)
            // A null route, a missing polyline or an empty polyline stops here, after the
            // long-dispatch check.
            if (yolbilData == null) return@collectFlow
            val encodedPolyline = yolbilData.encodedPolyline ?: return@collectFlow
            if (encodedPolyline.isNullOrEmpty()) return@collectFlow
            val bookingModel = viewModel.bookingInfoResponse.value ?: return@collectFlow

            // A missing coordinate becomes 0.0 rather than dropping the point.
            val start = bookingModel.startPoint?.let { LatLng(it.lat ?: 0.0, it.lon ?: 0.0) }
            val end = bookingModel.endPoint?.let { LatLng(it.lat ?: 0.0, it.lon ?: 0.0) }
            // The current trip's end point is drawn as a stop only when
            // rebookingDropoffPinRemoteConfig is on. Otherwise the stop list stays empty.
            val activePickup = viewModel.currentTripEndPoint.value
                ?.takeIf { viewModel.rebookingDropoffPinRemoteConfig() }
                ?.let { listOf(LatLng(it.lat ?: 0.0, it.lon ?: 0.0)) }
                ?: emptyList()

            // Always false here, because start and end are only null when the booking has no start
            // or end point at all.
            if (start == null || end == null) {
                Timber.w("DispatchFR: Missing start or end point for Yolbil polyline; skipping draw.")
                return@collectFlow
            }

            // The route is drawn in Dispatch mode with a slimmed BookingModel holding only driver,
            // vehicle and duration.
            childToParentInterface?.onDrawRoute(
                points = yolbilData.encodedPolyline,
                markers = BookingMarkers(
                    startPoint = start,
                    endPoint = end,
                    stopPoints = activePickup,
                ),
                bookingModel = BookingModel(
                    driver = bookingModel.driver,
                    vehicle = bookingModel.vehicle,
                    duration = bookingModel.duration
                ),
                mode = RouteDisplayMode.Dispatch
            )

            val validPoints = yolbilData.encodedPolyline.getAsLatLonList()
            // The first decoded point is taken as the driver's position. The heading comes from
            // the whole point list, and the previous polyline is handed to RoutePathHelper
            // together with that position.
            validPoints.firstOrNull()?.let { current ->
                val headPoint = RoutePathHelper.buildPathOnPreviousPolyline(
                    previousPolyline = lastYolbilPolylineDecoded,
                    newDriverPos = current
                )
                val computedBearing = RoutePathHelper.computeInitialHeading(validPoints)
                childToParentInterface?.onUpdateVehicleLocationInDispatch(
                    driverLocation = current,
                    vehicleType = bookingModel.vehicle?.type ?: TripVehicleTypes.CAR,
                    currentLoc = start,
                    initialHeading = computedBearing
                )
                // Stored only after the marker update, so the next emission sees this route as the
                // previous one.
                lastYolbilPolylineDecoded = validPoints
            }

            // The title follows the route's remaining time string on every emission.
            binding.tvTitle.text =
                poKeyStrategy.getArrivalTimeTitle(yolbilData.remainingTime)
            // Saved for this booking id so that bindMainContent can restore the title from it
            // after the view is rebuilt.
            viewModel.saveYolbilBookingEtaToLocal(
                bookingId = bookingModel.id,
                eta = yolbilData.remainingTime
            )

            binding.disclaimerView.startAnimation()

            // Only the first parseable value is kept. For example, a first remainingTime of "12"
            // sets 12, and a later "8" leaves it at 12.
            dispatchTotalMinutes = dispatchTotalMinutes ?: yolbilData.remainingTime.toIntOrNull()

            viewModel.onYolbilEtaTick(
                id = bookingModel.id,
                duration = yolbilData.remainingTimeSeconds,
                distance = yolbilData.remainingDistance,
                isBooking = true
            )
        }


        // A cancellation event clears the dispatch state and returns to the main screen.
        collectFlow(viewModel.bookingCancelledFlow) { event ->
            val cancelled = event?.getContentIfNotHandled()
            if (cancelled != null) {
                lifecycleScope.launch {
                    clearDispatchAndNavigateToMain()
                }
            }
        }

        // Only a true value moves on to the trip screen, after the dispatch state has been
        // cleared.
        collectFlow(viewModel.tripStartedFlow) { isTripStarted ->
            if (isTripStarted) {
                lifecycleScope.launch {
                    leaveDispatchToTripAfterClearing()
                }
            }
        }

        // Any emitted location switches the share button to its looping animation and refreshes
        // its accessibility label.
        collectFlow(viewModel.shareLocationToDriverFlow) {
            it?.let {
                binding.ivShareLocation.showAnimationLoop(com.bridatix.resource.R.raw.share_location)
                updateShareLocationAccessibility()
            }
        }

        // Reads the event through peekContent, then updates the share-location state in the view
        // lifecycle scope.
        collectFlow(viewModel.currentLocation) { currentLocation ->
            currentLocation?.peekContent()?.let { location ->
                viewLifecycleOwner.lifecycleScope.launch {
                    updateShareLocationState(location)
                }
            }
        }

        // Only true sets the waiting title. False leaves whatever title is already shown.
        collectFlow(viewModel.driverWaitingForPickUpState) { isDriverWaiting ->
            if (isDriverWaiting == true) {
                binding.tvTitle.text = poKeyStrategy.driverWaitingState()
            }
        }

        // The badge is hidden at 0. Counts 1 to 8 show the number, and 9 or more show "9+".
        collectFlow(viewModel.unreadMessageCount) { count ->
            binding.chatIbanContainer.chatContainer.notificationCountTextView.visibleIf(count > 0)
            if (count > 0) {
                binding.chatIbanContainer.chatContainer.notificationCountTextView.text = if (count < 9) count.toString() else "9+"
            }
        }

        // The checks run in order and each one returns: active trip, then neither trip nor
        // booking, then booking status 2 or searching again, then the one-time handling of booking
        // status 3.
        collectFlow(viewModel.passengerInfoFlow) {
            val passengerInfoData = it ?: return@collectFlow

            // Either hasTrip true or tripStatus 1 is enough to leave for the trip screen.
            val hasActiveTrip = passengerInfoData.hasTrip == true ||
                    passengerInfoData.tripStatus == 1

            if (hasActiveTrip) {
                lifecycleScope.launch {
                    leaveDispatchToTrip()
                }
                return@collectFlow
            }

            // Only an explicit true counts. Null hasTrip and null hasBooking together send the
            // user to the main screen.
            val hasNoTripOrBooking = passengerInfoData.hasTrip != true && passengerInfoData.hasBooking != true
            if (hasNoTripOrBooking) {
                lifecycleScope.launch {
                    leaveDispatchToMain()
                }
                return@collectFlow
            }

            // A booking with status 2, or one marked as searching again, starts an automatic
            // driver search.
            if (passengerInfoData.hasBooking == true &&
                (passengerInfoData.bookingStatus == 2 ||
                        passengerInfoData.isSearchingAgain)
            ) {
                navigateToSearchDriver(true)
                return@collectFlow
            }

           // Statuses other than 3 need nothing more on this screen.
           if(passengerInfoData.bookingStatus != 3) return@collectFlow

           // Only the first status-3 emission since initView goes on. Later ones return here, so
           // the cancel request and toast are not repeated.
           if(!viewModel.isBookingCancelHandled.compareAndSet(false,true))return@collectFlow

            // Searching again takes priority over treating status 3 as a cancellation.
            if (passengerInfoData.isSearchingAgain) {
                navigateToSearchDriver(true)
                return@collectFlow
            }

            // The long-dispatch state is cleared and its sheet dismissed before the cancel
            // request, so the sheet is not left over the screen.
            viewModel.clearLongDispatchSheetState()
            dismissLongDispatchSheetIfVisible()
            viewModel.cancelBooking(CancelBookingRequest())
            showCustomToast(PoKeys.get(PoKeyProperties.searchDriverTripWasCanceledByDriverMessage))
        }

        // A blank or missing phone number is ignored. Otherwise the call permission is requested,
        // and callDriver runs only when it is granted.
        collectFlow(viewModel.createCallStateFlow) { callResponseEvent ->
            callResponseEvent?.getContentIfNotHandled()?.let { response ->
                val phoneNumber = response.phoneNumber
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

                // A failed cancel-and-research result cancels the booking locally and shows the
                // cancelled-by-driver toast. A successful one only clears the long-dispatch state.
                if (!cancelAndResearchModel.status) {
                    viewModel.cancelBooking(CancelBookingRequest())
                    showCustomToast(PoKeys.get(PoKeyProperties.searchDriverTripWasCanceledByDriverMessage))
                }
            }
        }

        // Each emission with content tracks research started and then opens search-driver with
        // automatic search.
        collectFlow(viewModel.triggerResearchNavigation) {
            it?.getContentIfNotHandled()?.let {
                viewModel.trackEvent(EventTypesNew.TAG_DISPATCH_RESEARCH_STARTED)
                navigateToSearchDriver(true)
            }
        }

        // While research is active, every clickable view except the safety button is made
        // non-clickable. They are restored when the flag turns false.
        collectFlow(viewModel.isResearchActive) { isResearching ->
            safeViewBindingScope {
                applyClicksRecursive(root, enabled = !isResearching, excluded = setOf(tvSafety))
            }
        }
    }

    /**
     * Walks the tree depth-first. Only views that already have click listeners change
     * clickability, and an excluded view skips its whole subtree.
     */
    private fun applyClicksRecursive(view: View, enabled: Boolean, excluded: Set<View>) {
        if (view in excluded) return
        if (view.hasOnClickListeners()) view.isClickable = enabled
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                applyClicksRecursive(view.getChildAt(i), enabled, excluded)
            }
        }
    }

    /**
     * Resolves each key through PoKeys and keeps only texts that are non-blank, differ from the
     * generic warning and contain "/". For example, of three keys where one resolves to the
     * generic warning, two banners are shown.
     */
    private fun initGoyGoyAdapter(value: List<String>) {
        val genericErrorMessage =
            PoKeys.get(PoKeyProperties.genericWarningMessage)
        // Maps each resolved fun-fact text back to its key for tracking
        val mapFunFacts = value
            .associateBy { PoKeys.get(it) }
        // associateBy keeps the last key when two keys resolve to the same text, so that text is
        // tracked under the later key.
        val funFacts= value
            .map { PoKeys.get(it) }
            .filter { message ->
                message.isNotBlank() && message != genericErrorMessage && message.contains("/")
            }
        // With nothing usable, no adapter is created and the banner layout keeps its inflated
        // visibility.
        if (funFacts.isNotEmpty()) {
            bindingOrNull?.apply {
                goyGoyBannerContainer.layoutBanner.visible()
                // For each image, loadImage reads a JSON base-URL model from shared preferences. A
                // blank value, the literal "null" or a Gson parse failure gives no domain.
                goygoyBannerAdapter = GoyGoyBannerAdapter(
                    loadImage = {
                            item,img->
                        val baseUrlModel: BaseUrlModel? =
                            requireContext().getSharedPreferences("baseUrlPrefs", Context.MODE_PRIVATE)
                                .getString("martiBaseUrl", null).let {
                                    if (!it.isNullOrBlank() && it != "null") {
                                        try {
                                            Gson().fromJson(it, BaseUrlModel::class.java)
                                        } catch (e: Exception) {
                                            null
                                        }
                                    } else {
                                        null
                                    }
                                }

                        baseUrlModel?.domain.let {
                            viewModel.loadImage(StaticUrls.getFunFactImageUrl(item, it), img)
                        }
                    },
                    onItemClick = {value->
                        mapFunFacts[value]?.let {
                            // A tap is tracked with the key the tapped text came from. Texts
                            // without a key are not tracked.
                            viewModel.trackEvent(
                                EventTypesNew.NICE_TO_HAVE,
                                mapOf(PropertyName.FUN_FACT_IMAGE_VARIANT.toString() to it)
                            )
                        }
                    }
                )
                // A horizontal list, submitted only after the adapter has been attached.
                goyGoyBannerContainer.rvSearchGoyGoyBanner.layoutManager =
                    LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                goyGoyBannerContainer.rvSearchGoyGoyBanner.adapter = goygoyBannerAdapter
                goygoyBannerAdapter.submitList(funFacts)
            }
        }
    }

    override fun configureAccessibility() {
        super.configureAccessibility()
        // Runs again from the share-location collector, because the button's state changes after
        // this first setup.
        updateShareLocationAccessibility()

        viewBindingScope {
            accessibility(chatIbanContainer.chatContainer.callImageView) {
                describe(PoKeys.get(PoKeyProperties.chatCallDriverButtonTitle1))
            }
            accessibility(cancelBookingContainer.root) {
                asButton(cancelBookingContainer.tvTitle.text.toString())
            }
            accessibility(supportContainer.root) {
                asButton(supportContainer.tvTitle.text.toString())
            }
        }
    }

    internal fun updateShareLocationAccessibility() {
        // Returns at once when accessibility is off, so no coroutine is launched in that case.
        if (!accessibilityEnabled()) return
        viewBindingScope {
            lifecycleScope.launch {
                applyShareLocationAccessibility(this@viewBindingScope)
            }
        }
    }

    /**
     * The match code is announced as one group. For example, "4821" becomes "4 8 2 1" after the
     * match title, so the digits are spoken one by one.
     */
    private fun configureMatchCodeAccessibility(code: String) {
        if (!accessibilityEnabled()) return
        viewBindingScope {
            with(chatIbanContainer.matchCodeContainer) {
                val matchCodeText = code.toList().joinToString(" ")
                accessibility(root) {
                    groupWith(
                        tvMatch,
                        code1.tvCode,
                        code2.tvCode,
                        code3.tvCode,
                        code4.tvCode,
                        label = "${tvMatch.text} $matchCodeText"
                    )
                }
            }
        }
    }

    /**
     * Builds one spoken label for the payment card: the method name, then the price text. With a
     * campaign price it reads the discount amount and then the total with that campaign price.
     */
    private fun configurePaymentCardAccessibility(
        isCash:Boolean,
        cardDetail: BookingPaymentCardInfoModel?,
        price: String?,
        totalPriceWithoutPromo: Int?
    ) {
        if (!accessibilityEnabled()) return
        viewBindingScope {
            with(binding.layoutCard) {
                // Cash reads the cash label, and cards read the card label and number joined by a
                // space.
                val text = if (isCash) {
                    PoKeys.get(PoKeyProperties.paymentOptionsCash)
                } else {
                    "${cardDetail?.cardLabel.orEmpty()} ${cardDetail?.cardNumber.orEmpty()}"
                }

                // For example, with price "₺120" and campaign price 150, the text holds the
                // discount template with ₺120, then the total template with ₺150.
                val priceText = buildString {
                    if (totalPriceWithoutPromo != null) {
                        append(String.format(PoKeys.get(PoKeyProperties.accessibilityDiscountAmountText), price))
                        append(", ")
                        append(
                            String.format(
                                PoKeys.get(PoKeyProperties.accessibilityTripTotalAmountText),
                                "₺$totalPriceWithoutPromo"
                            )
                        )
                    } else {
                        append(String.format(PoKeys.get(PoKeyProperties.accessibilityTripTotalAmountText), price))
                    }
                }

                accessibility(root) {
                    asButton(
                        String.format(
                            PoKeys.get(PoKeyProperties.accessibilityPaymentType),
                            "$text, $priceText"
                        )
                    )
                }
                // The child views are marked decorative so that only the root announces the
                // combined label.
                accessibility(tvDiscountedPrice) { decorative() }
                accessibility(ivCardIcon) { decorative() }
                accessibility(tvCardName) { decorative() }
                accessibility(tvCardNumber) { decorative() }
                accessibility(tvPrice) { decorative() }
                // The arrow is only marked decorative when it is shown, which happens for taxi
                // bookings with the card config on.
                if (ivArrowRight.visibility == View.VISIBLE) {
                    accessibility(ivArrowRight) { decorative() }
                }
            }
        }
    }

    private fun callDriver(phone: String) {
        // ACTION_CALL is only used after requestCallPermission has reported the permission as
        // granted.
        val intent = Intent(Intent.ACTION_CALL)
        intent.data =
            Uri.parse("tel:$phone")
        // When no activity handles the call intent, a generic warning toast is shown.
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            showCustomToast(PoKeys.get(PoKeyProperties.genericWarningMessage))
        }
    }

    /**
     * Binds through the binding receiver and passes the fragment so the extension can reach the
     * view model and navigation.
     */
    private fun initUiComponent(bookingModel: BookingModel) {
        viewBindingScope { bindMainContent(bookingModel, this@DispatchFR) }
    }

    /**
     * Fills all the booking-detail views on the dispatch screen. The title shows the
     * driver-waiting state, otherwise the persisted ETA of the booking if there is one,
     * otherwise the match duration.
     */
    private fun FragmentDispatchBinding.bindMainContent(
        model: BookingModel,
        fr: DispatchFR,
    ) {
        // Localized PoKey titles
        chatIbanContainer.matchCodeContainer.tvMatch.setText(poKeyStrategy.dispatchMatchCodeTitle)
        // Both texts come from the business-type strategy, so TAG and courier screens differ here.
        chatIbanContainer.chatContainer.messageTextView.setText(poKeyStrategy.chatPlaceholder)

        // Share-location is hidden while the driver is on another trip
        model.driver?.isInTrip?.let { onTheWayDriver ->
            ivShareLocation.visibleIf(!onTheWayDriver)
        }

        // Driver-on-the-way banner visibility + PoKey strings
        model.driver?.isInTrip?.let { isDriverInTrip ->
            tvSafety.visibleIf(!isDriverInTrip)
            // The banner and the safety button are opposites: a driver on another trip shows the
            // banner and hides safety.
            driverHasTripBanner.root.visibleIf(isDriverInTrip)
            driverHasTripBanner.tvRiderOnTheWayText.setText(poKeyStrategy.onTheWayTitle)
            driverHasTripBanner.tvRiderOnTheWayDesc.setText(poKeyStrategy.onTheWayDescription)
        }

        // Arrival title, or the driver-waiting state (also for booking status 8)
        tvTitle.setText(
            if (fr.viewModel.driverWaitingForPickUpState.value == true
                || model.status == 8
            ) {
                // Booking status 8 shows the waiting title just as the waiting-for-pickup state
                // does.
                poKeyStrategy.driverWaitingState()
            } else {
                // An ETA stored for this booking id takes precedence over model.matchDuration. The
                // match duration is only used when nothing was persisted. A null matchDuration
                // keeps the current title.
                val persistedEta = fr.viewModel.getPersistedYolbilBookingEta(model.id)
                // Read from the ETA that the route collector saved for this booking id.
                if (persistedEta != null) {
                    // Persisted ETA of this booking
                    poKeyStrategy.getArrivalTimeTitle(persistedEta)
                } else {
                    // Fall back to the match duration
                    model.matchDuration?.let { poKeyStrategy.getArrivalTimeTitle(it.toString()) }
                        ?: tvTitle.text
                }
            }
        )

        // Cancel-booking button icon and title
        cancelBookingContainer.ivStart.setSafeDrawable(R.drawable.ic_cancel_ride)
        // The cancel label comes from the strategy. Tapping the button opens the cancel chain.
        cancelBookingContainer.tvTitle.setText(poKeyStrategy.cancelSearchButton)

        // Support button title depends on whether the chatbot is active
        supportContainer.tvTitle.setText(
            if (fr.viewModel.isChatBotActive) {
                PoKeys.get(PoKeyProperties.chatbotButtonName)
            } else {
                PoKeys.get(PoKeyProperties.bookingSupportButtonTitle)
            }
        )

        // Transfer notes visibility; the more section gets a larger bottom margin when they are shown
        val isTransfer = model.transfer?.isTransfer == true
        // The transfer row is hidden for non-transfer bookings, but its click listener is only
        // attached when the row is shown.
        transferNotesContainer.root.visibleIf(isTransfer)
        (llMoreSection.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
            // The more section gets 100dp of bottom margin when transfer notes show and 60dp
            // otherwise.
            bottomMargin = mainContainer.resources.getDimensionPixelSize(
                if (isTransfer) R.dimen.other_100dp else R.dimen.other_60dp
            )
            // The layout params are assigned back so the margin change is applied.
            llMoreSection.layoutParams = this
        }
        if (isTransfer) {
            transferNotesContainer.tvTitle.setText(
                PoKeys.get(PoKeyProperties.searchDriverTransferTitle)
            )
            transferNotesContainer.ivStart.setSafeDrawable(R.drawable.ic_transfer_notes)
            // The notes sheet is given the transfer id, falling back to the booking id and then to
            // -1, plus the current notes.
            transferNotesContainer.root.setSafeOnClickListener {
                fr.navigateTo(
                    DispatchFRDirections.actionGlobalTransferNotesBottomSheetFR(
                        model.transfer?.transferId ?: model.id ?: -1,
                        model.transfer?.transferNotes,
                        true
                    )
                )
            }
        }


        // No score leaves the star text empty.
        chatIbanContainer.nameContainer.tvStar.text =
            model.driver?.score?.formatScore() ?: ""

        val driverName = model.driver?.name
        val driverSurname = model.driver?.surname

        // The name row is hidden unless both name and surname are present. When it is shown it
        // holds either the display name or initials.
        if (driverName.isNullOrBlank() || driverSurname.isNullOrBlank()) {
            chatIbanContainer.nameContainer.tvDriverName.gone()
        } else {
            val name = model.driver?.displayName

            val property = fr.viewModel.showDriverName()
            // Initials are used when showDriverName is off or there is no display name. For
            // example, a name starting "a" and a surname starting "k" give "A.K.".
            if (property.not() || name.isNullOrBlank()) {
                chatIbanContainer.nameContainer.tvDriverName.text =
                    buildString {
                        append(driverName?.firstOrNull()?.uppercaseChar() ?: "")
                        append(".")
                        append(driverSurname?.firstOrNull()?.uppercaseChar() ?: "")
                        append(".")
                    }
            } else {
                chatIbanContainer.nameContainer.tvDriverName.text = name
            }
            chatIbanContainer.nameContainer.tvDriverName.visible()
        }

        // The favorite badge is shown only for an explicit true.
        chatIbanContainer.nameContainer.favoriteDriverBadge.visibleIf(
            model.favoriteDriver == true
        )
        chatIbanContainer.nameContainer.tvFavoriteDriver.setText(
            PoKeys.get(PoKeyProperties.dispatchFavDriverLabel)
        )

        // Transfer is detected from either the matched vehicle type or the requested type id.
        // Other types are adjusted for courier packages before display.
        if (model.vehicle?.type == TripVehicleTypes.TRANSFER
            || model.vehicleType == TripVehicleTypes.TRANSFER.id
        ) {
            chatIbanContainer.nameContainer.tvVehicleType.setText(
                PoKeys.get(PoKeyProperties.transferVehicleName)
            )
        } else {
            val vehicleId = TripVehicleTypes.fromId(model.vehicleType ?: 0)
                ?.let { it.manipulateVehicleTypeForCourier(model.isPackage)?.id }

            chatIbanContainer.nameContainer.tvVehicleType.setVehicleType(vehicleId)
        }
        val vehicleModel = chatIbanContainer.nameContainer.tvVehicleName
        // The model line is shown only when the config allows it and brand, model and color are
        // all present. They are joined with spaces.
        if (fr.viewModel.showDriverVehicleModel()) {
            val brand = model.vehicle?.brand
            val vModel = model.vehicle?.model
            val color = model.vehicle?.color
            if (brand.isNullOrBlank() || vModel.isNullOrBlank() || color.isNullOrBlank()) {
                vehicleModel.gone()
            } else {
                chatIbanContainer.nameContainer.tvVehicleName.text = "$brand $vModel $color"
                vehicleModel.visible()
            }
        } else {
            vehicleModel.gone()
        }

        val container = chatIbanContainer.nameContainer.llPlate
        // The plate row needs both the config flag and a non-blank plate.
        if (fr.viewModel.showDriverPlateNumber()) {
            if (model.vehicle?.plate.isNullOrBlank()) {
                container.gone()
            } else {
                chatIbanContainer.nameContainer.tvPlate.text = model.vehicle?.plate
                container.visible()
            }
        } else {
            container.gone()
        }

        val selfie = model.driver?.selfie
        // With a photo, the info column gets a spacing_2 start margin. Without one the margin is
        // 0, so the text sits against the edge.
        if (fr.viewModel.showDriverPhoto() && !selfie.isNullOrBlank()) {
            chatIbanContainer.nameContainer.driverPhoto.visible()
            fr.viewModel.glideProvider.setCircleCrop().load(
                selfie, chatIbanContainer.nameContainer.driverPhoto,
            )
            val params =
                chatIbanContainer.nameContainer.llDriverInfo.layoutParams as ConstraintLayout.LayoutParams
            params.marginStart =
                fr.resources.getDimensionPixelSize(R.dimen.spacing_2)
            chatIbanContainer.nameContainer.llDriverInfo.layoutParams = params
        } else {
            chatIbanContainer.nameContainer.driverPhoto.gone()
            val params =
                chatIbanContainer.nameContainer.llDriverInfo.layoutParams as ConstraintLayout.LayoutParams
            params.marginStart = 0
            chatIbanContainer.nameContainer.llDriverInfo.layoutParams = params
        }

        // Badges are fetched on every render of a booking with an id. The result comes back
        // through driverBadgesFlow.
        model.id?.let { bookingId ->
            fr.viewModel.fetchDriverBadges(
                bookingId,
                model.driver?.uuid
            )
        }

        // Each of the four slots shows the matching character or "-". For example, "12" gives 1,
        // 2, -, -, and characters after the fourth are not shown.
        val matchCode = model.code.orEmpty()
        chatIbanContainer.matchCodeContainer.code1.tvCode.text =
            matchCode.getOrNull(0)?.toString() ?: "-"
        chatIbanContainer.matchCodeContainer.code2.tvCode.text =
            matchCode.getOrNull(1)?.toString() ?: "-"
        chatIbanContainer.matchCodeContainer.code3.tvCode.text =
            matchCode.getOrNull(2)?.toString() ?: "-"
        chatIbanContainer.matchCodeContainer.code4.tvCode.text =
            matchCode.getOrNull(3)?.toString() ?: "-"
        // Called with the full code, so the spoken label can include characters the four slots do
        // not show.
        fr.configureMatchCodeAccessibility(matchCode)
        chatIbanContainer.root.visible()

        // The campaign banner shows the campaign name, or "" when the campaign has none.
        if (model.campaign != null){
            layoutDiscount.tvTitleText.text = model.campaign?.campaignName ?: ""
            layoutDiscount.root.visible()
        }else{
            layoutDiscount.root.gone()
        }

        // Both run on every render. The payment views are rewritten each time, and the card click
        // is set only for taxi bookings with the card config on.
        fr.navigateCardScreen(model)
        fr.setPaymentMethodUi(model)
    }

    private fun navigateToDriverProfile(
        model: BookingModel,
        badges: DriverBadgesInfoModel,
    ) {
        // Also guards the caller, because the badge click listener can outlive a later empty badge
        // result.
        if (!badges.hasContent()) return

        // Holds the requested vehicle type id, not a name. It is compared with the transfer id
        // below.
        val name = model.vehicleType

        // The type is adjusted for courier packages. An unknown id leaves the name null.
        val vehicleTypeEnum = TripVehicleTypes.fromId(model.vehicleType ?: 0)?.let {
            it.manipulateVehicleTypeForCourier(model.isPackage)
        }

        val vehicleTypeName = vehicleTypeEnum?.name

        val driverName = model.driver?.name
        val driverSurname = model.driver?.surname
        // The same initials rule as the name row, but null rather than hidden when either part is
        // blank.
        val nameAbbreviation =
            if (!driverName.isNullOrBlank() && !driverSurname.isNullOrBlank()) {
                "${driverName.firstOrNull()?.uppercaseChar() ?: ""}." +
                        "${driverSurname.firstOrNull()?.uppercaseChar() ?: ""}."
            } else {
                null
            }
        val displayName = model.driver?.displayName
        val score = model.driver?.score
        val selfie = model.driver?.selfie
        val vehicle = model.vehicle
        val brand = vehicle?.brand
        val modelName = vehicle?.model
        val color = vehicle?.color
        // Non-null parts are joined with spaces, and the result becomes null only when the joined
        // text is blank.
        val vehicleInfo = listOfNotNull(brand, modelName, color)
            .joinToString(" ")
            .takeIf { it.isNotBlank() }

        val plate = vehicle?.plate

        // 6 is sent when either the requested type id is the transfer id or the matched vehicle
        // type is TRANSFER. Otherwise the requested type id is sent unchanged.
        val getVehicleType = if (name == TripVehicleTypes.TRANSFER.id) {
            6
        } else {
            if (vehicle?.type != TripVehicleTypes.TRANSFER) {
                model.vehicleType
            } else {
                6
            }
        }

        val driverBadges = badges.badges
        val tier = badges.tier

        val model = DriverProfileArgsModel(
            driverDisplayName = displayName,
            driverNameInitials = nameAbbreviation,
            driverScore = score,
            driverSelfie = selfie,
            vehicleModel = vehicleInfo,
            vehiclePlate = plate,
            vehicleType = vehicleTypeName,
            vehicleTypeId = getVehicleType,
            badges = driverBadges,
            driverTier = tier,
            screenSource = "Dispatch",
            domain = argsModel.businessType.name,
            isFavoriteDriver = model.favoriteDriver,
            favoriteDriverLabel = PoKeys.get(PoKeyProperties.dispatchFavDriverLabel),
            showDriverName = viewModel.showDriverName(),
            showDriverPhoto = viewModel.showDriverPhoto(),
            showDriverVehicleModel = viewModel.showDriverVehicleModel(),
            showDriverPlateNumber = viewModel.showDriverPlateNumber()
        )

        // The bundle key "argsModel" must match the argument name of the driver profile
        // destination.
        safeNavigate(
            com.bridatix.login.R.id.action_global_driverProfileBottomSheetFR,
            bundleOf("argsModel" to model)
        )
    }

    private fun setupDisclaimerView(vehicleTypeInt: Int) {
        // A repeated type id returns before the disclaimer view is reconfigured.
        if (lastDisclaimerVehicleType != null && lastDisclaimerVehicleType == vehicleTypeInt) return
        lastDisclaimerVehicleType = vehicleTypeInt

        // Unknown ids fall back to CAR before the text set is chosen.
        val vehicleType = TripVehicleTypes.fromId(vehicleTypeInt) ?: TripVehicleTypes.CAR
        val texts = setDisclaimerPoTexts(vehicleType)
        // The disclaimer is bound to the view lifecycle, with 500 as the animation duration and
        // 10000 as the delay between texts.
        binding.disclaimerView.configure {
            bindToLifecycle(viewLifecycleOwner)
            animationDuration(500)
            textDelay(10000)
            texts(texts)
        }
    }

    /**
     * Rebuilds a search request from the current booking and replaces this screen with
     * search-driver. It returns without navigating when there is no booking or no matched vehicle
     * type id.
     */
    private fun navigateToSearchDriver(isAutoSearch: Boolean = false){
        viewModel.bookingInfoResponse.value?.let {
            val vehicleType = it.vehicle?.type?.id?:return
            // The total price is truncated to an Int, for example 149.9 becomes 149, and a missing
            // price becomes 0.
            val price = it.totalPrice?.toInt() ?: 0
            // The payment details are passed only when the booking has payment info. The first
            // value is left null.
            val paymentMethod = it.bookingPaymentInfo?.let { paymentInfo ->
                BookingPaymentMethodRequest(
                    null,
                    paymentInfo.type,
                    paymentInfo.detail?.cardLabel,
                    paymentInfo.detail?.lastFourDigits,
                    paymentInfo.detail?.cardProvider
                )
            }
            // Missing pickup coordinates become 0.0 in both the request and the pickup location.
            val startLat = it.startPoint?.lat ?: 0.0
            val startLon = it.startPoint?.lon ?: 0.0
            val promoCode = it.promotion?.promoCode
            val pickupLocation = PickupLocation(
                lat = it.startPoint?.lat ?: 0.0,
                lon = it.startPoint?.lon ?: 0.0,
            )
            val searchDriverRequest = SearchDriverRequest(
                vehicleType = vehicleType,
                offerPrice = price,
                latitude = startLat,
                longitude = startLon,
                bookingPaymentDetails = paymentMethod,
                promoCode = promoCode,
                pickupLocation = pickupLocation,
            )

            val priceBeforeCampaign = it.campaign?.priceBeforeCampaign


            // The saved cancel reason goes along with the request, so search-driver receives the
            // same reason the user picked on this screen.
            val args =   SearchDriverArgsModel(
                searchDriverRequest,
                false,
                priceBeforeCampaign,
                isCameFromDispatch = true,
                isAutoSearch = isAutoSearch,
                selectedReason = selectedReason,
                selectedIndex = selectedIndex,
                selectedKey = selectedKey,
                type = argsModel.businessType,
                triggerPoint = triggerPoint,
                bookingModel = it,
                myAddressesModel = viewModel.bookingInfoResponse.value?.let { bookingInfo ->
                    toMyAddressesListModel(
                        bookingInfo
                    )
                },
                isToros = argsModel.isToros
            )
            // With none of the three dialogs on top, the screen navigates only if dispatchFR is
            // the current destination. Otherwise those dialogs are removed first and the screen
            // navigates after 250 ms, without checking the destination.
            if (!isCurrentDialogVisible(com.bridatix.login.R.id.dynamicBottomSheetFR) &&
                !isCurrentDialogVisible(com.bridatix.login.R.id.driverProfileBottomSheetFR) &&
                !isCurrentDialogVisible(com.bridatix.login.R.id.driverBadgeListFR)
            ) {
                if (findNavController().currentDestination?.id == com.bridatix.login.R.id.dispatchFR) {
                    lifecycleScope.launch {
                        // Location sharing is turned off and the in-memory point cleared before
                        // leaving, so a later dispatch starts from the persisted point or none.
                        viewModel.setLocationSharingEnabled(false)
                        lastSharedLocation = null
                        navigateAndClearSelf(
                            DispatchFRDirections.actionDispatchFRToSearchDriverFR(args),
                            findNavController().currentDestination?.id ?: com.bridatix.login.R.id.dispatchFR
                        )
                    }
                }
            } else {
                // Each dialog entry is removed from the back stack by id before the delayed
                // navigation.
                removeCurrentFromBackStack(com.bridatix.login.R.id.dynamicBottomSheetFR)
                removeCurrentFromBackStack(com.bridatix.login.R.id.driverProfileBottomSheetFR)
                removeCurrentFromBackStack(com.bridatix.login.R.id.driverBadgeListFR)
                lifecycleScope.launch {
                    delay(250)
                    viewModel.setLocationSharingEnabled(false)
                    lastSharedLocation = null
                    navigateAndClearSelf(
                        DispatchFRDirections.actionDispatchFRToSearchDriverFR(args),
                        findNavController().currentDestination?.id ?: com.bridatix.login.R.id.dispatchFR
                    )
                }
            }
        }
    }

    /**
     * The card row becomes tappable only for taxi bookings with the card config on. No listener is
     * set or removed otherwise.
     */
    private fun navigateCardScreen(model: BookingModel) {
        if (model.vehicle?.type == TripVehicleTypes.TAXI && viewModel.cardConfig().value == true) {
            binding.layoutCard.root.setOnClickListener {
                // Without payment info the booking is treated as paid by credit card.
                val vehicleType = model.bookingPaymentInfo?.type ?: PaymentMethodTypes.CREDIT_CARD.type
                val campaignText = model.campaign?.campaignName ?: ""
                // The campaign name goes to the cash title or to the card title, depending on the
                // current method, and the other title is "".
                val isCash = vehicleType == PaymentMethodTypes.CASH.type
                // A missing cash config hides the cash option.
                val cashConfig = viewModel.cashConfig().value ?: false
                val isCampaign = model.campaign != null
                val model = PaymentMethodArgsModel(
                    source = "isCameFromBookingOrTrip",
                    isCashVisible = cashConfig,
                    tripVehicleTypes = model.vehicle?.type,
                    campaignVisible = isCampaign,
                    cashCampaignTitle = if (isCash) campaignText else "",
                    cardCampaignTitle = if (isCash) "" else campaignText
                )
                val direction = DispatchFRDirections.actionGlobalPaymentMethodFR(model)
                findNavController().navigate(
                    direction
                )
            }
        }
    }

    private var selectedRematchKey: String? = null

    private fun initAdapter(bookingModel: List<BookingAdapterModel>) {
        // A new adapter on each booking emission. Row clicks do nothing, and address rows are
        // masked through this fragment.
        dispatchAddressAdapter = DispatchAddressAdapter(
            onItemClick = {},
            maskSensitiveView = MaskAddressRowReference(this)
        )

        binding.rvAddress.adapter = dispatchAddressAdapter
        binding.rvAddress.layoutManager = LinearLayoutManager(requireContext())

        // The rows arrive in the order built by toBookingAdapterMode.
        dispatchAddressAdapter.submitList(bookingModel)
    }

    /**
     * The origin comes first, then every stop in stopsInfo order, then the destination. Each label
     * uses mainText, or the district when mainText is blank. For example, two stops give four
     * rows.
     */
    fun BookingModel.toBookingAdapterMode(): List<BookingAdapterModel> {
        val list = mutableListOf<BookingAdapterModel>()
        list.add(
            0,
            BookingAdapterModel(
                startPoint?.lat,
                startPoint?.lon,
                if (origin?.mainText.isNullOrBlank()) {
                    origin?.district
                } else {
                    origin?.mainText
                },
                origin?.placeId,
                null,
                null,
                null,
            ),
        )

        // map is used only for its side effect of adding rows. Stops without an address keep a
        // null label.
        this.stopsInfo?.map {
            list.add(
                BookingAdapterModel(
                    it.location?.lat,
                    it.location?.lon,
                    if (it.address?.mainText.isNullOrBlank()) {
                        it.address?.district
                    } else {
                        it.address?.mainText
                    },
                    it.address?.placeId,
                    order = it.order,
                    distance = it.distance,
                    isArrived = it.isArrived
                ),
            )
        }
        // Adding at list.size appends, so the destination is always the last row.
        list.add(
            list.size,
            BookingAdapterModel(
                endPoint?.lat,
                endPoint?.lon,
                if (destination?.mainText.isNullOrBlank()) {
                    destination?.district
                } else {
                    destination?.mainText
                },
                destination?.placeId,
                null,
                null,
                null,
            ),
        )
        return list
    }

    private fun updatePolyline(bookingModel: BookingModel) {
        // Moves the vehicle marker from the booking's own driver location. It does nothing unless
        // pickup and driver coordinates are both present.
        val dispatchPickup = bookingModel.startPoint?.let { sp ->
            val lat = sp.lat?.toDouble()
            val lon = sp.lon?.toDouble()
            if (lat != null && lon != null) LatLng(lat, lon) else null
        }
        if (dispatchPickup != null) {
            bookingModel.driver?.location?.let { loc ->
                val lat = loc.lat?.toDouble()
                val lon = loc.lon?.toDouble()
                if (lat != null && lon != null) {
                    val driverLatLng = LatLng(lat, lon)
                    // An unknown vehicle type id is drawn as CAR.
                    childToParentInterface?.onUpdateVehicleLocationInDispatch(
                        driverLatLng,
                        TripVehicleTypes.fromId(bookingModel.vehicleType) ?: TripVehicleTypes.CAR,
                        dispatchPickup
                    )
                }
            }
        }
    }

    private fun setupDispatchMarkersOnce(bookingModel: BookingModel) {
        if (args.argsModel.isToros) return
        // The flag is claimed before the points are checked, so concurrent emissions cannot both
        // draw markers.
        if (!viewModel.hasSetupDispatchMarkers.compareAndSet(false, true)) return

        // A missing start point releases the flag, so a later emission with complete points can
        // still draw.
        val dispatchPickupFromDispatch =
            bookingModel.startPoint?.let { sp ->
                val lat = sp.lat?.toDouble()
                val lon = sp.lon?.toDouble()
                if (lat != null && lon != null) LatLng(lat, lon) else null
            } ?: run {
                // The release also lets the missing-destination case retry on a later emission.
                viewModel.hasSetupDispatchMarkers.set(false)
                return
            }

        val dispatchDestination =
            bookingModel.endPoint?.let { ep ->
                val lat = ep.lat?.toDouble()
                val lon = ep.lon?.toDouble()
                if (lat != null && lon != null) LatLng(lat, lon) else null
            } ?: run {
                viewModel.hasSetupDispatchMarkers.set(false)
                return
            }

        val bookingMarkers =
            BookingMarkers(
                startPoint = dispatchPickupFromDispatch,
                endPoint = dispatchDestination,
                stopPoints = emptyList()
            )
        // Only the markers are drawn: no polyline points are passed, and there are no stops. The
        // route itself comes later from the route collector.
        childToParentInterface?.onDrawRoute(
            null,
            bookingMarkers,
            bookingModel,
            RouteDisplayMode.Dispatch,
            true
        )
    }

    /**
     * Opens the first cancel sheet under key "cancel_bottom_sheet". That key is what the initView
     * listener waits for, and an explicit false result there moves on to the reason dialog.
     */
    private fun openCancelBottomSheet() {
        val message = poKeyStrategy.confirmCancellationMessage
        val title = poKeyStrategy.confirmCancellationTitleDispatch
        // Courier bookings get their own icon. TAG and every other type use the cancel-driver
        // icon.
        val iconRes = when (argsModel.businessType) {
            BusinessType.TAG -> com.bridatix.resource.R.drawable.ic_cancel_driver
            BusinessType.COURIER -> com.bridatix.resource.R.drawable.ic_handwave_cargo
            else -> com.bridatix.resource.R.drawable.ic_cancel_driver
        }
        val titleColorRes = com.bridatix.resource.R.color.text_primary
        val messageColorRes = com.bridatix.resource.R.color.text_primary

        // Courier bookings get a continue-waiting label on the approve button instead of the
        // cancellation title.
        val primaryButtonText =
            if (argsModel.businessType == BusinessType.COURIER) {
                PoKeys.get(PoKeyProperties.continueWaitingCourier)
            } else {
                PoKeys.get(PoKeyProperties.bookingCancellationCancelButtonTitle)
            }

        val secondaryButtonText = PoKeys.get(PoKeyProperties.searchDriverCancelConfirmCancelButton)
        val secondaryButtonColor = com.bridatix.resource.R.color.text_red
        val noText = PoKeys.get(PoKeyProperties.noText)
        val flag = "cancel_bottom_sheet"

        // Both buttons are shown, and the approve button's text is colored with the red resource.
        val args = DynamicDialogsArgsModel(
            icon = iconRes,
            titleText = title,
            titleTextColor = titleColorRes,
            descriptionText = message,
            descriptionColor = messageColorRes,
            approveButtonText = primaryButtonText,
            cancelButtonText = secondaryButtonText,
            isApproveClickVisibility = true,
            isCancelClickVisibility = true,
            isCancelable = true,
            approveButtonTextColor = secondaryButtonColor,
            iconWidthDp = 142,
            iconHeightDp = 142,
            isCloseable = false,
            key = flag
        )

        // The sheet-viewed event is tracked before navigating, with one name for TAG and another
        // for every other type.
        viewModel.trackEvent(
            when (argsModel.businessType) {
                BusinessType.TAG -> EventTypesNew.TAG_CHANGE_DRIVER_BOTTOMSHEET_VIEWED
                else -> EventTypesNew.COURIER_CANCEL_BOTTOMSHEET_VIEWED
            }
        )

        navigateTo(DispatchFRDirections.actionGlobalDynamicBottomSheetFR(args)
        )
    }

    /**
     * Builds the confirmation sheet shown after a reason has been picked, under key
     * "cancelBottomSheetForReason". registerCancelBottomSheetForReasonResult handles its result.
     */
    private fun openCancelBottomForReasonSheet(isRematch: Boolean = false, isRematch4 : Boolean = false) {
        val bookingInfo = viewModel.bookingInfoResponse.value
        val reservation = bookingInfo?.reservation
        val transfer = bookingInfo?.transfer
        // The penalty shown comes from the reservation fee, then the transfer fee, and only
        // otherwise from the cancellation fee text.
        val penalty =
            if (reservation?.isReservation == true) {
                reservation.passengerPenaltyFee.toString()
            } else if (transfer?.isTransfer == true) {
                transfer.passengerPenaltyFee.toString()
            } else {
                viewModel.cancellationFeeText()
            }

        val driverNameForFeeDialog = bookingInfo?.driver?.name
        // REMATCH2 and REMATCH3 use the shortened message, with the driver's name when it is not
        // blank. Every other reason uses the strategy's description with the penalty.
        val f3Content = when {
            (selectedKeyForAmpl == "dispatchCancelReasonREMATCH3") || (selectedKeyForAmpl == "dispatchCancelReasonREMATCH2") -> {
                if (driverNameForFeeDialog.isNullOrBlank()) {
                    PoKeys.get(PoKeyProperties.cancelBookingConfirmationDialogShortenedMessage)
                } else {
                    PoKeys.withArgs(
                        PoKeyProperties.cancelBookingConfirmationDialogShortenedMessage2.toString(),
                        driverNameForFeeDialog
                    )
                }
            }
            else -> {
                poKeyStrategy.getCancelConfirmationDescription(
                    payableMoney = penalty,
                    driverName = driverNameForFeeDialog
                )
            }
        }
        val message = f3Content
        val title = poKeyStrategy.cancelConfirmationTitle

        // REMATCH4 labels the approve button as contact-driver, and the result handler then calls
        // the driver on approve.
        val secondaryButtonText = if(isRematch4){
            PoKeys.get(PoKeyProperties.cancelBookingConfirmationDialogContactDriver)
        }else{
            PoKeys.get(PoKeyProperties.cancelBookingConfirmationDialogCallDriver)
        }

        val titleColorRes = com.bridatix.resource.R.color.text_primary
        val messageColorRes = com.bridatix.resource.R.color.text_primary

        val rightButtonText = PoKeys.get(PoKeyProperties.searchDriverCancelConfirmCancelButton)
        val rightButtonColorRes = com.bridatix.resource.R.color.text_red
        val noText = PoKeys.get(PoKeyProperties.noText)
        val flag = "cancelBottomSheetForReason"

        val phone = PoKeys.get(PoKeyProperties.cancelBookingConfirmationDialogCallDriver)

        // There is no icon. The approve button carries the call or contact label, and the cancel
        // button carries the confirm-cancel label.
        val args = DynamicDialogsArgsModel(
            icon = null,
            titleText = title,
            titleTextColor = titleColorRes,
            descriptionText = message,
            descriptionColor = messageColorRes,
            approveButtonText = secondaryButtonText,
            cancelButtonText = rightButtonText,
            isApproveClickVisibility = true,
            isCancelClickVisibility = true,
            isCancelable = true,
            isCloseable = false,
            iconWidthDp = 142,
            iconHeightDp = 142,
            approveButtonTextColor = rightButtonColorRes,
            key = flag
        )

        navigateTo(DispatchFRDirections.actionGlobalDynamicBottomSheetFR(args),
        )
    }

    /**
     * Tracks the tap with the trigger point, then opens the security center with the vehicle type,
     * driver score and dispatch progress taken at tap time.
     */
    private fun securityNavigate() {
        binding.tvSafety.setSafeOnClickListener {
            viewModel.trackEvent(
                EventTypesNew.TAG_SAFETY_BUTTON_CLICKED,
                mapOf(PropertyName.TRIGGER_POINT.toString() to triggerPoint),
            )
            val bookingInfo = viewModel.bookingInfoResponse.value
            val model =
                SecurityCenterArgsModel(
                    isBooking = true,
                    type = argsModel.businessType,
                    status = "Dispatch",
                    actionType = "Clicked",
                    vehicleType =
                        if (bookingInfo?.vehicle != null && bookingInfo.vehicle?.type != null) {
                            // The matched vehicle's type id is preferred, and the requested type
                            // id is used when no vehicle type is known.
                            bookingInfo.vehicle?.type?.id
                        } else {
                            bookingInfo?.vehicleType
                        },
                    driverRate = bookingInfo?.driver?.score,
                    progress = resolveDispatchProgressMinutes(),
                )

            safeNavigate(DispatchFRDirections.actionGlobalSecurityCenterBottomSheetDialog(model),
            )
        }
    }

    // Remaining minutes as a percentage (0..100) of the first remaining time seen.
    private fun resolveDispatchProgressMinutes(): Int? {
        // The route's remaining time is preferred, falling back to the match duration. For
        // example, a baseline of 12 and a current ETA of 3 give 25. An ETA above the baseline is
        // clamped to 100.
        val remaining = parseMinutes(viewModel.yolbilRoute.value?.remainingTime)
        val eta = remaining ?: viewModel.bookingInfoResponse.value?.matchDuration
        // The first call with an ETA also sets the baseline when the route collector has not set
        // it yet.
        if (dispatchTotalMinutes == null && eta != null) {
            dispatchTotalMinutes = eta
        }
        val total = dispatchTotalMinutes ?: return null
        // A baseline of 0 or below, or no current ETA, yields null so that no progress is sent.
        if (total <= 0 || eta == null) return null
        val progress = ((eta * 100) / total).coerceIn(0, 100)
        return progress
    }

    /**
     * The reason texts and approve label come from the strategy. The dialog's reply arrives under
     * "cancel_reason".
     */
    private fun openCancelRideReasonDialog() {
        val cancelArgs = CancelArgsModel(
            reasonTexts = poKeyStrategy.dispatchCancelReasons,
            warningViewEnabled = true,
            btnApproveText = poKeyStrategy.cancelDialogPrimaryButtonText,
            type = argsModel.businessType,
        )

        navigateTo(
            navDirections = DispatchFRDirections.actionGlobalCancelBottomSheetDialogFR(cancelArgs)
        )
    }

    /**
     * Results pushed by the host: a back press leads to main, the overlay flag hides or shows the
     * floating buttons, and a location bundle feeds the share-location flow.
     */
    override fun getParentResult(key: String, data: Bundle) {
        when (key) {
            "back_press_result" -> {
                navToMain()
            }

            "overlay" -> {
                val check = data.getBoolean("overlayVisible")
                if (check) {
                    hideButtonsOnBottomSheetExpand()
                } else {
                    showButtonsOnBottomSheetCollapse()
                }
            }

            "current_location" -> {
                handleCurrentLocation(data)
                Timber.tag("DispatchFRLocation").d("getParentResult: $data")
            }
        }
    }

    private fun handleCurrentLocation(data: Bundle) {
        // Only a LatLng stored under "currentLocation" is used, and a missing one is ignored.
        val lat = data.getParcelable<LatLng>("currentLocation")
        lat?.let { viewModel.currentLocation.value = Event(it) }
    }

    /**
     * Shares the position with the driver on first use, and then only after a move of more than
     * 100 m from the last shared point. For example, 150 m away shares again, while 80 m or
     * exactly 100 m does not.
     */
    suspend fun shareLocationIfNeeded(current: LatLng?) {
        if (current == null) {
            Timber.tag("DispatchFRLocation").d("Konum bilgisi alınamadı, paylaşım atlandı.")
            return
        }

        // Falls back to the location persisted in preferences when none is held in memory
        val lastShared = lastSharedLocation ?: viewModel.loadLastSharedLocationFromPrefs().also {
            if (it != null) lastSharedLocation = it
        }

        // Nothing is held in memory or in preferences, so this is the first share.
        if (lastShared == null) {
            lastSharedLocation = current
            viewModel.saveLastSharedLocationToPrefs(current)
            viewModel.shareLocationToDriver(current.latitude, current.longitude)
            Timber.tag("DispatchFRLocation").d("İlk açılış – paylaşım yapıldı.")
            return
        }

        // The distance in metres from the last shared point to the current one.
        val distance = distanceBetween(lastShared, current)
        // A share updates the memory copy and the preferences before sending, so the next
        // comparison starts from this point.
        if (distance > SHARE_DISTANCE_THRESHOLD) {
            lastSharedLocation = current
            viewModel.saveLastSharedLocationToPrefs(current)
            viewModel.shareLocationToDriver(current.latitude, current.longitude)
            Timber.tag("DispatchFRLocation").d(">100 m (${"%.1f".format(distance)}m) – paylaşım yapıldı.")
        } else {
            Timber.tag("DispatchFRLocation").d("<100 m (${"%.1f".format(distance)}m) – paylaşım atlandı.")
        }
    }

    private fun distanceBetween(
        loc1: LatLng,
        loc2: LatLng
    ): Float {
        // Location.distanceBetween writes the distance in metres into the first element of the
        // array.
        val results = FloatArray(1)
        Location.distanceBetween(
            loc1.latitude, loc1.longitude,
            loc2.latitude, loc2.longitude,
            results
        )
        return results[0]
    }

    fun navToMain(){
        // The polyline is removed even when no navigation follows.
        childToParentInterface?.onRemovePolyline()
        // Navigates only while dispatchFR is the current destination, clearing the back stack so
        // that back from main does not return here.
        findNavController().currentDestination?.let {
            if (it.id == com.bridatix.login.R.id.dispatchFR) {
                clearBackStackAndNavigate(DispatchFRDirections.actionDispatchFRToMainFr())
            }
        }
    }

    /**
     * Builds the address list for search-driver: the origin, then the stops that have a mainText,
     * then the destination. Unlike the adapter rows, a stop without mainText is left out.
     */
    private fun toMyAddressesListModel(bookingModel: BookingModel): List<MyAddressesModel>{
        val myAddresses = mutableListOf<MyAddressesModel>()

        // The origin is inserted at index 0 with addressId 0 and no address type, like every other
        // entry.
        myAddresses.add(
            0,
            MyAddressesModel(
                addressId = 0,
                title = bookingModel.origin?.mainText,
                mainText = bookingModel.origin?.mainText,
                location = MyLocation(
                    latitude = bookingModel.startPoint?.lat,
                    longitude = bookingModel.startPoint?.lon
                ),
                placeId = bookingModel.origin?.placeId,
                city = bookingModel.origin?.city,
                street = bookingModel.origin?.street,
                district = bookingModel.origin?.district,
                country = bookingModel.origin?.country,
                addressType = null
            )
        )
        // Stops with no location get a null location instead of being left out.
        bookingModel.stopsInfo?.map { item ->
            item.address?.mainText?.let { mainText ->
                myAddresses.add(
                    MyAddressesModel(
                        addressId = 0,
                        title = mainText,
                        mainText = mainText,
                        location = item.location?.let {
                            MyLocation(
                                latitude = it.lat,
                                longitude = it.lon
                            )
                        },
                        placeId = item.address?.placeId,
                        city = item.address?.city,
                        street = item.address?.street,
                        district = item.address?.district,
                        country = item.address?.country,
                        addressType = null
                    )
                )
            }
        }

        // The destination is appended last, so it follows every stop that was kept.
        myAddresses.add(
            MyAddressesModel(
                addressId = 0,
                title = bookingModel.destination?.mainText,
                mainText = bookingModel.destination?.mainText,
                placeId = bookingModel.destination?.placeId,
                location = MyLocation(
                    latitude = bookingModel.endPoint?.lat,
                    longitude = bookingModel.endPoint?.lon
                ),
                city = bookingModel.destination?.city,
                street = bookingModel.destination?.street,
                district = bookingModel.destination?.district,
                country = bookingModel.destination?.country,
                addressType = null
            )
        )

        return myAddresses
    }

    /**
     * Fills the payment card from the booking's payment info. The price comes from the latest
     * bookingInfoResponse, and the campaign price is shown struck through when present.
     */
    private fun setPaymentMethodUi(model: BookingModel) {
        viewBindingScope {
            val cardLayout = layoutCard

            // Cash only when the payment type equals the cash type. A missing type is handled by
            // the else branch below.
            val isCash = model.bookingPaymentInfo?.type==
                    PaymentMethodTypes.CASH.type

            val card = model.bookingPaymentInfo?.detail
            // The struck-through price is only shown when the campaign carries a price
            val campaignPrice = viewModel.bookingInfoResponse.value
                ?.campaign?.takeIf { it.price != null }?.priceBeforeCampaign
            // The total is truncated to an Int before the currency symbol is added, for example
            // 149.9 becomes 149. A missing total shows 0.
            val price =
                (viewModel.bookingInfoResponse.value?.totalPrice?.toInt() ?: 0).toString().addTurkishLiraSymbol()
            val paymentType = model.bookingPaymentInfo?.type
            val vehicleType = model.vehicle?.type

            cardLayout.divider.gone()

            // The arrow is only ever made visible here and never hidden again.
            if(vehicleType == TripVehicleTypes.TAXI && viewModel.cardConfig().value == true) {
                cardLayout.ivArrowRight.visible()
            }

            // The recurring and default card icons are always hidden on this screen, and the price
            // is always shown.
            cardLayout.ivCardRecurringIcon.gone()
            cardLayout.ivCardDefaultIcon.gone()
            cardLayout.tvPrice.visible()


            // Cash and a missing payment type look the same. Any other type shows the card label,
            // the card number and the provider icon.
            when {
                isCash -> {
                    cardLayout.tvCardName.text = PoKeys.get(PoKeyProperties.paymentOptionsCash)
                    cardLayout.tvCardNumber.gone()
                    cardLayout.tvPrice.text = price

                    cardLayout.ivCardIcon.setImageResource(setCreditCardImage(0))
                }

                // A card without detail shows an empty label, and its icon is looked up with
                // provider 0.
                paymentType != null -> {
                    cardLayout.tvCardName.text = card?.cardLabel ?: ""
                    cardLayout.tvCardNumber.text = card?.cardNumber
                    cardLayout.tvCardNumber.visible()

                    cardLayout.tvPrice.text = price

                    cardLayout.ivCardIcon.setImageResource(
                        setCreditCardImage(card?.cardProvider ?: 0)
                    )
                }
                else -> {
                    // No payment type at all is shown as cash.
                    cardLayout.tvCardName.text = PoKeys.get(PoKeyProperties.paymentOptionsCash)
                    cardLayout.tvCardNumber.gone()
                    cardLayout.tvPrice.text = price
                    cardLayout.ivCardIcon.setImageResource(setCreditCardImage(0))
                }
            }

            // For example, a campaign price of 150 is shown as "₺150" with a strikethrough across
            // the whole text.
            if (campaignPrice != null) {
                val priceText = "₺$campaignPrice"

                val spannable = SpannableString(priceText)
                spannable.setSpan(
                    StrikethroughSpan(),
                    0,
                    spannable.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                cardLayout.tvDiscountedPrice.text = spannable
                cardLayout.tvDiscountedPrice.visible()

            } else {
                cardLayout.tvDiscountedPrice.gone()
            }

            // The spoken label is rebuilt from the same values that were just shown.
            configurePaymentCardAccessibility(
                isCash = isCash,
                cardDetail = card,
                price = price,
                totalPriceWithoutPromo = campaignPrice
            )
            // The card views are registered for masking again after their texts change.
            maskPaymentSensitiveViews()
        }
    }

    /**
     * Registers the card, driver, plate, match-code and IBAN views for session-replay masking, all
     * in one sensitive scope.
     */
    private fun registerSessionReplayMasking() {
        viewBindingScope {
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
                scope = SessionReplayMaskScope.SENSITIVE_VIEWS
            )
        }
    }

    private fun maskPaymentSensitiveViews() {
        viewBindingScope {
            registerSessionReplaySensitiveViews(
                arrayOf(layoutCard.tvCardNumber, layoutCard.tvCardName),
                scope = SessionReplayMaskScope.SENSITIVE_VIEWS
            )
        }
    }

    /**
     * Public so the address rows can register themselves for masking when they are bound.
     */
    fun maskAddressRow(view: View) {
        registerSessionReplaySensitiveViews(
            arrayOf(view),
            scope = SessionReplayMaskScope.SENSITIVE_VIEWS
        )
    }

    fun showCrossMatchDialog(bookingModel: BookingModel) {
        // Returns without tracking or navigating when the matched vehicle needs no cross-match
        // notice.
        val dialogContent = getCrossMatchDialogContent(bookingModel) ?: return
        // The event records the matched type's id, not the requested one.
        viewModel.trackEvent(
            eventName = EventTypesNew.VEHICLE_UPGRADE_POPUP_VIEWED,
            eventProperties = mapOf(PropertyName.VEHICLE_TYPE.toString() to dialogContent.matchedVehicleType.id)
        )
        // Opens the dynamic sheet under key "crossMatch" with a single approve button, and the
        // sheet can be closed.
        safeNavigate(
            DispatchFRDirections.actionGlobalDynamicBottomSheetFR(
                DynamicDialogsArgsModel(
                    icon = dialogContent.iconRes,
                    titleText = dialogContent.title,
                    titleTextColor = com.bridatix.resource.R.color.text_primary,
                    descriptionText = dialogContent.message,
                    approveButtonText = PoKeys.get(PoKeyProperties.crossMatchPopupPrimaryButton),
                    isApproveClickVisibility = true,
                    isCancelable = true,
                    key = "crossMatch",
                    cancelButtonTextColor = com.bridatix.resource.R.color.text_on_color,
                    isCloseable = true,
                )
            )
        )
    }

    /**
     * Returns content only when the matched vehicle type differs from the requested one and is XL
     * or MOTOR. For example, a CAR request matched to an XL gives the XL content, while a match to
     * TAXI gives null.
     */
    private fun getCrossMatchDialogContent(bookingModel: BookingModel): CrossMatchDialogContent? {
        val requestedVehicleType = TripVehicleTypes.fromId(bookingModel.vehicleType)
        val matchedVehicleType = bookingModel.vehicle?.type ?: return null
        // The same type, or an unknown requested id compared with a known match, is checked here
        // before the type switch.
        if (requestedVehicleType == matchedVehicleType) return null

        return when (matchedVehicleType) {
            TripVehicleTypes.XL -> CrossMatchDialogContent(
                matchedVehicleType = matchedVehicleType,
                iconRes = com.bridatix.resource.R.drawable.hascrossmatch,
                title = PoKeys.get(PoKeyProperties.crossMatchPopupTitle),
                message = PoKeys.get(PoKeyProperties.crossMatchPopupMessage)
            )

            TripVehicleTypes.MOTOR -> CrossMatchDialogContent(
                matchedVehicleType = matchedVehicleType,
                iconRes = com.bridatix.resource.R.drawable.hascrossmatch_motor,
                title = PoKeys.get(PoKeyProperties.crossMatchPopupMotorcycleTitle),
                message = PoKeys.get(PoKeyProperties.crossMatchPopupMotorcycleMessage)
            )

            else -> null
        }
    }

    /**
     * The expanded overlay hides the floating safety and share-location buttons.
     */
    private fun hideButtonsOnBottomSheetExpand() {
        viewBindingScope {
            tvSafety.gone()
            ivShareLocation.gone()
        }
    }

    private fun showButtonsOnBottomSheetCollapse() {
        viewBindingScope {
            // With the driver-on-another-trip banner shown, both buttons stay hidden, just as
            // bindMainContent left them.
            if (driverHasTripBanner.root.visibility != View.VISIBLE) {
                tvSafety.visible()
                ivShareLocation.visible()
            }
        }
    }

    /**
     * Decides for each driver update whether to request a route or only move the marker. A null
     * ETA source counts as 0.
     */
    private fun handleEtaSourceDispatch(driverLatLng: LatLng, startPoint: LatLng?) {

        val etaSourceRaw = viewModel.etaSourceDispatch().value ?: 0
        val etaSourceDispatchRemoteConfig = viewModel.etaSourceDispatchRemoteConfig()
        val isDriverInTrip = viewModel.bookingInfoResponse.value?.driver?.isInTrip == true

        val showDispatchRouteRebookingRemoteConfig = viewModel.showDispatchRouteRebookingRemoteConfig()

        val startLat = driverLatLng.latitude
        val startLon = driverLatLng.longitude
        val endLat = startPoint?.latitude
        val endLon = startPoint?.longitude

        // Source 1 builds the route through Yolbil; every other source only moves the vehicle marker.
        when (etaSourceRaw) {
            0 -> {
                updateVehicleLocationForDispatch(driverLatLng, startPoint)
            }

            // With config on, a driver who is on another trip gets only the marker unless route
            // rebooking is enabled. For example, source 1, config on, driver in trip and rebooking
            // off moves only the marker.
            1 -> {
                if (etaSourceDispatchRemoteConfig) {

                    if (isDriverInTrip && !showDispatchRouteRebookingRemoteConfig){
                        updateVehicleLocationForDispatch(driverLatLng, startPoint)
                        return
                    }

                    buildYolbilRouteIfPossible(startLat, startLon, endLat, endLon)
                } else {
                    updateVehicleLocationForDispatch(driverLatLng, startPoint)
                }
            }

            else -> {
                updateVehicleLocationForDispatch(driverLatLng, startPoint)
            }
        }
    }

    private fun updateVehicleLocationForDispatch(
        driverLatLng: LatLng,
        startPoint: LatLng?
    ) {
        // The booking's requested vehicle type, with CAR when it is missing or unknown.
        val vehicleType = viewModel.bookingInfoResponse.value?.vehicleType.let {
            TripVehicleTypes.fromId(it)
        } ?: TripVehicleTypes.CAR
        childToParentInterface?.onUpdateVehicleLocationInDispatch(
            driverLatLng,
            vehicleType,
            startPoint,
        )
    }

    private fun buildYolbilRouteIfPossible(
        startLat: Double,
        startLon: Double,
        endLat: Double?,
        endLon: Double?,
    ) {
        // Without pickup coordinates no route is requested and nothing else happens.
        if (endLat == null || endLon == null) return
        viewModel.buildRouteFromYolbilWithService(startLat, startLon, endLat, endLon)
    }

    fun dismissLongDispatchSheetIfVisible() {
        // Returns unless this fragment opened the sheet and a dynamic bottom sheet is on top, so
        // another dynamic sheet is not popped by mistake.
        if (!isLongDispatchSheetVisible) return
        if (!isCurrentDialogVisible(com.bridatix.login.R.id.dynamicBottomSheetFR)) return
        isLongDispatchSheetVisible = false
        // Pops one entry, which is the long-dispatch sheet when both checks above pass.
        findNavController().popBackStack()
    }

    /**
     * On the first call the uuid is only recorded. After that, any different uuid, including null,
     * resets the long-dispatch check, the stored route and the first-marker flag, and clears the
     * vehicle marker.
     */
    private fun checkDriverChanged(currentDriverUuid: String?) {
        val knownDriverUuid = lastKnownDriverUuid
        if (knownDriverUuid != null && currentDriverUuid != knownDriverUuid) {
            longDispatchEtaChecked = false
            lastYolbilPolylineDecoded = null
            viewModel.hasShownInitialVehicleMarker.set(false)
            childToParentInterface?.clearDispatchVehicleMarker()
        }
        lastKnownDriverUuid = currentDriverUuid
    }

    private fun checkLongDispatchWithYolbilEta(yolbilRoute: RouteData?) {
        if (longDispatchEtaChecked) return
        // A null route or an unparseable remaining time returns before the flag is set, so the
        // check waits for the first usable ETA.
        val durationMinutes = parseMinutes(yolbilRoute?.remainingTime) ?: return
        val bookingModel = viewModel.bookingInfoResponse.value ?: return
        // Marked as checked before the sheet conditions are tested, so a failed condition is not
        // retried for this driver.
        longDispatchEtaChecked = true
        showLongDispatchBottomSheetIfNeeded(bookingModel, durationMinutes)
    }

    /**
     * Shows the long-dispatch sheet only for TAG bookings with the feature on, a positive
     * threshold and an ETA above it. For example, a threshold of 15 with an ETA of 15 shows
     * nothing, and 16 shows the sheet.
     */
    private fun showLongDispatchBottomSheetIfNeeded(
        bookingModel: BookingModel,
        etaMinutes: Int,
    ) {
        if (argsModel.businessType != BusinessType.TAG) return
        if (!viewModel.showLongDispatchBottomsheet()) return
        val thresholdMinutes = viewModel.longDispatchThresholdMinutes()
        // A threshold of 0 or below turns the sheet off.
        if (thresholdMinutes <= 0 || etaMinutes <= thresholdMinutes) return
        val tripId = bookingModel.id ?: return
        val driverUuid = bookingModel.driver?.uuid
        // Asks the view model whether this trip and driver pair may see the sheet. The pair is
        // saved below when it is shown.
        if (!viewModel.shouldShowLongDispatchSheet(tripId, driverUuid)) return

        // The sheet cannot be dismissed by an outside tap, has a close action and closes itself
        // after the configured seconds. Its key must match the "longDispatchBottomSheet" listener.
        val args = DynamicDialogsArgsModel(
            icon = null,
            titleText = PoKeys.get(PoKeyProperties.longDispatchTitle),
            titleTextColor = com.bridatix.resource.R.color.text_primary,
            descriptionText = PoKeys.get(PoKeyProperties.longDispatchDescription),
            descriptionColor = com.bridatix.resource.R.color.text_primary,
            approveButtonText = PoKeys.get(PoKeyProperties.longDispatchPrimaryButton),
            cancelButtonText = PoKeys.get(PoKeyProperties.longDispatchSecondaryButton),
            isApproveClickVisibility = true,
            isCancelClickVisibility = true,
            isCloseable = true,
            key = "longDispatchBottomSheet",
            isCancelable = false,
            isCloseButtonAction = true,
            autoCloseDurationSeconds = viewModel.longDispatchAutoCloseSeconds(),
        )

        // Marking it shown, setting the flag, tracking and navigating only happen while dispatchFR
        // is the current destination.
        safeExecuteOnDestination(com.bridatix.login.R.id.dispatchFR) {
            viewModel.saveLongDispatchSheetShown(tripId, driverUuid)
            isLongDispatchSheetVisible = true
            viewModel.trackEvent(
                eventName = EventTypesNew.LONG_DISPATCH_BOTTOMSHEET_SHOWN,
                eventProperties = mapOf(PropertyName.DISPATCH_DURATION.toString() to etaMinutes),
            )
            safeNavigate(DispatchFRDirections.actionGlobalDynamicBottomSheetFR(args))
        }
    }

    private fun setDisclaimerPoTexts(vehicleType: TripVehicleTypes): List<String> {
        // Each type gets its own three texts, and every type not listed uses the TAG set.
        return when(vehicleType){
            TripVehicleTypes.XL -> listOf(
                PoKeys.get(PoKeyProperties.dispatchDisclaimerPremium1),
                PoKeys.get(PoKeyProperties.dispatchDisclaimerPremium2),
                PoKeys.get(PoKeyProperties.dispatchDisclaimerPremium3)
            )
            TripVehicleTypes.MOTOR -> listOf(
                PoKeys.get(PoKeyProperties.dispatchDisclaimerMoto1),
                PoKeys.get(PoKeyProperties.dispatchDisclaimerMoto2),
                PoKeys.get(PoKeyProperties.dispatchDisclaimerMoto3)
            )
            TripVehicleTypes.TAXI -> listOf(
                PoKeys.get(PoKeyProperties.dispatchDisclaimerTaxi1),
                PoKeys.get(PoKeyProperties.dispatchDisclaimerTaxi2),
                PoKeys.get(PoKeyProperties.dispatchDisclaimerTaxi3)
            )
            TripVehicleTypes.MOTOR_XL -> listOf(
                PoKeys.get(PoKeyProperties.dispatchDisclaimerEco1),
                PoKeys.get(PoKeyProperties.dispatchDisclaimerEco2),
                PoKeys.get(PoKeyProperties.dispatchDisclaimerEco3)
            )
            TripVehicleTypes.COURIER_CAR -> listOf(
                PoKeys.get(PoKeyProperties.dispatchDisclaimerCourierCar1),
                PoKeys.get(PoKeyProperties.dispatchDisclaimerCourierCar2),
                PoKeys.get(PoKeyProperties.dispatchDisclaimerCourierCar3)
            )
            TripVehicleTypes.COURIER_MOTOR -> listOf(
                PoKeys.get(PoKeyProperties.dispatchDisclaimerCourierMoto1),
                PoKeys.get(PoKeyProperties.dispatchDisclaimerCourierMoto2),
                PoKeys.get(PoKeyProperties.dispatchDisclaimerCourierMoto3)
            )
            else ->
                listOf(
                PoKeys.get(PoKeyProperties.dispatchDisclaimerTAG1),
                PoKeys.get(PoKeyProperties.dispatchDisclaimerTAG2),
                PoKeys.get(PoKeyProperties.dispatchDisclaimerTAG3)
                )
        }
    }
}
