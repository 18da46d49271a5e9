/*
 * Drives the rider home screen. It shows one of three domain-button layouts, the campaign and
 * shortcut lists, and the debt, verification and reminder banners, then sends each tap to the
 * booking, trip, transfer, scooter or courier screens based on the passenger state in the view
 * model. Many taps request location permission and then call viewModel.checkRules. The single
 * checkRulesFlow collector decides what a rules result means by reading the isCheckRulesClick*
 * flags and pending-args fields, so callers must set these before checkRules. Entry points that
 * arrive through arguments (launcher shortcuts, widget shortcuts, repeat trip or transfer,
 * partner-ride deeplink) are removed from the bundle once consumed, so each runs once. Collectors
 * are registered in observer, and the shimmer, driver polling and marker refresh follow the view
 * and resume/pause lifecycles.
 */
package com.bridatix.main.presentation

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bridatix.accessibility.dsl.accessibility
import com.bridatix.base.base.ui.ChildToParentInterface
import com.bridatix.base.base.ui.ParentToChildInterface
import com.bridatix.base.basepackage.domain.entitiy.model.AgreementsAndCheckModel
import com.bridatix.base.basepackage.domain.entitiy.model.BookingModel
import com.bridatix.base.basepackage.domain.entitiy.model.CustomerHasPopupModel
import com.bridatix.base.basepackage.domain.entitiy.model.LatLonModel
import com.bridatix.base.basepackage.domain.entitiy.model.MyAddressesModel
import com.bridatix.base.basepackage.domain.entitiy.model.MyLocation
import com.bridatix.base.basepackage.domain.entitiy.model.ShortcutAddressModel
import com.bridatix.base.basepackage.domain.entitiy.request.AgreementsSignRequest
import com.bridatix.base.basepackage.domain.entitiy.request.AgreementsSingList
import com.bridatix.base.basepackage.domain.entitiy.request.LatLonStringRequest
import com.bridatix.base.basepackage.domain.entitiy.request.ListAvailablesRequest
import com.bridatix.base.basepackage.domain.entitiy.request.PickupLocation
import com.bridatix.base.basepackage.domain.entitiy.request.SearchDriverRequest
import com.bridatix.base.basepackage.domain.entitiy.response.isRelevantTripStatus
import com.bridatix.base.basepackage.domain.entitiy.type.AddressType
import com.bridatix.base.basepackage.domain.entitiy.type.BookingStatus
import com.bridatix.base.basepackage.domain.entitiy.type.BusinessType
import com.bridatix.base.basepackage.domain.entitiy.type.ClaimStatusType
import com.bridatix.base.basepackage.domain.entitiy.type.CustomerHasPopupType
import com.bridatix.base.basepackage.domain.entitiy.type.PaymentMethodTypes
import com.bridatix.base.basepackage.domain.entitiy.type.ProfileVerificationStatus
import com.bridatix.base.basepackage.domain.entitiy.type.PromoCodeCampaignType
import com.bridatix.base.basepackage.domain.entitiy.type.SelectAddressType
import com.bridatix.base.utils.Event
import com.bridatix.base.utils.PartnerRideRequestDeeplink
import com.bridatix.base.utils.StaticUrls
import com.bridatix.base.utils.extensions.addTurkishLiraSymbol
import com.bridatix.base.utils.extensions.autoCleared
import com.bridatix.base.utils.extensions.fadeIn
import com.bridatix.base.utils.extensions.getParentResultExt
import com.bridatix.base.utils.extensions.getPopBackBundleOnce
import com.bridatix.base.utils.extensions.gone
import com.bridatix.base.utils.extensions.goneSmooth
import com.bridatix.base.utils.extensions.hideShimmerSmooth
import com.bridatix.base.utils.extensions.isCurrentDialogVisible
import com.bridatix.base.utils.extensions.isNotEmptyOrBlank
import com.bridatix.base.utils.extensions.navigateBack
import com.bridatix.base.utils.extensions.navigateTo
import com.bridatix.base.utils.extensions.safeExecuteOnDestination
import com.bridatix.base.utils.extensions.safeNavigate
import com.bridatix.base.utils.extensions.setSafeOnClickListener
import com.bridatix.base.utils.extensions.showCustomToast
import com.bridatix.base.utils.extensions.showShimmerSmooth
import com.bridatix.base.utils.extensions.toTF
import com.bridatix.base.utils.extensions.toTurkishLiraPriceFormatter
import com.bridatix.base.utils.extensions.visible
import com.bridatix.base.utils.extensions.visibleIf
import com.bridatix.base.utils.extensions.visibleSmooth
import com.bridatix.booking.domain.entity.TripConfirmArgsModel
import com.bridatix.dialogs.domain.DynamicDialogsArgsModel
import com.bridatix.dispatch.domain.DispatchArgsModel
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.location.LocationResult
import com.bridatix.login.R
import com.bridatix.login.databinding.FragmentMainBinding
import com.bridatix.model.request.mopedrequest.LatLonRequest
import com.bridatix.login.util.AgreementType
import com.bridatix.login.util.getAgreementUrl
import com.bridatix.main.domain.model.BannerState
import com.bridatix.masterpass.domain.result.MasterpassResult
import com.bridatix.menu.activities.domain.entity.TransferDetailArgsModel
import com.bridatix.menu.campaign.domain.CampaignAdapterModel
import com.bridatix.menu.campaign.domain.CampaignNavArgsModel
import com.bridatix.menu.settings.presentation.SettingsFRDirections
import com.bridatix.monitoring.domain.manager.SessionScopedEventManager
import com.bridatix.monitoring.domain.type.EventTarget
import com.bridatix.monitoring.domain.type.EventTypesNew
import com.bridatix.monitoring.domain.type.PropertyName
import com.bridatix.monitoring.domain.type.UserPropertyName
import com.bridatix.network.socket.domain.entity.Outgoing
import com.bridatix.notification.NotificationPayload
import com.bridatix.notification.getPushType
import com.bridatix.notification.getTypeFromNestedData
import com.bridatix.permission.util.PermissionHandler
import com.bridatix.resource.R as CoreR
import com.bridatix.resource.R as ResourceR
import com.bridatix.review.domain.ReviewArgsModel
import com.bridatix.review.domain.TripEndReviewArgsModel
import com.bridatix.rider.domain.RiderMainArgsModel
import com.bridatix.searchdriver.domain.entity.SearchDriverArgsModel
import com.bridatix.searchplace.domain.SearchPlaceFRArgsModel
import com.bridatix.selectaddress.domain.SelectAddressArgsModel
import com.bridatix.tag_reservation.planned_trips.PlannedTripsType
import com.bridatix.tag_reservation.reservation_activity_detail.domain.ReservationActivityDetailFRArgsModel
import com.bridatix.tag_reservation.reservation_selection_drop_down.SelectedDateType
import com.bridatix.transfer.pick_up_time.TransferPickUpTimeArgsModel
import com.bridatix.trip.domain.TripFragmentArgsModel
import com.bridatix.util.openMidasAppOrStore
import com.bridatix.util.vibrateOnDriverMatching
import com.bridatix.webview.domain.DynamicWebViewArgsModel
import com.bridatix.widget.domain.model.PassengerInfoData
import com.google.android.gms.maps.model.LatLng
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import timber.log.Timber

/**
 * Hilt entry-point fragment. Through getParentResult it receives keyed bundles from its parent,
 * and it reports back through childToParentInterface calls such as restoreMainHeight,
 * main_sheet_draggable, onCluster and onAnimatedMarker.
 */
@AndroidEntryPoint
class MainFR :
    Hilt_MainFR<FragmentMainBinding, MainVM>(),  ParentToChildInterface,ChildToParentInterface {
    /**
     * Field-injected by Hilt, so it is populated only once the fragment has been attached.
     */
    @Inject
    lateinit var sessionScopedEventManager: SessionScopedEventManager

    /**
     * Rebuilt by initCampaignAdapter every time campaignListFlow emits a non-empty list, and held
     * through the autoCleared delegate. Read it only after that first non-empty emission.
     */
    private var campaignBannerAdapter by autoCleared<CampaignBannerAdapter>()

    /**
     * Set by shouldBlockRepeatTripFlow when a repeat trip or transfer is blocked while the
     * fragment is not resumed. onResume then shows the blocking sheet once and resets the flag.
     */
    private var shouldShowRepeatBlockedDialog = false

    /**
     * Set by the reviewInfo fragment result. Once true, the getLastCompletedTripFlow collector
     * stops opening the review sheet for as long as this fragment instance lives.
     */
    private var shouldSkipReviewBottomSheet = false

    /**
     * Rebuilt by initShortcutAdapter whenever shortcutAddressFlow emits a non-empty list.
     */
    private var shortCutAddressAdapter by autoCleared<ShortCutAddressAdapter>()

    /**
     * One-shot input for the transfer branch of the check-rules collector. onResume sets it after
     * a transferCreateAnother result, and that branch reads it, passes it to
     * openReservationSelection and resets it to false. A rules error also resets it.
     */
    private var transferSkipPlannedTrips: Boolean = false

    // ---------------------------------------------------------------------------------------------
    // PRIVATE PROPERTIES
    // ---------------------------------------------------------------------------------------------
    /**
     * Flags marking which action started the pending rules check. All three are cleared on a rules
     * error.
     */
    // Check Rules Click
    private var isCheckRulesClickShortCut = false

    /**
     * When true, the next check-rules result opens reservation selection for a transfer. Only
     * onTransferDomainClicked sets it to true. The transfer branch, a rules error and
     * startTransferRepeatFlow clear it.
     */
    private var isCheckRulesClickTransfer = false

    /**
     * When true, the next check-rules result rewrites pendingRepeatTransferArgs so the pickup is
     * the current location, then runs transferPreCheck. Only startTransferRepeatFlow sets it.
     */
    private var isCheckRulesClickTransferRepeat = false

    /**
     * Repeat-trip args that arrived while the fragment was not resumed. onResume either drops them
     * (blocked) or replays them through requestLocationAndNavigateToTripConfirm, and clears the
     * field in both cases.
     */
    private var pendingRepeatTripConfirmArgs: TripConfirmArgsModel? = null

    /**
     * Three states. Null means the state is unknown, so the next setMainShimmerVisible call always
     * applies. True or false records the last applied state, and a repeated identical call returns
     * early. initView and onDestroyView reset it to null.
     */
    private var isMainShimmerShowing: Boolean? = null

    /**
     * Set when an isAgreementApproved result reaches the listener. The 50 ms fallback in
     * checkAndSignAgreement reads it to decide whether a fresh checkAgreements call is still
     * needed.
     */
    private var isResultReceived = false

    /**
     * Trip-confirm args carried into the shortcut branch of the check-rules collector. There their
     * address list is replaced and their other fields are kept. The field is cleared when the
     * branch navigates, when a (0,0) location aborts the flow and on a rules error.
     */
    private var pendingShortcutTripConfirmArgs: TripConfirmArgsModel? = null

    /**
     * Raised by the transferCreateAnother result and consumed on the next onResume. That onResume
     * turns it into transferSkipPlannedTrips and replays onTransferDomainClicked.
     */
    private var pendingTransferCreateAnother: Boolean = false

    /**
     * Repeat-transfer args that move through three stages. They are stored before checkRules,
     * rewritten with the updated stops in the transfer-repeat branch, and consumed by the
     * transferPreCheckState collector when the pre-check passes. Null means no repeat transfer is
     * pending. A pre-check error or rules error also clears it.
     */
    private var pendingRepeatTransferArgs: TripConfirmArgsModel? = null

    /**
     * True only when pendingRepeatTransferArgs was stored because the fragment was not resumed.
     * onResume reads and resets it, so args set by a running flow are not restarted there.
     */
    private var isRepeatTransferDeferred = false

    /**
     * Created in setDomainButtonViews from the layout variant. The passenger-info and search-again
     * collectors check isInitialized before using it.
     */
    private lateinit var domainButtonManager: DomainButtonManager

    /**
     * Assigned in onResume with the current view lifecycle scope. Any code path that calls
     * requestLocationPermissions or requestCallPermission relies on onResume having run first.
     */
    private lateinit var permissionHandler: PermissionHandler

    /**
     * Wall-clock millis when listAvailable was last requested. Together with lastLocation it
     * throttles reloads in the currentLocation collector to at least 10 000 ms apart.
     */
    private var lastDriverLoadTime: Long = 0

    /**
     * Point where drivers were last reloaded. While it is null, the next location runs the
     * one-time startup actions. After that it moves only when a reload happens, so distance is
     * always measured from the last reload point.
     */
    private var lastLocation: LatLng? = null

    /**
     * Destination source read by the shortcut branch of the check-rules collector. Shortcut taps,
     * widget shortcuts, repeat or widget trip args and partner rides set it just before their
     * checkRules call.
     */
    private var lastShortcutItem: ShortcutAddressModel? = null

    /**
     * Polling coroutine bound to the current view lifecycle owner. It is cancelled and replaced
     * for each new owner, and cancelled in onDestroy.
     */
    private var loadDriversJob: Job? = null

    private var isUserPropsSent = false

    /**
     * Holds launcher-shortcut requests taken from the arguments until the passenger state allows
     * them to run or they are dropped.
     */
    private val forceTouchShortcutCoordinator = ForceTouchShortcutCoordinator()

    // Partner Ride Deeplink
    private var pendingPartnerRideSource: String? = null

    /**
     * Partner ride held while the existing booking is checked or cancelled. While it is non-null,
     * the cancel-booking callback in setupMainOnDispatchTrip does nothing and bookingInfoResponse
     * skips handleWidgetTripConfirmRequest.
     */
    private var pendingPartnerRideContext: PendingPartnerRideContext? = null

    /**
     * Pickup used by the shortcut branch instead of the current location for a partner ride. It is
     * cleared together with pendingPartnerRideSource once the trip-confirm args are built.
     */
    private var pendingPartnerRidePickup: LatLng? = null

    /**
     * Ensures one cancelBooking per partner ride. continuePartnerRideAfterBookingCheck cancels
     * only when compareAndSet(false, true) succeeds. The flag goes back to false when
     * cancelBookingSuccess reports, when the ride continues or aborts, and when a new partner flow
     * starts.
     */
    private val partnerRideCancelBookingInFlight = AtomicBoolean(false)

    // Upper bound for waiting on the customer-has-ride state before continuing a partner ride.
    private val CUSTOMER_HAS_RIDE_AWAIT_MS = 15_000L

    /**
     * Uses viewLifecycleOwnerLiveData instead of the owner itself, so every recreated view gets
     * fresh coroutines in that view's own lifecycle scope.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Restart the driver jobs for every new view lifecycle owner
        viewLifecycleOwnerLiveData.observe(viewLifecycleOwner) { lifecycleOwner ->
            loadDriversJob?.cancel()
            // The coroutine scope is passed in so pollAvailableDrivers runs inside this job.
            // Cancelling loadDriversJob, or the owner's scope ending, stops it.
            loadDriversJob = lifecycleOwner.lifecycleScope.launch { pollAvailableDrivers(this) }
            lifecycleOwner.lifecycleScope.launch {
                // Recomputes the domain count once for each new view owner, separately from the
                // polling job.
                loadDriverStatus()
            }
        }
    }

    /**
     * Runs each time the view is created. The shimmer reset comes first so the new view starts
     * covered, then launcher args are parsed, listeners are registered and the view-model loads
     * start.
     */
    override fun initView() {
        // Resetting to null lets the setMainShimmerVisible(true) call below apply even if the
        // previous view left the flag at true.
        isMainShimmerShowing = null
        viewModel.resetMainLoadDone()
        setMainShimmerVisible(true)
        // An unknown enum name becomes null through runCatching, so a malformed launcher argument
        // is ignored rather than thrown.
        val launcherAddrType = arguments?.getString("launcherShortcutAddressType")?.let {
            runCatching { AddressType.valueOf(it) }.getOrNull()
        }
        val launcherFlowType = arguments?.getString("launcherShortcutFlowType")?.let {
            runCatching { BusinessType.valueOf(it) }.getOrNull()
        }
        forceTouchShortcutCoordinator.setLauncherArgs(launcherAddrType, launcherFlowType)
        // When a launcher shortcut is pending, the rules state is cleared first so that the
        // shortcut's own checkRules call is what the collector acts on.
        if (forceTouchShortcutCoordinator.hasPendingLauncherShortcut()) {
            viewModel.clearCheckRulesState()
        }
        // Every new view starts in "now" mode. The reservation button switches this to RESERVE
        // right before its own checkRules call.
        viewModel.selectedDateType = SelectedDateType.ACTION_NOW
        // Registers the agreement-result listener and its 50 ms fallback before the other loads
        // start.
        checkAndSignAgreement()
        // Logs each back-stack destination label under the backstack tag. It has no effect on
        // behaviour.
        findNavController().currentBackStack.value.forEach {
            Timber.tag("backstack").d("main: ${it.destination.label}")
        }

        // Binds the permission manager to this fragment. onDestroy unbinds it.
        viewModel.permissionManager.bind(this)

        // Only sets the banner texts. The banner's visibility is decided later by the
        // passenger-info and verification collectors.
        setVerificationBannerViews()
        // Despite its name, this starts the last-trip, debt, campaign, passenger-info,
        // shortcut-address and available-driver loads.
        fetchDriverMarkerRoute()
        // All result listeners are registered here with viewLifecycleOwner, so they are registered
        // again for every new view.
        fragmentResultListener()

        // Runs asynchronously. Its emission into currentLocation triggers the first-location
        // actions in the collector.
        viewLifecycleOwner.lifecycleScope.launch { getCurrentLocation() }
        viewModel.getUserVerificationState()
        viewModel.calculateDomainCount()
        viewModel.getLastReviewedTripId()
        viewModel.customerHasRide()
        checkCustomerHasPopup()
        viewModel.checkReservationReminders()
        viewModel.checkTransferReminders()
        viewModel.fetchAndCacheTrustedContacts()

        setDomainButtonViews()
        // Hides the shimmer after 3 s even if the three load-done flags never all become true.
        hideMainShimmerWithTimer()

    }

    /**
     * Posts a one-off call to hideMainShimmer on the main looper after a fixed 3000 ms.
     */
    private fun hideMainShimmerWithTimer() {
        Handler(Looper.getMainLooper()).postDelayed({
            hideMainShimmer()
        }, 3000)
    }

    /**
     * Listens for the agreement web view's answer. Approval signs the first listed agreement, and
     * anything else re-checks agreements. A fallback also checks agreements when no answer is
     * waiting.
     */
    private fun checkAndSignAgreement() {

        parentFragmentManager.setFragmentResultListener(
            "isAgreementApproved", viewLifecycleOwner
        ) { _, bundle ->
            isResultReceived = true
            // A missing key reads as false, so an absent answer is treated like a decline and
            // triggers another checkAgreements.
            val isApproved = bundle.getBoolean("result_key")
            if (isApproved) {
                viewModel.trackEvent(EventTypesNew.AGREEMENT_APPROVED)
                // Reads the cached check result with peekContent, which leaves the event for the
                // agreements collector unconsumed.
                val agreement = viewModel.checkAgreementsStateFlow.value.peekContent()?.result?.firstOrNull()
                val id = agreement?.id
                val latestVersionId = agreement?.latestVersionId
                // Only the first agreement is signed, and only when both ids are known
                val signItem = if (id != null && latestVersionId != null) AgreementsSingList(id, latestVersionId) else null
                // With either id missing the request carries an empty list. For example, id 7 with
                // a null latestVersionId sends no agreements.
                viewModel.signAgreements(req = AgreementsSignRequest(agreements = listOfNotNull(signItem)))
            } else {
                // After a decline, the agreements collector can show the pop-up again if the user
                // agreement is still listed.
                viewModel.checkAgreements()
            }
        }

        // Falls back to a fresh check when no result arrives shortly after registering
        viewLifecycleOwner.lifecycleScope.launch {
            // 50 ms lets a result already pending for this key reach the listener once the view is
            // started. If nothing has arrived by then, agreements are checked fresh.
            delay(50)
            if (!isResultReceived) {
                viewModel.checkAgreements()
            }
        }

    }

    /**
     * Fills the verification banner texts from PoKeys. Its click handler is set in initListeners.
     */
    private fun setVerificationBannerViews() {
        viewBindingScope { binding -> with(binding) {
            bottomSheetMessageView.tvTitleText.text =
                PoKeys.get(PoKeyProperties.dashboardVerifyIDTitle)
            bottomSheetMessageView.tvButtonText.text =
                PoKeys.get(PoKeyProperties.dashboardVerifyIDText)
        } }
    }

    /**
     * Fades in only the container that setDomainButtonViews made visible. It uses the same
     * mapping: 1 picks V1, 2 picks V2 and any other value picks the scooter layout.
     */
    private fun fadeInActiveDomainLayout() {
        safeViewBindingScope { binding -> with(binding) {
            when (viewModel.landingPageLayoutVariant()) {
                1 -> mainViewDomainsV1.root.fadeIn()
                2 -> mainViewDomainsV2.root.fadeIn()
                else -> mainViewTagScooter.root.fadeIn()
            }
        } }
    }

    /**
     * Chooses the domain layout from landingPageLayoutVariant, wraps its views as
     * DomainButtonViews and builds domainButtonManager. Every later manager call depends on this
     * having run.
     */
    private fun setDomainButtonViews() {
        viewBindingScope { binding -> with(binding) {
            // Reserve button sits in the search bar, outside the three domain layouts.
            mainViewSearchBar.btnTagReservation.visibleIf(viewModel.reserveButtonConfig() && !viewModel.isToros())

            // Variant 1 maps to V1, 2 to V2 and any other value (for example 0 or 3) to the as-is
            // scooter layout. fadeInActiveDomainLayout repeats this mapping.
            val layout = viewModel.landingPageLayoutVariant()

            // ── Visibility ───────────────────────────────────────────────────────────
            mainViewTagScooter.root.visibleIf(layout != 1 && layout != 2)
            // Exactly one of the three containers ends up visible for any variant value.
            mainViewDomainsV1.root.visibleIf(layout == 1)
            mainViewDomainsV2.root.visibleIf(layout == 2)

            // ── Resolve the layout-specific views into standard DomainButtonViews ────
            val views = when (layout) {
                // Adapts each layout's differently named views to one DomainButtonViews shape, so
                // the manager below does not depend on the layout.
                1 -> DomainButtonViews.fromV1(mainViewDomainsV1)
                2 -> DomainButtonViews.fromV2(mainViewDomainsV2)
                else -> DomainButtonViews.fromAsIs(mainViewTagScooter)
            }

            // ── Static texts (all layouts) ───────────────────────────────────────────
            views.bindStaticTexts()

            // ── Courier slot, when the layout has one, follows the courier domain flag ─
            views.llCourierSlot?.visibleIf(viewModel.isCourierDomainActive())

            // ── Create domain manager (layout-agnostic) ──────────────────────────────
            domainButtonManager = DomainButtonManager(
                views = views,
                courierDomainAvailable = if (layout == 1 || layout == 2) true else viewModel.isCourierDomainActive()
            )
            // ── Apply domain button layout ───────────────────────────────────────────
            domainButtonManager.configureDomainLayouts()
        } }
    }

    /**
     * Wires the as-is layout. initListeners calls all three init*DomainListeners whatever the
     * variant, so hidden layouts are wired too.
     */
    private fun initAsIsDomainListeners() {
        viewBindingScope { binding -> with(binding) {
            mainViewTagScooter.llTag.setSafeOnClickListener { onTagDomainClicked() }
            mainViewTagScooter.activeRideMartiLayout.root.setOnClickListener { onActiveRideClicked() }
            // The combined tile shown when courier is off routes to onMartiCourierOffClicked.
            // Unlike the plain scooter tile, that handler also lets riders with an active ride or
            // reservation through.
            mainViewTagScooter.llMartiDomainLayoutCourierOff.setOnClickListener { onMartiCourierOffClicked() }

            mainViewTagScooter.clScooter.setOnClickListener { onScooterDomainClicked() }
            mainViewTagScooter.activeTripCourierLayout.root.setOnClickListener { onActiveCourierClicked() }
            mainViewTagScooter.clCourier.setOnClickListener { onCourierDomainClicked() }
        } }
    }

    /**
     * V1 has the same tiles as the as-is layout plus transfer tiles. It has no courier-off tile.
     */
    private fun initV1DomainListeners() {
        viewBindingScope { binding -> with(binding) {
            mainViewDomainsV1.llTagV1.setSafeOnClickListener { onTagDomainClicked() }
            mainViewDomainsV1.activeRideMartiLayoutV1.root.setOnClickListener { onActiveRideClicked() }

            mainViewDomainsV1.clScooterV1.setOnClickListener { onScooterDomainClicked() }
            mainViewDomainsV1.activeTripCourierLayoutV1.root.setOnClickListener { onActiveCourierClicked() }
            mainViewDomainsV1.clCourierV1.setOnClickListener { onCourierDomainClicked() }
            mainViewDomainsV1.clTransfer.setOnClickListener { onTransferDomainClicked() }
            mainViewDomainsV1.activeTransferLayout.root.setOnClickListener { onActiveTransferClicked() }
        } }
    }

    /**
     * Same wiring as V1, applied to the V2 view ids.
     */
    private fun initV2DomainListeners() {
        viewBindingScope { binding -> with(binding) {
            mainViewDomainsV2.llTagV2.setSafeOnClickListener { onTagDomainClicked() }
            mainViewDomainsV2.activeRideMartiLayoutV2.root.setOnClickListener { onActiveRideClicked() }
            mainViewDomainsV2.clScooterV2.setOnClickListener { onScooterDomainClicked() }
            mainViewDomainsV2.activeTripCourierLayoutV2.root.setOnClickListener { onActiveCourierClicked() }
            mainViewDomainsV2.clCourierV2.setOnClickListener { onCourierDomainClicked() }
            mainViewDomainsV2.clTransferV2.setOnClickListener { onTransferDomainClicked() }
            mainViewDomainsV2.activeTransferLayoutV2.root.setOnClickListener { onActiveTransferClicked() }
        } }
    }

    /**
     * Passes the current booking, trip and ride state to domainButtonManager, which sets the tiles
     * and calls back through the lambdas below. domainButtonManager must already exist.
     */
    internal fun setupMainOnDispatchTrip() {
        viewBindingScope { binding -> with(binding) {
            domainButtonManager.handleMainDispatchTrip(
                isPassengerSearchAgain = viewModel.passengerIsSearchAgain(),
                bookingStatus = viewModel.bookingStatus(),
                tripStatus = viewModel.tripStatus(),
                isRideActive = viewModel.isRideActive(),
                isRideReservation = viewModel.isRideReservation(),
                isCourierBooking = viewModel.businessType() == BusinessType.COURIER,
                isTransferBooking = viewModel.isTransfer(),
                onCancelBooking = {
                    when {
                        // A pending repeat-trip argument wins. The cancel only removes that
                        // argument, so handleRepeatTripConfirmRequest finds nothing on the next
                        // booking-info emission and no booking is cancelled.
                        hasPendingRepeatTripConfirmArgs() -> clearPendingRepeatTripConfirmArgs()
                        // No booking cancel while a partner ride is pending or its cancel is in flight.
                        pendingPartnerRideContext != null -> Unit
                        // The flag is raised in continuePartnerRideAfterBookingCheck and lowered
                        // when cancelBookingSuccess emits.
                        partnerRideCancelBookingInFlight.get() -> Unit
                        else -> viewModel.cancelBooking()
                    }
                },
                onRemovePolyline = { childToParentInterface?.onRemovePolyline() },
                onPassengerInfo = { viewModel.passengerInfo() },
                onGetBookingInfo = { viewModel.getBookingInfo() },
                onNavigateToTrip = {
                    val canNavigate = findNavController()
                        .currentDestination
                        ?.id == R.id.mainFr
                    if (canNavigate) {
                        // Runs only while mainFr is the current destination, so a repeated
                        // callback cannot push the trip screen from another screen.
                        safeNavigate(
                            MainFRDirections.actionMainFrToTripFragment(
                                TripFragmentArgsModel(
                                    viewModel.businessType(),
                                    viewModel.isToros()
                                )
                            )
                        )
                    }
                },
                onSetShortcutVisibility = { visible ->
                    setShortcutVisibility(if (visible) View.VISIBLE else View.GONE)
                }
            )
        } }
    }

    /**
     * Checks run in a fixed order. A transfer passenger trip shows the warning, and a TAG
     * passenger trip resumes its screens. Otherwise the click is tracked, then ride or
     * reservation, then a courier passenger trip can block, and only then does a rules check
     * start.
     */
    private fun onTagDomainClicked() {
        // Example: a rider with a transfer in progress taps the tag tile. They see the
        // passenger-trip warning, and no event is tracked.
        if (viewModel.isTransfer() && viewModel.isHasPassengerTrip()) {
            showHasPassengerTripBottomSheet()
        } else if (viewModel.isHasPassengerTrip() && viewModel.businessType() == BusinessType.TAG) {
            navigateToActiveBookingScreens(BusinessType.TAG)
        } else {
            // Tracked only when neither earlier branch applies, including when a sheet then blocks
            // the action.
            viewModel.trackEvent(
                eventName = EventTypesNew.MAIN_PAGE_TAG_VEHICLE_CLICKED,
                eventProperties = mapOf(
                    PropertyName.IS_DISCOUNT_LABEL.toString() to viewModel.isTagDiscountLabelVisible()
                ),
                targets = listOf(
                    EventTarget.AMPLITUDE,
                    EventTarget.FIREBASE,
                    EventTarget.ADJUST,
                    EventTarget.INSIDER,
                    EventTarget.DENGAGE
                )
            )
            // An active scooter ride or reservation blocks the tag flow before any permission
            // request.
            if (viewModel.isRideActive() || viewModel.isRideReservation()) {
                showHasRideBottomSheet()
            } else {
                // With a courier passenger trip the tag flow is blocked. A rider without one goes
                // on to the permission request.
                if (viewModel.isHasPassengerTrip() && viewModel.businessType() == BusinessType.COURIER) {
                    showHasPassengerTripBottomSheet()
                } else {
                    // On grant, the shortcut flag is cleared so the rules result takes the default
                    // branch (demand, then address selection or planned trips) with the default
                    // business type.
                    permissionHandler.requestLocationPermissions(
                        fragment = this,
                        onGranted = {
                            isCheckRulesClickShortCut = false
                            viewModel.executeWithLocation { loc ->
                                viewModel.checkRules(latLonModel = loc.toLatLonModel())
                            }
                        },
                        onDenied = {
                            viewModel.onLocationPermissionDeniedForScooter()
                        },
                        onPermanentlyDenied = {
                            viewModel.onLocationPermissionDeniedForScooter()
                        }
                    )
                }
            }
        }
    }

    /**
     * Ride or reservation users always go to the rider flow. Others go there only when they have
     * no passenger trip.
     */
    private fun onActiveRideClicked() {
        if (viewModel.isRideActive() || viewModel.isRideReservation()) {
            actionRiderFlow()
        } else {
            if (viewModel.isHasPassengerTrip()) {
                showHasPassengerTripBottomSheet()
            } else {
                actionRiderFlow()
            }
        }
    }

    /**
     * Tracks the click with the closest-vehicle variant before checking state.
     */
    private fun onMartiCourierOffClicked() {
        viewModel.trackEvent(
            EventTypesNew.LANDING_PAGE_MARTI_CLICKED,
            mapOf(PropertyName.VARIANT.toString() to viewModel.getClosestVehicleVariant()),
            listOf(EventTarget.AMPLITUDE,EventTarget.FIREBASE,EventTarget.ADJUST,EventTarget.INSIDER)
        )
        // Blocks only when the rider has a passenger trip and no ride or reservation. With an
        // active ride or reservation, onScooterClick runs even if a passenger trip exists.
        if (viewModel.isRideActive() || viewModel.isRideReservation() || !viewModel.isHasPassengerTrip()) {
            viewModel.onScooterClick()
        } else {
            showHasPassengerTripBottomSheet()
        }
    }

    /**
     * Unlike the courier-off tile, this ignores ride and reservation state. Any passenger trip
     * blocks it.
     */
    private fun onScooterDomainClicked() {
        viewModel.trackEvent(
            EventTypesNew.LANDING_PAGE_MARTI_CLICKED,
            mapOf(PropertyName.VARIANT.toString() to viewModel.getClosestVehicleVariant()),
            listOf(EventTarget.AMPLITUDE,EventTarget.FIREBASE,EventTarget.ADJUST,EventTarget.INSIDER)
        )
        // Without a passenger trip the view model handles the tap through onScooterClick.
        if (!viewModel.isHasPassengerTrip()) {
            viewModel.onScooterClick()
        } else {
            showHasPassengerTripBottomSheet()
        }
    }

    /**
     * Goes straight to the booking-screen router with COURIER as the card type, which then picks
     * the screen by status.
     */
    private fun onActiveCourierClicked() {
        navigateToActiveBookingScreens(BusinessType.COURIER)
    }

    private fun onActiveTransferClicked() {
        navigateToActiveTransferScreens()
    }

    /**
     * Resumes an existing transfer. A waiting booking opens dispatch and a relevant trip status
     * opens the trip screen. With no status at all nothing happens, unlike
     * navigateToActiveBookingScreens.
     */
    private fun navigateToActiveTransferScreens() {
        with(viewModel) {
            // Ride or reservation without a passenger trip blocks. With a passenger trip the
            // transfer screens still open.
            if ((isRideActive()||isRideReservation())&& !isHasPassengerTrip()) {
                showHasRideBottomSheet()
                return
            }
            if (tripStatus() != null || bookingStatus() != null) {
                // This if has no braces, so it guards only the destination check and navigation
                // that follow. The trip-status check below runs separately.
                if (bookingStatus() == BookingStatus.WAITINGFORPICKUP || bookingStatus() == BookingStatus.WAITINGFORPASSENGERFORPICKUP)
                    if (findNavController().currentDestination?.id == R.id.mainFr) {
                        safeNavigate(MainFRDirections.actionMainFrToDispatchFR(
                                DispatchArgsModel(
                                    "",
                                    businessType(),
                                    isToros(), true
                                )
                            )
                        )
                    }
                // -1 stands in for a null trip status so isRelevantTripStatus can be evaluated on
                // a plain Int.
                if ((tripStatus() ?: -1).isRelevantTripStatus) {
                    if (findNavController().currentDestination?.id == R.id.mainFr) {
                        safeNavigate(MainFRDirections.actionMainFrToTripFragment(
                                TripFragmentArgsModel(businessType(), isToros())
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * In the isToros mode courier is unavailable and only a toast is shown. Otherwise the click is
     * tracked and the rules check runs with COURIER.
     */
    private fun onCourierDomainClicked() {
        if (viewModel.isToros()) {
            viewModel.run {
                showCustomToast(PoKeys.get(PoKeyProperties.torosCourierNotAvailable))
            }
        } else {
            // IN_TRIP counts a ride, a reservation or a TAG passenger trip. A courier passenger
            // trip counts as not in trip here.
            val currentTripState =
                viewModel.isRideActive() || viewModel.isRideReservation() || (viewModel.isHasPassengerTrip() && viewModel.businessType() == BusinessType.TAG)
            viewModel.run {
                trackEvent(
                    EventTypesNew.MAIN_PAGE_COURIER_CLICKED,
                    mapOf(
                        PropertyName.IN_TRIP.toString() to currentTripState.toTF(),
                        PropertyName.IS_DISCOUNT_LABEL.toString() to isCourierDiscountLabelVisible()
                    ), listOf(
                        EventTarget.AMPLITUDE, EventTarget.FIREBASE,EventTarget.ADJUST,EventTarget.INSIDER,EventTarget.DENGAGE
                    )
                )


                // A ride or reservation blocks first with the has-ride sheet.
                if (!isRideActive() && !isRideReservation() ){
                    // Only a TAG passenger trip blocks. For example, a rider with a courier
                    // passenger trip passes, because businessType is COURIER.
                    if (!isHasPassengerTrip() || viewModel.businessType() != BusinessType.TAG ) {
                        permissionHandler.requestLocationPermissions(
                            fragment = this@MainFR,
                            onGranted = {
                                this@MainFR.viewModel.executeWithLocation {
                                    // COURIER is passed explicitly. In the default branch, the
                                    // result's business type then selects courierDemand instead of
                                    // demand.
                                    this@MainFR.viewModel.checkRules(
                                        BusinessType.COURIER,
                                        it.toLatLonModel()
                                    )
                                }
                            },
                            onDenied = { viewModel.onLocationPermissionDeniedForScooter() },
                            onPermanentlyDenied = { viewModel.onLocationPermissionDeniedForScooter() }
                        )
                    } else {
                        showHasPassengerTripBottomSheet()
                    }
                } else {
                    showHasRideBottomSheet()
                }
            }
        }
    }

    /**
     * Also called from onResume after a transferCreateAnother result, with
     * transferSkipPlannedTrips already set.
     */
    private fun onTransferDomainClicked() {
        viewModel.run {
            // Tracked on every call, including the onResume replay.
            trackEvent(EventTypesNew.MAIN_PAGE_TRANSFER_CLICKED)
            if (!isRideActive() && !isRideReservation()) {
                // Any passenger trip blocks a new transfer, whatever its business type.
                if (!isHasPassengerTrip()) {
                    permissionHandler.requestLocationPermissions(
                        fragment = this@MainFR,
                        onGranted = {
                            this@MainFR.isCheckRulesClickShortCut = false
                            this@MainFR.isCheckRulesClickTransfer = true
                            this@MainFR.viewModel.executeWithLocation {
                                // business type is left to its default here
                                viewModel.checkRules(
                                    latLonModel = it.toLatLonModel()
                                )
                            }
                        },
                        onDenied = { viewModel.onLocationPermissionDeniedForScooter() },
                        onPermanentlyDenied = { viewModel.onLocationPermissionDeniedForScooter() }
                    )
                } else {
                    showHasPassengerTripBottomSheet()
                }
            } else {
                showHasRideBottomSheet()
            }
        }
    }

    /**
     * The argument key itself marks a pending repeat trip. It is checked without parsing the
     * parcel.
     */
    private fun hasPendingRepeatTripConfirmArgs(): Boolean =
        arguments?.containsKey("repeatTripConfirmArgs") == true

    /**
     * Removing the key makes handleRepeatTripConfirmRequest and hasPendingRepeatTripConfirmArgs
     * find nothing afterwards.
     */
    private fun clearPendingRepeatTripConfirmArgs() {
        arguments?.remove("repeatTripConfirmArgs")
    }

    /**
     * Builds the same ForceTouchSessionState as hasBlockingForceTouchSession. Missing passenger
     * info counts as no booking and no trip.
     */
    private fun hasActiveTagOrCourierFlowForRepeat(): Boolean {
        return ForceTouchSessionRules.shouldIgnoreShortcut(
            ForceTouchSessionState(
                hasBooking = viewModel.passengerInfoFlow.value?.hasBooking == true,
                bookingStatus = viewModel.bookingStatus(),
                hasTrip = viewModel.passengerInfoFlow.value?.hasTrip == true,
                tripStatus = viewModel.tripStatus(),
                hasRide = viewModel.isRideActive(),
                hasReservation = viewModel.isRideReservation()
            )
        )
    }

    /**
     * Returns true whenever a session blocks. If the fragment is resumed, the blocking sheet is
     * shown now unless a dynamic dialog is already open; otherwise showing it is deferred.
     */
    private fun shouldBlockRepeatTripFlow(): Boolean {
        val shouldBlock = hasActiveTagOrCourierFlowForRepeat()
        if (!shouldBlock) return false

        // Not resumed: the sheet is deferred to onResume through shouldShowRepeatBlockedDialog,
        // and the caller is still told to stop.
        if (!isResumed) {
            shouldShowRepeatBlockedDialog = true
            return true
        }

        // Skipping while a dynamic dialog is visible avoids stacking a second sheet on top of it.
        if (!isCurrentDialogVisible(R.id.dynamicDialogFragmentFR)) {
            showRepeatBlockedBottomSheet()
        }

        return true
    }

    /**
     * A ride or reservation shows the has-ride sheet. Every other blocking state shows the
     * passenger-trip sheet.
     */
    private fun showRepeatBlockedBottomSheet() {
        if (viewModel.isRideActive() || viewModel.isRideReservation()) {
            showHasRideBottomSheet()
        } else {
            showHasPassengerTripBottomSheet()
        }
    }

    /**
     * Treats exactly (0.0, 0.0) as no usable fix. The shortcut state is dropped and the location
     * text shown. Any other point passes, even one close to zero.
     */
    private fun shouldAbortShortcutBasedFlow(location: LatLng): Boolean {
        if (location.latitude == 0.0 && location.longitude == 0.0) {
            isCheckRulesClickShortCut = false
            pendingShortcutTripConfirmArgs = null
            showCustomToast(PoKeys.get(PoKeyProperties.locationPermissionRequestDescription))
            return true
        }

        return false
    }

    /**
     * Resets both parts of the shortcut hand-off together. Used by the rules-error collector.
     */
    private fun clearPendingShortcutTripConfirmState() {
        isCheckRulesClickShortCut = false
        pendingShortcutTripConfirmArgs = null
    }

    /**
     * Builds driver-search args from the last booking info. Each missing field falls back to 0 or
     * 0.0, so with no booking info the request has vehicle type 0 at (0.0, 0.0) and no promo code.
     */
    private fun setSearchFrArgs(
        isPaymentProcess : Boolean? = false,
        cardLabel : String? = null,
        businessType: BusinessType = BusinessType.TAG,
    ): SearchDriverArgsModel {
        val args = with(viewModel) {
            val bookingInfo = bookingInfoResponse.value
            // latitude/longitude and pickupLocation come from the same startPoint, so both carry
            // the same point.
            SearchDriverRequest(
                vehicleType = bookingInfo?.vehicle?.type?.id ?: 0,
                offerPrice = bookingInfo?.totalPrice?.toInt() ?: 0,
                latitude = bookingInfo?.startPoint?.lat ?: 0.0,
                longitude = bookingInfo?.startPoint?.lon ?: 0.0,
                promoCode = bookingInfo?.promotion?.promoCode,
                pickupLocation = PickupLocation(lat = bookingInfo?.startPoint?.lat ?: 0.0, lon = bookingInfo?.startPoint?.lon ?: 0.0),
            )
        }


        // The booking model itself is sent along with the request derived from it. isToros comes
        // from the view model, not from the booking.
        return SearchDriverArgsModel(
            searchDriverRequest = args,
            isPaymentProcess = isPaymentProcess,
            cardLabelForInstruction = cardLabel,
            type = businessType,
            bookingModel = viewModel.bookingInfoResponse.value,
            isToros = viewModel.isToros()
        )
    }

    /**
     * Opens the rider graph with the available vehicles and the current has-ride state packed into
     * one parcel under argsModel.
     */
    private fun actionRiderFlow(){
        with(viewModel) {
            val bundle = Bundle()
            val options = NavOptions.Builder().build()
            // A null list and an empty list both become an empty array.
            val args = RiderMainArgsModel(listAvailablesFlow.value?.takeIf { it.isNotEmpty() }?.toTypedArray()?: arrayOf(), true  ,customerHasRideStateFlow.value)
            bundle.putParcelable("argsModel", args)
            clearRiderAppliedCoupons()
            // Navigates by graph action id with a hand-built bundle and default NavOptions rather
            // than a generated direction.
            safeNavigate(R.id.actionRiderNavGraph, bundle, options)

        }
    }

    override fun initListeners() {
        // Registered on the fragment's own result API. It only raises a flag, and onResume acts on
        // it, so the transfer restarts only once the fragment is back in front.
        setFragmentResultListener("transferCreateAnother") { _, _ ->
            pendingTransferCreateAnother = true
        }

        viewBindingScope { binding -> with(binding) {
            // Handle pending launcher shortcuts once the view is laid out
            binding.root.post {
                if (forceTouchShortcutCoordinator.hasPendingLauncherAddress()) {
                    handlePendingLauncherShortcutAddress()
                }
                if (forceTouchShortcutCoordinator.hasPendingLauncherFlow()) {
                    handlePendingLauncherShortcutFlow()
                }
            }
            // Listener for mainViewSearchBar click
            mainViewSearchBar.mainViewSearchBar.setOnClickListener {
                // Checks in order: transfer passenger trip, then ride or reservation, then courier
                // passenger trip. Each shows its sheet and stops the tap.
                if (viewModel.isTransfer() && viewModel.isHasPassengerTrip()) {
                    showHasPassengerTripBottomSheet()
                    return@setOnClickListener
                }

                if (viewModel.isRideActive() || viewModel.isRideReservation()) {
                    showHasRideBottomSheet()
                    return@setOnClickListener
                } else if (viewModel.isHasPassengerTrip() && viewModel.businessType() == BusinessType.COURIER) {
                    showHasPassengerTripBottomSheet()
                    return@setOnClickListener
                }

                // Positional lambdas: granted, denied, permanently denied. Both denial cases take
                // the same path.
                permissionHandler.requestLocationPermissions(
                    this@MainFR,
                    {
                        // With no trip and no booking a normal rules check starts. Otherwise the
                        // tap resumes the screen that matches the current state.
                        if (viewModel.tripStatus() == null && viewModel.bookingStatus() == null) {
                            isCheckRulesClickShortCut = false
                            viewModel.executeWithLocation { loc ->
                                viewModel.checkRules(latLonModel = loc.toLatLonModel())
                            }
                        } else {
                            // CREATED opens trip confirm, the two waiting statuses open dispatch,
                            // and awaiting driver approval opens driver search. Other statuses
                            // only reach the trip-status check below.
                            when (viewModel.bookingStatus()) {
                                BookingStatus.CREATED -> {
                                    if (findNavController().currentDestination?.id == R.id.mainFr) {
                                        Timber.d("Widget: Navigating to TripConfirm from llCurrentLocation click listener")
                                        safeNavigate(
                                            MainFRDirections.actionMainFrToTripConfirmFR(
                                                TripConfirmArgsModel(
                                                    isToros = viewModel.isToros()
                                                )
                                            )
                                        )
                                    }
                                }

                                BookingStatus.WAITINGFORPICKUP, BookingStatus.WAITINGFORPASSENGERFORPICKUP -> {
                                    if (findNavController().currentDestination?.id == R.id.mainFr) {
                                        safeNavigate(
                                            MainFRDirections.actionMainFrToDispatchFR(
                                                argsModel = DispatchArgsModel(
                                                    triggerPoint = "",
                                                    businessType = viewModel.businessType(),
                                                    isToros = viewModel.isToros()
                                                )
                                            )
                                        )
                                    }
                                }

                                BookingStatus.WAITINGFORDRIVERAPPROVE -> {
                                    if (findNavController().currentDestination?.id == R.id.mainFr) {
                                        safeNavigate(
                                            MainFRDirections.actionMainFrToSearchDriverFR(setSearchFrArgs())
                                        )
                                    }
                                }
                            }
                            // Runs after the booking-status switch whatever that switch matched.
                            // Each navigation is gated by its own mainFr check.
                            if ((viewModel.tripStatus() ?: -1).isRelevantTripStatus) {
                                if (findNavController().currentDestination?.id == R.id.mainFr) {
                                    safeNavigate(
                                        MainFRDirections.actionMainFrToTripFragment(
                                            TripFragmentArgsModel(viewModel.businessType(), viewModel.isToros())
                                        )
                                    )
                                }
                            }
                        }
                    },
                    { viewModel.onLocationPermissionDeniedForScooter() },
                    { viewModel.onLocationPermissionDeniedForScooter() }
                )
            }
            // Listener for reservation button
            mainViewSearchBar.btnTagReservation.setOnClickListener {
                // Any ride, reservation, trip or booking blocks a reservation. The error dialog is
                // shown and two events are tracked.
                if (viewModel.isRideActive() || viewModel.isRideReservation() || viewModel.tripStatus() != null || viewModel.bookingStatus() != null) {
                    showReservationError()

                    viewModel.trackEvent(
                        EventTypesNew.RESERVATION_NOT_ALLOWED_POP_UP_VIEWED
                    )

                    // The click is still tracked, with IN_TRIP true, alongside the pop-up view
                    // event above.
                    viewModel.trackEvent(
                        EventTypesNew.MAIN_PAGE_RESERVATION_CLICKED,
                        mapOf(
                            PropertyName.IN_TRIP.toString() to true.toTF(),
                        )
                    )
                } else {
                    viewModel.trackEvent(
                        EventTypesNew.MAIN_PAGE_RESERVATION_CLICKED,
                        mapOf(
                            PropertyName.IN_TRIP.toString() to false.toTF(),
                        )
                    )
                    // Check location permissions and setup with location
                    permissionHandler.requestLocationPermissions(
                        this@MainFR,
                        {
                            // Permission granted - get location first, then check rules
                            isCheckRulesClickShortCut = false
                            // Setting RESERVE before checkRules makes the default rules branch
                            // send the rider to planned trips instead of address selection.
                            viewModel.selectedDateType = SelectedDateType.RESERVE
                            viewModel.executeWithLocation { loc ->
                                viewModel.checkRules(latLonModel = loc.toLatLonModel())
                            }
                        },
                        {
                            // Permission denied - handle accordingly
                            viewModel.onLocationPermissionDeniedForScooter()
                        },
                        {
                            // Permission permanently denied - handle accordingly
                            viewModel.onLocationPermissionDeniedForScooter()
                        }
                    )
                }

            }

            // All three layouts get listeners whichever is visible.
            initAsIsDomainListeners()
            initV1DomainListeners()
            initV2DomainListeners()

            bottomSheetTopBanner.bottomSheetTopViewButton.setOnClickListener {
                safeNavigate(MainFRDirections.actionMainFrToInviteFriendsFR())
            }

            // The verification banner opens verification only from mainFr.
            bottomSheetMessageView.root.setOnClickListener {
                if (findNavController().currentDestination?.id == R.id.mainFr) {
                    safeNavigate(MainFRDirections.actionMainFrToVerificationFR())
                }
            }

            // The debt banner navigates with the plain NavController, without the mainFr check
            // used elsewhere.
            llStateMessageView.setOnClickListener {
                val directions = MainFRDirections.actionMainFrToPayDebtFR()
                findNavController().navigate(directions)
            }

            // Reservation Reminder Listener
            layoutReservationReminder.root.setOnClickListener {
                // Only the first reminder is opened. A null id does nothing, and its value is
                // narrowed with toInt.
                val reminder = viewModel.reservationReminderFlow.value?.firstOrNull()
                reminder?.id?.let {
                    safeNavigate(
                        MainFRDirections.actionGlobalReservationActivityDetail(
                            ReservationActivityDetailFRArgsModel(it.toInt())
                        )
                    )
                }
            }

            // Transfer Reminder Listener
            layoutTransferReminder.root.setOnClickListener {
                // Same rule as the reservation reminder. The transfer detail is opened as active.
                val reminder = viewModel.transferReminderFlow.value?.firstOrNull()
                reminder?.id?.let {
                    safeNavigate(
                        MainFRDirections.actionGlobalTransferDetail(
                            TransferDetailArgsModel(it.toInt(), isActive = true)
                        )
                    )
                }
            }
        } }
    }

    /**
     * Opens the screen for the current booking or trip. cardType goes into trip confirm, driver
     * search and the trip screen, while dispatch and address selection use
     * viewModel.businessType().
     */
    private fun navigateToActiveBookingScreens(cardType: BusinessType = BusinessType.TAG) {
        Timber.d("Widget: navigateToActiveBookingScreens called with businessType=$cardType")

        // A ride or reservation blocks only riders with no passenger trip. A rider with both
        // continues into the booking screens.
        if (viewModel.isRideActive() || viewModel.isRideReservation()) {
            if (!viewModel.isHasPassengerTrip()) {
                showHasRideBottomSheet()
                return
            }
        }
        // With no booking and no trip the rider starts fresh at address selection, carrying the
        // current date mode and location.
        if (viewModel.tripStatus() == null && viewModel.bookingStatus() == null) {
            if (findNavController().currentDestination?.id == R.id.mainFr) {
                safeNavigate(
                    MainFRDirections.actionMainFrToSelectAddressFR(
                        SelectAddressArgsModel(
                            type = viewModel.businessType(),
                            reservationDateType = viewModel.selectedDateType,
                            currentLocation = viewModel.currentLoc,
                            isToros = viewModel.isToros(),
                        )
                    )
                )
            }
            return
        }
        when (viewModel.bookingStatus()) {
            BookingStatus.CREATED -> {
                if (findNavController().currentDestination?.id == R.id.mainFr) {
                    Timber.d("Widget: Navigating to TripConfirm from navigateToActiveBookingScreens()")
                    safeNavigate(
                        MainFRDirections.actionMainFrToTripConfirmFR(
                            TripConfirmArgsModel(
                                businessType = cardType,
                                isToros = viewModel.isToros()
                            )
                        )
                    )
                }
            }

            BookingStatus.WAITINGFORPICKUP, BookingStatus.WAITINGFORPASSENGERFORPICKUP -> {
                if (findNavController().currentDestination?.id == R.id.mainFr) {
                    safeNavigate(
                        MainFRDirections.actionMainFrToDispatchFR(
                            argsModel = DispatchArgsModel(
                                triggerPoint = "",
                                businessType = viewModel.businessType(),
                                isToros = viewModel.isToros()
                            )
                        )
                    )
                }
            }

            BookingStatus.WAITINGFORDRIVERAPPROVE -> {
                if (findNavController().currentDestination?.id == R.id.mainFr) {
                    safeNavigate(
                        MainFRDirections.actionMainFrToSearchDriverFR(
                            setSearchFrArgs(businessType = cardType)
                        )
                    )
                }
            }

            // A booking cancelled by the driver reopens driver search only if the passenger chose
            // to search again. Otherwise this switch does nothing.
            BookingStatus.CANCELBYDRIVER -> {
                if (viewModel.passengerIsSearchAgain()) {
                    if (findNavController().currentDestination?.id == R.id.mainFr) {
                        safeNavigate(
                            MainFRDirections.actionMainFrToSearchDriverFR(
                                setSearchFrArgs(businessType = cardType)
                            )
                        )
                    }
                }
            }
        }
        // Checked after the booking switch. A relevant trip status opens the trip screen with
        // cardType.
        if ((viewModel.tripStatus() ?: -1).isRelevantTripStatus) {
            if (findNavController().currentDestination?.id == R.id.mainFr) {
                safeNavigate(
                    MainFRDirections.actionMainFrToTripFragment(
                        TripFragmentArgsModel(cardType, viewModel.isToros())
                    )
                )
            }
        }
    }

    /**
     * observer registers the view-model collectors and observeNotifications the push-notification
     * collector.
     */
    override fun initObservers() {
        observer()
        observeNotifications()
    }

        /**
         * Each domain tile in all three layouts is announced as one button. Its title, description
         * and icons are hidden from accessibility services.
         */
        override fun configureAccessibility() {
            super.configureAccessibility()
            viewBindingScope { binding -> with(binding) {
                mainViewSearchBar.root.accessibility {
                    asButton(PoKeys.get(PoKeyProperties.accessibilityDashboardWhereText))
                }

                mainViewSearchBar.ivSearchView.accessibility {
                    decorative()
                }

                configureDomainButton(
                    mainViewTagScooter.llTag,
                    mainViewTagScooter.tvMartiTag,
                    mainViewTagScooter.tvTagTaxi,
                    arrayOf(
                        mainViewTagScooter.ivTagStandard,
                        mainViewTagScooter.ivTag,
                        mainViewTagScooter.ivDotTag
                    )
                )

                configureDomainButton(
                    mainViewTagScooter.clScooter,
                    mainViewTagScooter.tvMarti,
                    mainViewTagScooter.tvMartiDomainDescription,
                    arrayOf(mainViewTagScooter.ivScooter)
                )

                configureDomainButton(
                    mainViewTagScooter.clCourier,
                    mainViewTagScooter.tvCourier,
                    mainViewTagScooter.tvCourierDomainDescription,
                    arrayOf(mainViewTagScooter.ivCourier)
                )

                configureDomainButton(
                    mainViewTagScooter.llMartiDomainLayoutCourierOff,
                    mainViewTagScooter.tvMartiCourier,
                    mainViewTagScooter.tvMartiDomainDescriptionCourierOff,
                    arrayOf(
                        mainViewTagScooter.ivMarti,
                        mainViewTagScooter.ivTagCourierOff,
                        mainViewTagScooter.ivDotMartiCourierOff
                    )
                )

                configureDomainButton(
                    mainViewDomainsV1.llTagV1,
                    mainViewDomainsV1.tvMartiTagV1,
                    mainViewDomainsV1.tvTagTaxiV1,
                    arrayOf(
                        mainViewDomainsV1.ivTagStandardV1,
                        mainViewDomainsV1.ivTagV1,
                        mainViewDomainsV1.ivDotTagV1
                    )
                )

                configureDomainButton(
                    mainViewDomainsV1.clScooterV1,
                    mainViewDomainsV1.tvMartiV1,
                    mainViewDomainsV1.tvMartiDomainDescriptionV1,
                    arrayOf(mainViewDomainsV1.ivScooterV1)
                )

                configureDomainButton(
                    mainViewDomainsV1.clCourierV1,
                    mainViewDomainsV1.tvCourierV1,
                    mainViewDomainsV1.tvCourierDomainDescriptionV1,
                    arrayOf(mainViewDomainsV1.ivCourierV1)
                )

                configureDomainButton(
                    mainViewDomainsV1.clTransfer,
                    mainViewDomainsV1.tvTransfer,
                    mainViewDomainsV1.tvTransferDescription,
                    arrayOf(mainViewDomainsV1.ivTransfer)
                )

                configureDomainButton(
                    mainViewDomainsV2.llTagV2,
                    mainViewDomainsV2.tvMartiTagV2,
                    mainViewDomainsV2.tvTagTaxiV2,
                    arrayOf(
                        mainViewDomainsV2.ivTagStandardV2,
                        mainViewDomainsV2.ivTagV2,
                        mainViewDomainsV2.ivDotTagV2
                    )
                )

                configureDomainButton(
                    mainViewDomainsV2.clScooterV2,
                    mainViewDomainsV2.tvMartiV2,
                    mainViewDomainsV2.tvMartiDomainDescriptionV2,
                    arrayOf(mainViewDomainsV2.ivScooterV2)
                )

                configureDomainButton(
                    mainViewDomainsV2.clCourierV2,
                    mainViewDomainsV2.tvCourierV2,
                    mainViewDomainsV2.tvCourierDomainDescriptionV2,
                    arrayOf(mainViewDomainsV2.ivCourierV2)
                )

                configureDomainButton(
                    mainViewDomainsV2.clTransferV2,
                    mainViewDomainsV2.tvTransferV2,
                    mainViewDomainsV2.tvTransferDescriptionV2,
                    arrayOf(mainViewDomainsV2.ivTransferV2)
                )

                bottomSheetTopBanner.ivCheckIcon.accessibility {
                    decorative()
                }

                bottomSheetTopBanner.ivArrowBottomIcon.accessibility {
                    decorative()
                }

                // The title is captured as a string now, so later text changes are not reflected
                // in the description.
                val shareGreenLineTitle = bottomSheetTopBanner.tvShareGreenLineTitle.text.toString()
                bottomSheetTopBanner.tvShareGreenLineTitle.accessibility {
                    describe(shareGreenLineTitle)
                }

                val topViewButtonText = bottomSheetTopBanner.bottomSheetTopViewButton.text.toString()
                bottomSheetTopBanner.bottomSheetTopViewButton.accessibility {
                    asButton(topViewButtonText)
                }
            } }
        }

    /**
     * Combines title and description into one label. For example, title "Courier" and description
     * "Send a package" give "Courier, Send a package".
     */
    private fun configureDomainButton(
        container: View,
        titleView: TextView,
        descriptionView: TextView,
        decorativeViews: Array<out View>
    ) {
        container.accessibility {
            asButton("${titleView.text}, ${descriptionView.text}")
        }

        // YES keeps the container focusable as a single node now that its children are decorative.
        container.importantForAccessibility =
            View.IMPORTANT_FOR_ACCESSIBILITY_YES

        titleView.accessibility {
            decorative()
        }

        descriptionView.accessibility {
            decorative()
        }

        decorativeViews.forEach {
            it.accessibility {
                decorative()
            }
        }
    }

    /**
     * Starts the home-screen loads that do not need the current location, plus shortcuts and
     * drivers, which use the location if one is known.
     */
    private fun fetchDriverMarkerRoute() {
        viewModel.apply {
            getLastCompletedTrip()
            getDebts()
            getCampaignsWithDetails()
            passengerInfo()
        }
        getShotcutAddressLocationAct()
        loadAvailableDrivers()
    }

    /**
     * Straight-line distance in metres from Location.distanceBetween. Two points 0.001° of
     * latitude apart give about 111 m.
     */
    private fun calculateDistance(from: LatLng, to: LatLng): Float {
        val results = FloatArray(1)
        Location.distanceBetween(
            from.latitude,
            from.longitude,
            to.latitude,
            to.longitude,
            results
        )
        return results[0]
    }

    /**
     * Needs both fine and coarse permission. With both granted but no current location nothing is
     * requested. Without them an empty LatLonModel is sent.
     */
    private fun getShotcutAddressLocationAct() {
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            viewModel.currentLoc?.let { latLng ->
                viewModel.getShortcutAddress(latLng.toLatLonModel())
            }
        } else {
            viewModel.getShortcutAddress(LatLonModel())
        }
    }

    /**
     * Refreshes the stored driver availability that decides the home screen's domain count.
     */
    private fun loadDriverStatus() = viewModel.calculateDomainCount()

    /**
     * Returns early if location services are off. The permission check passes with either fine or
     * coarse alone, unlike getShotcutAddressLocationAct, which needs both.
     */
    fun loadAvailableDrivers() {
        val context = requireContext()
        if (!isLocationEnabled(context)){
            return
        }
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }

        // Falls back to fixed coordinates when no location is known
        val lat = viewModel.currentLoc?.latitude ?: viewModel.getLastLocation()?.lat?.toDouble()
        ?: 41.036633
        // Each coordinate falls back on its own: current location, then the stored last location,
        // then a fixed default.
        val lng = viewModel.currentLoc?.longitude ?: viewModel.getLastLocation()?.lon?.toDouble()
        ?: 28.985228

        // The remaining positional values are fixed for every request. Only the centre point
        // changes between calls.
        viewModel.listAvailable(
            ListAvailablesRequest(
                lat,
                lng,
                0.0,
                0.0,
                0.0,
                0.0,
                16f,
                listOf(1, 2, 3, 4)
            )
        )
        // Stamped when the request is sent, not when it completes, so the 10 s throttle counts
        // from the send.
        lastDriverLoadTime = System.currentTimeMillis()
    }

    /**
     * Registers every view-model collector for the current view. Most branches read state from the
     * view model at emission time, so the order of emissions across flows matters.
     */
    private fun observer() {
        viewModelScope { vm -> with(vm) {
            vm.apply {
                collectFlow(viewModel.showMotionlessPopup) {
                    showMotionlessPopup()
                }
                // Also shows the pop-up at registration time when the view model says it is
                // already due.
                if (viewModel.shouldShowMotionlessPopupImmediately()) {
                    showMotionlessPopup()
                }
                // Null popup models are ignored. Non-null ones go through handleCustomerHasPopup's
                // priority order.
                collectFlow(customerHasPopupFlow) { model ->
                    model?.let { handleCustomerHasPopup(it) }
                }
                collectFlow(getDebt) { debt ->
                    debt?.let {
                        setDebtView(debt)
                    }
                }
                collectFlow(shortcutAddressFlow) { shortcuts ->
                    if (shortcuts.isNotEmpty()) {
                        // A mutable copy is passed in, and the click handler uses it to compute
                        // 1-based positions.
                        initShortcutAdapter(shortcuts.toMutableList())
                        setShortcutVisibility(View.VISIBLE)
                    } else {
                        setShortcutVisibility(View.GONE)
                    }
                }
                // Matches the pending launcher address against the fetched list. The argument key
                // is removed before acting, so a recreated view does not repeat the shortcut.
                collectFlow(viewModel.forceTouchAddressesFlow) { items ->
                    when (val resolution = forceTouchShortcutCoordinator.resolveLauncherAddress(items)) {
                        is ForceTouchShortcutCoordinator.AddressResolution.Ride -> {
                            arguments?.remove("launcherShortcutAddressType")
                            requestForceTouchRide(resolution.item)
                        }
                        is ForceTouchShortcutCoordinator.AddressResolution.AddAddress -> {
                            arguments?.remove("launcherShortcutAddressType")
                            requestForceTouchAddAddress(resolution.type)
                        }
                        // Null means the coordinator has nothing to act on for this list.
                        null -> Unit
                    }
                }
                collectFlow(campaignListFlow) { list ->
                    if (!list.isNullOrEmpty()) {
                        initCampaignAdapter(list)
                        binding.llBannerView.visible()
                    } else {
                        binding.llBannerView.gone()
                    }

                    // Asks the parent to restore the sheet height after every campaign emission,
                    // since the banner row may have appeared or vanished.
                    childToParentInterface?.getChildResult("restoreMainHeight", Bundle())
                }
                // The main shimmer is hidden only once campaign, shortcut and debt loads all report
                // done. distinctUntilChanged drops repeated true values, but a drop to false and
                // back to true hides it again.
                combine(
                    viewModel.campaignLoadDone,
                    viewModel.shortcutLoadDone,
                    viewModel.debtLoadDone
                ) { campaign, shortcut, debt ->
                    campaign && shortcut && debt
                }
                    .distinctUntilChanged()
                    .onEach { allDone -> handleShimmerVisibility(allDone) }
                    .launchIn(viewLifecycleOwner.lifecycleScope)

                // Forwards each non-null marker update to the parent for animation.
                collectFlow(driverMarkerFlow) { res ->
                    res?.let {
                        childToParentInterface?.onAnimatedMarker(it)
                    }
                }
                // notInFence is true for both null and empty lists. An empty list still reaches
                // onCluster, while null does not.
                collectFlow(vm.listAvailablesFlow) { res ->
                    viewModel.notInFence = res.isNullOrEmpty()
                    res?.let { childToParentInterface?.onCluster(it) }
                }
                // getContentIfNotHandled consumes the event, so one rules result drives at most
                // one action. The flags are tested in priority order: shortcut, transfer, transfer
                // repeat, then default.
                collectFlow(checkRulesFlow) { res ->
                    res?.let {
                        if (it.getContentIfNotHandled() != null) {
                            when {
                                isCheckRulesClickShortCut -> {
                                    // The flag is cleared before the item is read. A null
                                    // lastShortcutItem therefore ends the flow with nothing shown.
                                    isCheckRulesClickShortCut = false
                                    val pendingArgs = pendingShortcutTripConfirmArgs
                                    lastShortcutItem?.run {
                                        // HOME and WORK use localized labels. Every other type
                                        // uses the item's own title, which may be null.
                                        val name = when (addressType) {
                                            AddressType.HOME -> PoKeys.get(PoKeyProperties.addressShortcutHome)
                                            AddressType.WORK -> PoKeys.get(PoKeyProperties.addressShortcutWork)
                                            else -> title
                                        }

                                        // With destination coordinates, a location-based
                                        // DESTINATION entry replaces the placeId-only entry. The
                                        // !! rely on hasDestinationCoordinates() having returned
                                        // true.
                                        val shortcutDestinationId = MyAddressesModel(
                                            title = name,
                                            mainText = name,
                                            placeId = placeId
                                        ).takeUnless {
                                            hasDestinationCoordinates()
                                        } ?: MyAddressesModel(
                                            title = name,
                                            mainText = name,
                                            location = (MyLocation(
                                                latitude = destinationLatitude!!,
                                                longitude = destinationLongitude!!
                                            )),
                                            selectAddressType = SelectAddressType.DESTINATION
                                        )
                                        // The pickup is the partner pickup when set, else the
                                        // current location. If both are null the pickup has null
                                        // coordinates.
                                        val destinations = arrayListOf(
                                            MyAddressesModel(
                                                title = PoKeys.get(PoKeyProperties.rideOptionsPickupLocationTagPlaceHolder),
                                                location = MyLocation(
                                                    latitude = (pendingPartnerRidePickup ?: viewModel.currentLoc)?.latitude,
                                                    longitude = (pendingPartnerRidePickup ?: viewModel.currentLoc)?.longitude
                                                )
                                            ),
                                            shortcutDestinationId
                                        )

                                        // Needs a placeId or coordinates. With neither, nothing
                                        // navigates and pendingShortcutTripConfirmArgs stays set.
                                        if (placeId != null || hasDestinationCoordinates()) {
                                            val partnerSource = pendingPartnerRideSource
                                            pendingPartnerRideSource = null
                                            pendingPartnerRidePickup = null
                                            // Pending args keep their other fields and get the new
                                            // addresses. An attribution source already on them
                                            // wins over the partner source.
                                            val tripConfirmArgs = pendingArgs?.copy(
                                                myAddressesModel = destinations,
                                                partnerAttributionSource = pendingArgs.partnerAttributionSource ?: partnerSource
                                            ) ?: TripConfirmArgsModel(
                                                myAddressesModel = destinations,
                                                isToros = viewModel.isToros(),
                                                partnerAttributionSource = partnerSource
                                            )
                                            pendingShortcutTripConfirmArgs = null
                                            // An open bottom sheet is popped first. The navigation
                                            // is then launched in a coroutine so it runs after the
                                            // pop.
                                            if (isCurrentDialogVisible(R.id.dynamicBottomSheetFR)) {
                                                // Close the open bottom sheet first, then navigate
                                                findNavController().popBackStack()
                                                lifecycleScope.launch {
                                                    safeNavigate(
                                                        MainFRDirections.actionMainFrToTripConfirmFR(tripConfirmArgs)
                                                    )
                                                }
                                            } else {
                                                safeNavigate(
                                                    MainFRDirections.actionMainFrToTripConfirmFR(tripConfirmArgs)
                                                )
                                            }
                                        }
                                    }
                                }

                                isCheckRulesClickTransfer -> {
                                    isCheckRulesClickTransfer = false
                                    val skipPlannedTrips = transferSkipPlannedTrips
                                    transferSkipPlannedTrips = false
                                    // The saved skip flag decides inside openReservationSelection
                                    // whether planned trips are shown.
                                    viewModelScope { vm -> openReservationSelection(vm, skipPlannedTrips) }
                                }

                                isCheckRulesClickTransferRepeat -> {
                                    isCheckRulesClickTransferRepeat = false
                                    // Example: stops [A, B, C] become [A at the current location
                                    // with placeId cleared, B]. If the current location is null, A
                                    // keeps no location. Null stops end the branch.
                                    pendingRepeatTransferArgs?.myAddressesModel?.let { stops ->
                                        val user = viewModel.currentLoc
                                        // The pickup moves to the current location; only the first drop-off is kept
                                        val updatedStops = listOfNotNull(
                                            stops.firstOrNull()?.copy(
                                                placeId = null,
                                                location = user?.let {
                                                    MyLocation(
                                                        it.latitude,
                                                        it.longitude
                                                    )
                                                }
                                            ),
                                            stops.getOrNull(1)
                                        )
                                        pendingRepeatTransferArgs = pendingRepeatTransferArgs?.copy(
                                            myAddressesModel = updatedStops
                                        )
                                        // The outcome arrives through transferPreCheckState or
                                        // transferPreCheckErrorState.
                                        viewModel.transferPreCheck(updatedStops)
                                    } ?: return@collectFlow
                                }

                                else -> {
                                    // Demand is recorded at the current location. peekContent
                                    // still reads the result after it was consumed above.
                                    viewModel.executeWithLocation { loc ->
                                        if (res.peekContent().businessType == BusinessType.COURIER)
                                            viewModel.courierDemand(
                                                LatLonStringRequest(loc.latitude.toString(), loc.longitude.toString())
                                            ).also {
                                                viewModel.saveDemandRequestLatLon(loc.latitude, loc.longitude)
                                            }
                                        else
                                            viewModel.demand(LatLonRequest(loc.latitude, loc.longitude))
                                                .also {
                                                    viewModel.saveDemandRequestLatLon(loc.latitude, loc.longitude)
                                                }
                                    }

                                    // In RESERVE mode the rider goes to planned trips instead of
                                    // address selection, after demand has been sent.
                                    if (vm.selectedDateType == SelectedDateType.RESERVE) {
                                        navigateTo(
                                            MainFRDirections.actionGlobalPlannedTrips(
                                                type = PlannedTripsType.MAIN
                                            )
                                        )
                                        return@collectFlow
                                    }

                                    // A null business type from the rules result falls back to
                                    // TAG.
                                    val args = SelectAddressArgsModel(
                                        type = res.peekContent().businessType
                                            ?: BusinessType.TAG,
                                        reservationDateType = viewModel.selectedDateType,
                                        currentLocation = viewModel.currentLoc,
                                        isToros = viewModel.isToros()
                                    )

                                    val destination =
                                        MainFRDirections.actionMainFrToSelectAddressFR(args)

                                    // An open payment-link sheet is popped first and navigation is
                                    // launched after it. Otherwise navigation happens only from
                                    // mainFr.
                                    if (isMasterpassLinkDialogVisible()) {
                                        // Close the Masterpass link dialog first, then navigate
                                        findNavController().popBackStack()
                                        lifecycleScope.launch {
                                            safeNavigate(destination)
                                        }
                                    } else {
                                        if (findNavController().currentDestination?.id == R.id.mainFr)
                                            safeNavigate(destination)
                                    }
                                }
                            }
                        }
                    }
                }
                // Reset the pending check-rules state and show the error
                collectFlow(checkRulesFlowError) { error ->
                    error?.let {
                        // Any error clears every transfer, repeat and shortcut state so the next
                        // rules result cannot be misrouted, then shows the message.
                        it.getContentIfNotHandled()?.let { errorMessage ->
                            isCheckRulesClickTransfer = false
                            isCheckRulesClickTransferRepeat = false
                            transferSkipPlannedTrips = false
                            pendingRepeatTransferArgs = null
                            clearPendingShortcutTripConfirmState()
                            setCheckRulesError(errorMessage)
                        }
                    }
                }
                // Acts only on true while repeat args with addresses are pending. It clears the
                // args and opens pickup-time selection as a repeat.
                collectFlow(transferPreCheckState) {
                    val currentArgs = pendingRepeatTransferArgs ?: return@collectFlow
                    val myAddressesModel = currentArgs.myAddressesModel ?: return@collectFlow
                    if (!it) return@collectFlow
                    pendingRepeatTransferArgs = null
                    safeNavigate(
                        MainFRDirections.actionGlobalTransferPickUpTime(
                            TransferPickUpTimeArgsModel(
                                addressList = TripConfirmArgsModel(
                                    myAddressesModel = myAddressesModel
                                ),
                                isRepeat = true
                            )
                        )
                    )
                }
                // These two codes show a blocking sheet with the looked-up text, falling back to
                // the geofence text when the lookup is empty. Any other code becomes a toast, with
                // a generic fallback.
                collectFlow(transferPreCheckErrorState) { error ->
                    error.getContentIfNotHandled()?.let {
                        pendingRepeatTransferArgs = null
                        if (it == "NO_SERVICE_AVAILABLE" ||
                            it == "TRANSFER_START_AND_END_MUST_BE_IN_SAME_GEOFENCE"
                        ) {
                            val backendMessage = PoKeys.get(it)
                            showTransferRepeatAddressBlockedDialog(
                                backendMessage.ifEmpty { PoKeys.get(PoKeyProperties.TRANSFER_START_AND_END_MUST_BE_IN_SAME_GEOFENCE) }
                            )
                            return@collectFlow
                        }
                        val backendMessage = PoKeys.get(it)
                        showCustomToast(backendMessage.ifEmpty { PoKeys.get(PoKeyProperties.genericWarningMessage) })
                    }
                }
                // The coordinator sees each update first. If it took the update for a pending
                // launcher shortcut, the rest of this handler is skipped.
                collectFlow(passengerInfoFlow) { res ->
                    res?.let {
                        if (forceTouchShortcutCoordinator.onPassengerInfoUpdated(
                                passengerInfo = it,
                                hasRide = viewModel.isRideActive(),
                                hasReservation = viewModel.isRideReservation(),
                                onContinueRide = MainFRFlowShortcutRideAction(this@MainFR),
                                onContinueFlow = MainFRFlowLauncherShortcutAction(this@MainFR)
                            )
                        ) {
                            return@collectFlow
                        }
                        // The motionless tracker runs only during a TAG trip. Any other state
                        // stops it.
                        if (it.hasTrip == true && viewModel.businessType() == BusinessType.TAG) {
                            vm.motionlessTracker.start()
                        } else {
                            vm.motionlessTracker.stop()
                        }
                        viewModel.triggerWidgetData(
                            PassengerInfoData(
                                bookingStatus = it.bookingStatus,
                                tripStatus = it.tripStatus,
                                hasBooking = it.hasBooking ?: false,
                                hasTrip = it.hasTrip ?: false
                            )
                        )
                        // Only an explicit hasTrip == false dismisses an open dynamic dialog and
                        // resets the fraud flag. Null does neither.
                        if (it.hasTrip == false) {
                            if (isCurrentDialogVisible(R.id.dynamicDialogFragmentFR))
                                navigateBack()

                            viewModel.setFraudStatus(false)
                        }

                        // User ids and properties are sent again on every emission that carries a
                        // uuid.
                        it.uuid?.let { uid ->
                            viewModel.setFirebaseUserId(uid)
                            viewModel.setMixpanelUserId(uid)
                            viewModel.setNewRelicUserId(uid)
                            setFirebaseUserProperties()
                        }

                        // A valid TCKN hides the verification banner and may open tag onboarding
                        // once. An invalid one shows the banner.
                        if (it.isTCKNValid) {
                            val shouldOpenTagOnboarding = viewModel.getUnhandledTagOnboarding() &&
                                    viewModel.tagOnboardingEnabledRemoteConfig()
                            if (shouldOpenTagOnboarding) {
                                viewModel.clearUnhandledTagOnboarding()
                                // The review and dynamic sheets are popped first so the onboarding
                                // web view opens on top of mainFr.
                                if (isCurrentDialogVisible(R.id.reviewBottomSheetDialogFragment)) {
                                    findNavController().popBackStack(
                                        R.id.reviewBottomSheetDialogFragment,
                                        true
                                    )
                                }
                                if (isCurrentDialogVisible(R.id.dynamicBottomSheetFR)) {
                                    findNavController().popBackStack(
                                        R.id.dynamicBottomSheetFR,
                                        true
                                    )
                                }
                                openTagOnboardingWebView()
                            }
                            binding.bottomSheetMessageView.root.gone()
                        } else {
                            binding.bottomSheetMessageView.root.visible()
                        }

                        // Search-again updates the tiles unless a transfer is active or the
                        // manager does not exist yet.
                        if (it.isSearchingAgain && this@MainFR::domainButtonManager.isInitialized) {
                            if (viewModel.isTransfer()) return@collectFlow
                            domainButtonManager.updateDomainStatusForSearching(viewModel.businessType() == BusinessType.COURIER)
                        }
                        // A null name is stored as an empty string.
                        viewModel.saveUserFirstName(it.name ?: "")
                        vm.saveIsTCKNValid(it.isTCKNValid)

                        // Hides the reservation button for isToros users. Nothing here shows it
                        // again when the flag is false.
                        if (it.isToros)
                            binding.mainViewSearchBar.btnTagReservation.gone()
                    }
                }

                collectFlow(viewModel.readyForLandingPageViewedEvent) {
                    viewModel.sendLandingPageEventIfNeeded()
                }

                collectFlow(getLastCompletedTripFlow) { res ->
                    res?.let {
                        it.getContentIfNotHandled()?.let { model ->
                            if (model.id == null || shouldSkipReviewBottomSheet) return@collectFlow
                            val lastReviewdTripId = viewModel.lastReviewedTripId.value
                            if (lastReviewdTripId == 0 ||
                                lastReviewdTripId == null ||
                                lastReviewdTripId != model.id ?: 0
                            ) {
                                if (!model.isReviewed) {
                                    if (findNavController().currentDestination?.id == R.id.mainFr) {
                                        // Origin text falls back from a non-blank mainText to
                                        // district to "". A package trip is reviewed as COURIER.
                                        val reviewArgs = ReviewArgsModel(
                                            origin = model.origin?.mainText
                                                ?.takeIf { it.isNotBlank() }
                                                ?: model.origin?.district ?: "",
                                            destination = model.destination?.mainText ?: "",
                                            endDate = model.endDate ?: "",
                                            tripId = model.id ?: 0,
                                            isPassenger = true,
                                            type = if (model.isPackage) BusinessType.COURIER else BusinessType.TAG,
                                            isFavoriteDriver = model.favoriteDriver,
                                            isAlreadyFavoriteDriver = model.favoriteDriver
                                        )
                                        safeNavigate(
                                            MainFRDirections.actionMainFrToReviewBottomSheetDialogFragment(
                                                reviewArgs
                                            )
                                        )
                                    }
                                }
                            }
                        }
                    }
                }

                // Not linked opens the link sheet, OTP and 3-D Secure requirements open their
                // screens, and other results are ignored.
                collectFlow(masterpassResult) { res ->
                    res?.let {
                        it.getContentIfNotHandled()?.let {
                            when (it) {

                                is MasterpassResult.Success.UserStatus.NotLinked -> {
                                    checkMasterpassPassDialog()
                                }

                                is MasterpassResult.Success.Verification.OtpRequired -> {
                                    navigateOtpRequired()
                                }

                                is MasterpassResult.Success.Verification.ThreeDSecureRequired -> {
                                    navigateThreeDRequired()
                                }

                                else -> {}
                            }
                        }
                    }
                }

                // Every emission updates the widget. A booking in payment returns to mainFr and
                // opens driver search with the card label.
                collectFlow(bookingInfoResponse) { res ->
                    res?.let {
                        viewModel.triggerWidgetData(
                            PassengerInfoData(
                                bookingStatus = res.status,
                                tripStatus = null,
                                hasBooking = true,
                                hasTrip = false
                            )
                        )
                        if (it.isInPaymentProcess) {
                            if (findNavController().currentDestination?.id != R.id.mainFr) {
                                // Pops back to mainFr without removing it before navigating.
                                findNavController().popBackStack(R.id.mainFr, false)
                            }
                            val searchArgs = setSearchFrArgs(
                                isPaymentProcess = true,
                                cardLabel = it.bookingPaymentInfo?.detail?.cardLabel
                            )
                            navigateTo(
                                MainFRDirections.actionMainFrToSearchDriverFR(
                                    searchDriverNavArgsModel = searchArgs
                                )
                            )
                        }
                    }
                    // These run on every emission, including null. Each returns at once when its
                    // argument key is absent, so it acts only once.
                    handleRepeatTripConfirmRequest()
                    handleRepeatTransferConfirmRequest()
                    // Skip the widget trip confirm request while a partner ride is pending
                    if (pendingPartnerRideContext == null) handleWidgetTripConfirmRequest()
                }

                // The first non-null location runs the startup actions. After that, drivers reload
                // only after at least 100 m and 10 s since the last reload.
                collectFlow(currentLocation) {
                    if (it != null) {
                        viewModel.currentLoc = it
                        if (lastLocation == null) {
                            lastLocation = it
                            loadAvailableDrivers()
                            handleWidgetShortcutClick(it)
                            consumePartnerRideBundleIfPresent(it)
                            vm.getShortcutAddress(it.toLatLonModel())
                        } else {
                            // Example: 150 m after 4 s, no reload. Still 150 m away at 12 s,
                            // reload, and lastLocation moves there.
                            val isEnoughDistance = calculateDistance(lastLocation!!, it) >= 100
                            val isEnoughWaitTime =
                                System.currentTimeMillis() - lastDriverLoadTime >= 10000

                            if (isEnoughDistance && isEnoughWaitTime) {
                                loadAvailableDrivers()
                                lastLocation = it
                            }
                        }
                    }
                }

                // VERIFIED only hides the banner. WAITING also fades in the domain layout, as the
                // unverified path does.
                collectFlow(verificationStatus) {
                    it?.let {
                        when (it) {
                            ProfileVerificationStatus.VERIFIED -> binding.bottomSheetMessageView.root.gone()
                            ProfileVerificationStatus.WAITING -> {
                                binding.bottomSheetMessageView.root.gone()
                                fadeInActiveDomainLayout()
                            }

                            ProfileVerificationStatus.UNVERIFIED -> handleUnverifiedUser()
                            ProfileVerificationStatus.REJECTED -> handleUnverifiedUser()
                        }
                    }
                }

                // A pending denial event opens the permission sheet. Its approve result is handled
                // by the rideLocationPermissionDenied listener below.
                collectFlow(viewModel.locationPermissionDeniedStateFlow) {
                    val showLocationPermissionAlert = it?.getContentIfNotHandled() ?: false
                    if (showLocationPermissionAlert) {
                        safeNavigate(
                            MainFRDirections.actionGlobalDynamicBottomSheetFR(
                                DynamicDialogsArgsModel(
                                    icon = com.bridatix.resource.R.drawable.ic_location_denied,
                                    titleText = PoKeys.get(PoKeyProperties.locationPermissionRequestTitle),
                                    descriptionText = PoKeys.get(PoKeyProperties.locationPermissionRequestDescription),
                                    approveButtonText = PoKeys.get(PoKeyProperties.locationPermissionRequestPrimaryButtonTitle),
                                    isApproveClickVisibility = true,
                                    cancelButtonText = PoKeys.get(PoKeyProperties.locationPermissionRequestSecondaryButtonTitle),
                                    isCancelClickVisibility = true,
                                    isCloseable = true,
                                    key = "rideLocationPermissionDenied",
                                    approveButtonTextColor = com.bridatix.resource.R.color.text_primary,
                                    iconWidthDp = 144,
                                    iconHeightDp = 144
                                )
                            )
                        )
                    }
                }

                getParentResultExt("rideLocationPermissionDenied") { bundle ->
                    if (bundle?.getBoolean("result") == true) {
                        // An approval opens this app's system settings page.
                        openAppSettings()
                    }
                }

                // A completed trip is tracked, then the screen is reset (dialog, shortcuts,
                // layout) and the trip-end review opens. The vehicle marker is then cleared.
                collectFlow(passengerSocketCompleteFlow) {
                    it?.let {
                        val mixPanelEvents = if (it.isPackage) {
                            EventTypesNew.COURIER_TRIP_ENDED
                        } else {
                            EventTypesNew.TRIP_ENDED
                        }
                        // A card counts when the last four digits are present. Anything else is
                        // reported as cash.
                        val paymentMethod = if (it.bookingPaymentInfo?.detail?.lastFourDigits != null) PaymentMethodTypes.CREDIT_CARD else PaymentMethodTypes.CASH
                        // Each missing value is replaced by a fixed fallback so every property is
                        // always sent.
                        val eventProperties: Map<String, Any> = mapOf(
                            PropertyName.DISTANCE.toString() to (it.distance ?: 0.0f),
                            PropertyName.TRIP_AMOUNT.toString() to (it.totalPrice ?: 0),
                            PropertyName.PAYMENT_METHOD.toString() to paymentMethod.eventString,
                            PropertyName.CURRCENCY.toString() to "TRY",
                            PropertyName.PREFERRED_VEHICLE_TYPE.toString() to (it.vehicleType?.id ?: -99),
                            PropertyName.COUPON_CODE.toString() to (it.promoCode ?: ""),
                        )

                        viewModel.trackEvent(
                            mixPanelEvents, eventProperties, listOf(
                                EventTarget.INSIDER,
                                EventTarget.ADJUST,
                                EventTarget.FIREBASE,
                                EventTarget.AMPLITUDE,
                                EventTarget.DENGAGE
                            )
                        )
                        if (isCurrentDialogVisible(R.id.dynamicDialogFragmentFR))
                            navigateBack()
                        setShortcutVisibility(View.VISIBLE)
                        fadeInActiveDomainLayout()
                        safeNavigate(
                            MainFRDirections.actionMainFrToTripEndReviewFR(
                                TripEndReviewArgsModel(viewModel.businessType(), -1, null, null)
                            )
                        )
                        childToParentInterface?.clearTripVehicleMarker()
                    }
                }
                // The compose view is set up only when passenger info is known, there is no trip
                // and no active ride. A null model hides it.
                combine(
                    passengerInfoFlow,
                    customerHasRideStateFlow,
                    ::Pair
                ).onEach { (model, hasRide) ->
                    if (model != null && model.hasTrip == false && hasRide?.hasRide != true) {
                        // The compose view is set up again on each qualifying emission.
                        binding.mainViewSearchBar.customerHasRideView.setupAccountComposeView(this@MainFR, viewModel)
                    } else {
                        binding.mainViewSearchBar.customerHasRideView.apply { gone() }
                    }
                }.launchIn(viewLifecycleOwner.lifecycleScope)
                // The domain buttons follow the rider's booking and ride together; a lone created
                // booking is cancelled there, which a launcher shortcut waits for.
                combine(passengerInfoFlow, customerHasRideStateFlow, ::pairPassengerWithRide)
                    .onEach { handlePassengerRide(it, vm) }
                    .launchIn(viewLifecycleOwner.lifecycleScope)

                // Search-again asks the socket for fresh passenger info and updates the tiles
                // unless a transfer is active.
                collectFlow(passengerSocketSearchAgainState) {
                    if (it == true) {
                        viewModel.socketGetPassengerInfo(Outgoing.GetPassengerInfo)

                        if (this@MainFR::domainButtonManager.isInitialized) {
                            if (viewModel.isTransfer()) return@collectFlow
                            domainButtonManager.updateDomainStatusForSearching(viewModel.businessType() == BusinessType.COURIER)
                        }
                    }
                }

                // The emitted value is ignored. Every emission while on mainFr vibrates and opens
                // dispatch.
                collectFlow(passengerSocketBookingApprovedState) {
                    if (findNavController().currentDestination?.id == R.id.mainFr) {
                        vibrateOnDriverMatching(requireContext())
                        safeNavigate(
                            MainFRDirections.actionMainFrToDispatchFR(
                                DispatchArgsModel(
                                    "",
                                    viewModel.businessType(),
                                    viewModel.isToros()
                                )
                            )
                        )
                    }
                }
                // Any unhandled event shows the pop-up whatever its value. showFraudPopUp checks
                // the stored fraud status itself.
                collectFlow(checkFraudStateFlow) { state ->
                    state.getContentIfNotHandled()?.let { isFraudAccount ->
                        showFraudPopUp()
                    }
                }
                // If the user agreement is listed, the approval sheet is shown. Other lists,
                // including empty ones, go on to the payment check. A null result does nothing.
                collectFlow(checkAgreementsStateFlow) { agreementsModelWrapper ->
                    agreementsModelWrapper.getContentIfNotHandled()?.result?.let { agreements ->
                        if (agreements.isNotEmpty()) {
                            val hasUserAgreement = agreements.any {
                                it.id == AgreementType.USER_AGREEMENT.value
                            }
                            if (hasUserAgreement) {
                                showAgreementsPopUp()
                            } else {
                                viewModel.checkMasterpass()
                            }
                        } else {
                            viewModel.checkMasterpass()
                        }
                    }
                }

                // After a successful sign, a new check runs, which either shows the sheet again or
                // moves on to the payment check.
                collectFlow(agreementSignResponse) { agreementSign ->
                    if (agreementSign == true) {
                        viewModel.checkAgreements()
                    }
                }

                // The first reminder's start time drives the banner. An empty or null list hides
                // it.
                collectFlow(reservationReminderFlow) { reminderList ->
                    if (!reminderList.isNullOrEmpty()) {
                        reminderList.firstOrNull()?.getReservationStartTime()?.let { time ->
                            showReminderUi(time)
                        }
                    } else {
                        hideReminderUi()
                    }
                }

                collectFlow(transferReminderFlow) { reminderList ->
                    if (!reminderList.isNullOrEmpty()) {
                        reminderList.firstOrNull()?.transferStartTime?.let { time ->
                            showTransferReminderUi(time)
                        }
                    } else {
                        hideTransferReminderUi()
                    }
                }

                // The coordinator handles a cancel it requested for a launcher shortcut first. If
                // it did, the partner-ride and widget handling below are skipped.
                collectFlow(viewModel.cancelBookingSuccess) { success ->
                    if (forceTouchShortcutCoordinator.onCancelBookingResult(
                            success,
                            { viewModel.socketGetPassengerInfo(Outgoing.GetPassengerInfo) }
                        )
                    ) {
                        return@collectFlow
                    }
                    if (success) {
                        // On success the widget is told there is no booking and no trip.
                        viewModel.triggerWidgetData(
                            PassengerInfoData(
                                bookingStatus = null,
                                tripStatus = null,
                                hasBooking = false,
                                hasTrip = false
                            )
                        )
                        // Resume the pending partner ride after the booking is cancelled
                        pendingPartnerRideContext?.let { ctx ->
                            pendingPartnerRideContext = null
                            // Resumes straight into applyPartnerRideFromDeeplink without checking
                            // the booking again.
                            applyPartnerRideFromDeeplink(ctx.pickup, ctx.destLat, ctx.destLng, ctx.source)
                        }
                        partnerRideCancelBookingInFlight.set(false)
                        // Navigates only if widgetTripConfirmArgs is still in the arguments.
                        handleWidgetTripConfirmNavigation()
                    } else {
                        // Cancel failed: drop the pending partner ride
                        if (pendingPartnerRideContext != null) {
                            // On failure a pending partner ride is dropped and the in-flight flag
                            // released.
                            pendingPartnerRideContext = null
                            partnerRideCancelBookingInFlight.set(false)
                        }
                    }
                }

                // Badges go to the domain tiles and the banner to updateCampaignBanner.
                collectFlow(viewModel.mainPageCampaignUiState) { state ->
                    state?.let { uiState ->
                        domainButtonManager.updateBadges(uiState.tagBadge, uiState.courierBadge)
                        updateCampaignBanner(uiState.banner)
                    }
                }

                // Opens the campaign detail that navigateToCampaignDetail asked the view model to
                // fetch.
                collectFlow(viewModel.midasCampaignDetail) { event ->
                    event?.getContentIfNotHandled()?.let { campaignModel ->
                        safeNavigate(MainFRDirections.actionGlobalCampaignDetailFR(campaignModel))
                    }
                }

                // Socket and permission collectors are registered in the same scope as the ones
                // above.
                socketIncoming()
                permissionObserver()
            }
        } }
    }

    /**
     * Shows the reservation reminder with the start time passed into the localized text.
     */
    private fun showReminderUi(reservationStartDate: String) {
        viewBindingScope { binding -> with(binding) {
            layoutReservationReminder.root.visible()

            layoutReservationReminder.apply {
                tvTitleText.text =
                    PoKeys.get(PoKeyProperties.reservationApprovedToastMessage)
                tvButtonText.text = PoKeys.withArgs(
                    PoKeyProperties.reservationPickUpTimeToastMessage.toString(),
                    reservationStartDate
                )
            }
        } }
    }

    /**
     * Asks the parent to restore the sheet height, then hides the banner.
     */
    private fun hideReminderUi() {
        childToParentInterface?.getChildResult(
            "restoreMainHeight",
            Bundle()
        )
        viewBindingScope { binding -> with(binding) {
            layoutReservationReminder.root.gone()
        } }
    }

    /**
     * Same as showReminderUi, for transfers.
     */
    private fun showTransferReminderUi(transferStartTime: String) {
        viewBindingScope { binding -> with(binding) {
            layoutTransferReminder.apply {
                root.visible()
                tvTitleText.text =
                    PoKeys.get(PoKeyProperties.dashboardtransferSoftReminderTitle)
                tvButtonText.text = PoKeys.withArgs(
                    PoKeyProperties.dashboardtransferSoftReminderDesc.toString(),
                    transferStartTime
                )

            }

        } }

    }

    private fun hideTransferReminderUi() {
        childToParentInterface?.getChildResult(
            "restoreMainHeight",
            Bundle()
        )
        viewBindingScope { binding -> with(binding) {
            layoutTransferReminder.root.gone()
        } }
    }

    /**
     * The sheet cannot be dismissed. Its answer arrives through the agreementsPopUp result
     * listener.
     */
    private fun showAgreementsPopUp() {
        viewModel.trackEvent(EventTypesNew.AGREEMENT_BOTTOMSHEET_VIEWED)
        DynamicDialogsArgsModel(
            icon = com.bridatix.resource.R.drawable.ic_agreements_main,
            titleText = PoKeys.get(PoKeyProperties.agreementBottomSheetTitle),
            descriptionText = PoKeys.get(PoKeyProperties.agreementBottomSheetText),
            approveButtonText = PoKeys.get(PoKeyProperties.agreementBottomSheetButton),
            isApproveClickVisibility = true,
            iconWidthDp = 120,
            iconHeightDp = 120,
            isCloseable = false,
            key = "agreementsPopUp"
        ).let { args ->
            findNavController().navigate(MainFRDirections.actionGlobalDynamicBottomSheetFR(args))
        }
    }

    /**
     * Shown once until setFraudStatus(false) is called again by the passenger-info collector when
     * there is no trip.
     */
    private fun showFraudPopUp() {
        if (viewModel.getFraudStatus().not()) {
            DynamicDialogsArgsModel(
                null,
                false,
                descriptionText = PoKeys.get(PoKeyProperties.fraudDisclaimerText),
                approveButtonText = PoKeys.get(PoKeyProperties.alertOKButtonTitle),
                isApproveClickVisibility = true,
                isCloseable = false,
                key = ""
            ).let { args ->
                findNavController().navigate(MainFRDirections.actionGlobalDynamicDialogFR(args))
                viewModel.setFraudStatus(true)
            }
        }
    }

    /**
     * Not dismissable. It has only the approve button.
     */
    private fun showReservationError() {
        DynamicDialogsArgsModel(
            null,
            false,
            icon = com.bridatix.resource.R.drawable.ic_reservation_address_error,
            descriptionText = PoKeys.get(PoKeyProperties.activeReservationPopUpMessage),
            descriptionColor = com.bridatix.resource.R.color.text_primary,
            approveButtonText = PoKeys.get(PoKeyProperties.activeReservationPopUpButton),
            isApproveClickVisibility = true,
            approveButtonTextColor = com.bridatix.resource.R.color.text_primary,
            isCloseable = false,
            key = "",
            iconHeightDp = 120,
            iconWidthDp = 120
        ).let { args ->
            findNavController().navigate(MainFRDirections.actionGlobalDynamicDialogFR(args))
        }
    }

    /**
     * Opens this app's system detail page, identified by its package name.
     */
    private fun openAppSettings() {
        Intent(
        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.fromParts("package", requireActivity().packageName, null)
        ).also(::startActivity)
    }

    /**
     * Handles view-model permission requests. LOCATE is ignored here. SCOOTER requests permission,
     * makes sure location is enabled and then notifies the view model.
     */
    private fun permissionObserver() {

        viewModelScope { vm -> with(vm) {
            collectFlow(viewModel.permissionRequest) { state ->
                when (state) {
                    PermissionRequestType.LOCATE -> Unit
                    PermissionRequestType.SCOOTER -> {
                        permissionHandler.requestLocationPermissions(
                            fragment = this@MainFR,
                            onGranted = {
                                ensureLocationEnabled({
                                    // Launched in the view lifecycle scope because
                                    // onLocationPermissionGrantedForScooter is called from a
                                    // coroutine.
                                    viewLifecycleOwner.lifecycleScope.launch {
                                        viewModel.onLocationPermissionGrantedForScooter()
                                    }
                                })
                            },
                            onDenied = {
                                viewModel.onLocationPermissionDeniedForScooter()
                            },
                            onPermanentlyDenied = {
                                viewModel.onLocationPermissionDeniedForScooter()
                            })
                    }
                }
            }

            // Each emission opens the rider graph.
            collectFlow(viewModel.navigateToRiderGraph) {
                actionRiderFlow()
            }

            // Shows each emitted string as a toast.
            collectFlow(viewModel.showPermissionDeniedToast) { showCustomToast(it) }

        } }
    }

    /**
     * A null debt or any debt at or below zero hides the banner. For example, 12.5 shows a title
     * with the formatted amount and currency symbol.
     */
    private fun setDebtView(debt: Float?) {
        val isDebtExists = (debt ?: 0f) > 0f
        binding.llStateMessageView.visibleIf(isDebtExists)
        if (isDebtExists) {
            with(binding.llStateMessage) {
                tvTitleText.text = PoKeys.withArgs(
                    PoKeyProperties.dashboardPayDebtTitle.toString(),
                    debt?.toTurkishLiraPriceFormatter()?.addTurkishLiraSymbol()
                )
                tvDescText.text = PoKeys.get(PoKeyProperties.dashboardPayDebtDescription)
                bottomSheetTopViewButton.text =
                    PoKeys.get(PoKeyProperties.dashboardPayDebtButtonTitle)
            }

            // With accessibility on, the banner is read as one button made of its three texts. Its
            // children are marked decorative.
            if (accessibilityEnabled()) {
                val title =
                    binding.llStateMessage.tvTitleText.text
                val description =
                    binding.llStateMessage.tvDescText.text
                val button =
                    binding.llStateMessage.bottomSheetTopViewButton.text

                binding.llStateMessageView.accessibility {
                    asButton("$title, $description, $button")
                }

                binding.llStateMessage.apply {
                    tvTitleText.accessibility {
                        decorative()
                    }
                    tvDescText.accessibility {
                        decorative()
                    }
                    bottomSheetTopViewButton.accessibility {
                        decorative()
                    }
                    ivWarningIcon.accessibility {
                        decorative()
                    }
                }
            }
        }
    }

    /**
     * Null or blank input shows nothing. The code is used as a PoKeys key, and a blank lookup
     * falls back to the generic warning.
     */
    private fun setCheckRulesError(checkRulesError: String?) {
        if (checkRulesError != null && checkRulesError.isNotEmptyOrBlank()) {
            PoKeys.get(checkRulesError).takeIf(String::isNotEmptyOrBlank)?.also { showCustomToast(it) }
                ?: showCustomToast(PoKeys.get(PoKeyProperties.genericWarningMessage))
        }
    }

    //region campaign
    private fun initCampaignAdapter(data: List<CampaignAdapterModel>) {
        // A new adapter is created for each list. The click opens the detail and tracks the
        // campaign id.
        binding.apply {
            campaignBannerAdapter = CampaignBannerAdapter(
                onItemClick = { campaign ->
                    onCampaignItemClick(campaign)
                    viewModel.trackEvent(
                        eventName = EventTypesNew.LANDING_PAGE_CAMPAIGN_BANNERID_CLICKED,
                        eventProperties = mapOf(PropertyName.CAMPAIGN_ID.propertyName to campaign.id),
                        targets = listOf(EventTarget.DENGAGE)
                    )
                },
                loadImage = { imageUrl, imageView ->
                    viewModel.loadImage(imageUrl, imageView)
                }
            )

            rvCampaignBanner.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            rvCampaignBanner.adapter = campaignBannerAdapter

            // A copied list is submitted, so later changes to the caller's list do not reach the
            // adapter.
            campaignBannerAdapter.submitList(data.toList())
        }

    }

    /**
     * Maps the adapter model field by field into navigation args.
     */
    private fun onCampaignItemClick(item: CampaignAdapterModel) {
        MainFRDirections.actionMainFRToCampaignDetailFR(
            CampaignNavArgsModel(
                id = item.id,
                title = item.title,
                description = item.description,
                imageUrl = item.imageUrl,
                claimStatus = item.claimStatus,
                campaignSource = item.type,
                companyId = item.companyId,
                monthlyRemainingDays = item.monthlyRemainingDays,
                yearlyRemainingDays = item.yearlyRemainingDays,
                discountType = item.discountType,
                discountValue = item.discountValue,
            )
        ).also { safeNavigate(it) }
    }

    /**
     * Position is 1-based. The third item gives 3. An item missing from the list (indexOf -1)
     * gives 0, which is raised to 1.
     */
    private fun initShortcutAdapter(data: MutableList<ShortcutAddressModel>) {
        shortCutAddressAdapter = ShortCutAddressAdapter { item ->
            val position = (data.indexOf(item) + 1).coerceAtLeast(1)
            // RECENT is tracked as "Recent". Every other type, including null, is tracked as
            // "Saved".
            val addressTypeStr = if (item.addressType == AddressType.RECENT) "Recent" else "Saved"

            viewModel.trackEvent(
                EventTypesNew.SAVE_ADDRESS_SELECTED,
                mapOf(
                    PropertyName.ADDRESS_TYPE.toString() to addressTypeStr,
                    PropertyName.POSITION_INDEX.toString() to position
                ),
                listOf(
                    EventTarget.FIREBASE,
                    EventTarget.ADJUST,
                    EventTarget.AMPLITUDE,
                    EventTarget.INSIDER
                )
            )

            permissionHandler.requestLocationPermissions(
                this,
                {
                    // A blocking session makes the tap do nothing after permission is granted.
                    if (hasBlockingForceTouchSession()) {
                        return@requestLocationPermissions
                    }

                    // The flag and item must be set before the location callback, because the
                    // shortcut branch reads them.
                    isCheckRulesClickShortCut = true
                    lastShortcutItem = item
                    viewModel.executeWithLocation { latLng ->
                        if (shouldAbortShortcutBasedFlow(latLng)) {
                            return@executeWithLocation
                        }
                        viewModel.checkRules(latLonModel = latLng.toLatLonModel())
                        viewModel.demand(
                            LatLonRequest(
                                latitude = latLng.latitude,
                                longitude = latLng.longitude
                            )
                        )
                        viewModel.saveDemandRequestLatLon(
                            latitude = latLng.latitude,
                            longitude = latLng.longitude
                        )
                    }
                },
                onDenied = {
                    viewModel.onLocationPermissionDeniedForScooter()
                },
                onPermanentlyDenied = {
                    viewModel.onLocationPermissionDeniedForScooter()
                }
            )
        }

        binding.rvShortcut.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.rvShortcut.adapter = shortCutAddressAdapter
        shortCutAddressAdapter.submitList(data.toList())
    }

    /**
     * Removes the argument before checking, so it is consumed even when blocked. When blocked the
     * pending address is dropped. Otherwise the addresses are fetched and resolved in the
     * forceTouchAddressesFlow collector.
     */
    private fun handlePendingLauncherShortcutAddress() {
        if (!forceTouchShortcutCoordinator.hasPendingLauncherAddress()) {
            return
        }

        arguments?.remove("launcherShortcutAddressType")
        if (hasBlockingForceTouchSession()) {
            forceTouchShortcutCoordinator.clearPendingLauncherAddress()
            return
        }

        viewModel.getForceTouchAddresses()
    }

    /**
     * The flow type is consumed and its argument removed before the blocking check, so a blocked
     * request is dropped.
     */
    private fun handlePendingLauncherShortcutFlow() {
        val flowType = forceTouchShortcutCoordinator.consumePendingLauncherFlow() ?: return
        arguments?.remove("launcherShortcutFlowType")

        if (hasBlockingForceTouchSession()) {
            return
        }

        requestForceTouchFlow(flowType)
    }

    /**
     * Two navigations put saved places under search, so back from search returns there. Navigation
     * exceptions are logged.
     */
    private fun navigateToFavoriteAddressAddFlow(addressType: AddressType) {
        try {
            findNavController().navigate(R.id.savedPlaceFR)
            findNavController().navigate(
                R.id.searchPlaceFR,
                bundleOf("argsModel" to SearchPlaceFRArgsModel(addressType = addressType))
            )
        } catch (e: Exception) {
            Timber.e(e, "ForceTouch: Failed to navigate to favorite address add flow for $addressType")
        }
    }

    /**
     * The coordinator may refresh passenger info first and continue later through the
     * passenger-info collector.
     */
    private fun requestForceTouchRide(item: ShortcutAddressModel) {
        if (hasBlockingForceTouchSession()) {
            return
        }

        forceTouchShortcutCoordinator.requestRide(
            item = item,
            passengerInfo = viewModel.passengerInfoFlow.value,
            hasRide = viewModel.isRideActive(),
            hasReservation = viewModel.isRideReservation(),
            onNeedPassengerInfoRefresh = MainFRRidePassengerInfoAction(viewModel),
            onContinueRide = MainFRRideShortcutRideAction(this),
            onContinueFlow = MainFRRideLauncherShortcutAction(this)
        )
    }

    /**
     * Same as requestForceTouchRide, for a business-type flow.
     */
    private fun requestForceTouchFlow(flowType: BusinessType) {
        if (hasBlockingForceTouchSession()) {
            return
        }

        forceTouchShortcutCoordinator.requestFlow(
            flowType = flowType,
            passengerInfo = viewModel.passengerInfoFlow.value,
            hasRide = viewModel.isRideActive(),
            hasReservation = viewModel.isRideReservation(),
            onNeedPassengerInfoRefresh = MainFRFlowPassengerInfoAction(viewModel),
            onContinueRide = MainFRFlowShortcutRideAction(this),
            onContinueFlow = MainFRFlowLauncherShortcutAction(this)
        )
    }

    /**
     * After permission, rechecks blocking and opens the add-address flow only from mainFr.
     */
    private fun requestForceTouchAddAddress(addressType: AddressType) {
        permissionHandler.requestLocationPermissions(
            this,
            {
                if (hasBlockingForceTouchSession()) {
                    return@requestLocationPermissions
                }

                if (findNavController().currentDestination?.id == R.id.mainFr) {
                    navigateToFavoriteAddressAddFlow(addressType)
                }
            },
            onDenied = {
                viewModel.onLocationPermissionDeniedForScooter()
            },
            onPermanentlyDenied = {
                viewModel.onLocationPermissionDeniedForScooter()
            }
        )
    }

    /**
     * Missing passenger info counts as no booking and no trip. ForceTouchSessionRules decides from
     * these six fields.
     */
    private fun hasBlockingForceTouchSession(): Boolean {
        val state = ForceTouchSessionState(
            hasBooking = viewModel.passengerInfoFlow.value?.hasBooking == true,
            bookingStatus = viewModel.bookingStatus(),
            hasTrip = viewModel.passengerInfoFlow.value?.hasTrip == true,
            tripStatus = viewModel.tripStatus(),
            hasRide = viewModel.isRideActive(),
            hasReservation = viewModel.isRideReservation()
        )
        return ForceTouchSessionRules.shouldIgnoreShortcut(state)
    }

    /**
     * Differs from the adapter click: it clears the rules state first and does not check for a
     * blocking session.
     */
    internal fun launchShortcutRide(item: ShortcutAddressModel) {
        permissionHandler.requestLocationPermissions(
            this,
            {
                viewModel.clearCheckRulesState()
                isCheckRulesClickShortCut = true
                lastShortcutItem = item
                viewModel.executeWithLocation { latLng ->
                    if (shouldAbortShortcutBasedFlow(latLng)) {
                        return@executeWithLocation
                    }
                    viewModel.checkRules(latLonModel = latLng.toLatLonModel())
                    viewModel.demand(
                        req = LatLonRequest(
                            latitude = latLng.latitude,
                            longitude = latLng.longitude
                        )
                    )
                    viewModel.saveDemandRequestLatLon(
                        latitude = latLng.latitude,
                        longitude = latLng.longitude
                    )
                }
            },
            onDenied = {
                viewModel.onLocationPermissionDeniedForScooter()
            },
            onPermanentlyDenied = {
                viewModel.onLocationPermissionDeniedForScooter()
            }
        )
    }

    /**
     * The shortcut flag is cleared so the result takes the default branch with the given flow
     * type.
     */
    internal fun openLauncherShortcutFlow(flowType: BusinessType) {
        permissionHandler.requestLocationPermissions(
            this,
            {
                isCheckRulesClickShortCut = false
                viewModel.executeWithLocation { latLng ->
                    viewModel.checkRules(
                        type = flowType,
                        latLonModel = latLng.toLatLonModel()
                    )
                }
            },
            onDenied = {
                viewModel.onLocationPermissionDeniedForScooter()
            },
            onPermanentlyDenied = {
                viewModel.onLocationPermissionDeniedForScooter()
            }
        )
    }

    /**
     * Arguments are positional. The phone number is inserted into the text, the result arrives
     * under checkMasterpassPass, and the event is tracked after navigating.
     */
    private fun checkMasterpassPassDialog(){
        val dialogArgs = DynamicDialogsArgsModel(
            null,
            false,
            com.bridatix.resource.R.drawable.ic_masterpass_by_mastercard,
            null,
            null,
            PoKeys.withArgs(
                PoKeyProperties.masterpassBottomSheetText.toString(),
                viewModel.phoneNumber()
            ),
            com.bridatix.resource.R.color.text_primary,
            PoKeys.get(PoKeyProperties.yesButton),
            PoKeys.get(PoKeyProperties.masterpassBottomSheetRemindMeLater),
            null,
            null,
            null,
            true,
            true,
            true,
            true,
            key = "checkMasterpassPass"
        )
        val action = MainFRDirections.actionGlobalDynamicBottomSheetFR(dialogArgs)
        findNavController().navigate(action)
        viewModel.trackEvent(
            eventName = EventTypesNew.ADD_PAYMENT_METHOD_BSHEET_VIEWED,
            eventProperties = mapOf(
                PropertyName.IS_MASTERPASS.toString() to true.toTF()
            ),
            targets = listOf(
                EventTarget.AMPLITUDE,
                EventTarget.INSIDER
            )
        )
    }

    /**
     * Plain navigation, with no destination check.
     */
    private fun navigateOtpRequired(){
        val action = MainFRDirections.actionGlobalPaymentOtpFR()
        findNavController().navigate(action)
    }

    private fun navigateThreeDRequired(){
        val action = MainFRDirections.actionGlobalPaymentThreeDFR()
        findNavController().navigate(action)
    }

    /**
     * Registers the result listeners. Those on parentFragmentManager are bound to
     * viewLifecycleOwner. Those on the fragment's own API use the fragment's lifecycle.
     */
    private fun fragmentResultListener() {
        this.getPopBackBundleOnce("masterpassToken", String::class.java) {
            showCustomToast(PoKeys.get(PoKeyProperties.masterpassLinkSuccessfullToastMessage))
        }
        parentFragmentManager.setFragmentResultListener(
            "agreementsPopUp",
            viewLifecycleOwner
        ) { _, bundle ->
            val result = bundle.getBoolean("result")
            // Takes the first agreement without consuming the event.
            val index =
                viewModel.checkAgreementsStateFlow.value.peekContent()?.result?.firstOrNull()

            when (result) {
                true -> {
                    viewModel.trackEvent(EventTypesNew.AGREEMENT_PAGE_VIEWED)
                    // A missing id becomes 0. An id that fromValue does not match falls back to
                    // USER_AGREEMENT.
                    val agreementId = index?.id ?: 0
                    val agreementType =
                        AgreementType.fromValue(agreementId) ?: AgreementType.USER_AGREEMENT
                    openAgreementWebView(
                        agreementType,
                        PoKeys.get(PoKeyProperties.agreementsItemUserAgreement),
                        agreementModel = viewModel.checkAgreementsStateFlow.value.peekContent()
                            ?: AgreementsAndCheckModel()
                    )
                }

                // A decline continues to the payment check instead of re-showing the agreement
                // sheet.
                false -> viewModel.checkMasterpass()
            }
        }
        parentFragmentManager.setFragmentResultListener(
            "checkMasterpassPass",
            viewLifecycleOwner
        ) { _, bundle ->
            val result = bundle.getBoolean("result")
            // Only an approval links the card. A dismiss does nothing here.
            if (result) {
                viewModel.linkCardToClient()
            }
        }
        // Reloads drivers on request. A missing key reads as false.
        setFragmentResultListener("triggerListAvailables") { _, bundle ->
            val result = bundle.getBoolean("result", false)
            if (result) {
                loadAvailableDrivers()
            }
        }

        setFragmentResultListener("reviewInfo") { _, bundle ->
            if (bundle.getBoolean("result", false)) {
                // Once set, it stays true for this instance.
                shouldSkipReviewBottomSheet = true
            }
        }
        setFragmentResultListener("showRateUs") { _, bundle ->
            if (bundle.getBoolean("result", false)) {
                safeNavigate(MainFRDirections.actionMainFrToAppReviewFragment())
            }
        }
        parentFragmentManager.setFragmentResultListener(
            "review_submission_result",
            viewLifecycleOwner
        ) { _, bundle ->
            // Save the reviewed trip ID
            val tripId = bundle.getInt(
                "tripId",
                0
            )
            // A trip id of 0 (missing) is not saved. The toast flags are checked independently.
            if (tripId != 0) {
                viewModel.saveLastReviewedTripId(tripId)
            }
            if (bundle.getBoolean("show_thanks_toast")) {
                showCustomToast(PoKeys.get(PoKeyProperties.tripSummarySuccessToastMessage))
            }
            if (bundle.getBoolean("show_driver_blocked_toast")) {
                showCustomToast(PoKeys.get(PoKeyProperties.blockDriverToast))
            }
        }
        parentFragmentManager.setFragmentResultListener(
            "trip_confirm_to_main",
            viewLifecycleOwner
        ) { _, _ ->
            viewModel.getBookingInfo()
        }
        parentFragmentManager.setFragmentResultListener(
            "repeatTripConfirmArgs",
            viewLifecycleOwner
        ) { _, bundle ->
            val args = bundle.getParcelable<TripConfirmArgsModel>("argsModel") ?: return@setFragmentResultListener
            if (shouldBlockRepeatTripFlow()) return@setFragmentResultListener
            if (!isResumed) {
                pendingRepeatTripConfirmArgs = args
                return@setFragmentResultListener
            }
            requestLocationAndNavigateToTripConfirm(args)
        }
        parentFragmentManager.setFragmentResultListener(
            "repeatTransferConfirmArgs",
            viewLifecycleOwner
        ) { _, bundle ->
            val args = bundle.getParcelable<TripConfirmArgsModel>("argsModel") ?: return@setFragmentResultListener
            if (shouldBlockRepeatTripFlow()) return@setFragmentResultListener
            if (!isResumed) {
                pendingRepeatTransferArgs = args
                isRepeatTransferDeferred = true
                return@setFragmentResultListener
            }
            startTransferRepeatFlow(args)
        }
        parentFragmentManager.setFragmentResultListener(
            "base_bottom_sheet_closed",
            viewLifecycleOwner
        ) { _, _ ->
            childToParentInterface?.getChildResult("restoreMainHeight", Bundle())
        }

        // An approval pops the sheet, then opens verification if mainFr is now current.
        this.getParentResultExt("verifyNow") {
            val result = it?.getBoolean("result") ?: false
            if (result) {
                findNavController().popBackStack()

                if (findNavController().currentDestination?.id == R.id.mainFr) {
                    navigateToVerificationFR()
                }
            }


        }
        this.getParentResultExt("customerHasPopupDialogType2") {
            val result = it?.getBoolean("result_key") ?: false
            if (result) {
                viewModel.trackEvent(EventTypesNew.SELECT_VEHICLE_DISCOUNTED_PRICE)
                // Navigates only while mainFr is the current destination.
                safeExecuteOnDestination(R.id.mainFr) {
                    safeNavigate(
                        MainFRDirections.actionMainFrToSuperMemberFR()
                    )
                }
            }
        }
        this.getParentResultExt("customerHasPopupDialogType3") {
            val result = it?.getBoolean("result_key") ?: false
            if (result) {
                viewModel.trackEvent(
                    EventTypesNew.MIDAS_STOCK_DETAIL_CLICKED,
                    mapOf(PropertyName.TRIGGER_POINT.toString() to "Popup Detail")
                )
                // Opens the external app or its store page.
                context?.openMidasAppOrStore()
            }
        }
        this.getParentResultExt("motionless_popup_result") {
            val result = it?.getBoolean("result_key") ?: false
            val skipButtonClicked = it?.getBoolean("dialogCloseButton") ?: false

            // result_key true or the close button counts as closing. Any other answer triggers the
            // call-center path.
            if (result || skipButtonClicked) {
                viewModel.onMotionlessPopupClosed()
            } else {
                viewModel.onMotionlessCallCenter()
                openCallCenterForMotionless()
            }
        }
    }

    /**
     * Logs out, then tells the parent to navigate with key_log_out.
     */
    override fun killUser() {
        super.killUser()
        viewModel.logOut(requireContext())
        childToParentInterface?.getChildResult(
            "key_log_out",
            bundleOf(
                "navigate" to true
            )
        )
    }

    /**
     * Unknown keys are ignored.
     */
    override fun getParentResult(key: String, data: Bundle) {
        when (key) {
            "current_location" -> handleCurrentLocationForMotionless(data)
            "showLocateButtonPermissionBottomSheet" -> showLocateButtonPermissionBottomSheet(data)
            "openRiderMain" -> openRiderMain(data)
        }
    }

    /**
     * Forwards the location only during a TAG trip. A missing parcel is ignored.
     */
    private fun handleCurrentLocationForMotionless(data: Bundle) {
        if (viewModel.passengerInfoFlow.value?.hasTrip == true &&
            viewModel.businessType() == BusinessType.TAG
        ) {
            val location = data.getParcelable<LatLng>("currentLocation")
            if (location != null) {
                viewModel.onPassengerLocationUpdate(location)
            }
        }
    }

    private fun showLocateButtonPermissionBottomSheet(data: Bundle) {
        if (data.getBoolean("showLocatePermission")) {
            viewModel.onLocationPermissionDeniedForScooter()
        }
    }

    private fun openRiderMain(data: Bundle) {
        if (data.getBoolean("canOpen", false)) {
            actionRiderFlow()
        }
    }

    /**
     * Allowed only without a passenger trip. Otherwise the warning is shown and false returned.
     */
    override fun canNavigateRiderMain(): Boolean {
        return if (!viewModel.isHasPassengerTrip()) true
        else {
            showHasPassengerTripBottomSheet()
            false
        }
    }

    /**
     * On success it emits into currentLocation, which the first-location collector handles, stores
     * the point, initialises the passenger and fetches campaigns. On failure only passengerInit
     * runs, with (0.0, 0.0).
     */
    suspend fun getCurrentLocation() {
        when (val result = getBaseCurrentLocation()) {
            is LocationResult.Success -> {
                val location = result.location
                viewModel.currentLocation.emit(
                    LatLng(
                        location.latitude,
                        location.longitude
                    )
                )
                viewModel.setLastLocation(
                    LatLng(
                        location.latitude,
                        location.longitude
                    )
                )
                val request = LatLonModel(lat = location.latitude, lon = location.longitude)
                passengerInit(userLocation = request)
                viewModel.fetchMainPageCampaign(
                    LatLng(
                        location.latitude,
                        location.longitude
                    )
                )

            }

            else -> passengerInit(userLocation = LatLonModel(lat = 0.0, lon = 0.0))
        }
    }

    /**
     * VISIBLE also requires location enabled and a non-empty list. The parent height is restored
     * only when visibility actually changes.
     */
    private fun setShortcutVisibility(visibility: Int) {
        val currentlyVisible = binding.rvShortcut.visibility == View.VISIBLE
        // Example: VISIBLE requested with an empty list gives GONE.
        val shouldBeVisible = visibility == View.VISIBLE && isLocationEnabled(requireContext()) && viewModel.shortcutAddressFlow.value.isNotEmpty()

        binding.rvShortcut.apply {
            if (shouldBeVisible) {
                visible()
            } else {
                gone()
            }
        }

        if (currentlyVisible != shouldBeVisible) {
            childToParentInterface?.getChildResult(
                "restoreMainHeight",
                Bundle()
            )
        }
    }

    /**
     * Not dismissable. The approve result arrives under verifyNow.
     */
    private fun showUnverifiedUserBottomSheet() {
        val argsModel = DynamicDialogsArgsModel(
            icon = com.bridatix.resource.R.drawable.ic_id_verification_verified,
            titleText = PoKeys.get(PoKeyProperties.userVerificationBottomSheetTitle),
            titleTextColor = com.bridatix.resource.R.color.text_primary,
            descriptionText = PoKeys.get(PoKeyProperties.userVerificationBottomSheetDescription),
            descriptionColor = com.bridatix.resource.R.color.text_primary,
            approveButtonText = PoKeys.get(PoKeyProperties.userVerificationBottomSheetButton),
            isApproveClickVisibility = true,
            isCloseable = false,
            key = "verifyNow"
        )

        safeNavigate(
            MainFRDirections.actionGlobalDynamicBottomSheetFR(argsModel)
        )
    }

    /**
     * Not dismissable. Its key is hasPassengerTrip.
     */
    private fun showHasPassengerTripBottomSheet() {
        val argsModel = DynamicDialogsArgsModel(
            titleText = PoKeys.get(PoKeyProperties.genericWarningTitle),
            titleTextColor = com.bridatix.resource.R.color.text_primary,
            descriptionText = PoKeys.get(PoKeyProperties.activeTripReminder),
            descriptionColor = com.bridatix.resource.R.color.text_primary,
            approveButtonText = PoKeys.get(PoKeyProperties.alertOKButtonTitle),
            isApproveClickVisibility = true,
            isCloseable = false,
            key = "hasPassengerTrip"
        )
        safeNavigate(
            MainFRDirections.actionGlobalDynamicDialogFR(argsModel)
        )
    }

    /**
     * True only when a dynamic bottom sheet is current and its args carry the checkMasterpassPass
     * key.
     */
    private fun isMasterpassLinkDialogVisible(): Boolean {
        if (!isCurrentDialogVisible(R.id.dynamicBottomSheetFR)) return false
        val argsModel = findNavController().currentBackStackEntry
            ?.arguments
            ?.getParcelable<DynamicDialogsArgsModel>("argsModel")
        return argsModel?.key == "checkMasterpassPass"
    }

    private fun navigateToVerificationFR() {
        val action = MainFRDirections.actionMainFrToVerificationFR()
        findNavController().navigate(action)
    }

    override fun onResume() {
        super.onResume()

        // Initialize permission handler via PermissionManager
        permissionHandler = PermissionHandler(viewModel.permissionManager, viewLifecycleOwner.lifecycleScope)

        // permissionHandler must be assigned above, because this replay and the ones below request
        // permissions.
        if (pendingTransferCreateAnother) {
            pendingTransferCreateAnother = false
            transferSkipPlannedTrips = true
            onTransferDomainClicked()
        }
        // The deferred sheet is shown only when no dynamic dialog is visible.
        if (shouldShowRepeatBlockedDialog) {
            shouldShowRepeatBlockedDialog = false
            if (!isCurrentDialogVisible(R.id.dynamicDialogFragmentFR)) {
                showRepeatBlockedBottomSheet()
            }
        }
        // Deferred repeat-trip args run or are dropped, and are cleared in both cases.
        pendingRepeatTripConfirmArgs?.let { args ->
            if (shouldBlockRepeatTripFlow()) {
                pendingRepeatTripConfirmArgs = null
            } else {
                requestLocationAndNavigateToTripConfirm(args)
                pendingRepeatTripConfirmArgs = null
            }
        }
        // Only args deferred while not resumed are handled here. Unlike the trip args, this field
        // is not cleared here when the transfer flow starts, only when the flow is blocked.
        val hasDeferredRepeatTransfer = isRepeatTransferDeferred
        // The deferral flag is reset before checking, so it applies to this resume only.
        isRepeatTransferDeferred = false
        pendingRepeatTransferArgs?.takeIf { hasDeferredRepeatTransfer }?.let { args ->
            if (shouldBlockRepeatTripFlow()) {
                pendingRepeatTransferArgs = null
            } else {
                startTransferRepeatFlow(args)
            }
        }
        // Start real-time driver marker refresh
        viewLifecycleOwner.lifecycleScope.launch {
            
            // Konum al
            getCurrentLocation()
            // Uses the stored location after the fetch. Each missing coordinate falls back to a
            // fixed default.
            val loc = viewModel.getLastLocation()
            if (loc != null) {
                viewModel.startDriverMarkerRefresh(loc.lat ?: 41.036633, loc.lon ?: 28.985228)
            } else {
                // Fallback: İstanbul
                viewModel.startDriverMarkerRefresh(41.036633, 28.985228)
            }
        }
        // Rota polyline'ını temizle
        childToParentInterface?.getChildResult("clearRoutePolyline", Bundle())
        // Ana ekran yüksekliğini geri yükle
        childToParentInterface?.getChildResult("restoreMainHeight", Bundle())
    }

    /**
     * Stops the refresh that onResume starts.
     */
    override fun onPause() {
        super.onPause()
        // Stop real-time marker refresh
        viewModel.stopDriverMarkerRefresh()
    }

    /**
     * runCatching guards unbind. The polling job is cancelled before super.
     */
    override fun onDestroy() {
        runCatching {
            viewModel.permissionManager.unbind()
        }
        loadDriversJob?.cancel()
        super.onDestroy()
    }

    /**
     * Null makes the next view apply its first shimmer state. stopShimmer is wrapped in
     * runCatching.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        isMainShimmerShowing = null
        // Her iki shimmer'ı da durdur.
        runCatching { binding.shimmerNonScrollable.stopShimmer() }
        runCatching { binding.shimmerMainScroll.stopShimmer() }
    }

    /**
     * "UNKNOWN_ERROR" and blank messages show nothing. The result is true for every message.
     */
    override fun handleErrorState(errorMessage: String): Boolean {
        if (errorMessage != "UNKNOWN_ERROR" && errorMessage.isNotEmptyOrBlank()) {
            showCustomToast(PoKeys.get(errorMessage).let {
                if (it.isNotEmptyOrBlank()) {
                    it
                } else {
                    PoKeys.get(PoKeyProperties.genericWarningMessage)
                }
            })
        }
        return true
    }

    private fun checkCustomerHasPopup() {
        viewModel.checkCustomerHasPopup()
    }

    /**
     * The first matching branch wins. For example, an amount with status false shows nothing, even
     * if the type matches a later branch.
     */
    private fun handleCustomerHasPopup(customerHasPopup: CustomerHasPopupModel) {
        when {
            // Balance increased
            customerHasPopup.aditionalData?.amount != null -> {
                if (customerHasPopup.status == true) {
                    showBalanceDialog(customerHasPopup.aditionalData?.amount, customerHasPopup.aditionalData?.senderName)
                }
            }
            // Force end ride
            customerHasPopup.type == CustomerHasPopupType.INACTIVE_RIDE.value -> {
                showForceEndRideDialog()
            }
            // Claimed campaign - user is eligible
            customerHasPopup.type == CustomerHasPopupType.CLAIMED_CAMPAIGN.value -> {
                viewModel.trackEvent(EventTypesNew.DISCOUNT_ACTIVATED_POPUP)
                campaignDialogType2(
                    title = customerHasPopup.aditionalData?.title ?: "",
                    message = customerHasPopup.aditionalData?.detail ?: ""
                )
            }
            // Claimed campaign - user is not eligible
            customerHasPopup.type == CustomerHasPopupType.CLAIMED_CAMPAIGN_INELIGIBLE.value -> {
                viewModel.trackEvent(EventTypesNew.MIDAS_NOT_ELIGIBLE_POP_UP)
                campaignDialogType3(
                    title = customerHasPopup.aditionalData?.title ?: "",
                    message = customerHasPopup.aditionalData?.detail ?: ""
                )
            }
            customerHasPopup.status == true -> {
                parentFragmentManager.findFragmentByTag("InAppPopupDialog")
            }
        }
    }

    /**
     * The sheet is shown only once, as recorded by the view-model flag. The banner and layout
     * fade-in run every time.
     */
    private fun handleUnverifiedUser() {
        if (!viewModel.isVerificationBottomSheetShowed.value) {
            showUnverifiedUserBottomSheet()
        }
        binding.bottomSheetMessageView.root.visible()
        viewModel.updateVerificationBottomSheetShowed(true)
        fadeInActiveDomainLayout()
    }

    /**
     * Formats the localized message with the sender name and amount.
     */
    private fun showBalanceDialog(amount: Float?, senderName: String?) {
        val model = DynamicDialogsArgsModel(
            icon = ResourceR.drawable.ic_customer_has_popup_come,
            titleText = PoKeys.get(PoKeyProperties.yourFriendSentMoneyAlertTitle),
            descriptionText = String.format(PoKeys.get(PoKeyProperties.yourFriendSentMoneyAlertMessage), senderName, amount),
            approveButtonText = PoKeys.get(PoKeyProperties.verificationDialogButtonText),
            isApproveClickVisibility = true,
            key = "BALANCE_DIALOG",
            iconWidthDp = 120,
            iconHeightDp = 120
        )
        safeNavigate(MainFRDirections.actionGlobalDynamicBottomSheetFR(model))

    }

    private fun showForceEndRideDialog() {
        val model = DynamicDialogsArgsModel(
            icon = ResourceR.drawable.ic_time_up,
            titleText = PoKeys.get(PoKeyProperties.yourRideHasBeenTerminatedAlertTitle),
            descriptionText = PoKeys.get(PoKeyProperties.yourRideHasBeenTerminatedAlertMessage),
            approveButtonText = PoKeys.get(PoKeyProperties.alertOKButtonTitle),
            isApproveClickVisibility = true,
            key = "FORCE_END_RIDE_DIALOG"
        )
        safeNavigate(MainFRDirections.actionGlobalDynamicBottomSheetFR(model))
        
    }

    /**
     * Kampanya dialog'larını göstermek için ortak helper
     */
    private fun showCampaignDialog(
        title: String,
        message: String,
        icon: Int,
        buttonTextKey: PoKeyProperties,
        dialogTag: String,
        textAlignment: Int? = null
    ) {

        // Skips if a dynamic dialog is already visible.
        if (isCurrentDialogVisible(R.id.dynamicDialogFragmentFR)) return
        val model = DynamicDialogsArgsModel(
            icon = icon,
            titleText = title,
            titleTextColor = ResourceR.color.text_primary,
            descriptionText = message,
            descriptionColor = ResourceR.color.text_primary,
            descriptionAlignment = textAlignment,
            approveButtonText = PoKeys.get(buttonTextKey),
            isApproveClickVisibility = true,
            key = dialogTag,
            iconWidthDp = 120,
            iconHeightDp = 120
        )
        safeNavigate(MainFRDirections.actionGlobalDynamicDialogFR(model))
    }

    /**
     * The result arrives under customerHasPopupDialogType2.
     */
    private fun campaignDialogType2(title: String, message: String) {
        showCampaignDialog(
            title = title,
            message = message,
            icon = ResourceR.drawable.ic_campaign,
            buttonTextKey = PoKeyProperties.midasDiscountPopupCTA,
            dialogTag = "customerHasPopupDialogType2"
        )
    }

    /**
     * The result arrives under customerHasPopupDialogType3.
     */
    private fun campaignDialogType3(title: String, message: String) {
        showCampaignDialog(
            title = title,
            message = message,
            icon = ResourceR.drawable.ic_giftbox_empty,
            buttonTextKey = PoKeyProperties.midasDiscountPopupCTA2,
            dialogTag = "customerHasPopupDialogType3",
            textAlignment = 5
        )
    }

    private fun showInAppMessageDialog(inAppMessage: String?) {
        if (inAppMessage.isNullOrBlank()) return
        
        val model = DynamicDialogsArgsModel(
            icon = ResourceR.drawable.ic_info,
            titleText = "Bilgi",
            descriptionText = "Yeni bir mesajınız var",
            approveButtonText = "Tamam",
            isApproveClickVisibility = true,
            key = "IN_APP_MESSAGE_DIALOG"
        )
        safeNavigate(MainFRDirections.actionGlobalDynamicBottomSheetFR(model))
    }

    /**
     * The default result key isAgreementApproved is handled by checkAndSignAgreement's listener.
     */
    private fun openAgreementWebView(
        agreementType: AgreementType,
        title: String,
        buttonText: String = PoKeys.get(PoKeyProperties.agreementPageButton),
        showButton: Boolean = true,
        startIconRes: Int = ResourceR.drawable.ic_close,
        agreementModel: AgreementsAndCheckModel,
        resultKey: String = "isAgreementApproved"
    ) {
        val dynamicWebViewArgsModel = DynamicWebViewArgsModel(
            url = getAgreementUrl(
                agreementTypeId = agreementType.value,
                agreementModel = agreementModel,
                context = requireContext()
            ),
            titleText = title,
            approveButtonText = buttonText,
            isApproveButtonVisible = showButton,
            startIcon = startIconRes,
            btnUpperTextMsg = PoKeys.get(PoKeyProperties.agreementPageWarning),
            key = resultKey
        )

        findNavController().navigate(
            SettingsFRDirections.actionGlobalDynamicWebViewFR(
                dynamicWebViewArgsModel
            )
        )
    }

    /**
     * Uses the global dialog action with key hasRide.
     */
    private fun showHasRideBottomSheet() {
        val model = DynamicDialogsArgsModel(
            titleText = PoKeys.get(PoKeyProperties.genericWarningTitle),
            titleTextColor = com.bridatix.resource.R.color.text_primary,
            descriptionText = PoKeys.get(PoKeyProperties.activeRideReminder),
            descriptionColor = com.bridatix.resource.R.color.text_primary,
            approveButtonText = PoKeys.get(PoKeyProperties.alertOKButtonTitle),
            isApproveClickVisibility = true,
            key = "hasRide"
        )
        safeNavigate(MainFRDirections.actionGlobalDynamicDialogFR(model))
    }

    /**
     * Routes each notification by its type values. One nested type raises the fraud event, two
     * push types refresh both reminders, one handles the notification and hides the reservation
     * reminder, and all others are handled normally.
     */
    private fun observeNotifications() {
        viewModelScope { vm -> with(vm) {
            collectFlow(viewModel.notificationEventBus.notifications) { notification: NotificationPayload ->
                when {
                    notification.data.getTypeFromNestedData() == 5000 -> {
                        viewModel.checkFraudStateFlow.value = Event(true)
                    }
                    notification.data.getPushType() == 50 || notification.data.getPushType() == 51 -> {
                        childToParentInterface?.getChildResult("restoreMainHeight", Bundle())
                        viewModel.checkReservationReminders()
                        viewModel.checkTransferReminders()
                    }
                    notification.data.getPushType() == 52 -> {
                        handleNotification(notification)
                        hideReminderUi()
                    }
                    else ->{
                        handleNotification(notification)
                    }
                }
            }
        } }
    }

    private fun handleNotification(notification: NotificationPayload) {
        Timber.tag("notificationqweqwe").d("observeNotifications: $notification")
        // Only the exact text "true" triggers the popup check.
        val hasPopupValue = notification.data["hasPopup"]
        Timber.tag("CustomerHasPopup").d("hasPopup value: '$hasPopupValue', type: ${hasPopupValue?.javaClass?.simpleName}")
        if (hasPopupValue == "true") {
            Timber.tag("CustomerHasPopup").d("hasPopup=true detected, calling customerHasPopup()")
            checkCustomerHasPopup()
        } else {
            Timber.tag("CustomerHasPopup").d("hasPopup not true: '$hasPopupValue'")
        }
    }

    /**
     * Empty ids are skipped. The property map is sent even when it ends up empty.
     */
    private fun setFirebaseUserProperties() {
        viewLifecycleOwner.lifecycleScope.launch {
            val advertisingId = viewModel.getAdvertisingId() ?: ""
            viewModel.adjustRepository.getAdjustId { adjustId ->
                val firebaseProperties = mutableMapOf<String, String>().apply {
                    if (advertisingId.isNotEmpty()) {
                        put(UserPropertyName.ADVERTISING_ID.propertyName, advertisingId)
                    }
                    if (!adjustId.isNullOrEmpty()) {
                        put(UserPropertyName.FIREBASE_ADJUST_ID.propertyName, adjustId)
                        viewModel.setMixpanelUserProperties(
                            mapOf(UserPropertyName.ADJUST_ID.propertyName to adjustId)
                        )
                    }
                }
                viewModel.setUserPropertiesFirebase(firebaseProperties)
            }
        }
    }

    /**
     * Invite shows the invite view. Campaign shows title, subtitle and action, hides an empty
     * subtitle and replaces the click listener each time.
     */
    private fun updateCampaignBanner(state: BannerState) = viewBindingScope { binding -> with(binding) {
        when (state) {
            is BannerState.Invite -> {
                bottomSheetTopBanner.llBottomSheetTopView.visible()
                bottomSheetTopBanner.bottomSheetTopViewButton.visible()
                bottomSheetTopBanner.llCampaignBannerContent.gone()
                bottomSheetTopBanner.btnCampaignBannerAction.gone()
            }
            is BannerState.Campaign -> {
                bottomSheetTopBanner.llBottomSheetTopView.gone()
                bottomSheetTopBanner.bottomSheetTopViewButton.gone()
                bottomSheetTopBanner.llCampaignBannerContent.visible()
                bottomSheetTopBanner.btnCampaignBannerAction.visible()
                bottomSheetTopBanner.tvCampaignBannerTitle.text = state.title
                bottomSheetTopBanner.tvCampaignBannerSubtitle.text = state.subtitle
                bottomSheetTopBanner.tvCampaignBannerSubtitle.visibility = if (state.subtitle.isEmpty()) View.GONE else View.VISIBLE
                bottomSheetTopBanner.btnCampaignBannerAction.text =
                    PoKeys.get(PoKeyProperties.mainPageGreenWallButtonText)
                bottomSheetTopBanner.btnCampaignBannerAction.setOnClickListener {
                    navigateToCampaignDetail(state)
                }
            }
        }
    } }

    /**
     * Non-MIDAS campaigns, and MIDAS ones without a refId, open directly with fixed positional
     * defaults.
     */
    private fun navigateToCampaignDetail(state: BannerState.Campaign) {
        // MIDAS campaigns with a reference id are resolved through the view model
        if (
            state.campaignType != PromoCodeCampaignType.MIDAS.value ||
            state.refId == null
        ) {
            val campaignNavArgs = CampaignNavArgsModel(
                state.campaignId,
                state.title,
                null,
                state.subtitle,
                null,
                false,
                ClaimStatusType.NOT_APPLICABLE,
                state.campaignSource,
                0,
                0,
                0,
                "",
                0
            )
            safeNavigate(MainFRDirections.actionGlobalCampaignDetailFR(campaignNavArgs))
            return
        }

        // The midasCampaignDetail collector navigates once the detail arrives.
        viewModel.fetchMidasCampaignDetail(state.refId)
    }

    private fun passengerInit(userLocation: LatLonModel) =
        viewModel.passengerInit(userLocation)

    /**
     * Tracks the automatic source, then builds the URL in a coroutine and opens the web view.
     */
    private fun openTagOnboardingWebView() {
        viewModel.trackEvent(
            EventTypesNew.ONBOARDING_POPUP_VIEWED,
            mapOf(
                PropertyName.SOURCE.toString() to "auto"
            )
        )
        viewLifecycleOwner.lifecycleScope.launch {
            val tagOnboardingUrl = StaticUrls.getTagOnboardingURL(
                requireContext(),
                viewModel.preferencesManager.getBaseUrls()?.domain
            )
            safeNavigate(
                MainFRDirections.actionGlobalDynamicWebViewFR(
                    DynamicWebViewArgsModel(
                        tagOnboardingUrl,
                        "",
                        null,
                        false,
                        null,
                        false,
                        null,
                        "tagOnboardingWebView"
                    )
                )
            )
        }
    }

    /**
     * Also tells the parent the sheet is draggable only when the shimmer is hidden.
     */
    private fun setMainShimmerVisible(isVisible: Boolean) = viewBindingScope { binding -> with(binding) {
        // Nothing to do when the shimmer is already in the requested state
        if (isMainShimmerShowing == isVisible) return@viewBindingScope
        isMainShimmerShowing = isVisible
        if (isVisible) {
            shimmerNonScrollable.showShimmerSmooth()
            bottomSheetTopBanner.root.gone()
            bottomSheetTopView.root.gone()
            shimmerMainScroll.showShimmerSmooth()
            mainScrollContent.goneSmooth()
        } else {
            shimmerNonScrollable.hideShimmerSmooth()
            bottomSheetTopBanner.root.visible()
            bottomSheetTopView.root.visible()
            shimmerMainScroll.hideShimmerSmooth()
            mainScrollContent.visibleSmooth()
        }
        childToParentInterface?.getChildResult(
            "main_sheet_draggable",
            bundleOf("main_sheet_draggable" to !isVisible)
        )
    } }

    /**
     * True only when none of the three data sets is loaded. A debt value alone makes it false.
     */
    private fun shouldShowMainShimmer(): Boolean {
        val areMainCampaignsLoaded = !viewModel.campaignListFlow.value.isNullOrEmpty()
        val areShortcutsLoaded = viewModel.shortcutAddressFlow.value.isNotEmpty()
        val isActiveUpdateDataLoaded = viewModel.getDebt.value != null
        return !areMainCampaignsLoaded && !areShortcutsLoaded && !isActiveUpdateDataLoaded
    }

    /**
     * Hides the shimmer and restores the parent height.
     */
    internal fun hideMainShimmer() {
        setMainShimmerVisible(false)
        childToParentInterface?.getChildResult("restoreMainHeight", Bundle())
    }

    /**
     * The argument is removed before the 500 ms delay, so further emissions cannot relaunch it.
     */
    private fun handleRepeatTripConfirmRequest() {
        val args = arguments?.getParcelable<TripConfirmArgsModel>("repeatTripConfirmArgs")
            ?: return
        clearPendingRepeatTripConfirmArgs()
        lifecycleScope.launch {
            delay(500)
            if (shouldBlockRepeatTripFlow()) return@launch
            requestLocationAndNavigateToTripConfirm(args)
        }
    }

    /**
     * Starts the repeat transfer flow after a short delay, unless the repeat flow is blocked.
     */
    private fun handleRepeatTransferConfirmRequest() {
        val args = arguments?.getParcelable<TripConfirmArgsModel>("repeatTransferConfirmArgs")
            ?: return
        // Removed before the delay for the same reason.
        arguments?.remove("repeatTransferConfirmArgs")
        lifecycleScope.launch {
            delay(500)
            if (shouldBlockRepeatTripFlow()) return@launch
            startTransferRepeatFlow(args)
        }
    }

    /**
     * Skips if a bottom sheet is already visible. Arguments are positional.
     */
    private fun showTransferRepeatAddressBlockedDialog(description: String) {
        if (
            isCurrentDialogVisible(com.bridatix.login.R.id.dynamicBottomSheetFR)
        ) return
        safeNavigate(
            MainFRDirections.actionGlobalDynamicBottomSheetFR(
                DynamicDialogsArgsModel(
                    null,
                    false,
                    CoreR.drawable.ic_reservation_out_of_fence,
                    null,
                    CoreR.color.text_primary,
                    description,
                    CoreR.color.text_primary,
                    PoKeys.get(PoKeyProperties.reservationAddressNotSupportedButtonText),
                    null,
                    isApproveClickVisibility = true,
                    key = "",
                    iconWidthDp = 120,
                    iconHeightDp = 120,
                    isCloseable = true
                )
            )
        )
    }

    /**
     * Clears the other flags so the transfer-repeat branch handles the result.
     */
    private fun startTransferRepeatFlow(args: TripConfirmArgsModel) {
        permissionHandler.requestLocationPermissions(
            fragment = this,
            onGranted = {
                if (shouldBlockRepeatTripFlow()) return@requestLocationPermissions
                arguments?.remove("repeatTransferConfirmArgs")
                viewModel.clearCheckRulesState()
                isCheckRulesClickShortCut = false
                isCheckRulesClickTransfer = false
                pendingRepeatTransferArgs = args
                isCheckRulesClickTransferRepeat = true
                viewModel.executeWithLocation { latLng -> viewModel.checkRules(latLonModel = latLng.toLatLonModel()) }
            },
            onDenied = {
                viewModel.onLocationPermissionDeniedForScooter()
            },
            onPermanentlyDenied = {
                viewModel.onLocationPermissionDeniedForScooter()
            }
        )
    }

    /**
     * The argument is kept. After 500 ms a CREATED booking is cancelled, and
     * handleWidgetTripConfirmNavigation reads the argument again once the cancel succeeds.
     */
    private fun handleWidgetTripConfirmRequest() {
        val args = arguments?.getParcelable<TripConfirmArgsModel>("widgetTripConfirmArgs")
            ?: return
        Timber.d("Widget: MainFR received widgetTripConfirmArgs, checking booking status")

        lifecycleScope.launch {
            delay(500)

            val bookingStatus = viewModel.bookingStatus()
            Timber.d("Widget: Current bookingStatus: $bookingStatus")

            if (bookingStatus == BookingStatus.CREATED) {
                Timber.d("Widget: bookingStatus=1, canceling booking")
                viewModel.cancelBooking()
            } else {
                navigateToTripConfirmViaCheckRules(args)
            }
        }
    }

    /**
     * Called after a successful cancel. It does nothing when the argument is gone.
     */
    private fun handleWidgetTripConfirmNavigation() {
        val args = arguments?.getParcelable<TripConfirmArgsModel>("widgetTripConfirmArgs")
            ?: return
        Timber.d("Widget: Cancel booking successful, navigating to TripConfirm via checkRules")
        navigateToTripConfirmViaCheckRules(args)
    }

    /**
     * After permission, rechecks blocking and clears the rules state before starting.
     */
    private fun requestLocationAndNavigateToTripConfirm(args: TripConfirmArgsModel) {
        permissionHandler.requestLocationPermissions(
            fragment = this,
            onGranted = {
                if (shouldBlockRepeatTripFlow()) return@requestLocationPermissions
                viewModel.clearCheckRulesState()
                navigateToTripConfirmViaCheckRules(args)
            },
            onDenied = {
                viewModel.onLocationPermissionDeniedForScooter()
            },
            onPermanentlyDenied = {
                viewModel.onLocationPermissionDeniedForScooter()
            }
        )
    }

    /**
     * The second address becomes the shortcut destination. With one address it is all null, so the
     * shortcut branch does not navigate.
     */
    private fun navigateToTripConfirmViaCheckRules(args: TripConfirmArgsModel) {
        arguments?.remove("widgetTripConfirmArgs")
        arguments?.remove("repeatTripConfirmArgs")

        pendingShortcutTripConfirmArgs = args

        val secondAddress = args.myAddressesModel?.getOrNull(1)
        val placeId = secondAddress?.placeId
        val lat = secondAddress?.location?.latitude
        val lon = secondAddress?.location?.longitude
        lastShortcutItem = ShortcutAddressModel(
            title = secondAddress?.mainText,
            placeId = placeId,
            addressType = secondAddress?.addressType,
            destinationLatitude = lat,
            destinationLongitude = lon,
        )
        isCheckRulesClickShortCut = true
        viewModel.executeWithLocation { latLng ->
            if (shouldAbortShortcutBasedFlow(latLng)) return@executeWithLocation
            val businessType = args.businessType ?: BusinessType.TAG
            viewModel.checkRules(businessType, latLng.toLatLonModel())
            when (businessType) {
                BusinessType.COURIER -> viewModel.courierDemand(
                    req = LatLonStringRequest(
                        latitude = latLng.latitude.toString(),
                        longitude = latLng.longitude.toString()
                    )
                )
                else -> viewModel.demand(
                    req = LatLonRequest(
                        latitude = latLng.latitude,
                        longitude = latLng.longitude,
                    )
                )
            }
            viewModel.saveDemandRequestLatLon(
                latitude = latLng.latitude,
                longitude = latLng.longitude
            )
        }
    }

    /**
     * Runs on the first location only. It needs a non-empty placeId and uses the given location
     * without the (0,0) check.
     */
    private fun handleWidgetShortcutClick(location: LatLng) {
        val shortcutTitle = arguments?.getString("widgetShortcutTitle")
        val shortcutPlaceId = arguments?.getString("widgetShortcutPlaceId")
        val shortcutAddressType = arguments?.getString("widgetShortcutAddressType")

        if (!shortcutPlaceId.isNullOrEmpty()) {
            Timber.d("Widget: MainFR received widget shortcut params - placeId=$shortcutPlaceId, title=$shortcutTitle")

            val addressType = shortcutAddressType?.let {
                try { AddressType.valueOf(it) } catch (e: Exception) { null }
            }
            lastShortcutItem = ShortcutAddressModel(
                title = shortcutTitle,
                placeId = shortcutPlaceId,
                addressType = addressType,
            )
            isCheckRulesClickShortCut = true
            viewModel.checkRules(latLonModel = location.toLatLonModel())
            viewModel.demand(
                req = LatLonRequest(
                    latitude = location.latitude,
                    longitude = location.longitude,
                )
            )

            viewModel.saveDemandRequestLatLon(
                latitude = location.latitude,
                longitude = location.longitude
            )

            arguments?.remove("widgetShortcutTitle")
            arguments?.remove("widgetShortcutPlaceId")
            arguments?.remove("widgetShortcutAddressType")
        }
    }

    /**
     * Both destination keys are required. A missing source falls back to a fixed default, and
     * invalid coordinates return null.
     */
    private fun currentPartnerRideArgsOrNull(): Triple<Double, Double, String>? {
        val currentArgs = arguments ?: return null
        if (!currentArgs.containsKey("partnerRideDestLat") ||
            !currentArgs.containsKey("partnerRideDestLng")
        )
            return null
        val destLat = currentArgs.getDouble("partnerRideDestLat")
        val destLng = currentArgs.getDouble("partnerRideDestLng")
        val source = currentArgs.getString("partnerRideSource") ?: "bugece"
        if (!PartnerRideRequestDeeplink.isValidCoordinate(destLat, destLng)) return null
        return Triple(destLat, destLng, source)
    }

    /**
     * Both keys are required and the coordinates must be valid.
     */
    private fun currentPartnerRideOriginOrNull(): LatLng? {
        val currentArgs = arguments ?: return null
        if (
            !currentArgs.containsKey("partnerRideOriginLat") ||
            !currentArgs.containsKey("partnerRideOriginLng")
        ) {
            return null
        }
        val lat = currentArgs.getDouble("partnerRideOriginLat")
        val lng = currentArgs.getDouble("partnerRideOriginLng")
        if (!PartnerRideRequestDeeplink.isValidCoordinate(lat, lng)) return null
        return LatLng(lat, lng)
    }

    /**
     * Args are cleared first so the flow cannot restart. Fresh booking info calls back into
     * continuePartnerRideAfterBookingCheck.
     */
    private fun startPartnerRideBookingFlow(
        pickup: LatLng,
        destLat: Double,
        destLng: Double,
        source: String,
    ) {
        clearPartnerRideArgs()
        partnerRideCancelBookingInFlight.set(false)
        pendingPartnerRideContext = PendingPartnerRideContext(
            pickup = pickup,
            destLat = destLat,
            destLng = destLng,
            source = source,
        )
        viewModel.getBookingInfo(onFreshBookingInfo = { continuePartnerRideAfterBookingCheck(it) })
    }

    /** Partner ride deeplink held until the existing booking has been checked. */
    private data class PendingPartnerRideContext(
        val pickup: LatLng,
        val destLat: Double,
        val destLng: Double,
        val source: String,
    )

    /**
     * Continues a pending partner deeplink once the existing booking no longer blocks it,
     * otherwise cancels that booking.
     */
    private fun continuePartnerRideAfterBookingCheck(booking: BookingModel?) {
        /**
         * An abort drops the ride. A blocking status cancels once. Otherwise the ride continues.
         */
        val ctx = pendingPartnerRideContext ?: return
        if (PartnerRideRequestDeeplink.shouldAbortPartnerRideForExistingBooking(booking)) {
            pendingPartnerRideContext = null
            partnerRideCancelBookingInFlight.set(false)
            return
        }
        if (PartnerRideRequestDeeplink.isBookingStatusBlockingBeforePartnerRideContinuation(
                booking?.status,
            )
        ) {
            if (partnerRideCancelBookingInFlight.compareAndSet(false, true)) {
                viewModel.cancelBooking()
            }
            return
        }
        partnerRideCancelBookingInFlight.set(false)
        pendingPartnerRideContext = null
        applyPartnerRideFromDeeplink(
            pickup = ctx.pickup,
            destLat = ctx.destLat,
            destLng = ctx.destLng,
            source = ctx.source,
        )
    }

    /**
     * Rules and demand are checked at the pickup, not at the current location.
     */
    private fun applyPartnerRideFromDeeplink(
        pickup: LatLng,
        destLat: Double,
        destLng: Double,
        source: String?,
    ) {
        pendingPartnerRideSource = source
        pendingPartnerRidePickup = pickup
        lastShortcutItem = ShortcutAddressModel(
            destinationLatitude = destLat,
            destinationLongitude = destLng,
        )
        isCheckRulesClickShortCut = true
        viewModel.checkRules(latLonModel = pickup.toLatLonModel())
        viewModel.demand(LatLonRequest(pickup.latitude, pickup.longitude))
        viewModel.saveDemandRequestLatLon(pickup.latitude, pickup.longitude)
    }

    /**
     * Invalid args are cleared. Valid args wait up to 15 s for the ride state and are re-read
     * afterwards. If the fragment is detached, the args are kept.
     */
    private fun consumePartnerRideBundleIfPresent(location: LatLng): Boolean {
        val partner = currentPartnerRideArgsOrNull()
        if (partner == null) {
            val had =
                arguments?.containsKey("partnerRideDestLat") == true &&
                    arguments?.containsKey("partnerRideDestLng") == true
            if (had) {
                clearPartnerRideArgs()
            }
            return had
        }

        viewModel.customerHasRide()
        lifecycleScope.launch {
            if (viewModel.passengerInfoFlow.value?.hasTrip == true) {
                clearPartnerRideArgs()
                return@launch
            }
            if (viewModel.customerHasRideStateFlow.value == null) {
                withTimeoutOrNull(CUSTOMER_HAS_RIDE_AWAIT_MS) {
                    viewModel.customerHasRideStateFlow.filterNotNull().first()
                }
            }
            if (!isAdded) {
                return@launch
            }
            val p = currentPartnerRideArgsOrNull()
            if (p == null) {
                if (arguments?.containsKey("partnerRideDestLat") == true) {
                    clearPartnerRideArgs()
                }
                return@launch
            }
            if (PartnerRideRequestDeeplink.shouldSkipPartnerRideDestinationFlow(
                    hasActiveRide = viewModel.isRideActive(),
                    hasActiveReservation = viewModel.isRideReservation(),
                    passengerHasActiveTrip = viewModel.passengerInfoFlow.value?.hasTrip == true,
                )
            ) {
                clearPartnerRideArgs()
                return@launch
            }
            val (destLat, destLng, source) = p
            // The pickup prefers the deeplink origin, then the current location, then the given
            // location.
            val pickup = currentPartnerRideOriginOrNull()
                ?: viewModel.currentLoc
                ?: location
            startPartnerRideBookingFlow(
                pickup = pickup,
                destLat = destLat,
                destLng = destLng,
                source = source,
            )
        }
        return true
    }

    /**
     * Removes all five partner keys.
     */
    private fun clearPartnerRideArgs() {
        arguments?.remove("partnerRideDestLat")
        arguments?.remove("partnerRideDestLng")
        arguments?.remove("partnerRideSource")
        arguments?.remove("partnerRideOriginLat")
        arguments?.remove("partnerRideOriginLng")
    }

    /**
     * Safely navigates to TripConfirmFR with destination addresses.
     */
    private fun navigateToTripConfirm(tripConfirmArgs: TripConfirmArgsModel) {
        try {
            val currentDestinationId = findNavController().currentDestination?.id
            if (currentDestinationId == com.bridatix.login.R.id.mainFr) {
                // Get current location from MainFR
                val currentLocation = viewModel.currentLoc

                // Use myAddressesModel if provided, otherwise create from current location
                val providedAddresses = tripConfirmArgs.myAddressesModel
                val myAddresses = if (!providedAddresses.isNullOrEmpty()) {
                    // Replace the first address with one at the current location
                    val addressesList = providedAddresses.toMutableList()
                    if (currentLocation != null) {
                        // Replaces the first address with the current location. Without a
                        // location, the addresses are kept as given.
                        addressesList[0] = MyAddressesModel(
                            location = MyLocation(
                                latitude = currentLocation.latitude,
                                longitude = currentLocation.longitude,
                            ),
                        )
                    }
                    addressesList
                } else {
                    // Create from current location
                    currentLocation?.let { location ->
                        arrayListOf(
                            MyAddressesModel(
                                location = MyLocation(
                                    latitude = location.latitude,
                                    longitude = location.longitude,
                                ),
                            ),
                        )
                    } ?: providedAddresses
                }

                val updatedArgs = tripConfirmArgs.copy(myAddressesModel = myAddresses)

                Timber.d(
                    "Widget: Navigating to TripConfirm with ${updatedArgs.myAddressesModel?.size} addresses",
                )
                updatedArgs.myAddressesModel?.forEachIndexed { index, address ->
                    Timber.d(
                        "Widget: Address[$index] - placeId=${address?.placeId}, mainText=${address?.mainText}, lat=${address?.location?.latitude}, lng=${address?.location?.longitude}",
                    )
                }

                safeNavigate(
                    MainFRDirections.actionMainFrToTripConfirmFR(
                        updatedArgs,
                    ),
                )
            }
        } catch (e: Exception) {
            Timber.e(e, "Widget: Failed to navigate to TripConfirmFR")
        }
    }

    /**
     * A null LatLng gives a model with null coordinates.
     */
    private fun LatLng?.toLatLonModel(): LatLonModel = LatLonModel(this?.latitude, this?.longitude)

    /**
     * Approve is the call-center button and cancel closes the pop-up.
     */
    private fun showMotionlessPopup() {
        viewModel.trackEvent(EventTypesNew.MOTIONLESS_POPUP_VIEWED)
        val args = DynamicDialogsArgsModel(
            icon = com.bridatix.resource.R.drawable.ic_motionless,
            titleText = PoKeys.get(PoKeyProperties.motionlessPopupTitle),
            titleTextColor = com.bridatix.resource.R.color.text_primary,
            descriptionText = PoKeys.get(PoKeyProperties.motionlessPopupDescription),
            descriptionColor = com.bridatix.resource.R.color.text_primary,
            cancelButtonText = PoKeys.get(PoKeyProperties.motionlessPopupTitleClose),
            isCancelClickVisibility = true,
            approveButtonText = PoKeys.get(PoKeyProperties.motionlessPopupCallCenter),
            isCancelable = true,
            key = "motionless_popup_result",
            isApproveClickVisibility = true
        )
        safeNavigate(MainFRDirections.actionGlobalDynamicDialogFR(args))
    }

    /**
     * A blank number only logs. With call permission it dials directly, otherwise it opens the
     * dialer, which needs no permission.
     */
    private fun openCallCenterForMotionless() {
        val emergencyNumber = PoKeys.get(PoKeyProperties.securityCenterEmergencyCallNumber)
        if (emergencyNumber.isBlank()) {
            Timber.tag("MainFR").e("Emergency call number is empty")
            return
        }
        permissionHandler.requestCallPermission(
            fragment = this@MainFR,
            onGranted = {
                val callIntent = Intent(Intent.ACTION_CALL).apply {
                    data = Uri.parse("tel:$emergencyNumber")
                }
                try {
                    startActivity(callIntent)
                } catch (e: ActivityNotFoundException) {
                    Timber.tag("MainFR").e(e, "Unable to make a call")
                }
            },
            onDenied = {
                val dialIntent = Intent(Intent.ACTION_DIAL).apply {
                    data = Uri.parse("tel:$emergencyNumber")
                }
                startActivity(dialIntent)
            },
        )
    }
}
