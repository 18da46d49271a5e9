/*
 * Hosts a Google map under a draggable bottom sheet whose own NavHost shows the booking, dispatch,
 * trip, rider and menu screens, and turns stored deep links, widget links and shortcut links into
 * navigation inside that sheet. Child screens send requests through getChildResult keys and the
 * interface callbacks; MapFR answers each one through findActiveChildFragment().getParentResult,
 * so the two sides must agree on every key string. A destination-changed listener is the central
 * switch: each time the sheet navigates it sets the buttons, map clusters, payment footer,
 * locate-area height and a delayed landing camera reset. The map parts are created in onMapReady:
 * mapHelper, clusterManager, and camera and click listeners. Live dispatch and trip updates
 * animate one vehicle marker while AutoFocusManager decides whether the camera follows it.
 * initView must run before any navigation so the controller and listeners exist, and onDestroyView
 * takes all map, navigation and handler state down before super.
 */
package com.bridatix.map.presentation

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.location.Geocoder
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.OneShotPreDrawListener
import androidx.core.view.doOnLayout
import androidx.core.view.doOnNextLayout
import androidx.core.view.doOnPreDraw
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.airbnb.lottie.LottieCompositionFactory
import com.bridatix.accessibility.dsl.accessibility
import com.bridatix.base.base.ui.BaseFragment
import com.bridatix.base.base.ui.ChildToParentInterface
import com.bridatix.base.basepackage.domain.entitiy.model.BookingMarkers
import com.bridatix.base.basepackage.domain.entitiy.model.BookingModel
import com.bridatix.base.basepackage.domain.entitiy.model.ByCoordinatesAndPlaceModel
import com.bridatix.base.basepackage.domain.entitiy.model.FenceBorderModel
import com.bridatix.base.basepackage.domain.entitiy.model.GetDriverMarkerRoutesModel
import com.bridatix.base.basepackage.domain.entitiy.model.LatLonModel
import com.bridatix.base.basepackage.domain.entitiy.model.ListAvailablesModel
import com.bridatix.base.basepackage.domain.entitiy.model.MyAddressesModel
import com.bridatix.base.basepackage.domain.entitiy.model.MyLocation
import com.bridatix.base.basepackage.domain.entitiy.model.PaymentMethodsModel
import com.bridatix.base.basepackage.domain.entitiy.model.StickyLocation
import com.bridatix.base.basepackage.domain.entitiy.model.VehicleOptionsModel
import com.bridatix.base.basepackage.domain.entitiy.request.BookingPaymentMethodRequest
import com.bridatix.base.basepackage.domain.entitiy.type.AddressType
import com.bridatix.base.basepackage.domain.entitiy.type.AllFenceModel
import com.bridatix.base.basepackage.domain.entitiy.type.BusinessType
import com.bridatix.base.basepackage.domain.entitiy.type.MasterpassType
import com.bridatix.base.basepackage.domain.entitiy.type.PaymentMethodTypes
import com.bridatix.base.basepackage.domain.entitiy.type.RouteDisplayMode
import com.bridatix.base.basepackage.domain.entitiy.type.SelectAddressType
import com.bridatix.base.basepackage.domain.entitiy.type.TripVehicleTypes
import com.bridatix.base.utils.DeepLinkManager
import com.bridatix.base.utils.Event
import com.bridatix.base.utils.PartnerRideRequestDeeplink
import com.bridatix.base.utils.StaticUrls
import com.bridatix.base.utils.extensions.findActiveChildFragment
import com.bridatix.base.utils.extensions.getAsLatLonList
import com.bridatix.base.utils.extensions.gone
import com.bridatix.base.utils.extensions.invisibleIf
import com.bridatix.base.utils.extensions.isCurrentDialogVisible
import com.bridatix.base.utils.extensions.isNotEmptyOrBlank
import com.bridatix.base.utils.extensions.setCreditCardImage
import com.bridatix.base.utils.extensions.setSafeDrawable
import com.bridatix.base.utils.extensions.showCustomToast
import com.bridatix.base.utils.extensions.slideUp
import com.bridatix.base.utils.extensions.toTF
import com.bridatix.base.utils.extensions.visible
import com.bridatix.base.utils.extensions.visibleIf
import com.bridatix.booking.domain.entity.TripConfirmArgsModel
import com.bridatix.chat.domain.ChatArgsModel
import com.bridatix.core.base.provider.ResourceProvider
import com.bridatix.dialogs.domain.DynamicDialogsArgsModel
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.local.pokey.ext.NavigationButtonType
import com.bridatix.local.pokey.ext.setAccessibilityNavigationButton
import com.bridatix.local.sharedpref.SharedPrefManager
import com.bridatix.location.LocationManager
import com.bridatix.location.LocationResult
import com.bridatix.login.R
import com.bridatix.login.databinding.FragmentMapBinding
import com.bridatix.login.databinding.MapInfoWindowViewBinding
import com.bridatix.map.domain.entitiy.ButtonVisibilityState
import com.bridatix.map.domain.entitiy.VehicleClusterItem
import com.bridatix.map.util.MapMarkerHelper
import com.bridatix.map.util.VehicleClusterRenderer
import com.bridatix.map.util.VehicleTypeClusterAlgorithm
import com.bridatix.map.util.toLatLngList
import com.bridatix.map.util.vectorToBitmapDescriptor
import com.bridatix.monitoring.domain.entity.RemoteConfigEntity
import com.bridatix.monitoring.domain.type.EventTarget
import com.bridatix.monitoring.domain.type.EventTypesNew
import com.bridatix.monitoring.domain.type.PropertyName
import com.bridatix.monitoring.domain.type.SessionReplayMaskScope
import com.bridatix.monitoring.util.registerSessionReplaySensitiveViews
import com.bridatix.permission.domain.PermissionManager
import com.bridatix.permission.util.PermissionHandler
import com.bridatix.review.domain.TripEndReviewArgsModel
import com.bridatix.rider_qr_code.domain.RiderQRCodeArgsModel
import com.bridatix.searchplace.domain.SearchPlaceFRArgsModel
import com.bridatix.util.PaymentConfigHelper
import com.bridatix.util.bottomsheet.BottomSheetController
import com.bridatix.util.bottomsheet.BottomSheetControllerHost
import com.bridatix.util.bottomsheet.ConfigContext
import com.bridatix.util.openDriver
import com.bridatix.webview.domain.DynamicWebViewArgsModel
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson
import com.google.maps.android.clustering.ClusterManager
import dagger.hilt.android.AndroidEntryPoint
import java.io.IOException
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Uses the map callback, receives results from child screens through ChildToParentInterface, and
 * gives BottomSheetController its views and destination ids through BottomSheetControllerHost.
 */
@AndroidEntryPoint
class MapFR :
    Hilt_MapFR<FragmentMapBinding, MapVM>(),
    OnMapReadyCallback,
    ChildToParentInterface,
    BottomSheetControllerHost {
    /**
     * Used only for one-shot current-location lookups in the widget handlers. Continuous updates
     * come from locationHandler instead.
     */
    @Inject
    lateinit var locationManager: LocationManager

    /**
     * Bound to this fragment in initView before PermissionHandler wraps it, so permission requests
     * have a host to report to.
     */
    @Inject
    lateinit var permissionManager: PermissionManager

    @Inject
    lateinit var resourceProvider: ResourceProvider

    /**
     * Holds the deep link that is still waiting to be handled, and supplies the context used to
     * read the remote config preferences.
     */
    @Inject
    lateinit var sharedPrefManager: SharedPrefManager

    // Managers
    private lateinit var mapHelper: MapMarkerHelper

    /**
     * Created from bottomSheetContainer in initView and handed to BottomSheetController through
     * the behavior property.
     */
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<View>

    /**
     * Created in initView with this fragment as its host. onResume and onDestroyView check
     * isInitialized before using it.
     */
    internal lateinit var bottomSheetController: BottomSheetController

    /**
     * Decides whether the camera follows the tracked vehicle. A user gesture turns following off,
     * and re-enabling it calls refitCameraForCurrentMode.
     */
    private lateinit var autoFocusManager: AutoFocusManager

    /**
     * Set to null in onDestroyView, so any permission request made after that does nothing.
     */
    private var permissionHandler: PermissionHandler? = null

    /**
     * Null until onMapReady runs and again after onDestroyView, so every map call goes through a
     * null check.
     */
    internal var googleMap: GoogleMap? = null

    /**
     * Extra route info markers. startEndRouteMarkerInfoRemove removes them together with the start
     * and end markers.
     */
    internal val allRouteInfoMarkers = mutableListOf<Marker>()

    /**
     * Start-point info marker. updateRoutePointInfoWindow hands back the new marker through its
     * callback, and the caller stores it here.
     */
    private var startRouteMarkerInfoWindow: Marker? = null

    /**
     * Source of a driver-open request that is waiting for the operator status check. The
     * operatorStatus collector reads it once and then clears it.
     */
    private var pendingDriverOpenSource: String? = null

    private var endRouteMarkerInfoWindow: Marker? = null

    /**
     * Controller of the bottom-sheet NavHost. Every in-sheet navigation and the destination
     * listener go through it; it is null after onDestroyView.
     */
    internal var innerNavController: NavController? = null

    /**
     * Kept so the camera-idle listener can change the cluster distance as the zoom changes.
     */
    private var vehicleTypeClusterAlgorithm: VehicleTypeClusterAlgorithm? = null

    /**
     * Main-thread handler that runs both the delayed landing reset and the flag-clearing runnable,
     * so both can be removed from it later.
     */
    private val landingZoomResetHandler = Handler(Looper.getMainLooper())

    // Landing zoom reset
    private var pendingLandingZoomReset: Runnable? = null

    /**
     * Coroutine that waits for the first non-null current position when the landing reset fires
     * before any location is known.
     */
    private var pendingLandingZoomResetJob: Job? = null

    /**
     * Runnable that clears isLandingResetInFlight 1.6 seconds after a landing animation starts.
     */
    private var clearLandingResetFlagRunnable: Runnable? = null

    /**
     * While true, applyMapPadding skips its camera move so it does not override the landing zoom
     * animation.
     */
    private var isLandingResetInFlight = false

    private val MAX_ZOOM_LEVEL = 18f

    /**
     * Draws available vehicles as clusters. It is also the fallback marker click listener whenever
     * sticky markers are not handling clicks.
     */
    private var clusterManager: ClusterManager<VehicleClusterItem>? = null

    /**
     * Vehicle type ids to show. Null shows every type; the list is set by the filterVehicleTypes
     * child result.
     */
    private var visibleVehicleTypes: List<Int>? = null

    /**
     * True while a vehicle is reserved or a route to a selected vehicle is drawn; in that mode
     * vehicle selection is off in the cluster renderer.
     */
    internal var isReservationMode = false

    /**
     * Encoded route polyline of the current reservation, kept so the route can be redrawn after
     * navigation.
     */
    internal var originalReservationRoute: String? = null

    private var reservationVehicleCode: String? = null

    private var reservationUserLocation: LatLng? = null

    /**
     * Refreshed on every destination change. When it is true, camera padding is the sheet height
     * divided by 1.4 instead of by 3.
     */
    private var isTripConfirmActive = false

    /**
     * End point of the live trip. It is the second point when the camera fits the trip vehicle
     * above the sheet; with no value the camera does not follow.
     */
    private var tripDestinationPoint: LatLng? = null

    /**
     * The running trip marker animation. It is cancelled before a new one starts and whenever
     * dispatch takes over the marker.
     */
    internal var vehicleAnimationJob: Job? = null

    /**
     * Set when a Trip route is drawn and cleared by Dispatch or onRemovePolyline. onResume and
     * refitCameraForCurrentMode check it.
     */
    private var isInTripMode = false

    /**
     * Time of the last accepted trip location. The gap to the next one sets the animation length;
     * onResume resets it.
     */
    private var lastTripUpdateTime = 0L

    /**
     * Camera follow during a trip is throttled to one move per 1500 ms unless the move is forced.
     */
    private var lastTripCameraUpdateTime = 0L

    /**
     * Animation length limits: the time since the last update times 1.3 is clamped to 1.5 to 20
     * seconds.
     */
    private val minTripAnimDurationMs = 1500L

    private val maxTripAnimDurationMs = 20000L

    // Previous destination tracking for dual-bottom-sheet drive preferences
    private var previousDestinationId: Int? = null

    /**
     * Parent graph id of the previous destination, used to notice when navigation leaves the rider
     * graph.
     */
    private var previousGraphId: Int? = null

    // Vehicle selection tracking
    private var selectedVehicleId: String? = null

    /**
     * Once set by a Trip route, it overrides the vehicle type sent with each trip location update
     * when the marker icon is chosen.
     */
    private var tripVehicleType: TripVehicleTypes? = null

    /**
     * Marker of the vehicle during a live trip. While it exists, onAnimateToLocation only
     * re-centres on the vehicle.
     */
    private var tripVehicleMarker: Marker? = null

    /**
     * Payment method last picked by updateCardDetailsView. updateMyCouponsText uses it as its
     * default.
     */
    private var selectedPaymentMethod: PaymentMethodTypes? = null

    /**
     * Callback for taps on sticky markers. clearStickyMarkersInternal sets it back to null.
     */
    private var stickyMarkerClickListener: ((StickyLocation) -> Unit)? = null

    // Sticky location markers, keyed by their H3 index
    private val stickyLocationMarkers = mutableMapOf<String, Marker>()

    /**
     * Cache keyed by drawable resource id, so each vector is turned into a 32 by 32 descriptor
     * only once.
     */
    private val stickyIconCache = mutableMapOf<Int, BitmapDescriptor>()

    /**
     * Vehicle options from the last keyVehicleOptionsSize result. The selected option, or else the
     * first, drives the payment and coupon views.
     */
    private var currentVehicleOptions: List<VehicleOptionsModel> = emptyList()

    /**
     * The running dispatch marker animation. It is cancelled before each new dispatch update and
     * when a trip update arrives.
     */
    private var dispatchAnimationJob: Job? = null

    /**
     * The one collector of getPaymentMethod. It is cancelled before each tripConfirm result starts
     * a new one, so collectors never stack up.
     */
    private var paymentMethodJob: Job? = null

    /**
     * Marker of the driver on the way to pickup. It is removed when trip tracking starts.
     */
    private var dispatchVehicleMarker: Marker? = null

    /**
     * Time of the last dispatch location that moved the marker. onResume resets it so the time
     * spent in the background does not stretch the next animation.
     */
    private var lastDispatchUpdateTime = 0L

    /**
     * Dispatch camera fits are throttled to one per 1500 ms by
     * adjustCameraForDispatchTrackingThrottled.
     */
    private var lastDispatchCameraUpdateTime = 0L

    /**
     * Last driver location accepted for dispatch. clearDispatchVehicleMarker and onRemovePolyline
     * clear it.
     */
    private var lastDispatchDriverLocation: LatLng? = null

    private val minDispatchAnimDurationMs = 1500L

    private val maxDispatchAnimDurationMs = 20000L

    /**
     * True when the coupon data or the selected vehicle has a campaign.
     */
    private var hasCampaign = false

    /**
     * Passes the call on to the ChildToParentInterface implementation of this member.
     */
    override fun onBottomSheetStateChanged(bottomSheetState: Int) {
        super<ChildToParentInterface>.onBottomSheetStateChanged(bottomSheetState)
    }

    /**
     * Host properties read by BottomSheetController. The ids let it recognise destinations and
     * find its views without depending on this layout.
     */
    override val fragment: Fragment get() = this

    override val behavior: BottomSheetBehavior<View> get() = bottomSheetBehavior

    override val bottomSheetContainer: View get() = binding.bottomSheetContainer

    override val paymentFooter: View get() = binding.includePaymentAndButton.root

    override val navHostId: Int = R.id.bottomSheetNavHost

    override val mainDestinationId: Int = R.id.mainFr

    override val tripConfirmDestinationId: Int = R.id.tripConfirmFR

    override val dispatchDestinationId: Int = R.id.dispatchFR

    override val tripDestinationId: Int = R.id.tripFragment

    override val paymentMethodSelectionDialogDestinationId: Int =
        R.id.paymentMethodSelectionDialogFR

    override val contentRootId: Int = R.id.llContentRoot

    override val collapseAnchorViewId: Int = R.id.sectionSeparator

    /**
     * Built again on every read, so BottomSheetController always sees the remote config JSON
     * stored at that moment.
     */
    override val configContext: ConfigContext
        get() = ConfigContext(getRemoteConfig())

    /**
     * Null while the controller is missing, for example after onDestroyView.
     */
    override fun currentDestinationId(): Int? = innerNavController?.currentDestination?.id

    override fun currentVehicleOptions(): List<VehicleOptionsModel> = currentVehicleOptions

    /**
     * Returns 0 once the binding is gone.
     */
    override fun ivMenuBottom(): Int = bindingOrNull?.ivMenu?.bottom ?: 0

    /**
     * Passes the drag state on to the active child only on the trip-confirm, dispatch and trip
     * screens, or whenever the user is dragging on any screen.
     */
    override fun onChildDragging(bottomSheetState: Int, destinationId: Int?) {
        if (destinationId == R.id.tripConfirmFR || destinationId == R.id.dispatchFR || destinationId == R.id.tripFragment ||
            bottomSheetState == BottomSheetBehavior.STATE_DRAGGING
        ) {
            // Any other state, such as settling, leaves the method early so the child is not
            // notified. For example, expanded on mainFr sends nothing, but dragging on mainFr
            // sends dragging_started.
            val draggingState = when (bottomSheetState) {
                BottomSheetBehavior.STATE_EXPANDED -> "expanded"
                BottomSheetBehavior.STATE_COLLAPSED -> "collapsed"
                BottomSheetBehavior.STATE_HALF_EXPANDED -> "half_expanded"
                BottomSheetBehavior.STATE_DRAGGING -> "dragging_started"
                else -> return
            }
            val bundle = bundleOf("bottomSheetBehaviorState" to draggingState)
            findActiveChildFragment()?.getParentResult("dragging", bundle)
        }
    }

    /**
     * BottomSheetController reports padding changes here, and they become a camera move to the
     * current position.
     */
    override fun onMapPaddingChange(bottomPadding: Int) {
        applyMapPadding(bottomPadding)
    }

    /**
     * Shows or hides the dim overlay and tells the active child. On trip confirm and main, the
     * locate button is hidden with the overlay and comes back only if the controller is not in
     * overlay mode.
     */
    override fun onOverlayVisibilityChange(visible: Boolean, destinationId: Int?) {
        viewBindingScope { binding -> with(binding) {
            if (visible) {
                overlayView.visible()
                findActiveChildFragment()?.getParentResult(
                    "overlay",
                    bundleOf("overlayVisible" to true)
                )
                when (destinationId) {
                    R.id.tripConfirmFR -> {
                        ivLocate.gone()
                    }

                    R.id.mainFr -> {
                        ivLocate.gone()
                    }
                }
            } else {
                overlayView.gone()
                findActiveChildFragment()?.getParentResult(
                    "overlay",
                    bundleOf("overlayVisible" to false)
                )
                if (destinationId == R.id.tripConfirmFR || destinationId == R.id.mainFr) {
                    // The vehicle-detail overlay keeps the locate button hidden even after the dim
                    // view goes away.
                    if (!bottomSheetController.isOverlayActive()) {
                        ivLocate.visible()
                    }
                }
            }
        } }
    }

    /**
     * The pin is restored first. A main screen that was left open gets its sheet layout back, then
     * any deep link stored while the app was in the background is handled.
     */
    override fun onResume() {
        super.onResume()
        restorePinIfNeeded()
        if (::bottomSheetController.isInitialized &&
            bottomSheetController.lastDestinationId() == R.id.mainFr
        ) {
            bottomSheetController.restoreMainFrAfterResume()
        }
        handleDeeplink()
        if (accessibilityEnabled()) {
            applyMapAccessibility()
        }

        // While a vehicle marker is tracked, returning to the screen turns camera following back
        // on.
        if ((isInTripMode && tripVehicleMarker != null) || dispatchVehicleMarker != null) {
            autoFocusManager.forceEnable()
        }
        // Resets both timestamps so the first animation after resume is sized from now. Otherwise
        // a 60 s pause would give 78 s, clamped to the 20 s maximum.
        lastDispatchUpdateTime = System.currentTimeMillis()
        lastTripUpdateTime = lastDispatchUpdateTime
    }

    /**
     * Order matters: the permission manager is bound before PermissionHandler uses it, and
     * AutoFocusManager and BottomSheetController exist before setController adds the destination
     * listener that calls them.
     */
    override fun initView() {
        permissionManager.bind(this)

        permissionHandler = PermissionHandler(permissionManager, viewLifecycleOwner.lifecycleScope)

        autoFocusManager = AutoFocusManager(viewLifecycleOwner.lifecycleScope).apply {
            onAutoFocusReEnabled = { refitCameraForCurrentMode() }
        }
        bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheetContainer)
        bottomSheetController = BottomSheetController(this)

        // The map comes later through getMapAsync, so anything that needs googleMap waits for
        // onMapReady.
        initMap()

        // The sheet slides up over 1600 ms when the screen opens.
        binding.bottomSheetContainer.slideUp(1600)

        setupBackPress()
        setController()
        setMenuClickListener()

        // Observed on the view lifecycle. Each coupon value sets hasCampaign, re-applies padding
        // after a post, and sets the locate area to 29 with a campaign or 0 without.
        viewModelScope { vm ->
            // Observed on the view lifecycle, so the observer is removed with the view.
            viewLifecycleOwner.observeLiveData(vm.coupon) { coupon ->
                hasCampaign = coupon?.data != null
                // Posted so the padding is applied after the current layout pass.
                view?.post { applyMapPadding(0) }
                setViewLocateParams(if (hasCampaign) 29 else 0)
            }
        }
        // Sets the default locate area height of 250 right away. The coupon observer and the
        // payment card change it later.
        setViewLocateParams()
        locateButton()
        configureMyCoupons()
    }

    /**
     * Public entry for a deep link stored while the screen is already showing. It is posted to run
     * after the current frame and is ignored when the fragment is not attached.
     */
    fun consumeStoredDeeplinkNow() {
        if (!isAdded) return
        view?.post {
            handleDeeplink()
        }
    }

    /**
     * Handles the stored link at most once: the stored link is cleared before dispatch, except for
     * partner links, whose handler clears it after its suspend check. Host matches come first,
     * then path matches, then NavController resolution.
     */
    private fun handleDeeplink() {
        sharedPrefManager.getUnhandledDeeplinkUri()?.let { rawUri ->
            val safeUri = Uri.parse(DeepLinkManager.stripTruvaDriverDeeplinkPrefix(rawUri.toString()))
            // Hide the map pin while the deep link is handled; it is shown again if nothing navigates.
            val mapPinWasVisibleBeforeDeeplink = bindingOrNull?.ivMapPin?.visibility == View.VISIBLE
            // The pin is hidden while the link is handled. It comes back only when the link is not
            // handed to the graph or its navigation throws.
            if (mapPinWasVisibleBeforeDeeplink) {
                bindingOrNull?.ivMapPin?.gone()
            }
            // Partner links return here without clearing the stored link;
            // handlePartnerRideRequestDeeplink clears it inside its coroutine.
            if (PartnerRideRequestDeeplink.isPartnerRideRequestUri(safeUri)) {
                handlePartnerRideRequestDeeplink(safeUri)
                return
            }
            // Cleared before dispatch so a later onResume or consumeStoredDeeplinkNow does not
            // handle the same link again.
            sharedPrefManager.clearUnhandledDeeplinkUri()
            // Each matched host runs its handler and returns, so at most one handler runs per
            // link.
            when (safeUri.host) {
                "booking_shortcut_tag" -> {
                    handleBookingShortcutTag()
                    return
                }
                "booking_shortcut_home" -> {
                    handleBookingShortcutHome()
                    return
                }
                "booking_shortcut_courier" -> {
                    handleBookingShortcutCourier()
                    return
                }
                "widget_trip" -> {
                    handleWidgetTrip(safeUri)
                    return
                }
                "widget_open_app" -> {
                    handleWidgetOpenApp(safeUri)
                    return
                }
                "widget_not_logged_in" -> {
                    handleWidgetNotLoggedIn(safeUri)
                    return
                }
                // Live Activity chat (support) deep link
                "live_activity_chat" -> {
                    handleLiveActivityChat(safeUri)
                    return
                }
                // Live Activity rate deep link
                "live_activity_rate" -> {
                    handleLiveActivityRate(safeUri)
                    return
                }
                // Widget open trip confirmation
                "widget_open_trip_confirm" -> {
                    handleWidgetOpenTripConfirm(safeUri)
                    return
                }
                // Menu / tag deep links
                "menu_how_to_ride" -> {
                    navigateToHowToRideWebViewFromDeeplink()
                    return
                }
                "operator" -> {
                    requestOpenDriver("Deeplink")
                    return
                }
                "passenger_address_select" -> {
                    navigateToMainFrWithFlowType(BusinessType.TAG)
                    return
                }
                "courier_address_select" -> {
                    navigateToMainFrWithFlowType(BusinessType.COURIER)
                    return
                }
                "tag_onboarding" -> {
                    navigateToTagOnboardingWebView()
                    return
                }
                "qr_page" -> {
                    navigateToRiderQrFromDeeplink()
                    return
                }
                // Widget add home/work
                "widget_add_home" -> {
                    handleWidgetAddAddress(AddressType.HOME, safeUri)
                    return
                }
                "widget_add_work" -> {
                    handleWidgetAddAddress(AddressType.WORK, safeUri)
                    return
                }
                // Widget select address
                "widget_select_address" -> {
                    handleWidgetSelectAddress(safeUri)
                    return
                }
                // Widget settings
                "widget_settings" -> {
                    handleWidgetSettings(safeUri)
                    return
                }
            }
            // Other deep links are resolved against the navigation graph.
            if (!DeepLinkManager.shouldAttemptNavControllerDeepLink(safeUri)) {
                // A link DeepLinkManager does not hand to the graph is dropped here, and the pin
                // goes back to how it was.
                if (mapPinWasVisibleBeforeDeeplink) {
                    bindingOrNull?.ivMapPin?.visible()
                }
                return
            }
            // Share-location URLs open in the web view instead of being resolved by the graph.
            if (DeepLinkManager.isShareLocationUrl(safeUri)) {
                navigateToShareLocationWebView(safeUri.toString())
                return
            }
            // Path checks cover links whose target is in the path instead of the host, for example
            // an https link ending in /operator.
            if (safeUri.path?.trimStart('/') == "tag_onboarding") {
                navigateToTagOnboardingWebView()
                return
            }
            // Leading slashes are trimmed, so "/operator" and "operator" both match.
            when (safeUri.path?.trimStart('/')) {
                "operator" -> {
                    requestOpenDriver("Deeplink")
                    return
                }
                "menu_how_to_ride" -> {
                    navigateToHowToRideWebViewFromDeeplink()
                    return
                }
                "passenger_address_select", "passenger_address_select_moovit" -> {
                    navigateToMainFrWithFlowType(BusinessType.TAG)
                    return
                }
                "courier_address_select" -> {
                    navigateToMainFrWithFlowType(BusinessType.COURIER)
                    return
                }
            }
            // Convert the link into the app's deep link form and let NavController
            // resolve it against the graph's deepLink entries.
            val navUri = DeepLinkManager.normalizeDeepLinkForNavigation(safeUri)
            // The normalized URI is matched against the deepLink entries of the inner graph.
            val request = NavDeepLinkRequest.Builder
                .fromUri(navUri)
                .build()

            // navigate throws IllegalArgumentException when no graph entry matches; the error is
            // logged and the pin restored. After a successful navigation the pin stays hidden.
            try {
                innerNavController?.navigate(request)
            } catch (e: IllegalArgumentException) {
                Timber.tag("MapFR").e(e, "Invalid deep link URI: $safeUri")
                if (mapPinWasVisibleBeforeDeeplink) {
                    bindingOrNull?.ivMapPin?.visible()
                }
                return
            }
            return
        }
    }

    /**
     * With the internal driver flag set, the driver app opens right away behind a blocking loader.
     * Otherwise the source is saved and the answer comes back through the operatorStatus
     * collector.
     */
    private fun requestOpenDriver(source: String) {
        if (viewModel.getInternalDriver()) {
            viewModel.setBlockerLoading(true)
            openDriverWithTracking(source)
        } else {
            pendingDriverOpenSource = source
            viewModel.checkOperatorStatus()
        }
    }

    /**
     * Tracks the open with its source before launching, so the event is sent even if the launch
     * leaves this screen.
     */
    private fun openDriverWithTracking(source: String) {
        viewModel.trackEvent(EventTypesNew.DRIVER_OPENED, mapOf(PropertyName.SOURCE.toString() to source))
        requireActivity().openDriver()
    }

    /**
     * Does nothing when there is no context or the link is null or blank. A device with no app for
     * the link only logs the error.
     */
    private fun downloadDriverApp() {
        context?.let {
            viewModel.getDriverAppLink()?.let { downloadUrl ->
                if (downloadUrl.isNotBlank()) {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(downloadUrl))
                    try {
                        it.startActivity(Intent.createChooser(intent, ""))
                    } catch (e: ActivityNotFoundException) {
                        Timber.e(e, "No app found to handle the driver app download link: $downloadUrl")
                    }
                }
            }
        }
    }

    /**
     * Runs in the view lifecycle scope because the active-ride check suspends. An active ride
     * shows the reminder; a link that fails to parse falls back to mainFr; each path clears the
     * stored link.
     */
    private fun handlePartnerRideRequestDeeplink(dpUri: Uri) {
        viewLifecycleOwner.lifecycleScope.launch {
            if (shouldKeepCurrentScreenForForceTouch()) {
                sharedPrefManager.clearUnhandledDeeplinkUri()
                showActiveRideReminderDialog()
                return@launch
            }
            // When parse returns null, the user still lands on mainFr, and a navigation failure is
            // only logged.
            val params = PartnerRideRequestDeeplink.parse(dpUri) ?: run {
                sharedPrefManager.clearUnhandledDeeplinkUri()
                try {
                    innerNavController?.navigate(R.id.mainFr)
                } catch (e: Exception) {
                    Timber.e(e, "Partner tag_ride_options: haritaya yönlendirme başarısız")
                }
                return@launch
            }
            sharedPrefManager.clearUnhandledDeeplinkUri()

            // Either fine or coarse permission is enough to go on without asking.
            val hasLocationPermission = ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED

            if (hasLocationPermission) {
                proceedPartnerRideRequestNavigation(params)
            } else {
                // Both denial paths lead to the plain main screen, so the ride request is dropped
                // without an error.
                permissionHandler?.requestLocationPermissions(
                    fragment = this@MapFR,
                    onGranted = { proceedPartnerRideRequestNavigation(params) },
                    onDenied = { partnerRideRequestPermissionDenied() },
                    onPermanentlyDenied = { partnerRideRequestPermissionDenied() }
                )
            }
        }
    }

    private fun partnerRideRequestPermissionDenied() {
        try {
            innerNavController?.navigate(R.id.mainFr)
        } catch (e: Exception) {
            Timber.e(e, "Partner tag_ride_options: izin reddi sonrası mainFr başarısız")
        }
    }

    /**
     * Every granted path ends in the mainFr fallback, which receives the ride parameters as
     * arguments.
     */
    private fun proceedPartnerRideRequestNavigation(params: PartnerRideRequestDeeplink.Params) {
        navigatePartnerRideFallbackToMainFr(params)
    }

    /**
     * The destination and source keys are always set. The origin keys are added only when present,
     * so MainFR can tell a missing origin by the missing key.
     */
    private fun navigatePartnerRideFallbackToMainFr(params: PartnerRideRequestDeeplink.Params) {
        val args = bundleOf(
            "partnerRideDestLat" to params.destLatitude,
            "partnerRideDestLng" to params.destLongitude,
            "partnerRideSource" to params.source
        )
        params.originLatitude?.let { args.putDouble("partnerRideOriginLat", it) }
        params.originLongitude?.let { args.putDouble("partnerRideOriginLng", it) }
        try {
            innerNavController?.navigate(R.id.mainFr, args)
        } catch (e: Exception) {
            Timber.e(e, "Partner tag_ride_options: MainFR yönlendirmesi başarısız")
        }
    }

    /**
     * Handle widget not logged in - opens MainFR for login
     */
    private fun handleWidgetNotLoggedIn(uri: Uri? = null) {
        // Tracks a Log In widget click and opens mainFr. Navigation errors are logged and not
        // shown to the user.
        Timber.d("Widget: Handling not logged in - opening app for login")
        val widgetSize = uri?.getQueryParameter("widgetSize")
        viewModel?.trackEvent(
            eventName = EventTypesNew.WIDGET_CLICKED,
            eventProperties = mapOf(PropertyName.WIDGET_ACTION.toString() to "Log In"),
            targets = listOf(EventTarget.AMPLITUDE, EventTarget.FIREBASE, EventTarget.INSIDER)
        )
        try {
            innerNavController?.navigate(R.id.mainFr)
            Timber.d("Widget: Navigated to MainFR for login")
        } catch (e: Exception) {
            Timber.e(e, "Widget: Failed to navigate to MainFR")
        }
    }

    /**
     * Handle widget open app - opens landing page
     */
    private fun handleWidgetOpenApp(uri: Uri? = null) {
        // Same as the not-logged-in handler, but with the Landing Page action.
        Timber.d("Widget: Handling open app - opening landing page")
        val widgetSize = uri?.getQueryParameter("widgetSize")
        viewModel?.trackEvent(
            eventName = EventTypesNew.WIDGET_CLICKED,
            eventProperties = mapOf(PropertyName.WIDGET_ACTION.toString() to "Landing Page"),
            targets = listOf(EventTarget.AMPLITUDE, EventTarget.FIREBASE, EventTarget.INSIDER)
        )
        try {
            innerNavController?.navigate(R.id.mainFr)
            Timber.d("Widget: Navigated to MainFR (landing page)")
        } catch (e: Exception) {
            Timber.e(e, "Widget: Failed to navigate to MainFR")
        }
    }

    // Widget shortcut handling methods
    private fun handleWidgetOpenTripConfirm(uri: android.net.Uri?) {
        // Reads hasBooking (false if missing), businessType (TAG if missing or unknown) and the
        // address fields, tracks the click, then waits for the current location before navigating.
        // With no location it only logs a warning.
        Timber.d("Widget: Handling open trip confirm - URI: $uri")

        // Get widget size parameter
        uri?.getQueryParameter("widgetSize")

        // Get booking status parameter
        val hasBooking = uri?.getQueryParameter("hasBooking")?.toBoolean() ?: false

        // Get business type parameter
        val businessTypeParam = uri?.getQueryParameter("businessType")
        // A missing businessType parameter falls back to TAG before parsing.
        val businessTypeString =
            businessTypeParam ?: "TAG" // Default to TAG
        Timber.d("Widget: businessTypeString from URI: $businessTypeString")

        // valueOf needs an exact enum name, so a value such as "courier" in lower case throws and
        // falls back to TAG.
        val businessType = try {
            com.bridatix.base.basepackage.domain.entitiy.type.BusinessType.valueOf(
                businessTypeString
            )
        } catch (e: Exception) {
            Timber.e(e, "Widget: Failed to parse businessType, defaulting to TAG")
            com.bridatix.base.basepackage.domain.entitiy.type.BusinessType.TAG
        }

        // Get address details from URI if available
        val addressType = uri?.getQueryParameter("addressType") // HOME, WORK
        val dest = uri?.getQueryParameter("dest")               // PlaceId
        val mainText = uri?.getQueryParameter("mainText")         // Display name
        val latitude = uri?.getQueryParameter("latitude")?.toDoubleOrNull()
        val longitude = uri?.getQueryParameter("longitude")?.toDoubleOrNull()

        Timber.d("Widget: URI parameters - addressType=$addressType, dest=$dest, mainText=$mainText, lat=$latitude, lng=$longitude")
        Timber.d("Widget: Final businessType: $businessType, hasBooking: $hasBooking")

        // Log widget click event - determine type from parameters
        val widgetName = when (addressType) {
            "HOME" -> "Home"
            "WORK" -> "Work"
            else -> "Landing Page" // Normal flow widget click
        }
        // The widget action is Home or Work for those address types and Landing Page for anything
        // else, including a missing type.
        viewModel.trackEvent(
            EventTypesNew.WIDGET_CLICKED, mapOf(
                PropertyName.WIDGET_ACTION.toString() to widgetName
            ), listOf(
                EventTarget.AMPLITUDE,
                EventTarget.FIREBASE,
                EventTarget.INSIDER
            )
        )

        // Navigate to MainFR with TripConfirm for the widget size
        lifecycleScope.launch {
            // A single try covers both the location lookup and navigation, so a failure in either
            // is only logged.
            try {
                // Try to get current location for origin
                val currentLocationResult = locationManager.getCurrentLocation()
                // Only a successful location result goes on. Any other result ends with the
                // warning below and no navigation.
                if (currentLocationResult is com.bridatix.location.LocationResult.Success) {
                    val currentLocation = currentLocationResult.location

                    // Create origin address (current location)
                    val originAddress = MyAddressesModel(
                        title = PoKeys.get(PoKeyProperties.searchAddressLocationItemMyLocationTitle),
                        location = MyLocation(
                            latitude = currentLocation.latitude,
                            longitude = currentLocation.longitude
                        ),
                        selectAddressType = com.bridatix.base.basepackage.domain.entitiy.type.SelectAddressType.ORIGIN
                    )

                    // Parse address type from widget parameters; invalid values become null
                    val addressTypeEnum = try {
                        // Unknown or lower-case names such as "home" become null instead of
                        // throwing.
                        addressType?.let { com.bridatix.base.basepackage.domain.entitiy.type.AddressType.valueOf(it) }
                    } catch (e: Exception) {
                        null
                    }

                    // Create destination address if available
                    val destinationAddress = if (dest.isNullOrEmpty().not()) {
                        // Use widget parameters to create destination
                        MyAddressesModel(
                            null,
                            null,
                            addressTypeEnum,
                            mainText,
                            dest,
                            selectAddressType = com.bridatix.base.basepackage.domain.entitiy.type.SelectAddressType.DESTINATION
                        )
                    } else {
                        null
                    }

                    // Create addresses list
                    val addresses = arrayListOf<MyAddressesModel>()
                    // The origin goes first, followed by the destination when there is one, so the
                    // list order is origin then destination.
                    addresses.add(originAddress)

                    if (destinationAddress != null) {
                        addresses.add(destinationAddress)
                    }

                    Timber.d("Widget: Created ${addresses.size} addresses - placeId=$dest, mainText=$mainText")

                    // Create TripConfirmArgsModel
                    val tripConfirmArgs = TripConfirmArgsModel(
                        myAddressesModel = addresses,
                        businessType = businessType // Use the parsed business type from URI
                    )

                    // If has booking, navigate to MainFR for cancel
                    if (hasBooking) {
                        // With an existing booking, MainFR receives the built trip-confirm
                        // arguments under widgetTripConfirmArgs.
                        Timber.d("Widget: hasBooking=true, navigating to MainFR for cancel")
                        innerNavController?.navigate(
                            R.id.mainFr,
                            bundleOf("widgetTripConfirmArgs" to tripConfirmArgs)
                        )
                    } else {
                        // Partner ride_request deep link: pass its parameters to MainFR in a bundle
                        if (uri != null && PartnerRideRequestDeeplink.isPartnerRideRequestUri(uri)) {
                            // A partner link seen here passes its coordinates in the same bundle
                            // keys as navigatePartnerRideFallbackToMainFr.
                            val params = PartnerRideRequestDeeplink.parse(uri)
                            if (params != null) {
                                Timber.d("Partner: MainFR bundle (checkRules/demand MainFR'da)")
                                val bundle = bundleOf(
                                    "partnerRideDestLat" to params.destLatitude,
                                    "partnerRideDestLng" to params.destLongitude,
                                    "partnerRideSource" to params.source
                                )
                                params.originLatitude?.let { bundle.putDouble("partnerRideOriginLat", it) }
                                params.originLongitude?.let { bundle.putDouble("partnerRideOriginLng", it) }
                                innerNavController?.navigate(R.id.mainFr, bundle)
                                return@launch
                            }
                            // A partner link that fails to parse opens mainFr with no arguments.
                            innerNavController?.navigate(R.id.mainFr)
                        } else {
                            // MainFR'a widget shortcut parametreleriyle yönlendir
                            Timber.d("Widget: MainFR widget shortcut parametreleriyle yönlendiriliyor")
                            // Without a booking or partner link, MainFR receives the title, place
                            // id and address type name; each can be null.
                            innerNavController?.navigate(
                                R.id.mainFr,
                                bundleOf(
                                    "widgetShortcutTitle" to mainText,
                                    "widgetShortcutPlaceId" to dest,
                                    "widgetShortcutAddressType" to addressTypeEnum?.name
                                )
                            )
                        }
                    }
                } else {
                    Timber.w("Widget: Failed to get current location")
                }
            } catch (e: Exception) {
                Timber.e(e, "Widget: Error in handleWidgetOpenTripConfirm")
            }
        }
    }

    private fun handleWidgetAddAddress(addressType: AddressType, uri: android.net.Uri? = null) {
        // Builds the back stack mainFr, then saved places, then search, so pressing back from the
        // search screen returns through saved places. Any failure stops the chain and is logged.
        Timber.d("Widget: Handling add address for type: $addressType")

        // Get widget size parameter
        uri?.getQueryParameter("widgetSize")

        // Log widget click event - determine type from addressType
        val widgetName = when (addressType) {
            AddressType.HOME -> "Add Home Address"
            AddressType.WORK -> "Add Work Address"
            else -> "Unknown"
        }
        viewModel.trackEvent(
            EventTypesNew.WIDGET_CLICKED, mapOf(
                PropertyName.WIDGET_ACTION.toString() to widgetName
            ), listOf(
                EventTarget.AMPLITUDE,
                EventTarget.FIREBASE,
                EventTarget.INSIDER
            )
        )

        // Navigate to SearchPlaceFR with proper back stack
        // First MainFR, then SavedPlaceFR, then SearchPlaceFR
        try {
            // Navigate to MainFR first
            innerNavController?.navigate(R.id.mainFr)

            // Then navigate to SavedPlaceFR
            innerNavController?.navigate(
                R.id.savedPlaceFR
            )
            // The search screen receives the address type, so the result is saved as that type.
            val argsModel = SearchPlaceFRArgsModel(addressType)
            innerNavController?.navigate(
                R.id.searchPlaceFR,
                bundleOf("argsModel" to argsModel)
            )
            Timber.d("Widget: Navigated to SearchPlaceFR with back stack")
        } catch (e: Exception) {
            Timber.e(e, "Widget: Failed to create back stack for SearchPlaceFR")
        }
    }

    private fun handleWidgetSelectAddress(uri: android.net.Uri? = null) {
        // Tracks a Search click and opens mainFr in the TAG flow. When a ride must keep the
        // screen, the reminder shows instead.
        Timber.d("Widget: Handling select address")

        // Get widget size parameter
        uri?.getQueryParameter("widgetSize")

        // Log widget click event
        viewModel.trackEvent(
            EventTypesNew.WIDGET_CLICKED, mapOf(
                PropertyName.WIDGET_ACTION.toString() to "Search"
            ), listOf(
                EventTarget.AMPLITUDE,
                EventTarget.FIREBASE,
                EventTarget.INSIDER
            )
        )

        // Navigate to MainFR with TAG flow type
        navigateToMainFrWithFlowType(BusinessType.TAG)
    }

    private fun handleWidgetSettings(uri: android.net.Uri? = null) {
        // Opens this app's system details page. The package URI scheme selects the app, and
        // NEW_TASK starts it outside this task.
        Timber.d("Widget: Handling settings")

        // Get widget size parameter
        uri?.getQueryParameter("widgetSize")

        // Log widget click event
        viewModel.trackEvent(
            EventTypesNew.WIDGET_CLICKED, mapOf(
                PropertyName.WIDGET_ACTION.toString() to "Settings"
            ), listOf(
                EventTarget.AMPLITUDE,
                EventTarget.FIREBASE,
                EventTarget.INSIDER
            )
        )

        try {
            // Open application settings
            val intent = Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            // Built from the running package name, so the page always matches this build.
            intent.data = android.net.Uri.fromParts("package", requireContext().packageName, null)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
            Timber.d("Widget: Opened application settings")
        } catch (e: Exception) {
            Timber.e(e, "Widget: Failed to open application settings")
        }
    }

    // Booking shortcut handling methods
    private fun handleBookingShortcutTag() {
        // The click is tracked before the active-ride check, so shortcut clicks are counted even
        // when the current screen is kept.
        trackBookingShortcutClick(EventTypesNew.FORCE_TOUCH_TAG_CLICKED)

        // The suspend check runs in the view lifecycle scope; when it says keep the screen, the
        // shortcut does nothing, without a reminder.
        viewLifecycleOwner.lifecycleScope.launch {
            if (shouldKeepCurrentScreenForForceTouch()) return@launch
            try {
                innerNavController?.navigate(
                    R.id.mainFr,
                    bundleOf("launcherShortcutFlowType" to "TAG")
                )
            } catch (e: Exception) {
                Timber.e(e, "BookingShortcut: Failed to navigate to MainFR for TAG shortcut")
            }
        }
    }

    private fun handleBookingShortcutHome() {
        // Same pattern as the TAG shortcut, but MainFR receives the HOME address type instead of a
        // flow type.
        trackBookingShortcutClick(EventTypesNew.FORCE_TOUCH_HOME_CLICKED)

        viewLifecycleOwner.lifecycleScope.launch {
            if (shouldKeepCurrentScreenForForceTouch()) return@launch
            try {
                innerNavController?.navigate(
                    R.id.mainFr,
                    bundleOf("launcherShortcutAddressType" to "HOME")
                )
            } catch (e: Exception) {
                Timber.e(e, "BookingShortcut: Failed to navigate to MainFR for home shortcut")
            }
        }
    }

    /**
     * Handle Courier booking shortcut click.
     */
    private fun handleBookingShortcutCourier() {
        // Tracked before the check like the other shortcuts; MainFR receives the COURIER flow
        // name.
        trackBookingShortcutClick(
            eventType = EventTypesNew.FORCE_TOUCH_COURIER_CLICKED
        )
        viewLifecycleOwner.lifecycleScope.launch {
            if (shouldKeepCurrentScreenForForceTouch()) return@launch

            try {
                innerNavController?.navigate(
                    R.id.mainFr,
                    bundleOf("launcherShortcutFlowType" to BusinessType.COURIER.name),
                )
            } catch (e: Exception) {
                Timber.e(
                    e,
                    "BookingShortcut: Failed to navigate to MainFR for courier shortcut",
                )
            }
        }
    }

    /**
     * Keeps the view model's current position in step with the device location while the view
     * lives; failed location results leave the last position in place.
     */
    private suspend fun observeLocationUpdates(fragment: MapFR) {
        // Suspends for as long as the calling coroutine lives, so the launch in initListeners ties
        // it to the view lifecycle.
        fragment.locationHandler.get().getLocationFlow().collect { result ->
            if (result is LocationResult.Success) {
                fragment.viewModel.currentPosition.value =
                    LatLng(result.location.latitude, result.location.longitude)
            }
        }
    }

    /**
     * Sends only the event name, without properties.
     */
    private fun trackBookingShortcutClick(eventType: EventTypesNew) {
        viewModel.trackEvent(
            eventName = eventType,
            targets = listOf(
                EventTarget.AMPLITUDE,
                EventTarget.FIREBASE,
                EventTarget.INSIDER,
            ),
        )
    }

    /**
     * Shared by the shortcut and deep link handlers to decide whether to stay on the current
     * screen.
     */
    private suspend fun shouldKeepCurrentScreenForForceTouch(): Boolean {
        return viewModel.shouldIgnoreForceTouchDeepLink()
    }

    /**
     * Handle Live Activity chat action
     * Navigate to chat screen with appropriate context
     */
    private fun handleLiveActivityChat(uri: Uri) {
        // Extract parameters
        val driverName = uri.getQueryParameter("driverName")
        // String.toBoolean is true only for "true" in any case, so a missing or other value gives
        // false and the TAG business type.
        val isCourierParam = uri.getQueryParameter("isCourier")
        val isCourier = isCourierParam?.let { it.toBoolean() } ?: false
        
        // Determine business type based on driver type
        val businessType = if (isCourier) {
            BusinessType.COURIER
        } else {
            BusinessType.TAG
        }
        
        // Prepare arguments for chat navigation using ChatArgsModel
        val chatArgsModel = ChatArgsModel(
            businessType = businessType,
            driverName = driverName
        )
        
        // Navigate to chat using global action
        try {
            // A global action, so the chat opens from any sheet destination. A failure is logged.
            innerNavController?.navigate(
                R.id.action_global_chatFR,
                bundleOf("argsModel" to chatArgsModel)
            )
        } catch (e: Exception) {
            Timber.tag("MapFR").e(e, "Failed to navigate to chat from Live Activity")
        }
    }

    
    /**
     * Handle Live Activity rate action
     * Navigate to trip end review screen
     */
    private fun handleLiveActivityRate(uri: Uri) {
        // Extract isCourier parameter
        val isCourierParam = uri.getQueryParameter("isCourier")
        // Same parsing as the chat link: only "true" gives COURIER.
        val isCourier = isCourierParam?.let { it.toBoolean() } ?: false
        
        // Determine business type
        val businessType = if (isCourier) {
            BusinessType.COURIER
        } else {
            BusinessType.TAG
        }
        
        // Prepare TripEndReviewArgsModel without value props
        val reviewModel = TripEndReviewArgsModel(
            type = businessType,
            reviewType = -1,
            rideEndModel = null,
            cardListModel = null
        )
        
        // Navigate using global action
        try {
            // A global action opens the review screen from wherever the sheet currently is.
            innerNavController?.navigate(
                R.id.action_global_tripEndReviewFR,
                bundleOf("argsModel" to reviewModel)
            )
        } catch (e: Exception) {
            Timber.tag("MapFR").e(e, "Failed to navigate to rating from Live Activity")
        }
    }

    /**
     * Handle widget trip deeplink
     * Navigate directly to MainFR from widget deep link click
     */
    private fun handleWidgetTrip(uri: Uri) {
        // The place id comes from dest and the address type from type. An invalid type becomes
        // null and is tracked as Unknown.
        val placeId = uri.getQueryParameter("dest")
        val addressTypeString = uri.getQueryParameter("type")
        val addressType = addressTypeString?.let { 
            try {
                com.bridatix.base.basepackage.domain.entitiy.type.AddressType.valueOf(it)
            } catch (e: Exception) {
                null
            }
        }
        val mainText = uri.getQueryParameter("mainText") // Place title/address

        Timber.d("Widget: Handling trip - placeId: $placeId, type: $addressType, mainText: $mainText")

        // Only HOME and WORK get their own action name; any other or missing type is reported as
        // Unknown.
        val destinationType = when (addressType) {
            AddressType.HOME -> "Home"
            AddressType.WORK -> "Work"
            else -> "Unknown"
        }

        viewModel.trackEvent(
            eventName = EventTypesNew.WIDGET_CLICKED,
            eventProperties = mapOf(
                PropertyName.WIDGET_ACTION.toString() to destinationType,
            ),
            targets = listOf(
                EventTarget.AMPLITUDE,
                EventTarget.FIREBASE,
                EventTarget.INSIDER,
            ),
        )

        // Without a place id the click is still tracked, but nothing navigates.
        if (!placeId.isNullOrEmpty()) {
            Timber.d("Widget: Navigating to MainFR with widget shortcut params for shortcut click flow")

            // Navigates right away, before any location lookup. MainFR receives the same shortcut
            // keys as the open-trip-confirm handler.
            innerNavController?.navigate(
                R.id.mainFr,
                bundleOf(
                    "widgetShortcutTitle" to mainText,
                    "widgetShortcutPlaceId" to placeId,
                    "widgetShortcutAddressType" to addressType?.name
                )
            )

            Timber.d("Widget: Navigated to MainFR with shortcut params")
            
            // Build pickup (my location) and destination (widget place) models
            lifecycleScope.launch {
                try {
                    val result = locationManager.getCurrentLocation()
                    if (result is LocationResult.Success) {
                        val currentLoc = result.location
                        val pickup = MyAddressesModel(
                            title = PoKeys.get(PoKeyProperties.searchAddressLocationItemMyLocationTitle),
                            location = MyLocation(latitude = currentLoc.latitude, longitude = currentLoc.longitude),
                            selectAddressType = SelectAddressType.ORIGIN,
                            isSelected = true
                        )
                        val destination = MyAddressesModel(
                            title = mainText,
                            placeId = placeId,
                            addressType = addressType,
                            selectAddressType = SelectAddressType.DESTINATION
                        )
                    } else {
                        Timber.w("Widget: Trip — konum alınamadı")
                    }
                } catch (e: Exception) {
                    Timber.e(e, "Widget: Trip — TripConfirm yönlendirmesi başarısız")
                }
            }
        } else {
            Timber.w("Widget: Trip destination placeId is empty, ignoring")
        }
    }

    /**
     * Navigate to share location WebView.
     * Closes existing dynamicWebViewFR if open, then opens with source share_location_webview.
     */
    private fun navigateToShareLocationWebView(url: String) {
        // A share web view that is already open is popped first, so a second link replaces it
        // instead of stacking on top.
        val controller = innerNavController
        if (controller != null) {
            val currentDest = controller.currentDestination
            if (currentDest?.id == R.id.dynamicWebViewFR) {
                controller.popBackStack()
            }
        }
        // No title and no approve button; the close icon is the only way out.
        val model = DynamicWebViewArgsModel(
            url = url,
            titleText = "",
            approveButtonText = null,
            isApproveButtonVisible = false,
            startIcon = com.bridatix.resource.R.drawable.ic_close,
            key = "share_location_webview",
        )
        innerNavController?.navigate(
            R.id.action_global_dynamicWebViewFR,
            bundleOf("argsModel" to model),
        )
    }

    /**
     * Navigate to tag onboarding WebView.
     * The URL is built from the domain given by getTagOnboardingDomain().
     */
    private fun navigateToTagOnboardingWebView() {
        // The viewed event is sent before the domain lookup, so it is counted even if the page
        // never opens.
        viewModel.trackEvent(
            eventName = EventTypesNew.ONBOARDING_POPUP_VIEWED,
            eventProperties = mapOf(
                PropertyName.SOURCE.toString() to "deeplink",
            ),
        )
        viewLifecycleOwner.lifecycleScope.launch {
            // The domain comes from a suspend call, so the URL and navigation happen inside the
            // coroutine.
            val domain = viewModel.getTagOnboardingDomain()
            val url = StaticUrls.getTagOnboardingURL(requireContext(), domain)
            val model = DynamicWebViewArgsModel(
                url = url,
                titleText = "",
                approveButtonText = null,
                isApproveButtonVisible = false,
                key = "tagOnboardingWebView",
            )
            innerNavController?.navigate(
                R.id.action_global_dynamicWebViewFR,
                bundleOf("argsModel" to model),
            )
        }
    }

    /**
     * Navigate to the HowToRide WebView, closing an open dynamicWebViewFR first.
     */
    private fun navigateToHowToRideWebViewFromDeeplink() {
        // Does nothing without a controller. An open dynamic web view is popped first so the guide
        // replaces it.
        val controller = innerNavController ?: return
        if (controller.currentDestination?.id == R.id.dynamicWebViewFR) {
            controller.popBackStack()
        }
        val url = StaticUrls.getHowToRideURL(1, requireContext())
        val title = PoKeys.get(PoKeyProperties.micromobilityRideGuidanceTitle)
        val model = DynamicWebViewArgsModel(
            url = url,
            titleText = title,
            approveButtonText = null,
            isApproveButtonVisible = false,
            key = "menuHowToRideWebView",
        )
        controller.navigate(
            R.id.action_global_dynamicWebViewFR,
            bundleOf("argsModel" to model),
        )
    }

    /**
     * Navigate to MainFR with a specific flow type (Ride/TAG or Courier).
     * Shows the active ride reminder instead when the current screen should be kept.
     */
    private fun navigateToMainFrWithFlowType(flowType: BusinessType) {
        // The active-ride check comes first. When the screen must be kept, the reminder dialog
        // shows and the flow type is dropped.
        viewLifecycleOwner.lifecycleScope.launch {
            if (shouldKeepCurrentScreenForForceTouch()) {
                showActiveRideReminderDialog()
                return@launch
            }

            try {
                innerNavController?.navigate(
                    R.id.mainFr,
                    bundleOf("launcherShortcutFlowType" to flowType.name),
                )
            } catch (e: Exception) {
                Timber.e(e, "Deeplink: Failed to navigate to MainFR for $flowType")
            }
        }
    }

    private fun showActiveRideReminderDialog() {
        // The unnamed arguments follow the constructor order of DynamicDialogsArgsModel, so
        // changing that constructor changes what they mean here. The hasRide key identifies the
        // dialog.
        val dialogModel = DynamicDialogsArgsModel(
            null,
            null,
            null,
            titleText = PoKeys.get(PoKeyProperties.genericWarningTitle),
            com.bridatix.resource.R.color.text_primary,
            descriptionText = PoKeys.get(PoKeyProperties.activeRideReminder),
            com.bridatix.resource.R.color.text_primary,
            approveButtonText = PoKeys.get(PoKeyProperties.alertOKButtonTitle),
            null,
            null,
            null,
            null,
            true,
            false,
            true,
            true,
            null,
            key = "hasRide"
        )

        // A global action, so the reminder can open over any sheet destination.
        try {
            innerNavController?.navigate(
                R.id.action_global_dynamicDialogFR,
                bundleOf("argsModel" to dialogModel),
            )
        } catch (e: Exception) {
            Timber.e(e, "Deeplink: Failed to show active ride reminder dialog")
        }
    }

    /**
     * Kept so onDestroyView can remove the same listener instance.
     */
    private var destinationChangedListener: NavController.OnDestinationChangedListener? = null

    // Fallback key of the button visibility map for destinations without an own entry
    private object elseKey

    /**
     * Opens the rider QR code screen, entering the rider graph first when needed.
     */
    private fun navigateToRiderQrFromDeeplink() {
        // Does nothing without a controller. A fixed coordinate stands in when the current
        // position is still unknown.
        val navController = innerNavController ?: return
        // Fallback position when the current position is not known yet
        val position = viewModel.currentPosition.value ?: LatLng(41.036633, 28.985228)
        val bundle = bundleOf("argsModel" to RiderQRCodeArgsModel(position, null))
        // Inside the rider graph, riderMainFR uses its own action and any other rider destination
        // uses action_rider_qr.
        if (navController.currentDestination?.parent?.id == R.id.rider_nav_graph) {
            if (navController.currentDestination?.id == R.id.riderMainFR) {
                navController.navigate(R.id.action_riderMainFR_to_riderQRCodeFR, bundle)
            } else {
                navController.navigate(R.id.action_rider_qr, bundle)
            }
            return
        }
        // Outside the rider graph, the graph is entered first. The QR navigation is posted so it
        // runs after the graph switch, and only if the fragment is still attached.
        navController.navigate(R.id.actionRiderNavGraph)
        // Open the QR screen after the rider graph has been entered
        view?.post {
            if (isAdded) {
                innerNavController?.navigate(R.id.action_riderMainFR_to_riderQRCodeFR, bundle)
            }
        }
    }

    /**
     * Setup inner NavController for bottom sheet navigation.
     * Manages button visibility, map interactivity, and landing zoom reset
     * based on the current destination.
     */
    private fun setController() {
        // A hard cast: a missing bottomSheetNavHost throws here during initView.
        val navHostFragment =
            childFragmentManager.findFragmentById(R.id.bottomSheetNavHost) as NavHostFragment
        innerNavController = navHostFragment.navController

        // Destination → ButtonVisibilityState mapping
        val visibilityMap = mapOf(
            R.id.mainFr to ButtonVisibilityState(
                showMenu = true,
                showBack = false,
                isMyLocationEnabled = true,
                clickable = true
            ),
            R.id.tripConfirmFR to ButtonVisibilityState(
                showMenu = false,
                showBack = true,
                isMyLocationEnabled = true,
                clickable = true
            ),
            R.id.rideDetailsFR to ButtonVisibilityState(
                showMenu = false,
                showBack = true,
                isMyLocationEnabled = false,
                clickable = false
            ),
            R.id.cancelRideBottomSheetDialogFR to ButtonVisibilityState(
                showMenu = false,
                showBack = true,
                isMyLocationEnabled = false,
                clickable = false
            ),
            R.id.dynamicBottomSheetFR to ButtonVisibilityState(
                showMenu = false,
                showBack = false
            ),
            R.id.searchDriverFR to ButtonVisibilityState(
                showMenu = false,
                showBack = true
            ),
            R.id.selectFromMapFR to ButtonVisibilityState(
                showMenu = false,
                showBack = true,
                isMyLocationEnabled = false
            ),
            R.id.selectAddressFR to ButtonVisibilityState(
                showMenu = false,
                showBack = false,
                keyboardStyle = 32
            ),
            R.id.dispatchFR to ButtonVisibilityState(
                showMenu = false,
                showBack = true
            ),
            R.id.tripFragment to ButtonVisibilityState(
                showMenu = false,
                showBack = true
            ),
            R.id.riderMainFR to ButtonVisibilityState(
                showMenu = false,
                showBack = true
            ),
            R.id.publicTransportListFR to ButtonVisibilityState(
                showMenu = false,
                showBack = true
            ),
            R.id.publicTransportDetailFR to ButtonVisibilityState(
                showMenu = false,
                showBack = true
            ),
            R.id.multiStopFR to ButtonVisibilityState(
                showMenu = false,
                showBack = true
            ),
            R.id.transferConfirmFR to ButtonVisibilityState(
                showMenu = false,
                showBack = true
            ),
            R.id.transferPickUpTimeFR to ButtonVisibilityState(
                showMenu = false,
                showBack = false,
                keyboardStyle = 16
            ),
            elseKey to ButtonVisibilityState(
                showMenu = false,
                showBack = false
            ),
        )

        // Runs on every inner destination change, including dialogs. The order is fences,
        // controller, route markers, vehicle selection, buttons, payment card, landing reset,
        // clusters, accessibility, rider extras.
        val destinationChangedListener = NavController.OnDestinationChangedListener { _, destination, _ ->

            // Clear fences on navigation
            handleFenceClearingOnNavigation(destination)
            // Set before the rest of the listener runs, so animations started later in this pass
            // use the trip-confirm padding.
            isTripConfirmActive = destination.id == R.id.tripConfirmFR

            // Forward all destination changes to BottomSheetController
            bottomSheetController.onDestinationChanged(destination)

            // Clear endRouteMarkerInfo when returning to main
            if (destination.id == R.id.mainFr) {
                // Coming back to main removes the start, end and extra route info markers.
                startEndRouteMarkerInfoRemove()
            }

            // Clear selection when leaving RiderMainFR
            val isLeavingRiderMainFR = destination.id != R.id.riderMainFR
            // Any destination other than riderMainFR clears a selected vehicle.
            if (isLeavingRiderMainFR && selectedVehicleId != null) {
                clearVehicleSelection()
            }
            // The active child decides again whether selection and reservation mode are on, and
            // the renderer is updated.
            updateVehicleSelectionState()

            // --- Button visibility lookup ---
            val state = visibilityMap[destination.id] ?: visibilityMap[elseKey]
            // Looked up by destination id; ids missing from the map use the elseKey entry, which
            // hides both menu and back. For example, rideDetailsFR turns off my-location and makes
            // the sheet non-clickable.
            if (state != null) {
                updateButtonVisibility(state)
                // Wrapped in Event so the collector acts once per destination change.
                viewModel.isMyLocationEnabled.value = Event(state.isMyLocationEnabled)
                // Only destinations with a keyboardStyle change the soft input mode; others keep
                // the last mode set.
                state.keyboardStyle?.let { setSetSoftInputMode(it) }
                // Clickable and focusable follow the same flag, so the sheet can stop touches from
                // reaching the map below it.
                binding.bottomSheetContainer.isClickable = state.clickable
                binding.bottomSheetContainer.isFocusable = state.clickable
            }

            // --- Special side-effects that don't fit data mapping ---

            if (destination.id == R.id.selectFromMapFR) {
                // The select-from-map screen shows the pin. This listener does not hide it again;
                // other paths do.
                bindingOrNull?.ivMapPin?.visible()
            }
            // While true, each camera move start tells the child to disable its controls until
            // geocoding finishes.
            viewModel.geocoderState = destination.id == R.id.selectFromMapFR

            // Dual sheet height handling
            val showBothSheets = setOf(
                R.id.drivePreferencesBottomSheetFR,
                R.id.dynamicBottomSheetFR
            )
            // Dual-sheet moves keep the payment card as it is. For example, tripConfirm to
            // drivePreferences, and drivePreferences back to tripConfirm, leave the card
            // untouched; the comparison uses the previous destination.
            val isInDualSheet = showBothSheets.contains(destination.id)
            val isCurrentTripConfirm = destination.id == R.id.tripConfirmFR
            val wasInDualSheet = showBothSheets.contains(previousDestinationId)
            val previousWasTripConfirm = previousDestinationId == R.id.tripConfirmFR
            val isInDualSheetFromTripConfirm = isInDualSheet && previousWasTripConfirm
            val isTripConfirmFromDualSheet = isCurrentTripConfirm && wasInDualSheet

            // Coming from the transfer pickup time screen, the card is shown right away. Its
            // height is sent to the child 500 ms later, when measuredHeight holds a laid-out
            // value.
            if (isCurrentTripConfirm && previousDestinationId == R.id.transferPickUpTimeFR) {
                // TripConfirm from transferPickUpTimeFR: always show payment card
                binding.includePaymentAndButton.root.visible()
                Handler(Looper.getMainLooper()).postDelayed({
                    if (isAdded && view != null) {
                        viewBindingScope { binding -> with(binding) {
                            findActiveChildFragment()?.getParentResult(
                                "paymentSheetHeight",
                                bundleOf("paymentSheetHeight" to includePaymentAndButton.root.measuredHeight)
                            )
                        } }
                        // The locate area grows to 350 once the payment card is on screen.
                        setViewLocateParams(350)
                    }
                }, 500)
            } else if (isInDualSheetFromTripConfirm || isTripConfirmFromDualSheet) {
                // Showing both sheets: the payment card is left as it is
            } else {
                // Every other move hides the card and its bridge-toll, divider and public
                // transport rows.
                binding.includePaymentAndButton.root.gone()
                bindingOrNull?.includePaymentAndButton?.layoutPaymentInfo?.gone()
                bindingOrNull?.includePaymentAndButton?.publicTransportDivider?.gone()
                bindingOrNull?.includePaymentAndButton?.llPublicTransportPayment?.gone()

                // On trip confirm from anywhere else, the card starts hidden. Its measured height
                // is still sent after 500 ms, and the card is shown when payment data arrives.
                if (destination.id == R.id.tripConfirmFR) {
                    Handler(Looper.getMainLooper()).postDelayed({
                        if (isAdded && view != null) {
                            viewBindingScope { binding -> with(binding) {
                                findActiveChildFragment()?.getParentResult(
                                    "paymentSheetHeight",
                                    bundleOf("paymentSheetHeight" to includePaymentAndButton.root.measuredHeight)
                                )
                            } }
                            setViewLocateParams(350)
                        }
                    }, 500)
                }
            }

            // Updated only after the dual-sheet checks, which need the old value.
            previousDestinationId = destination.id

            // Cancel any pending landing zoom reset
            pendingLandingZoomReset?.let(landingZoomResetHandler::removeCallbacks)
            // Each destination change first cancels any pending landing reset, its wait for a
            // position, and the in-flight flag. Leaving main within 500 ms therefore cancels the
            // reset.
            pendingLandingZoomReset = null
            pendingLandingZoomResetJob?.cancel()
            pendingLandingZoomResetJob = null
            clearLandingResetFlagRunnable?.let(landingZoomResetHandler::removeCallbacks)
            clearLandingResetFlagRunnable = null
            isLandingResetInFlight = false

            // Landing zoom reset on return to main
            if (destination.id == R.id.mainFr) {
                // Returning to main schedules a camera reset to the landing zoom 500 ms later.
                val resetCameraRunnable = Runnable {
                    // Puts the locate area back to its default height before moving the camera.
                    setViewLocateParams()
                    if (isAdded && view != null) {
                        // Checked again because the runnable runs 500 ms later and the sheet may
                        // have left main in the meantime.
                        val currentDest = innerNavController?.currentDestination?.id
                        if (currentDest == R.id.mainFr) {
                            val position = viewModel.currentPosition.value
                            if (position != null) {
                                startLandingResetAnimation(position)
                            } else {
                                // Wait for the position
                                pendingLandingZoomResetJob?.cancel()
                                // With no position yet, it waits for the first non-null one. The
                                // job is kept so the next destination change can cancel it.
                                pendingLandingZoomResetJob = viewLifecycleOwner.lifecycleScope.launch {
                                    val awaitedPosition = viewModel.currentPosition.filterNotNull().first()
                                    startLandingResetAnimation(awaitedPosition)
                                }
                            }
                        }
                    }
                }

                pendingLandingZoomReset = resetCameraRunnable
                // Both the runnable and the job are stored so the next change or onDestroyView can
                // cancel them.
                landingZoomResetHandler.postDelayed(resetCameraRunnable, 500)
            }

            // --- Map cluster management ---

            val flags = listOf(
                R.id.tripConfirmFR,
                R.id.selectFromMapFR,
                R.id.dispatchFR,
                R.id.tripFragment,
                R.id.searchDriverFR,
                R.id.publicTransportListFR,
                R.id.publicTransportDetailFR,
                R.id.multiStopFR,
            )

            // For dialog destinations the screen below decides clustering, so a dialog over mainFr
            // keeps the vehicle clusters.
            val baseDestinationId = if (destination.navigatorName == "dialog") {
                innerNavController?.previousBackStackEntry?.destination?.id ?: destination.id
            } else {
                destination.id
            }

            // Booking, trip and transport screens hide every vehicle cluster.
            if (baseDestinationId in flags) {
                clusterManager?.clearItems()
                clusterManager?.cluster()
            } else {
                // Other screens redraw the cached vehicles. With none cached, riderMainFR still
                // clears the polyline and the clusters.
                viewModel.allAvailableVehicles?.let { onCluster(it) }
                    ?: run {
                        if (destination.id == R.id.riderMainFR) {
                            viewModel.removePolyline()
                            clusterManager?.clearItems()
                            clusterManager?.cluster()
                        }
                    }
            }

            // Posted so the map view exists when the accessibility settings are applied.
            if (accessibilityEnabled()) {
                binding.map.post { applyMapAccessibility() }
            }

            // On the rider main screen, animated driver markers and routes are cleared, and the
            // available vehicle types are sent to the child 500 ms later.
            if (destination.id == R.id.riderMainFR) {
                if (::mapHelper.isInitialized) {
                    mapHelper.clearVehicleMarkers()
                    viewModel.removePolyline()
                    startEndRouteMarkerInfoRemove()
                    if (isAdded) {
                        Handler(Looper.getMainLooper()).postDelayed({
                            if (isAdded && view != null) {
                                findActiveChildFragment()?.getParentResult(
                                    "vehicleTypes",
                                    bundleOf("availableVehicleTypes" to viewModel.availableVehicles)
                                )
                            }
                        }, 500)
                    } else {
                        // Used when the fragment is not attached, so the types are sent once the
                        // view lifecycle reaches STARTED.
                        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                            findActiveChildFragment()?.getParentResult(
                                "vehicleTypes",
                                bundleOf("availableVehicleTypes" to viewModel.availableVehicles)
                            )
                        }
                    }
                }
                if (accessibilityEnabled()) {
                    applyMapAccessibility()
                }
            }
        }

        // Stored in the field as well as registered, so onDestroyView removes this same instance.
        this.destinationChangedListener = destinationChangedListener
        innerNavController?.addOnDestinationChangedListener(destinationChangedListener)
    }


    /**
     * The map and locate button are marked decorative so screen readers skip them. The menu gets a
     * spoken label and the back button its navigation role.
     */
    override fun configureAccessibility() {
        super.configureAccessibility()
        viewBindingScope { binding -> with(binding) {
            map.accessibility {
                decorativeWithChildren()
            }
            ivMenu.accessibility {
                describe(PoKeys.get(PoKeyProperties.accessibilityMenuText))
            }
            ivBack.setAccessibilityNavigationButton(NavigationButtonType.BACK)
            ivLocate.accessibility {
                decorative()
            }
        } }
        applyMapAccessibility()
    }

    /**
     * Applied once now and again on the next message loop of the map view, so a map view created
     * in between is covered too.
     */
    private fun applyMapAccessibility() {
        setMapViewAccessibility()
        binding.map.post {
            setMapViewAccessibility()
        }
    }

    /**
     * Does nothing while the SupportMapFragment or its view is missing.
     */
    private fun setMapViewAccessibility() {
        val mapFragment = childFragmentManager.findFragmentById(R.id.map) as? SupportMapFragment
        mapFragment?.view?.accessibility {
            decorativeWithChildren()
        }
    }

    /**
     * Ignored while the landing reset runs, and with no known position. Otherwise it animates to
     * the current position with the given padding.
     */
    private fun applyMapPadding(bottomPadding: Int) {
        if (!isLandingResetInFlight) {
            viewModel.currentPosition.value?.let { location ->
                viewModel.animateToLatLngWithPadding(location, bottomPadding)
            }
        }
    }

    /**
     * Holds the in-flight flag for 1600 ms; an older clear runnable is removed first. Starting at
     * 0 ms and again at 1000 ms clears the flag at 2600 ms, not at 1600 ms.
     */
    fun startLandingResetAnimation(target: LatLng) {
        isLandingResetInFlight = true
        clearLandingResetFlagRunnable?.let { landingZoomResetHandler.removeCallbacks(it) }
        val runnable = Runnable { isLandingResetInFlight = false }
        clearLandingResetFlagRunnable = runnable
        landingZoomResetHandler.postDelayed(runnable, 1_600L)
        onAnimateToLocation(
            zoom = viewModel.landingPageZoomLevel(),
            isAnimate = true,
            isMoveCamera = false,
            haveBottomPadding = true,
            isCurrentLocation = target,
            isSelectFromMap = false,
        )
    }

    /**
     * Both rider callbacks pass straight through to BottomSheetController.
     */
    override fun onRideContainerVisibilityChanged(isVisible: Boolean) {
        bottomSheetController.onRideContainerVisibilityChanged(isVisible)
    }

    override fun onRiderSheetStateRequested(collapsed: Boolean, draggable: Boolean) {
        bottomSheetController.onRiderSheetStateRequested(collapsed, draggable)
    }

    /**
     * The menu opens only from mainFr, and not while the review or payment-method dialog is
     * showing. It slides in from the left.
     */
    private fun setMenuClickListener() {
        binding.ivMenu.setOnClickListener {
            val navHostFragment =
                childFragmentManager.findFragmentById(R.id.bottomSheetNavHost) as? NavHostFragment
            val navOptions = NavOptions.Builder()
                .setEnterAnim(com.bridatix.resource.R.anim.fragment_enter_from_left)
                .build()
            if (!isCurrentDialogVisible(R.id.reviewBottomSheetDialogFR) &&
                !isCurrentDialogVisible(R.id.paymentMethodSelectionDialogFR)
            ) {
                if (navHostFragment?.navController?.currentDestination?.id == R.id.mainFr) {
                    navHostFragment?.navController?.navigate(
                        R.id.action_mainFr_to_menuNavGraph,
                        args = null,
                        navOptions
                    )
                }
            }
        }
    }

    /**
     * Changes the mode for the whole activity window, so it stays until another destination sets a
     * new one.
     */
    private fun setSetSoftInputMode(mode: Int) {
        requireActivity().window.setSoftInputMode(mode)
    }

    /**
     * The locate button keeps its state while overlay mode is active; menu and back always follow
     * the state.
     */
    private fun updateButtonVisibility(state: ButtonVisibilityState) {
        binding.flMenuContainer.visibleIf(state.showMenu)
        binding.ivBack.visibleIf(state.showBack)
        if (!bottomSheetController.isOverlayActive()) {
            binding.ivLocate.visibleIf(state.showLocateVisible)
        }
    }

    /**
     * Prefers the current position. Otherwise the start point is used unless both coordinates are
     * zero, so (0.0, 12.5) is accepted and (0.0, 0.0) gives null.
     */
    private fun getLocateTarget(): LatLng? {
        return viewModel.currentPosition.value ?: viewModel.startPointLoc?.takeIf {
            it.latitude != 0.0 || it.longitude != 0.0
        }
    }

    /**
     * Child result from the select-on-map flow. Missing coordinate keys read as 0.0, which the
     * check below treats as having no start point.
     */
    private fun getSelectFromMapData(bundle: Bundle) {
        startEndRouteMarkerInfoRemove()
        val pinState = bundle.getBoolean(KEY_PINSTATE, false)
        viewModel.pinPosition.value = bundle.getInt(KEY_POS)
        viewModel.selectLocationType.value =
            bundle.getInt(KEY_SELECT_LOCATION_ACTION, -1)
        viewModel.startPointLoc =
            LatLng(bundle.getDouble(KEY_START_POINT_LAT), bundle.getDouble(KEY_START_POINT_LON))

        // The start point is used only when both coordinates are non-zero; (0.0, 12.5) falls back
        // to the current position, and with neither it becomes (0, 0).
        val startPointLoc =
            if (viewModel.startPointLoc?.latitude != 0.0 && viewModel.startPointLoc?.longitude != 0.0)
                viewModel.startPointLoc ?: LatLng(0.0, 0.0)
            else
                viewModel.currentPosition.value ?: LatLng(0.0, 0.0)

        // The fence circle is drawn only while the pin shows and the select type is not 1;
        // otherwise the polyline is removed.
        if (pinState && viewModel.selectLocationType.value != 1) {
            viewModel.drawCircularPolyline(
                viewModel.isPinOutOfFence.value,
                startPointLoc
            )
        } else {
            viewModel.removePolyline()
        }

        // This flag switches the menu icon to a back arrow and turns on the camera-idle geocoding.
        viewModel.isCameFromSelectLocation.value = true
        binding.ivMapPin.visibleIf(pinState)
        binding.flMenuContainer.visibleIf(pinState)
        // A shown pin is set to its resting frame straight away, without playing the drop.
        if (pinState) {
            loadPinIdleState()
        }
    }

    /**
     * The composition loads asynchronously. The listener checks the fragment is still attached
     * before it sets frame IDLE_POSITION on the pin.
     */
    private fun loadPinIdleState() {
        val ctx = context ?: return
        val animRes = getPinAnimation()
        val pinView = bindingOrNull?.ivMapPin ?: return
        LottieCompositionFactory.fromRawRes(ctx, animRes)
            .addListener { composition ->
                if (!isAdded || bindingOrNull == null) return@addListener
                pinView.setComposition(composition)
                pinView.setFrame(IDLE_POSITION)
            }
    }

    /**
     * The first five keys are shared with the child that sends address_result, so both sides must
     * use the same strings.
     */
    companion object {
        const val KEY_PINSTATE = "pinState"
        const val KEY_POS = "pos"
        const val KEY_SELECT_LOCATION_ACTION = "selectLocationAction"
        const val KEY_START_POINT_LAT = "startPointLat"
        const val KEY_START_POINT_LON = "startPointLon"
        /**
         * Equals the last frame of the drop range used by playPinDropAnimation, so the idle pin
         * looks like a finished drop.
         */
        private const val IDLE_POSITION = 60
        /**
         * Delay before the rider main screen opens after a vehicle tap.
         */
        private const val CAMERA_UPDATE_DELAY = 500L
    }

    private fun getPaymentUi(bundle: Bundle) {
        // Reads the trip-confirm bundle. The key msterpassType is read as spelled, so the sender
        // must use the same spelling.
        val isBridgeToolEnabled = bundle.getBoolean("BRIDGE_TOOL_ENABLED", false)
        val buttonText = bundle.getString("buttonText")
        val bookingID = bundle.getInt("bookingID")
        val isCameForReservation = bundle.getBoolean("isCameForReservation", false)
        val selectedModel = bundle.getParcelable<ByCoordinatesAndPlaceModel>("byCoordinatesAndPlace")
        val masterpassType = bundle.getSerializable("msterpassType") as? MasterpassType
        val selectedVehicleModel = bundle.getParcelable<VehicleOptionsModel>("vehicleOptionsModel")
        // Read with get and a cast, so a missing key gives null instead of the 0 that getInt would
        // return.
        val editedVehicleModel = bundle.get("editedVehicleTypeId") as? Int
        val editedPrice = bundle.getInt("editedPrice", 0)
        val editedOriginPrice = bundle.getInt("editedOriginPrice", 0)
        // The button text comes from the child and is set before any payment data arrives.
        bindingOrNull?.includePaymentAndButton?.btnChoice?.text = buttonText
        val isPublicTransport = selectedVehicleModel?.vehicleType == TripVehicleTypes.PUBLIC_TRANSPORT
        // The bridge toll note is shown only for vehicles other than public transport when the
        // flag is on.
        val bridgeToolText = if (isPublicTransport || !isBridgeToolEnabled) {
            null
        } else {
            PoKeys.get(PoKeyProperties.bridgeTollIncludedText)
        }
        bindingOrNull?.includePaymentAndButton?.layoutPaymentInfo?.apply {
            visibleIf(bridgeToolText != null)
            // Removes the add-payment click that updateAddPaymentView may have set earlier.
            setOnClickListener(null)
        }
        bridgeToolText?.let { bindingOrNull?.includePaymentAndButton?.tvPaymentInfo?.text = it }
        bindingOrNull?.includePaymentAndButton?.publicTransportDivider?.visibleIf(isPublicTransport)
        bindingOrNull?.includePaymentAndButton?.llPublicTransportPayment?.visibleIf(isPublicTransport)
        if (isPublicTransport) {
            bindingOrNull?.includePaymentAndButton?.tvPublicTransportPayment?.text =
                PoKeys.get(PoKeyProperties.paymentOptionsGeneric)
        }
        // Coupons are hidden for public transport; the my-coupons card is hidden for transfers,
        // and so is an applied coupon.
        bindingOrNull?.includePaymentAndButton?.llPaymentCoupon?.visibleIf(!isPublicTransport)
        val isTransfer = selectedVehicleModel?.vehicleType == TripVehicleTypes.TRANSFER
        bindingOrNull?.includePaymentAndButton?.includeItemCardMyCoupons?.root?.visibleIf(!isTransfer)
        if (isTransfer) {
            bindingOrNull?.includePaymentAndButton?.llCouponApplied?.gone()
        }
        viewModelScope { vm -> with(vm) {
            // Cancelled first so only one collector runs. repeatOnLifecycle stops collecting while
            // the view is below STARTED and starts again on return.
            paymentMethodJob?.cancel()
            paymentMethodJob = viewLifecycleOwner.lifecycleScope.launch { viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            getPaymentMethod.collect {
                // A null payment value is skipped, so the card keeps what it showed before.
                it?.also { paymentMethod ->
                    if (selectedModel != null && selectedVehicleModel != null) {
                        hasCampaign = selectedVehicleModel.campaigns != null
                        updateCardDetailsView(
                            paymentMethod,
                            selectedModel,
                            masterpassType,
                            selectedVehicleModel,
                            isCameForReservation,
                            editedVehicleModel,
                            editedPrice,
                            editedOriginPrice
                        )

                        // After the content changes, the card is re-measured and three layout
                        // hooks run: show it on the next draw, send its height after the next
                        // layout, and size the locate area from its height.
                        binding.includePaymentAndButton.root.requestLayout()
                        // The payment card shows once drawn, while the trip confirmation is the inner screen
                        OneShotPreDrawListener.add(
                            binding.includePaymentAndButton.root,
                            PaymentSheetPreDrawListener(binding.includePaymentAndButton.root, this@MapFR, selectedVehicleModel)
                        )
                        // A card that listener first shows has no height yet; once laid out, its height
                        // goes to the trip confirmation again.
                        binding.includePaymentAndButton.root.doOnNextLayout {
                            // A second run after layout, so the height sent to the child is the
                            // laid-out one.
                            PaymentSheetPreDrawListener(it, this@MapFR, selectedVehicleModel).run()
                        }
                        // Resize the locate area once the payment card has been measured
                        binding.includePaymentAndButton.root.doOnPreDraw { paymentView ->
                            setViewLocateParams(paymentView.height)
                        }
                    }
                    // Runs for every payment value, even when the card could not be built.
                    viewModel.handleTaxiWithCashDefaultCardIfNeeded(selectedVehicleModel?.vehicleType, paymentMethod)
                }
            }
            } }
        } }
    }

    /**
     * Height is in pixels; callers pass 250 by default, 350 with the payment card, or the measured
     * card height.
     */
    private fun setViewLocateParams(paramsHeight: Int = 250) = viewBindingScope { binding -> with(binding) {
        viewLocate.updateLayoutParams { height = paramsHeight }
    } }

    /**
     * Location updates start only with fine permission; with coarse permission alone there is no
     * location flow. The back button always forwards to the child.
     */
    override fun initListeners() = viewBindingScope { binding -> with(binding) {
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // Updates must start before the collectors run, or the flow has nothing to send.
            locationHandler.get().startLocationUpdates()
            viewLifecycleOwner.lifecycleScope.launch {
                observeLocationUpdates(this@MapFR)
            }
            // The shown inner screen hears each place too (the dispatch shares it with the driver).
            viewLifecycleOwner.lifecycleScope.launch {
                // Runs in its own coroutine so it does not wait on the location collector above.
                initListenersRepeat()
            }
        }

        // Back is sent to the child as a result instead of popping here, so each screen decides
        // what back does.
        ivBack.setOnClickListener {
            findActiveChildFragment()?.getParentResult(
                "back_press_result", bundleOf(
                    "onBackPress" to true
                )
            )
        }
    } }

    override fun initObservers() {
        viewModelScope { vm -> with(vm) {
            // The alert dot is shown whenever there is at least one new campaign.
            collectFlow(newCampaignCount) { count ->
                viewBindingScope { binding -> with(binding) {
                    ivMenuAlertDot.visibleIf(count > 0)
                } }
            }
            // The menu icon becomes a back arrow while a location is being picked on the map.
            collectFlow(isCameFromSelectLocation) { isCame ->
                val icon = if (isCame) {
                    com.bridatix.resource.R.drawable.ic_arrow_left
                } else {
                    com.bridatix.resource.R.drawable.ic_menu
                }
                binding.ivMenu.setSafeDrawable(icon)
            }
            // An out-of-fence pin disables the child's controls. The fence circle is redrawn from
            // the start point, or the current position when a start coordinate is zero.
            collectFlow(isPinOutOfFence) { isPinOutOfFence ->
                if (isPinOutOfFence) setDataForDisableBottomSheet()
                val startPointLoc = viewModel.startPointLoc
                // Fall back to the current position when the start point has a zero coordinate
                val point = if (startPointLoc?.latitude != 0.0 && viewModel.startPointLoc?.longitude != 0.0) {
                    viewModel.startPointLoc ?: LatLng(0.0, 0.0)
                } else {
                    viewModel.currentPosition.value ?: LatLng(0.0, 0.0)
                }
                // Redrawn only while picking on the map with a type other than 1, matching
                // getSelectFromMapData.
                if (isCameFromSelectLocation.value && selectLocationType.value != 1) {
                    drawCircularPolyline(isPinOutOfFence, point)
                }
            }
            collectFlow(polylineState) {
                when (it) {
                    is PolylineState.Success -> {
                    }
                    is PolylineState.Error -> {
                    }
                    PolylineState.Idle -> {
                    }
                }
            }
            // The event content is read once, and the map must exist; a value that arrives before
            // onMapReady is lost.
            collectFlow(isMyLocationEnabled) { event ->
                event?.getContentIfNotHandled()?.let { enable ->
                    googleMap?.let { map -> enableMyLocationWithPermission(map, enable) }
                }
            }
            // Answer to checkOperatorStatus: open the driver app with the saved source, or start
            // the download link when it is not installed and enabled.
            collectFlow(operatorStatus) { event ->
                event?.getContentIfNotHandled()?.let { isInstalledAndEnabled ->
                    val source = pendingDriverOpenSource ?: "Deeplink"
                    pendingDriverOpenSource = null
                    if (isInstalledAndEnabled) openDriverWithTracking(source) else downloadDriverApp()
                }
            }
        } }
    }

    private fun updateCardDetailsView(
        paymentMethods: PaymentMethodsModel,
        configModel: ByCoordinatesAndPlaceModel,
        masterpassType: MasterpassType?,
        vehicleOptionsModel: VehicleOptionsModel,
        isCameForReservation: Boolean = false,
        editedVehicleTypeId: Int? = null,
        editedPrice: Int = 0,
        editedOriginPrice: Int = 0
    ) {
        // The three flags come from the place config for this vehicle type; a missing type is
        // looked up as -1.
        val prepaidEnabled = PaymentConfigHelper.isPaymentEnabled(
            configModel.tagPaymentPrepaidEnabled,
            vehicleOptionsModel.vehicleType?.id ?: -1
        )
        val creditCardEnabled = PaymentConfigHelper.isCreditCardPaymentEnabled(
            configModel.tagPaymentCreditCardEnabled,
            vehicleOptionsModel.vehicleType?.id ?: -1
        )
        val cashEnabled = PaymentConfigHelper.isCashPaymentEnabled(
            configModel.tagPaymentCashEnabled,
            vehicleOptionsModel.vehicleType?.id ?: -1
        )

        val defaultCreditCard = paymentMethods.creditCard?.isDefault == true
        val defaultCash = paymentMethods.cash?.isDefault == true

        // The first matching branch wins. Reservations always pay by card; with prepaid off the
        // method is cash. With no default and both card and cash on, every branch misses and the
        // else gives CASH.
        val selectedMethod = when {
            isCameForReservation -> PaymentMethodTypes.CREDIT_CARD
            !prepaidEnabled -> PaymentMethodTypes.CASH
            defaultCash && cashEnabled -> PaymentMethodTypes.CASH
            // A default of cash where cash is off switches to the card only when cards are allowed
            // and one exists; otherwise the next branch keeps cash.
            defaultCash && !cashEnabled && creditCardEnabled && paymentMethods.creditCard != null -> PaymentMethodTypes.CREDIT_CARD
            defaultCash && !cashEnabled && (!creditCardEnabled || paymentMethods.creditCard == null) -> PaymentMethodTypes.CASH
            !defaultCash && cashEnabled && !creditCardEnabled -> PaymentMethodTypes.CASH
            defaultCreditCard && creditCardEnabled -> PaymentMethodTypes.CREDIT_CARD
            !defaultCreditCard && creditCardEnabled && !cashEnabled -> PaymentMethodTypes.CREDIT_CARD
            !defaultCreditCard && !creditCardEnabled && cashEnabled -> PaymentMethodTypes.CASH
            !defaultCreditCard && !creditCardEnabled && !cashEnabled -> PaymentMethodTypes.CASH
            else -> PaymentMethodTypes.CASH
        }

        // Saved before the coupon text is updated, so updateMyCouponsText sees the method just
        // picked.
        selectedPaymentMethod = selectedMethod
        updateMyCouponsText(vehicleOptionsModel, selectedMethod)

        val row = binding.includePaymentAndButton.includeItemCardListRow
        row.root.visible()

        val priceSelector = binding.includePaymentAndButton.priceSelector
        // All price fields are reset before the branch fills them, so an earlier vehicle's
        // campaign cannot leave a discount behind.
        priceSelector.longPressEnabled = viewModel.isVehiclePriceLongPressEnabled()
        priceSelector.minOfferPrice = 0
        priceSelector.maxOfferPrice = 0
        priceSelector.discountAmount = 0
        priceSelector.originalPrice = 0
        priceSelector.finalPrice = 0
        priceSelector.step = 1
        // Every price change from the selector is sent to the child as whole numbers.
        priceSelector.onPriceChanged = { price, originPrice ->
            findActiveChildFragment()?.getParentResult(
                "PRICE_CHANGED",
                bundleOf(
                    "price" to price.toInt(),
                    "originPrice" to originPrice.toInt()
                )
            )
        }

        when (selectedMethod) {
            PaymentMethodTypes.CREDIT_CARD -> {
                val creditCard = paymentMethods.creditCard

                // The card is shown only for a linked account with a real card; an id of -1 counts
                // as no card, here and in hasCard.
                if (masterpassType == MasterpassType.LINKED && creditCard != null && creditCard.id != -1) {
                    with(row) {
                        tvCardNumber.text = creditCard.cardNumber
                        tvCardNumber.visible()
                        ivCardIcon.setSafeDrawable(
                            setCreditCardImage(
                                creditCard.cardProvider
                            )
                        )
                    }
                } else {
                    // Without a usable card, the row is replaced by an add-payment prompt.
                    updateAddPaymentView(
                        PoKeys.get(PoKeyProperties.bottomSheetSelectPaymentMethodTitle)
                    )
                }

                // Campaign prices apply only when the campaign carries a price
                vehicleOptionsModel.campaigns?.creditCard?.takeIf { it.price != null }?.let {
                    // A card campaign with a price sets every price field. Campaigns without a
                    // price fall through to the vehicle's own prices below.
                    priceSelector.minOfferPrice = it.minOfferPrice?.toInt() ?: 0
                    priceSelector.maxOfferPrice = it.maxOfferPrice ?: 0
                    priceSelector.discountAmount = it.discountAmount ?: 0
                    priceSelector.originalPrice = it.priceBeforeCampaign ?: 0
                    priceSelector.finalPrice = it.price?.toInt() ?: 0
                    priceSelector.vehicleType = vehicleOptionsModel.vehicleType?.id ?: 0
                    priceSelector.step = vehicleOptionsModel.increasePrice ?: 0
                } ?: run {
                    // Without a campaign, the discount stays 0 from the reset and the original
                    // price is cleared.
                    priceSelector.minOfferPrice = vehicleOptionsModel.minOfferPrice ?: 0
                    priceSelector.maxOfferPrice = vehicleOptionsModel.maxOfferPrice ?: 0
                    priceSelector.originalPrice = 0
                    priceSelector.finalPrice = vehicleOptionsModel.totalPrice?.toInt() ?: 0
                    priceSelector.vehicleType = vehicleOptionsModel.vehicleType?.id ?: 0
                    priceSelector.step = vehicleOptionsModel.increasePrice ?: 0
                }

                // Card details are copied even when the card is missing; each field is then null.
                val selectedCard = BookingPaymentMethodRequest(
                    cardId = paymentMethods.creditCard?.id,
                    paymentType = selectedMethod.type,
                    cardLabel = paymentMethods.creditCard?.nameOnCard,
                    lastFourDigits = paymentMethods.creditCard?.last4Digits,
                    cardProvider = paymentMethods.creditCard?.cardProvider
                )

                // The child receives the chosen payment request together with the vehicle option
                // it applies to.
                findActiveChildFragment()?.let { fragment ->
                    fragment.getParentResult(
                        "paymentMethod",
                        bundleOf(
                            "selectedCard" to selectedCard,
                            "vehicleOptionsModel" to vehicleOptionsModel
                        )
                    )
                }
            }

            PaymentMethodTypes.CASH -> {
                // Cash shows a fixed label and cash icon, whatever cards are saved.
                row.tvCardNumber.text = PoKeys.get(PoKeyProperties.paymentOptionsOnlyCash)
                row.tvCardNumber.visible()
                row.ivCardIcon.setSafeDrawable(com.bridatix.resource.R.drawable.ic_cash)

                val selectedCard = BookingPaymentMethodRequest(
                    paymentType = selectedMethod.type
                )

                // Campaign prices apply only when the campaign carries a price
                vehicleOptionsModel.campaigns?.cash?.takeIf { it.price != null }?.let {
                    // Same campaign rule as for cards, but read from the cash campaign.
                    priceSelector.minOfferPrice = it.minOfferPrice?.toInt() ?: 0
                    priceSelector.maxOfferPrice = it.maxOfferPrice ?: 0
                    priceSelector.discountAmount = it.discountAmount ?: 0
                    priceSelector.originalPrice = it.priceBeforeCampaign ?: 0
                    priceSelector.finalPrice = it.price?.toInt() ?: 0
                    priceSelector.vehicleType = vehicleOptionsModel.vehicleType?.id ?: 0
                    priceSelector.step = vehicleOptionsModel.increasePrice ?: 0
                } ?: run {
                    priceSelector.minOfferPrice = vehicleOptionsModel.minOfferPrice ?: 0
                    priceSelector.maxOfferPrice = vehicleOptionsModel.maxOfferPrice ?: 0
                    priceSelector.originalPrice = 0
                    priceSelector.finalPrice = vehicleOptionsModel.totalPrice?.toInt() ?: 0
                    priceSelector.vehicleType = vehicleOptionsModel.vehicleType?.id ?: 0
                    priceSelector.step = vehicleOptionsModel.increasePrice ?: 0
                }

                findActiveChildFragment()?.let { fragment ->
                    fragment.getParentResult(
                        "paymentMethod",
                        bundleOf(
                            "selectedCard" to selectedCard,
                            "vehicleOptionsModel" to vehicleOptionsModel
                        )
                    )
                }
            }
        }

        // A price the user edited earlier wins, but only for the same vehicle type and above 0. An
        // edit for another type, or a price of 0, keeps the computed values.
        if (editedVehicleTypeId != null && editedVehicleTypeId == vehicleOptionsModel.vehicleType?.id && editedPrice > 0) {
            priceSelector.originalPrice = editedOriginPrice
            priceSelector.finalPrice = editedPrice
        }

        row.ivCardIcon.visible()
        // The arrow state and the tap listener below depend on the same test: card payments
        // allowed, or a reservation.
        row.ivArrowRight.invisibleIf(creditCardEnabled || isCameForReservation)

        // Cleared before it may be set again, so a listener from an earlier vehicle does not stay.
        row.clCardContainer.setOnClickListener(null)
        if (creditCardEnabled || isCameForReservation) {
            row.clCardContainer.setOnClickListener {
                findActiveChildFragment()?.getParentResult("map_to_trip_confirm_add_payment", bundleOf())
            }
        }

        // Transfers override everything above: a cash label and icon, no background, no arrow and
        // no tap, whatever method was picked.
        if (vehicleOptionsModel.vehicleType == TripVehicleTypes.TRANSFER) {
            row.root.background = null
            row.tvCardNumber.text = PoKeys.get(PoKeyProperties.paymentOptionsCash)
            row.tvCardNumber.visible()
            row.ivCardIcon.setSafeDrawable(com.bridatix.resource.R.drawable.ic_cash)
            row.ivArrowRight.gone()
            row.clCardContainer.setOnClickListener(null)
        } else {
            row.root.setBackgroundResource(com.bridatix.resource.R.drawable.background_rectangle_radius_full_48_background_default)
        }

        // An id of -1 counts as no card, matching the display rule above.
        val hasCard = paymentMethods.creditCard != null && paymentMethods.creditCard?.id != -1

        // The price values are read when tapped, so changes the user made on the selector are sent
        // too.
        binding.includePaymentAndButton.btnChoice.setOnClickListener {
            findActiveChildFragment()?.getParentResult(
                "map_to_trip_confirm",
                bundleOf(
                    "selectedCard" to selectedMethod.type,
                    "price" to priceSelector.currentValue,
                    "originPrice" to priceSelector.originalPriceValue,
                    "vehicle_type_key" to priceSelector.vehicleType,
                    "hasCreditCard" to hasCard,
                    "cardInfoFull" to paymentMethods.creditCard,
                )
            )
        }

        // Accessibility and masking run last, after the row's text and arrow are final.
        configurePaymentRowAccessibility()
        maskPaymentCardView()
    }

    /**
     * Marks the card number as sensitive so session replays mask it.
     */
    private fun maskPaymentCardView() {
        viewBindingScope { binding -> with(binding) {
            registerSessionReplaySensitiveViews(
                arrayOf<View>(includePaymentAndButton.includeItemCardListRow.tvCardNumber),
                SessionReplayMaskScope.SENSITIVE_VIEWS
            )
        } }
    }

    /**
     * Runs only with accessibility on. The label is built from the visible parts, each after ", ".
     * A visible card number with a visible arrow gives ", <card name text>, <change method text>".
     */
    private fun configurePaymentRowAccessibility() {
        if (!accessibilityEnabled()) return

        val row = binding.includePaymentAndButton.includeItemCardListRow

        val name =
            if (row.tvCardNumber.isVisible) row.tvCardNumber.text.toString() else ""

        val hasAction = row.ivArrowRight.isVisible

        val description = buildString {
            if (name.isNotBlank()) append(", ").append(
                String.format(
                    PoKeys.get(PoKeyProperties.accessibilityCardName),
                    name
                )
            )
            if (hasAction) append(", ").append(
                PoKeys.get(PoKeyProperties.accessibilityChangePaymentMethod)
            )
        }

        // Without an arrow the row cannot be tapped, so all three containers stop being clickable
        // for screen readers.
        if (!hasAction) {
            binding.includePaymentAndButton.root.isClickable = false
            row.root.isClickable = false
            row.clCardContainer.isClickable = false
        }

        row.clCardContainer.accessibility {
            groupWith(row.ivCardIcon, row.tvCardNumber, row.ivArrowRight, label = description)
        }

        binding.includePaymentAndButton.btnChoice.accessibility {
            asButton(binding.includePaymentAndButton.btnChoice.text.toString())
        }
    }

    /**
     * Empties the card row and sets the price selector back to its zero state, with a step of 1.
     */
    private fun clearPaymentMethodUI() = binding.includePaymentAndButton.run {
        includeItemCardListRow.apply {
            tvCardNumber.text = ""
            tvCardNumber.gone()
            ivCardIcon.setImageDrawable(null)
        }
        priceSelector.apply {
            minOfferPrice = 0
            maxOfferPrice = 0
            discountAmount = 0
            originalPrice = 0
            finalPrice = 0
            step = 1
        }
    }

    /**
     * The row is always hidden. For public transport the prompt is not shown either, so neither is
     * visible.
     */
    private fun updateAddPaymentView(
        mainText: String,
    ) {
        binding.includePaymentAndButton.includeItemCardListRow.root.gone()
        if (getSelectedVehicleOption()?.vehicleType == TripVehicleTypes.PUBLIC_TRANSPORT) return
        binding.includePaymentAndButton.layoutPaymentInfo.apply {
            visible()
            setOnClickListener {
                findActiveChildFragment()?.getParentResult(
                    "map_to_trip_confirm_add_payment",
                    Bundle()
                )
            }
        }
        binding.includePaymentAndButton.tvPaymentInfo.text = mainText
    }

    /**
     * Observing with the given owner means the observer is removed when that lifecycle is
     * destroyed.
     */
    private fun <T> LifecycleOwner.observeLiveData(liveData: LiveData<T>, observer: (T) -> Unit) =
        liveData.observe(this) { observer(it) }

    /**
     * The coupon card label and tap are set once; a tap asks the child to open coupons.
     */
    private fun configureMyCoupons() = safeViewBindingScope { binding -> with(binding) {
        includePaymentAndButton.includeItemCardMyCoupons.apply {
            tvMyCoupons.text =
                PoKeys.get(PoKeyProperties.myCouponsTextOnSelectRide)
            root.setOnClickListener {
                findActiveChildFragment()?.getParentResult(
                    "map_to_trip_confirm_coupon",
                    Bundle(),
                )
            }
        }
    } }

    /**
     * The defaults are read at call time, so a call with no arguments uses the selected vehicle
     * and the last picked method.
     */
    private fun updateMyCouponsText(
        vehicleOptionsModel: VehicleOptionsModel? = getSelectedVehicleOption(),
        selectedMethod: PaymentMethodTypes? = selectedPaymentMethod
    ) = safeViewBindingScope { binding -> with(binding) {
        val couponCode =
            getAppliedCouponCode(vehicleOptionsModel, selectedMethod)
        includePaymentAndButton.llCouponApplied.visibleIf(couponCode != null)
        couponCode?.let { code ->
            includePaymentAndButton.tvCouponApplied.text = PoKeys.withArgs(
                PoKeyProperties.myCouponsAppliedTextOnSelectRide.toString(),
                code
            )
        }
    } }

    /**
     * With no method set, a card campaign code wins over a cash one. A blank code counts as none,
     * so the row hides.
     */
    private fun getAppliedCouponCode(
        vehicleOptionsModel: VehicleOptionsModel?,
        selectedMethod: PaymentMethodTypes?
    ) = vehicleOptionsModel?.campaigns?.let { campaigns ->
        when (selectedMethod) {
            PaymentMethodTypes.CREDIT_CARD -> campaigns.creditCard?.couponCode
            PaymentMethodTypes.CASH -> campaigns.cash?.couponCode
            // No specific method: prefer the card campaign, fall back to cash
            else -> campaigns.creditCard?.couponCode
                ?: campaigns.cash?.couponCode
        }
    }?.takeIf { it.isNotBlank() }

    /**
     * Falls back to the first option when none is selected, and gives null for an empty list.
     */
    private fun getSelectedVehicleOption() =
        currentVehicleOptions.find {
            it.isSelected
        } ?: currentVehicleOptions.firstOrNull()

    /**
     * Finds the map fragment by tag. Without it there is no callback and googleMap stays null.
     */
    private fun initMap() {
        val mapFragment =
            childFragmentManager.findFragmentByTag("mapFragment") as SupportMapFragment?
        mapFragment?.getMapAsync(this)
    }

    /**
     * Setting the flag always goes through the permission request, even to turn it off. Without
     * permission the flag does not change.
     */
    private fun enableMyLocationWithPermission(map: GoogleMap, isEnabled: Boolean) {
        permissionHandler?.requestLocationPermissions(
            fragment = this,
            onGranted = { map.isMyLocationEnabled = isEnabled },
            onPermanentlyDenied = {},
        )
    }

    /**
     * The order matters: the view model and mapHelper get the map before clustering and listeners,
     * which use both.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
        if (accessibilityEnabled()) applyMapAccessibility()
        viewModel.initMap(googleMap)

        // Created only here. Code that can run before the map is ready checks isInitialized first.
        mapHelper = MapMarkerHelper(googleMap, requireContext(), viewLifecycleOwner.lifecycleScope)
        // The zoom limits come from the view model.
        googleMap.setMaxZoomPreference(viewModel.mapMaxZoomInLevel())
        googleMap.setMinZoomPreference(viewModel.mapMaxZoomOutLevel())
        enableMyLocationWithPermission(googleMap, true)

        // Clusters group only items of the same vehicle type. The renderer also draws the selected
        // vehicle.
        clusterManager = ClusterManager<VehicleClusterItem>(requireContext(), googleMap).apply {
            // Create algorithm with type separation
            vehicleTypeClusterAlgorithm =
                VehicleTypeClusterAlgorithm().apply {
                    // 150 matches the widest zoom bucket in updateClusterAlgorithmForZoom, used
                    // below zoom 14.
                    setMaxDistanceBetweenClusteredItems(150)
                }
            algorithm = vehicleTypeClusterAlgorithm
            renderer = VehicleClusterRenderer(requireContext(), googleMap, this)

            // Taps are tracked only on mainFr. Returning true marks the tap as handled, so the map
            // does not run its own marker-tap behaviour.
            setOnClusterItemClickListener { item ->
                if (innerNavController?.currentDestination?.id == R.id.mainFr) {
                    viewModel.trackEvent(
                        EventTypesNew.MAIN_PAGE_MM_VEHICLE_CLICKED, mapOf(
                            PropertyName.VEHICLE_CARD_DISCOUNT_INSIDE.toString() to
                                (getRemoteConfig()?.mmVehicleCardDiscountInside == true).toTF()
                        ),
                        listOf(
                            EventTarget.AMPLITUDE,
                            EventTarget.FIREBASE,
                            EventTarget.ADJUST,
                            EventTarget.INSIDER
                        ),
                    )
                }
                actionSelectScooter(item)
                true
            }

            // A cluster tap zooms to the cluster over 500 ms.
            setOnClusterClickListener { cluster ->
                animateZoomTo(cluster.position)
                true
            }
        }

        // A map tap first clears the vehicle selection, then tells the child.
        googleMap.setOnMapClickListener {
            handleMapClick()
            findActiveChildFragment()?.getParentResult(
                "mapOnClickListener",
                bundleOf(
                    "mapClick" to true
                ),
            )
        }

        // Clusters, fences and parking markers update to the new zoom first. Then the pin fence
        // check runs, and geocoding runs last.
        googleMap.setOnCameraIdleListener {
            clusterManager?.onCameraIdle()
            updateClusterAlgorithmForZoom(googleMap.cameraPosition.zoom)
            viewModel.updateCouncilParkingMarkersVisibility(googleMap.cameraPosition.zoom)
            viewModel.updateAreaCenterPoints(googleMap.cameraPosition.zoom)
            // Either zero coordinate switches to the current position, so (0.0, 12.5) uses the
            // current position here, unlike getLocateTarget.
            val pin = viewModel.startPointLoc?.let {
                if (it.longitude == 0.0 || it.latitude == 0.0)
                    viewModel.currentPosition.value
                else
                    viewModel.startPointLoc
            } ?: viewModel.currentPosition.value


            // The fence check runs only while picking on the map with a select type other than 1.
            if (pin != null && viewModel.isCameFromSelectLocation.value) {
                if (viewModel.selectLocationType.value != 1) {
                    viewModel.isPinOutOfFence.value = viewModel.updatePolylineBorder(
                        pin,
                        viewModel.passengerPickupRadius()
                    )
                }
            }

            cameraIdleListener(googleMap)
        }
        // On a move start, the geocoder screen is disabled and the pin lifts. Only a user gesture,
        // not a programmatic move, turns off vehicle following.
        googleMap.setOnCameraMoveStartedListener { reason ->
            if (viewModel.geocoderState) setDataForDisableBottomSheet()
            viewBindingScope { binding -> with(binding) { playPinLiftAnimation() } }
            if (tripVehicleMarker != null || dispatchVehicleMarker != null) {
                if (reason == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE) {
                    autoFocusManager.onUserGesture()
                }
            }
        }

        // The polygon tag is passed on as it is, so the child must know what tag each fence
        // polygon carries.
        googleMap.setOnPolygonClickListener {
            findActiveChildFragment()?.getParentResult(
                "keyZoneType",
                bundleOf(
                    "keyZoneTypeValue" to it.tag,
                ),
            )
        }
    }

    /**
     * 500 ms animation, shared with the cluster-tap zoom.
     */
    private fun animateZoomTo(target: LatLng) = viewModel.animateToLatLng(target, 500)

    /**
     * Tells the child to disable its controls while the address is stale.
     */
    private fun setDataForDisableBottomSheet(){
        findActiveChildFragment()?.getParentResult(
            "geocoder_result",Bundle().apply { putBoolean("isDisable",true) }
        )
    }

    /**
     * The map is requested again, and the pin reloads because its animation depends on the night
     * mode setting.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        initMap()
        refreshPinAnimationIfVisible()
    }

    /**
     * Only a pin that is visible while picking a location is reloaded.
     */
    private fun refreshPinAnimationIfVisible() {
        if (!viewModel.isCameFromSelectLocation.value) return

        bindingOrNull
            ?.ivMapPin
            ?.takeIf(View::isVisible)
            ?.let { loadPinIdleState() }
    }

    /**
     * Brings back a pin hidden while the screen was away. A pin that is already visible skips the
     * polyline redraw but still gets its resting frame.
     */
    private fun restorePinIfNeeded() {
        val cameFromSelectLocationDrawer = viewModel.isCameFromSelectLocation.value
        if (!cameFromSelectLocationDrawer) return

        if (bindingOrNull?.ivMapPin?.visibility != View.VISIBLE) {
            bindingOrNull?.ivMapPin?.visible()
            bindingOrNull?.flMenuContainer?.visible()
            val endRideProcessStatus = viewModel.selectLocationType.value
            if (endRideProcessStatus != 1) {
                val startLoc = viewModel.startPointLoc
                val position = when {
                    // A null start point, or either coordinate zero, falls back to the current
                    // position; with neither, no circle is drawn.
                    startLoc == null || (startLoc.latitude == 0.0 || startLoc.longitude == 0.0) -> viewModel.currentPosition.value
                    else -> startLoc
                }
                position?.let {
                    viewModel.drawCircularPolyline(
                        viewModel.isPinOutOfFence.value,
                        it
                    )
                }
            }
        }
        loadPinIdleState()
    }

    /**
     * Reverse-geocodes the camera centre while picking a location. Results go to
     * cameraIdleWithAddresses, an empty list to cameraIdleWithCoordinates, and any exception to
     * cameraIdleWithCoordinatesFallback, all on the main thread.
     */
    private fun cameraIdleListener(googleMap: GoogleMap) {
        val cameFromSelectLocationDrawer = viewModel.isCameFromSelectLocation.value

        if (cameFromSelectLocationDrawer) {
            val target = googleMap.cameraPosition.target

            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                try {
                    val geocoder = Geocoder(requireContext())

                    // Below API 33 the blocking call runs on the IO thread. From 33 on, the
                    // listener form is bridged into the coroutine.
                    val list = if (Build.VERSION.SDK_INT < 33) {
                        // Android 12 ve altı
                        geocoder.getFromLocation(target.latitude, target.longitude, 1) ?: emptyList()
                    } else {
                        // Android 13+
                        suspendCancellableCoroutine<List<android.location.Address>> { continuation ->
                            geocoder.getFromLocation(
                                target.latitude, target.longitude, 1,
                                object : Geocoder.GeocodeListener {
                                    // Each listener callback resumes the continuation once; an
                                    // error becomes an IOException, which the catch below handles.
                                    override fun onGeocode(addresses: MutableList<android.location.Address>) {
                                        continuation.resume(addresses)
                                    }

                                    override fun onError(errorMessage: String?) {
                                        continuation.resumeWithException(IOException(errorMessage))
                                    }
                                }
                            )
                        }
                    }

                    // Only the first address is asked for, so the list has at most one entry.
                    if (list.isNotEmpty()) {
                        withContext(Dispatchers.Main) {
                            cameraIdleWithAddresses(list, target)
                        }
                    } else {
                        withContext(Dispatchers.Main) {
                            cameraIdleWithCoordinates(target)
                        }
                    }

                } catch (e: Exception) {
                    withContext(Dispatchers.Main) {
                        cameraIdleWithCoordinatesFallback(target)
                    }
                }
            }

        }

    }

    /**
     * Ignored until the map is ready, because mapHelper is created in onMapReady.
     */
    override fun onAnimatedMarker(item: GetDriverMarkerRoutesModel, useStaggerAnimation: Boolean) {
        if (::mapHelper.isInitialized) {
            mapHelper.updateVehicleMarkers(item, useStaggerAnimation = useStaggerAnimation)
        }
    }

    /**
     * Replaces the whole set. Old markers go first, then one marker per location, centred and
     * tagged with its StickyLocation, stored by h3Index15.
     */
    override fun onShowStickyLocationMarkers(
        locations: List<StickyLocation>,
        iconRes: Int,
        onMarkerClick: ((StickyLocation) -> Unit)?
    ) {
        val map = googleMap ?: return
        val ctx = context ?: return

        clearStickyMarkersInternal()

        // Shares the cache with selection updates, so a repeated icon is built once.
        val icon = stickyIconCache.getOrPut(iconRes) {
            ctx.vectorToBitmapDescriptor(iconRes, 32, 32)
        }

        locations.forEach { location ->
            val markerOptions = MarkerOptions()
                .position(LatLng(location.lat, location.lon))
                .icon(icon)
                .anchor(0.5f, 0.5f)
            // addMarker can return null; those locations are skipped and not stored.
            val marker = map.addMarker(markerOptions)
            if (marker != null) {
                marker.tag = location
                stickyLocationMarkers[location.h3Index15] = marker
            }
        }

        // Sticky taps go to the callback; any other marker goes to the cluster manager, or false,
        // so the map handles it. Without a callback, the cluster listener set on clearing stays.
        stickyMarkerClickListener = onMarkerClick
        if (onMarkerClick != null) {
            map.setOnMarkerClickListener { marker ->
                val location = marker.tag as? StickyLocation
                if (location != null) {
                    stickyMarkerClickListener?.invoke(location)
                    true
                } else {
                    // Fall back to the cluster manager for all other markers
                    clusterManager?.onMarkerClick(marker) ?: false
                }
            }
        }
    }

    override fun onClearStickyLocationMarkers() {
        clearStickyMarkersInternal()
    }

    /**
     * Keeps the pin drawn above views added after it.
     */
    override fun onBringMapPinToFront() {
        bindingOrNull?.ivMapPin?.bringToFront()
    }

    /**
     * Gives the highlight icon to the marker with the selected index and the default icon to every
     * other one. A null index resets them all.
     */
    override fun onUpdateStickyMarkerSelection(selectedH3Index: String?, defaultIconRes: Int, highlightIconRes: Int) {
        val ctx = context ?: return
        val defaultIcon = stickyIconCache.getOrPut(defaultIconRes) {
            ctx.vectorToBitmapDescriptor(defaultIconRes, 32, 32)
        }
        val highlightIcon = stickyIconCache.getOrPut(highlightIconRes) {
            ctx.vectorToBitmapDescriptor(highlightIconRes, 32, 32)
        }

        stickyLocationMarkers.forEach { (h3Index, marker) ->
            runCatching {
                // Each setIcon is wrapped, so one failing marker does not stop the rest.
                marker.setIcon(if (h3Index == selectedH3Index) highlightIcon else defaultIcon)
            }
        }
    }

    /**
     * Removes the markers and gives marker taps back to the cluster manager.
     */
    private fun clearStickyMarkersInternal() {
        stickyLocationMarkers.values.forEach { runCatching { it.remove() } }
        stickyLocationMarkers.clear()
        stickyMarkerClickListener = null
        googleMap?.setOnMarkerClickListener(clusterManager)
    }

    /**
     * Ignored before the map is ready.
     */
    override fun clearAnimatedDriverMarkers() {
        if (::mapHelper.isInitialized) {
            mapHelper.clearVehicleMarkers()
        }
    }

    /**
     * Caches the full list, so a later filter change can be applied again. Filtered vehicles
     * without coordinates do not become cluster items.
     */
    override fun onCluster(listAvailables: List<ListAvailablesModel>?) {
        viewModel.allAvailableVehicles = listAvailables
        clusterManager?.clearItems()

        val filteredVehicles = listAvailables?.filter { vehicle ->
            visibleVehicleTypes?.contains(vehicle.vehicleType.id) ?: true
        }

        filteredVehicles?.mapNotNull { vehicle ->
            if (vehicle.latitude != null && vehicle.longitude != null) VehicleClusterItem(vehicle) else null
        }?.let { items ->
            clusterManager?.addItems(items)
            clusterManager?.cluster()
        }
        // The type ids come from the filtered list, vehicles without coordinates included. Filter
        // [1] on types [1, 2, 1] gives [1, 1].
        filteredVehicles?.let { vehicles ->
            vehicles.map { vehicle -> vehicle.vehicleType.id }.let { ids ->
                viewModel.availableVehicles = ids
            }
        }
    }

    /**
     * Clears items without calling cluster.
     */
    override fun onClearCluster() {
        clusterManager?.clearItems()
    }

    override fun onCenterRoute(routePoints: List<LatLng>, bottomPadding: Int) {
        viewModel.centerRoute(routePoints, bottomPadding)
    }

    /**
     * 0.4 is used when the sheet cannot be measured yet.
     */
    override fun onFitPublicTransportRoute(startPoint: LatLng, endPoint: LatLng) {
        val ratio = calculateBottomSheetRatioOrNull() ?: 0.4
        viewModel.fitPublicTransportRoute(startPoint, endPoint, ratio)
    }

    /**
     * Only the first and last markers are kept in fields. Intermediate stop markers are not kept,
     * so the field-based removal leaves them on the map.
     */
    override fun onShowPublicTransportEndpoints(
        startPoint: LatLng,
        endPoint: LatLng,
        intermediateStops: List<LatLng>
    ) {
        startEndRouteMarkerInfoRemove()
        updateRoutePointInfoWindow(startPoint, "", null) { startRouteMarkerInfoWindow = it }
        updateRoutePointInfoWindow(endPoint, "", null) { endRouteMarkerInfoWindow = it }
        intermediateStops.forEach { stop ->
            updateRoutePointInfoWindow(stop, "", null) { }
        }
    }

    override fun drawFences(zones: AllFenceModel) {
        viewModel.drawFence(zones)
    }

    override fun drawGeoFenceBorders(borders: List<FenceBorderModel>, latLon: LatLng) {
        viewModel.drawFenceBorders(borders, latLon)
    }

    /**
     * Polygons are cleared only when leaving the rider graph for a destination that is not a
     * dialog, so a dialog over a rider screen keeps them.
     */
    private fun handleFenceClearingOnNavigation(destination: NavDestination) {
        val currentParentId = destination.parent?.id
        val isCurrentRider = currentParentId == R.id.rider_nav_graph
        val isPreviousRider = previousGraphId == R.id.rider_nav_graph
        // Polygons are cleared when leaving the rider graph for a non-dialog destination
        val leftRiderGraph =
            isPreviousRider &&
                !isCurrentRider
        if (leftRiderGraph &&
            destination !is DialogFragmentNavigator.Destination
        ) {
           viewModel.clearPolygons()
        }
        // Recorded for dialogs too, so the graph is compared with the last destination of any
        // kind.
        previousGraphId = currentParentId
    }

    /**
     * Handles the requests child screens send by key. Unknown keys are ignored.
     */
    override fun getChildResult(key: String, data: Bundle) {
        when (key) {
            "main_sheet_draggable" -> {
                // A missing value counts as draggable.
                val isDraggable = data.getBoolean("main_sheet_draggable", true)
                bottomSheetController.setMainSheetDraggable(isDraggable)
            }

            "address_result" -> {
                getSelectFromMapData(data)
            }

            "vehicleDetailOverlay" -> {
                // Shows or closes the vehicle detail overlay. Opening it sizes the sheet from the
                // content, the payment footer and the parent height in pixels.
                val isVisible = data.getBoolean("isVisible", false)
                val storyHeight = data.getInt("contentHeight", 0)
                val isPermanentClose = data.getBoolean("isPermanentClose", false)

                viewBindingScope { binding -> with(binding) {
                    if (isVisible) {
                        ivLocate.gone()
                        val parentView = bottomSheetContainer.parent as? View
                        // The screen height is used when the sheet has no parent view.
                        val parentHeight = parentView?.height ?: resources.displayMetrics.heightPixels
                        bottomSheetController.enterOverlayMode(
                            contentHeight = storyHeight,
                            paymentFooterHeight = includePaymentAndButton.root.measuredHeight,
                            parentHeight = parentHeight,
                            density = resources.displayMetrics.density
                        )
                    } else {
                        val isConfirmRide =
                            innerNavController?.currentDestination?.id == R.id.tripConfirmFR
                        // The locate button comes back only on trip confirm and when the overlay
                        // is closed for good.
                        if (isConfirmRide && isPermanentClose) ivLocate.visible()
                        bottomSheetController.exitOverlayMode(isPermanentClose)
                    }
                } }
            }

            "keyVehicleOptionsSize" -> {
                // Vehicle options are stored first, then the coupon text and controller update
                // from them.
                updateVehicleList(data)
            }

            // 💰🔥 PAYMENT UI EVENTS
            "fetch_payment_method" -> {
                viewModel.fetchPaymentMethods()
            }

            "clear_payment_method_ui" -> {
                clearPaymentMethodUI()
            }

            "tripConfirm" -> {
                getPaymentUi(data)
            }

            "bannerHeightChanged" -> {
                setBannerHeight(data)
            }

            "restoreMainHeight" -> {
                bottomSheetController.restoreMainFrAfterDialogDismiss()
            }

            "filterVehicleTypes" -> {
                // A missing array clears the filter so every type shows; clusters are rebuilt from
                // the cached full list.
                val types = data.getIntArray("vehicleTypes")?.toList()
                visibleVehicleTypes = types
                onCluster(viewModel.allAvailableVehicles)
            }

            "key_log_out" -> {
                // Logs out and leaves through the outer nav graph to login.
                logOutAndNavigate()
            }

            "enableReservationMode" -> {
                enableReservationMode(data)
            }

            "disableReservationMode" -> {
                disableReservationMode()
            }

            "drawRouteToSelectedVehicle" -> {
                // Nothing is drawn without both locations and a non-empty route.
                val userLocation = data.getParcelable<LatLng>("userLocation")
                val vehicleLocation = data.getParcelable<LatLng>("vehicleLocation")
                val route = data.getString("route")
                val duration = data.getString("duration")
                val distance = data.getString("distance")
                if (userLocation == null || vehicleLocation == null || route.isNullOrEmpty()) return
                drawRouteToSelectedVehicleWithDuration(userLocation, vehicleLocation, route, duration, distance)
            }

            "autoClickLastSelectedMarker" -> {
                (data.getParcelable<VehicleClusterItem>("clickedItem"))?.let {
                    actionSelectScooter(it, false)
                }
            }

            "clearRoutePolyline" -> {
                // Leaves reservation mode, removing its polyline, then removes the route info
                // markers.
                disableReservationMode()
                startEndRouteMarkerInfoRemove()
            }

            "animateZoomWithRoute" ->{
                // Zooms only when both locations are present and the route decodes to at least one
                // point.
                val route = data.getString("route")
                val userLocation = data.getParcelable<LatLng>("userLocation")
                val vehicleLocation = data.getParcelable<LatLng>("vehicleLocation")
                val points = route?.getAsLatLonList()
                if (userLocation != null && vehicleLocation != null && !points.isNullOrEmpty()) {
                    viewModel.animateZoomWithRoute(userLocation,vehicleLocation,points)
                }
            }
        }
    }

    private fun drawRouteToSelectedVehicleWithDuration(
        userLocation: LatLng,
        vehicleLocation: LatLng,
        routePolyline: String,
        duration: String?,
        distance: String?
    ) {
        // Burada sadece marker ve duration/distance ekle
        viewModel.addRouteMarkerWithDuration(
            userLocation = userLocation,
            vehicleLocation = vehicleLocation,
            route = routePolyline,
            duration = duration,
            distance = distance
        )
        
        // Rezervasyon modu için gerekli bilgileri sakla
        isReservationMode = true
        // Marks reservation mode on and keeps the route and user location. The vehicle code stays
        // as it was.
        originalReservationRoute = routePolyline
        reservationUserLocation = userLocation
    }

    /**
     * Hides the pin after the base class has run its part.
     */
    override fun onRemoveMapPin() {
        super.onRemoveMapPin()
        with(binding) {
            ivMapPin.gone()
        }
    }

    override fun onDrawRoute(points: String?, markers: BookingMarkers, bookingModel: BookingModel, mode: RouteDisplayMode, haveBottomPadding: Boolean, showArrivalTimeOnMarker: Boolean) {
        // Padding is the full sheet height when asked for, otherwise 0.
        val padding = if (haveBottomPadding) binding.bottomSheetContainer.height else 0

        // 1) Trip = canlı yolculuk
        if (mode is RouteDisplayMode.Trip) {
            // Dispatch animasyonunu iptal et
            dispatchAnimationJob?.cancel()
            // Trip mode drops the dispatch animation and marker, clears clusters and helper
            // markers, and sets the end point as the camera target.
            dispatchAnimationJob = null
            
            // Canlı yolculuk modunu başlat
            isInTripMode = true
            // VehicleType'ı belirle (varsayılan olarak CAR)
            tripVehicleType = bookingModel.vehicle?.type ?: TripVehicleTypes.CAR
            
            // Target point'i belirle (AutoFocusManager için) - bunu önce yap
            val destination = markers.endPoint
            // Set before the camera update below, which fits the vehicle against this point.
            tripDestinationPoint = destination
            // Reset before the target is set, so following starts again for the new trip.
            autoFocusManager.reset()
            autoFocusManager.targetPoint = destination
            
            // Kamerayı mevcut araç konumuna göre güncelle
            tripVehicleMarker?.position?.let { position ->
                updateCameraForTripVehicleTracking(position, force = true)
            }
            
            // Başlangıç marker'ını kaldır (canlı yolculuk modunda gerekli değil)
            startRouteMarkerInfoWindow?.remove()
            // Live trips show no start marker.
            startRouteMarkerInfoWindow = null
            
            // Dispatch araç marker'ını temizle
            dispatchVehicleMarker?.remove()
            dispatchVehicleMarker = null
            
            // Cluster marker'ları temizle (canlı yolculuk modunda gereksiz)
            clusterManager?.clearItems()
            // cluster is called after clearing so the empty set is drawn.
            clusterManager?.cluster()
            if (::mapHelper.isInitialized) mapHelper.clearVehicleMarkers()
        }
        
        // 2) Transport: hiç bir başlangıç marker'ı/popup'ı eklemiyoruz.
        if (mode is RouteDisplayMode.Transport) {
            // Bırakış modunda m/km popup'ları eklenmeyecek
        } else if (mode !is RouteDisplayMode.Trip) {
            // Trip zaten üstte ele alındı; başlangıç marker'ı eklenmez.
            // Diğer modlar (Dispatch vb.) için başlangıç süre popup'ını topla
            val duration = bookingModel.duration
            // For modes other than Trip and Transport, a positive duration becomes the start
            // label, for example 7 gives "7 dk"; 0, null or showArrivalTimeOnMarker false give an
            // empty label.
            val startMinutesText =
                if (showArrivalTimeOnMarker && duration != null && duration > 0) "${duration} dk" else ""

            // Baslangic marker'ini olustur/guncelle
            updateRoutePointInfoWindow(
                point = markers.startPoint,
                infoText = startMinutesText,
                existingMarker = startRouteMarkerInfoWindow,
                overrideAddressText = markers.startPointTitle,
                onMarkerUpdated = { marker -> startRouteMarkerInfoWindow = marker }
            )
        }

        // 3) Dispatch: canlı yolculuk durumunu sıfırla
        if (mode is RouteDisplayMode.Dispatch) {
            // Canlı yolculuk animasyonunu iptal et
            vehicleAnimationJob?.cancel()
            // Dispatch drops the live trip state and the end marker, and keeps the start marker.
            vehicleAnimationJob = null
            
            // Canlı yolculuk marker'ını temizle
            tripVehicleMarker?.remove()
            tripVehicleMarker = null
            isInTripMode = false
            tripVehicleType = null
            tripDestinationPoint = null

            // Bitis marker'ini kaldir (dispatch aninda gerekli degil)
            endRouteMarkerInfoWindow?.remove()
            // Every mode other than Dispatch and Transport adds or updates the end marker.
            endRouteMarkerInfoWindow = null
            
            // Başlangıç marker'ını tut (dispatch aninda da gerekli)
        } else if (mode !is RouteDisplayMode.Transport) {
            // Transport modunda bitiş marker'ı eklenmez; diğer modlar için topla
            updateRoutePointInfoWindow(
                point = markers.endPoint,
                infoText = "",
                existingMarker = endRouteMarkerInfoWindow,
                overrideAddressText = markers.endPointTitle,
                onMarkerUpdated = { marker -> endRouteMarkerInfoWindow = marker }
            )
        }

        // The polyline is drawn last, with the sheet height so it stays above the sheet.
        viewModel.drawRoute(
            points = points,
            markers = markers,
            mode = mode,
            bottomSheetHeight = padding
        )
    }

    override fun onDrawMultiStopRoute(
        points: String?,
        originPoint: LatLng,
        stopPoints: List<LatLng>,
        destinationPoint: LatLng,
        haveBottomPadding: Boolean,
        originTitle: String?,
        destinationTitle: String?
    ) {
        // Haritadaki padding değerlerini sıfırla
        googleMap?.setPadding(0, 0, 0, 0)
        
        // Mevcut bitiş marker'ını temizle
        endRouteMarkerInfoWindow?.remove()
        // The old end marker is removed; multi-stop adds no new one, only the origin marker.
        endRouteMarkerInfoWindow = null
        
        // Başlangıç: Marker + sadece adres metni (süre/mesafe yok)
        updateRoutePointInfoWindow(
            point = originPoint,
                infoText = "",
            existingMarker = startRouteMarkerInfoWindow,
            overrideAddressText = originTitle,
            onMarkerUpdated = { marker -> startRouteMarkerInfoWindow = marker }
        )
        
        // stopPoints listesinden BookingMarkers oluştur
        val bookingMarkers = BookingMarkers(
            startPoint = originPoint,
            endPoint = destinationPoint,
            stopPoints = stopPoints
        )
        
        // Eğer polyline yoksa, noktaları birleştir: origin + stops + destination
        val multiStopPoints = points?.toLatLngList()
            ?: (listOf(originPoint) + stopPoints + listOf(destinationPoint))
        
        // Önce polyline'ı çiz
        viewModel.drawRoute(
            points = points,
            markers = bookingMarkers,
            mode = RouteDisplayMode.MultiStop(
                originPoint = originPoint,
                stopPoints = stopPoints,
                destinationPoint = destinationPoint
            )
        )
        
        // Sonra rotayı ortala
        val padding = if (haveBottomPadding) binding.bottomSheetContainer.height else 0
        // Centres on the decoded route, or on the straight origin, stops and destination list when
        // there is no polyline.
        onCenterRoute(multiStopPoints, padding)
    }

    /**
     * Runs the base handling, then removes this fragment's route info markers.
     */
    override fun onStartEndRouteMarkerInfoRemove() {
        super.onStartEndRouteMarkerInfoRemove()
        startEndRouteMarkerInfoRemove()
    }

    /**
     * At most one fit per 1500 ms; calls that arrive sooner are dropped, not queued.
     */
    private fun adjustCameraForDispatchTrackingThrottled(
        map: GoogleMap,
        pickupPoint: LatLng,
        driverLocation: LatLng
    ) {
        val now = System.currentTimeMillis()
        if (now - lastDispatchCameraUpdateTime < 1500) return
        lastDispatchCameraUpdateTime = now
        adjustCameraForDispatchTracking(map, pickupPoint, driverLocation)
    }

    /**
     * Moves or creates the dispatch marker. Any trip marker and its animation are dropped first,
     * because only one vehicle is tracked at a time.
     */
    override fun onUpdateVehicleLocationInDispatch(
        driverLocation: LatLng,
        vehicleType: TripVehicleTypes,
        currentLoc: LatLng?,
        pathPoints: List<LatLng>?,
        initialHeading: Float?
    ) {
        // Nothing happens before the map is ready, apart from clearing helper markers below.
        googleMap?.let { map ->
            vehicleAnimationJob?.cancel()
            vehicleAnimationJob = null
            tripVehicleMarker?.remove()
            tripVehicleMarker = null

            val marker = dispatchVehicleMarker
            if (marker == null) {
                // Unlisted types use the motor icon here, while trip updates use the car icon.
                val rid = when (vehicleType) {
                    TripVehicleTypes.TAXI -> com.bridatix.resource.R.drawable.ic_animated_map_taxi
                    TripVehicleTypes.CAR -> com.bridatix.resource.R.drawable.ic_animated_map_tag
                    TripVehicleTypes.XL -> com.bridatix.resource.R.drawable.ic_animated_map_xl_tag
                    TripVehicleTypes.TRANSFER -> com.bridatix.resource.R.drawable.ic_animated_map_transfer
                    TripVehicleTypes.MOTOR -> com.bridatix.resource.R.drawable.ic_animated_map_motor
                    else -> com.bridatix.resource.R.drawable.ic_animated_map_motor
                }
                // The first update only places the marker with its heading; nothing is animated.
                dispatchVehicleMarker =
                    viewModel.createVehicleMarker(driverLocation, rid, initialHeading ?: 0f)
                lastDispatchDriverLocation = driverLocation
                lastDispatchUpdateTime = System.currentTimeMillis()
            } else {
                // Any running animation stops, so the marker jumps from where it is now to the new
                // path.
                dispatchAnimationJob?.cancel()

                // Same position: nothing moves and the timestamp stays the same.
                if (marker.position == driverLocation) {
                    lastDispatchDriverLocation = driverLocation
                } else {
                    val currentTime = System.currentTimeMillis()
                    // Without a previous time, 10 s is assumed, giving 13 s of animation.
                    val timeDelta = if (lastDispatchUpdateTime > 0) {
                        currentTime - lastDispatchUpdateTime
                    } else {
                        10000L
                    }
                    // Duration is the gap times 1.3, clamped to 1.5–20 s: updates 4 s apart
                    // animate for 5.2 s, 1 s gives 1.3 s raised to 1.5 s, and 20 s gives 26 s cut
                    // to 20 s.
                    lastDispatchUpdateTime = currentTime

                    // Animate a bit longer than the time since the last update, within the bounds
                    val duration = (timeDelta * 1.30f).toLong()
                        .coerceIn(
                            minDispatchAnimDurationMs,
                            maxDispatchAnimDurationMs
                        )

                    // The camera follows each animated point, throttled, only while auto-focus is
                    // on and a pickup target is set.
                    val adjustCameraCallback: (LatLng) -> Unit = { newPoint ->
                        if (autoFocusManager.isAutoFocusEnabled) {
                            autoFocusManager.targetPoint?.let { targetPoint ->
                                adjustCameraForDispatchTrackingThrottled(map, targetPoint, newPoint)
                            }
                        }
                    }

                    // With a route path, only the forward part from the marker to the driver is
                    // used.
                    val smoothedPoints = pathPoints?.let {
                        trimPathForForwardMotion(marker.position, driverLocation, it)
                    }

                    // If the path does not lead forward from the current marker, do not animate backward.
                    if (pathPoints != null && smoothedPoints == null) {
                        // Still sync auto-focus target below
                    } else {
                        // A null path animates straight to the driver. A path that goes backward
                        // skips animation and leaves the marker where it is.
                        dispatchAnimationJob =
                            viewLifecycleOwner.lifecycleScope.launch {
                                animateDispatchVehicle(
                                    smoothedPoints,
                                    marker,
                                    duration,
                                    adjustCameraCallback,
                                    driverLocation
                                )
                            }
                        // Set only when an animation starts.
                        lastDispatchDriverLocation = driverLocation
                    }
                }
            }

            currentLoc?.let {
                // The pickup point from this update becomes the camera target.
                autoFocusManager.targetPoint = it
            }

            // A new marker was just placed: move the camera to it right away
            if (marker == null) {
                // A newly placed marker fits the camera right away, without waiting for the next
                // movement.
                if (autoFocusManager.isAutoFocusEnabled && currentLoc != null) {
                    adjustCameraForDispatchTracking(map, currentLoc, driverLocation)
                }
            }
        }
        // Runs after every dispatch update, even before the map is ready, so helper vehicle
        // markers never show during dispatch.
        if (::mapHelper.isInitialized) {
            mapHelper.clearVehicleMarkers()
        }
    }

    /**
     * Trims the path to the part between the marker and the driver so the marker only moves forward along it.
     * Returns null when the driver is not ahead of the marker on the path.
     */
    private fun trimPathForForwardMotion(
        markerPos: com.google.android.gms.maps.model.LatLng,
        driverPos: com.google.android.gms.maps.model.LatLng,
        path: List<com.google.android.gms.maps.model.LatLng>
    ): List<com.google.android.gms.maps.model.LatLng>? {
        // Finds the path vertex nearest the marker and the one nearest the driver; a path with
        // fewer than 2 points gives null. With [A,B,C,D], the marker nearest A and the driver
        // nearest C give [marker, B, C, driver].
        if (path.size < 2) return null
        // One result array is reused for every distance call.
        val results = FloatArray(1)
        var iClose = 0
        var minMarkerD = Float.MAX_VALUE
        for (idx in path.indices) {
            val p = path[idx]
            android.location.Location.distanceBetween(
                p.latitude,
                p.longitude,
                markerPos.latitude,
                markerPos.longitude,
                results
            )
            if (results[0] < minMarkerD) {
                minMarkerD = results[0]
                iClose = idx
            }
        }
        var jBest = 0
        var minDriverD = Float.MAX_VALUE
        for (idx in path.indices) {
            val p = path[idx]
            android.location.Location.distanceBetween(
                p.latitude,
                p.longitude,
                driverPos.latitude,
                driverPos.longitude,
                results
            )
            if (results[0] < minDriverD) {
                minDriverD = results[0]
                jBest = idx
            }
        }
        // A driver vertex at or before the marker vertex means moving backward or standing still,
        // so null is returned.
        if (iClose >= jBest) return null
        val trimmed = ArrayList<com.google.android.gms.maps.model.LatLng>()
        trimmed.add(markerPos)
        for (k in (iClose + 1)..jBest) {
            trimmed.add(path[k])
        }
        // The driver position is added unless the last vertex already equals it.
        if (trimmed.last() != driverPos) {
            trimmed.add(driverPos)
        }
        // Drop vertices closer than 5 m to the previously kept one, always keeping the last
        val simplified = ArrayList<com.google.android.gms.maps.model.LatLng>()
        // The marker position is always the first point.
        simplified.add(trimmed[0])
        for (k in 1 until trimmed.size) {
            val prev = simplified.last()
            android.location.Location.distanceBetween(
                prev.latitude,
                prev.longitude,
                trimmed[k].latitude,
                trimmed[k].longitude,
                results
            )
            // Points less than 5 m from the last kept point are dropped. The final point is always
            // kept, so a short last step still reaches the driver.
            if (results[0] >= 5f || k == trimmed.size - 1) {
                simplified.add(trimmed[k])
            }
        }
        // The last point is replaced by the driver position, so the animation always ends exactly
        // at the driver.
        if (simplified.last() != driverPos) {
            simplified[simplified.size - 1] = driverPos
        }
        // A single remaining point cannot be animated, so the result is null.
        return if (simplified.size >= 2) simplified else null
    }

    override fun onUpdateVehicleLocationInTrip(
        driverLocation: LatLng,
        vehicleType: TripVehicleTypes?,
        currentLoc: LatLng?,
        isFromMain: Boolean,
        pathPoints: List<LatLng>?,
        initialHeading: Float?
    ) {
        // Trip updates remove the dispatch marker and its animation first.
        dispatchAnimationJob?.cancel()
        dispatchAnimationJob = null
        dispatchVehicleMarker?.remove()
        dispatchVehicleMarker = null

        googleMap?.let { map ->
            val serviceType = tripVehicleType ?: vehicleType

            // The trip type set by onDrawRoute wins over the type sent with the update; unlisted
            // types use the car icon.
            val rid = when (serviceType) {
                TripVehicleTypes.TAXI -> com.bridatix.resource.R.drawable.ic_animated_map_taxi
                TripVehicleTypes.CAR -> com.bridatix.resource.R.drawable.ic_animated_map_tag
                TripVehicleTypes.XL -> com.bridatix.resource.R.drawable.ic_animated_map_xl_tag
                TripVehicleTypes.TRANSFER -> com.bridatix.resource.R.drawable.ic_animated_map_transfer
                TripVehicleTypes.MOTOR -> com.bridatix.resource.R.drawable.ic_animated_map_motor
                else -> com.bridatix.resource.R.drawable.ic_animated_map_tag
            }

            val existing = tripVehicleMarker
            // The first trip update turns following on, places the marker, centres on it, and
            // stops without animating.
            if (existing == null) {
                autoFocusManager.forceEnable()
                tripVehicleMarker =
                    viewModel.createVehicleMarker(driverLocation, rid, initialHeading ?: 0f)
                lastTripUpdateTime = System.currentTimeMillis()
                centerVehicleOnMap()
                return@let
            }

            // Ignore moves shorter than 3 m
            val snapht = FloatArray(1)
            // Moves under 3 m are ignored without updating the timestamp, so the next gap includes
            // them: updates at 0, 2 and 4 s with the middle one skipped give a 4 s gap and 5.2 s
            // of animation.
            android.location.Location.distanceBetween(
                existing.position.latitude, existing.position.longitude,
                driverLocation.latitude, driverLocation.longitude, snapht
            )
            if (snapht[0] < 3f) {
                return@let
            }

            // Cancelled only after the 3 m check, so small jitter does not stop a running
            // animation.
            vehicleAnimationJob?.cancel()

            if (existing.position == driverLocation) {
                return@let
            }

            val currentTime = System.currentTimeMillis()
            // Same timing rule as dispatch: 10 s is assumed when there is no previous time.
            val timeDelta = if (lastTripUpdateTime > 0) {
                currentTime - lastTripUpdateTime
            } else {
                10000L
            }
            lastTripUpdateTime = currentTime

            val duration =
                (timeDelta * 1.30f).toLong().coerceIn(
                    minTripAnimDurationMs,
                    maxTripAnimDurationMs
                )

            // While following is on, each animated point can move the camera, throttled to 1.5 s.
            val adjustCameraCallback: (LatLng) -> Unit = { newPoint ->
                if (autoFocusManager.isAutoFocusEnabled) {
                    updateCameraForTripVehicleTracking(newPoint)
                }
            }

            val smoothedPoints = pathPoints?.let {
                val markerPos = existing.position
                trimPathForForwardMotion(
                    markerPos,
                    driverLocation,
                    it
                )
            }

            // A path that goes backward leaves the marker in place. The previous animation is
            // already cancelled.
            if (pathPoints != null && smoothedPoints == null) {
                return@let
            }
            // Runs in the view lifecycle scope, so it stops when the view is destroyed.
            vehicleAnimationJob = viewLifecycleOwner.lifecycleScope.launch {
                animateTripVehicle(
                    smoothedPoints,
                    existing,
                    duration,
                    adjustCameraCallback,
                    driverLocation
                )
            }
        }
        // Helper vehicle markers are cleared after each trip update, as in dispatch.
        if (::mapHelper.isInitialized) {
            mapHelper.clearVehicleMarkers()
        }
    }

    /**
     * Removes only the trip marker; its animation job and trip state are left as they are.
     */
    override fun clearTripVehicleMarker() {
        tripVehicleMarker?.remove()
        tripVehicleMarker = null
    }

    /**
     * Also clears the last driver location, so the next dispatch update starts fresh.
     */
    override fun clearDispatchVehicleMarker() {
        dispatchAnimationJob?.cancel()
        dispatchAnimationJob = null
        dispatchVehicleMarker?.remove()
        dispatchVehicleMarker = null
        lastDispatchDriverLocation = null
    }

    override fun centerAndTrackVehicleOnTrip() {
        centerVehicleOnMap()
    }

    /**
     * Entries missing latitude or longitude are dropped.
     */
    override fun onDrawCouncilParkingLocations(parkingLocations: List<LatLonModel>) {
        val latLngs = parkingLocations.mapNotNull { model ->
            val lat = model.lat ?: return@mapNotNull null
            val lon = model.lon ?: return@mapNotNull null
            LatLng(lat, lon)
        }
        viewModel.drawCouncilParkingMarkers(latLngs)
    }

    /**
     * True only when the map view has a non-zero size and is attached, so camera fits get real
     * dimensions.
     */
    private fun isMapViewMeasured(): Boolean {
        val map = bindingOrNull?.map ?: return false
        return map.width > 0 && map.height > 0 && map.isAttachedToWindow
    }

    /**
     * Measures from the sheet's resting top by removing its translation. On a 2000 px screen a top
     * at 1200 gives 0.4; a top at or above 0 px, or a sheet height of 0, gives null.
     */
    private fun calculateBottomSheetRatioOrNull(): Double? {
        val screenHeight = resources.displayMetrics.heightPixels
        val bottomSheetView = binding.bottomSheetContainer
        val bottomSheetLocation = IntArray(2)
        bottomSheetView.getLocationOnScreen(bottomSheetLocation)

        val translationY = bottomSheetView.translationY
        val bottomSheetTop = bottomSheetLocation[1] - translationY.toInt()

        if (bottomSheetTop <= 0 || binding.bottomSheetContainer.height <= 0) {
            return null
        }

        // A ratio outside the range above 0 up to 1 also gives null, so callers wait or use a
        // default.
        val ratio = 1.0 - (bottomSheetTop.toDouble() / screenHeight.toDouble())
        return if (ratio <= 0.0 || ratio > 1.0) {
            null
        } else {
            ratio
        }
    }

    /**
     * Adjusts camera to fit both pickup point and vehicle location during dispatch tracking.
     */
    private fun adjustCameraForDispatchTracking(
        googleMap: com.google.android.gms.maps.GoogleMap,
        pickupPoint: com.google.android.gms.maps.model.LatLng,
        driverLocation: com.google.android.gms.maps.model.LatLng,
    ) {
        // Wait for layout if map view is not measured yet
        if (!isMapViewMeasured()) {
            // Not laid out yet: a one-time layout listener retries after layout. Otherwise the
            // retry waits for the next layout. Each retry uses the marker's latest position.
            bindingOrNull?.map?.let { mapView ->
                if (!mapView.isLaidOut || mapView.isLayoutRequested) {
                    mapView.addOnLayoutChangeListener(object : android.view.View.OnLayoutChangeListener {
                        override fun onLayoutChange(
                            v: android.view.View?,
                            left: Int,
                            top: Int,
                            right: Int,
                            bottom: Int,
                            oldLeft: Int,
                            oldTop: Int,
                            oldRight: Int,
                            oldBottom: Int,
                        ) {
                            // Removed on the first call, so the retry runs only once.
                            mapView.removeOnLayoutChangeListener(this)
                            if (autoFocusManager.isAutoFocusEnabled) {
                                val currentDriverLocation = dispatchVehicleMarker?.position
                                    ?: driverLocation
                                adjustCameraForDispatchTracking(
                                    googleMap,
                                    pickupPoint,
                                    currentDriverLocation
                                )
                            }
                        }
                    })
                    // Returns so no camera fit runs before the retry.
                    return
                }

                // View is laid out but not measured or attached; retry after its next layout
                mapView.doOnNextLayout {
                    // The retry happens only if following is still on by then.
                    if (autoFocusManager.isAutoFocusEnabled) {
                        val currentDriverLocation = dispatchVehicleMarker?.position ?: driverLocation
                        adjustCameraForDispatchTracking(
                            googleMap,
                            pickupPoint,
                            currentDriverLocation,
                        )
                    }
                }
                return
            }
            // With no binding there is nothing to measure and the call is dropped.
            return
        }

        // Try to calculate bottom sheet ratio if it's measured
        val bottomSheetRatio = calculateBottomSheetRatioOrNull()

        // The pickup and driver points are fitted into the map area above the sheet.
        if (bottomSheetRatio != null) {
            // All views are measured, perform camera adjustment
            viewModel.fitBoundsAboveBottomSheet(
                pickupPoint,
                driverLocation,
                bottomSheetRatio
            )
        } else {
            // Bottom sheet not measured yet, wait for it
            binding.bottomSheetContainer.let { bottomSheet ->
                if (!bottomSheet.isLaidOut || bottomSheet.isLayoutRequested) {
                    // A sheet that is not laid out gets one retry after its next layout. A
                    // laid-out sheet retries right away, but only with a valid ratio.
                    bottomSheet.addOnLayoutChangeListener(object : android.view.View.OnLayoutChangeListener {
                        override fun onLayoutChange(
                            v: android.view.View?,
                            left: Int,
                            top: Int,
                            right: Int,
                            bottom: Int,
                            oldLeft: Int,
                            oldTop: Int,
                            oldRight: Int,
                            oldBottom: Int,
                        ) {
                            // Removed before the fit, so it fires only once.
                            bottomSheet.removeOnLayoutChangeListener(this)
                            if (autoFocusManager.isAutoFocusEnabled) {
                                calculateBottomSheetRatioOrNull()?.let { ratio ->
                                    val currentDriverLocation = dispatchVehicleMarker?.position
                                        ?: driverLocation
                                    viewModel.fitBoundsAboveBottomSheet(
                                        pickupPoint,
                                        currentDriverLocation,
                                        ratio
                                    )
                                }
                            }
                        }
                    })
                } else if (autoFocusManager.isAutoFocusEnabled) {
                    // Bottom sheet is ready now, retry camera adjustment
                    calculateBottomSheetRatioOrNull()?.let { ratio ->
                        val currentDriverLocation = dispatchVehicleMarker?.position ?: driverLocation
                        // Retries at once; a ratio that is still null drops the fit.
                        viewModel.fitBoundsAboveBottomSheet(
                            pickupPoint,
                            currentDriverLocation,
                            ratio
                        )
                    }
                }
            }
        }
    }

    /**
     * Creates and configures a map info window view with address and duration information.
     */
    internal fun createMapInfoWindowView(address: String, durationParam: String): android.view.View {
        // Inflated with the fragment's inflater. A blank duration hides both the duration text and
        // its separator.
        val binding = MapInfoWindowViewBinding.inflate(layoutInflater)
        binding.tvAddress.text = address
        binding.tvDuration.text = durationParam
        if (durationParam.isBlank()) {
            binding.viewDuration.gone()
            binding.tvDuration.gone()
        } else {
            binding.viewDuration.visible()
            binding.tvDuration.visible()
        }
        return binding.root
    }

    /**
     * Full reset: route, trip and dispatch markers and jobs, auto-focus, the picking flag, the pin
     * and prices. Route info markers go only when the last selected scooter is still in the
     * vehicle list.
     */
    override fun onRemovePolyline(lastSelectedScooter: ListAvailablesModel?) {
        viewModel.removePolyline()
        if (viewModel.allAvailableVehicles?.firstOrNull { it == lastSelectedScooter } != null) {
            startEndRouteMarkerInfoRemove()
        }
        tripVehicleMarker?.remove()
        tripVehicleMarker = null
        dispatchAnimationJob?.cancel()
        dispatchAnimationJob = null
        dispatchVehicleMarker?.remove()
        dispatchVehicleMarker = null
        isInTripMode = false
        tripVehicleType = null
        tripDestinationPoint = null
        lastDispatchDriverLocation = null
        // Resets following, so the next tracked vehicle starts with a clean state.
        autoFocusManager.reset()
        vehicleAnimationJob?.cancel()
        vehicleAnimationJob = null
        // Ending the picking flow switches the menu icon back to the menu.
        viewModel.isCameFromSelectLocation.value = false
        binding.ivMapPin.gone()
        // Prices go back to 0; the step keeps its value.
        val priceSelector = binding.includePaymentAndButton.priceSelector
        priceSelector.minOfferPrice = 0
        priceSelector.maxOfferPrice = 0
        priceSelector.discountAmount = 0
        priceSelector.originalPrice = 0
        priceSelector.finalPrice = 0
    }

    /**
     * Does nothing with an empty list or no scooter. It clears the route only when the scooter is
     * no longer in the list.
     */
    override fun onRemoveRiderRoute(lastSelectedScooter: ListAvailablesModel?) {
        viewModel.allAvailableVehicles?.takeIf { it.isNotEmpty() } ?: return
        val selectedScooter = lastSelectedScooter ?: return
        if (viewModel.allAvailableVehicles?.firstOrNull { it == selectedScooter } == null) {
            viewModel.removePolyline()
            startEndRouteMarkerInfoRemove()
        }
    }

    /**
     * While a trip marker exists, only select-on-map calls move the camera; every other call
     * re-centres on the vehicle.
     */
    override fun onAnimateToLocation(
        zoom: Float,
        isAnimate: Boolean,
        isMoveCamera: Boolean,
        haveBottomPadding: Boolean,
        isCurrentLocation: LatLng?,
        isSelectFromMap: Boolean?
    ) {
        // During trip mode, don't animate to location unless it's from select from map
        if (tripVehicleMarker != null && isSelectFromMap != true) {
            // Just center and track vehicle
            centerAndTrackVehicleOnTrip()
            return
        }

        // A select-on-map call shows the pin.
        if (isCurrentLocation != null) {
            if (isSelectFromMap == true) {
                binding.ivMapPin.visible()
            }
        }

        // The current position wins over the given location, which is used only while the current
        // position is unknown.
        val targetPosition = viewModel.currentPosition.value ?: isCurrentLocation

        // With padding on, trip confirm uses the sheet height divided by 1.4 and other screens
        // divide by 3: a 700 px sheet gives 500 and 233.
        val padding = when {
            !haveBottomPadding -> 0
            isTripConfirmActive -> (binding.bottomSheetContainer.height / 1.4f).toInt()
            else -> binding.bottomSheetContainer.height / 3
        }
        targetPosition?.let {
            // 1500 ms animation.
            viewModel.animateToLatLngZoom(it, zoom, isAnimate, 1500, padding)
        }
    }

    override fun onAnimateToDifferentLocation(
        zoom: Float,
        isAnimate: Boolean,
        isMoveCamera: Boolean,
        haveBottomPadding: Boolean,
        target: LatLng?
    ) {
        // Unlike onAnimateToLocation, the given target wins here; the animation is 100 ms.
        val targetPosition = target ?: viewModel.currentPosition.value
        val padding = when {
            !haveBottomPadding -> 0
            isTripConfirmActive -> (binding.bottomSheetContainer.height / 1.4f).toInt()
            else -> binding.bottomSheetContainer.height / 3
        }
        targetPosition?.let { viewModel.animateToLatLngZoom(it, zoom, isAnimate, 100, padding) }
    }

    /**
     * Removes start, end and extra route info markers and empties the extra list.
     */
    private fun startEndRouteMarkerInfoRemove() {
        startRouteMarkerInfoWindow?.remove()
        startRouteMarkerInfoWindow = null

        endRouteMarkerInfoWindow?.remove()
        endRouteMarkerInfoWindow = null
        if (allRouteInfoMarkers.isNotEmpty()) {
            allRouteInfoMarkers.forEach { it.remove() }
            allRouteInfoMarkers.clear()
        }
    }

    /**
     * Reads night mode from the current configuration, so it changes with the system theme.
     */
    private fun isDarkMode(): Boolean =
        (resources.configuration.uiMode and
                android.content.res.Configuration.UI_MODE_NIGHT_MASK) ==
                android.content.res.Configuration.UI_MODE_NIGHT_YES

    /**
     * Priority: an out-of-fence pin with a select type other than 1 is red, a pin position of 0 is
     * green, and anything else is black, each with a dark-theme variant.
     */
    private fun getPinAnimation(): Int {
        val isOutFence = viewModel.isPinOutOfFence.value
        val selectType = viewModel.selectLocationType.value
        val darkMode = isDarkMode()

        return when {
            // Red error
            isOutFence && selectType != 1 ->
                if (darkMode) com.bridatix.resource.R.raw.anim_pin_red_dark
                else com.bridatix.resource.R.raw.anim_pin_red
            // Green
            viewModel.pinPosition.value == 0 ->
                if (darkMode) com.bridatix.resource.R.raw.anim_pin_green_dark
                else com.bridatix.resource.R.raw.anim_pin_green
            // Black normal
            else ->
                if (darkMode) com.bridatix.resource.R.raw.anim_pin_black_dark
                else com.bridatix.resource.R.raw.anim_pin_black
        }
    }

    // ─────────────────────────────────────────
    // Play pin lift animation (frames 0-15)
    // ─────────────────────────────────────────
    private fun playPinLiftAnimation() {
        // Plays frames 0–15 from the start. A drop in progress is cancelled first, so the lift
        // starts from the top.
        val ctx = context ?: return
        val rawRes = getPinAnimation()

        val binding = bindingOrNull ?: return
        val lottieView = binding.ivMapPin ?: return

        // Cancel any ongoing animation
        lottieView.cancelAnimation()

        LottieCompositionFactory
            .fromRawRes(ctx, rawRes)
            .addListener { composition ->
                if (!isAdded || bindingOrNull == null) return@addListener
                lottieView.setComposition(composition)
                lottieView.setMinAndMaxFrame(0, 15)
                lottieView.playAnimation()
            }
    }

    // ─────────────────────────────────────────
    // Play pin drop animation (frames 16-60)
    // ─────────────────────────────────────────
    internal fun playPinDropAnimation() {
        // Plays frames 16–60 and ends on IDLE_POSITION. The composition is loaded again, so a
        // fence state that changed while moving gives the right colour.
        val ctx = context ?: return
        val rawRes = getPinAnimation()

        val binding = bindingOrNull ?: return
        val lottieView = binding.ivMapPin ?: return

        // Cancel any ongoing animation
        lottieView.cancelAnimation()

        LottieCompositionFactory
            .fromRawRes(ctx, rawRes)
            .addListener { composition ->
                if (!isAdded || bindingOrNull == null) return@addListener
                lottieView.setComposition(composition)
                lottieView.setMinAndMaxFrame(16, 60)
                lottieView.playAnimation()
            }
    }

    /**
     * Order: a feature name with no street, then street plus feature name, then the sub-admin
     * area, then a placeholder. Street "Main St" with feature "12" gives "Main St 12"; a street
     * with a blank feature name goes to the sub-admin area.
     */
    internal fun getAddressName(address: android.location.Address): String =
        when {
            // Priority 1 — use featureName if no street
            address.featureName?.isNotEmptyOrBlank() == true && address.thoroughfare.isNullOrBlank() ->
                address.featureName

            // Priority 2 — full street + featureName
            address.thoroughfare?.isNotEmptyOrBlank() == true
                    && address.featureName?.isNotEmptyOrBlank() == true ->
                listOf(
                    address.thoroughfare,
                    address.featureName
                ).filter { it.isNotBlank() }.joinToString(" ")

            // Priority 3 — subAdminArea (city/town)
            address.subAdminArea?.isNotEmptyOrBlank() == true ->
                address.subAdminArea

            // Fallback
            else -> PoKeys.get(PoKeyProperties.searchAddressOriginTextFieldPlaceholder)
        }

    /**
     * Uses the outer nav controller, because login is outside the bottom-sheet graph.
     */
    private fun logOutAndNavigate(){
        viewModel.logOut(requireContext())
        findNavController().navigate(com.bridatix.login.R.id.action_global_loginFR)
    }

    /**
     * Runs on the IO dispatcher in the fragment's lifecycle scope. Callers get the new marker only
     * through onMarkerUpdated, which they use to store it in their field.
     */
    private fun updateRoutePointInfoWindow(
        point: com.google.android.gms.maps.model.LatLng,
        infoText: String,
        existingMarker: Marker?,
        overrideAddressText: String? = null,
        onMarkerUpdated: (Marker) -> Unit,
    ) {
        lifecycleScope.launch(Dispatchers.IO) {
            updateRoutePointInfoWindowText(
                overrideAddressText,
                point,
                existingMarker,
                infoText,
                onMarkerUpdated
            )
        }
    }

    /**
     * Updates vehicle selection state based on child fragment requests
     */
    private fun updateVehicleSelectionState() {
        // Each destination change asks the active child again. Reservation mode turns on only as a
        // flag and turns off with full cleanup.
        val activeChild = findActiveChildFragment()

        val shouldEnableSelection = activeChild?.isVehicleSelectionEnabled() == true
        val shouldEnableReservationMode = activeChild?.isReservationModeEnabled() == true

        // Handle reservation mode changes
        when {
            shouldEnableReservationMode && !isReservationMode -> {
                isReservationMode = true
            }
            !shouldEnableReservationMode && isReservationMode -> {
                disableReservationMode()
            }
        }

        // Update renderer
        clusterManager?.renderer?.let { renderer ->
            if (renderer is VehicleClusterRenderer) {
                // Selection is on only when the child allows it and no reservation is active.
                // Turning it off clears the highlighted vehicle.
                val previousSelectionEnabled = renderer.isSelectionEnabled
                renderer.isSelectionEnabled = shouldEnableSelection && !isReservationMode

                // Clear selection if disabled
                if (previousSelectionEnabled && !renderer.isSelectionEnabled) {
                    selectedVehicleId?.let { previousId ->
                        selectedVehicleId = null
                        renderer.setSelectedVehicleId(null)
                        renderer.updateSelectedMarker(null, previousId)
                    }
                }
            }
        }
    }

    /**
     * Handles vehicle selection logic
     */
    private fun handleVehicleSelection(clickedItem: VehicleClusterItem, isFromMainFr: Boolean) {
        // Check whether the active child can navigate to rider main
        val activeChild = findActiveChildFragment()

        // When the child can open rider main, the tap removes the polyline and 500 ms later opens
        // rider main and selects the last scooter again.
        if (activeChild?.canNavigateRiderMain() == true) {
            // Clear current map state
            viewModel.removePolyline()

            // Open rider main after a short delay
            Handler(Looper.getMainLooper()).postDelayed({
                findActiveChildFragment()?.getParentResult("openRiderMain", bundleOf("canOpen" to true))
                viewModel.lastSelectedScooter?.let { lastScooter ->
                    actionSelectScooter(lastScooter, isFromMainFr = isFromMainFr)
                }
            }, CAMERA_UPDATE_DELAY)
            return
        }

        // Handle normal selection mode
        val currentSelectionEnabled = activeChild?.isVehicleSelectionEnabled() == true
        // Otherwise the highlight moves from the old vehicle to this one, but only when the child
        // allows selection.
        if (currentSelectionEnabled) {
            (clusterManager?.renderer as? VehicleClusterRenderer)?.let { renderer ->
                val previousId = selectedVehicleId
                selectedVehicleId = clickedItem.vehicle.code
                renderer.setSelectedVehicleId(selectedVehicleId)
                renderer.updateSelectedMarker(selectedVehicleId, previousId)
            }
        }
    }

    /**
     * Handles map click events - clears vehicle selection
     */
    private fun handleMapClick() {
        // Reservation mode keeps the selection on map taps.
        if (!isReservationMode) {
            val activeChild = findActiveChildFragment()
            val currentSelectionEnabled = activeChild?.isVehicleSelectionEnabled() == true
            if (currentSelectionEnabled && selectedVehicleId != null) {
                clearVehicleSelection()
            }
        }
    }

    /**
     * Clears current vehicle selection and updates markers
     */
    private fun clearVehicleSelection() {
        (clusterManager?.renderer as? VehicleClusterRenderer)?.let { renderer ->
            val previousId = selectedVehicleId
            // The previous id is passed so the renderer can redraw that marker unhighlighted.
            selectedVehicleId = null
            renderer.setSelectedVehicleId(null)
            renderer.updateSelectedMarker(null, previousId)
        }
    }

    /**
     * Enable reservation mode with the selected vehicle's data
     */
    private fun enableReservationMode(data: Bundle) {
        // Reads the reservation from the bundle. With a cluster item the vehicle is selected;
        // without one the selection and all cluster items are cleared.
        isReservationMode = true
        reservationVehicleCode = data.getString("vehicleCode")
        reservationUserLocation = data.getParcelable("userLocation")
        val vehicleLocation = data.getParcelable<LatLng>("vehicleLocation")
        val polylinePoints = data.getString("route")
        val clickedItem = data.getParcelable<VehicleClusterItem>("clusterItem")
        val distance = data.getString("distance")
        val duration = data.getString("duration")

        // Store the original route for redrawing after navigation
        originalReservationRoute = polylinePoints


        // Select the reserved vehicle, or clear the selection and the vehicle markers
        if (clickedItem != null) {
            handleVehicleSelection(clickedItem, false)
        } else {
            clearVehicleSelection()
            clusterManager?.clearItems()
        }

        // Draw reservation route if route exists, otherwise just show markers
        if (reservationUserLocation != null && vehicleLocation != null) {
            // Draw the reservation route if available
            if (!polylinePoints.isNullOrEmpty()) {
                // The route is drawn only when non-empty, but the camera fits both points whenever
                // both locations exist.
                val userLocation = reservationUserLocation!!
                drawReservationPolylineWithRoute(userLocation, vehicleLocation, polylinePoints)
            }

            // Always animate to show both user and vehicle locations
            val userLocation = reservationUserLocation!!
            // Both points are fitted with 200 px padding over 1000 ms.
            animateToShowBothLocations(userLocation, vehicleLocation)
        }

        // Store for future reference
        viewModel.lastSelectedScooter = clickedItem
    }

    /**
     * Disable reservation mode and clear related data
     */
    private fun disableReservationMode() {
        // Clears every reservation field and removes the polyline, whichever route drew it.
        isReservationMode = false
        reservationVehicleCode = null
        reservationUserLocation = null
        originalReservationRoute = null // Clear the stored route

        // Clear reservation polyline
        viewModel.removePolyline()
    }

    /**
     * Draw reservation polyline with the provided route
     */
    private fun drawReservationPolylineWithRoute(
        userLocation: LatLng,
        vehicleLocation: LatLng,
        route: String
    ) {
        // Draws through the view model from the stored polyline.
        viewModel.onDrawReservationRoute(
            userLocation = userLocation,
            vehicleLocation = vehicleLocation,
            route = route
        )
    }

    /**
     * Animate map to show both user and vehicle locations
     */
    private fun animateToShowBothLocations(userLocation: LatLng, vehicleLocation: LatLng) {
        // Fits both points with 200 px padding over 1000 ms.
        viewModel.fitTwoLocations(
            pointA = userLocation,
            pointB = vehicleLocation,
            paddingPx = 200,
            durationMs = 1000
        )
    }

    /**
     * Chooses a vehicle and optionally notifies the child screen.
     */
    private fun actionSelectScooter(
        vehicle: VehicleClusterItem,
        notifyChild: Boolean = true,
        isFromMainFr: Boolean? = null
    ) {
        // Everything runs only after location services are on. When isFromMainFr is not given, it
        // is true when the sheet is on mainFr.
        ensureLocationEnabled(onEnabled = {
            viewModel.lastSelectedScooter = vehicle

                val fromMainFr =
                    isFromMainFr ?: (innerNavController?.currentDestination?.id == com.bridatix.login.R.id.mainFr)
                handleVehicleSelection(
                    vehicle,
                    isFromMainFr = fromMainFr
                )

            // Notify the active child if needed
            if (notifyChild) {
                val child = findActiveChildFragment()
                if (child != null) {
                    // The child receives the item and whether the tap came from main through the
                    // click-item result.
                    child.getParentResult("martiRideClickItem", bundleOf("clickedItem" to vehicle, "isFromMainFr" to fromMainFr))
                }
            }
        })
    }

    /**
     * Back pops the sheet's own stack first, then the outer stack, and closes the activity when
     * both are empty. It is tied to the view lifecycle.
     */
    private fun setupBackPress() {
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    val host = childFragmentManager
                        .findFragmentById(com.bridatix.login.R.id.bottomSheetNavHost) as? NavHostFragment
                    val childNav = host?.navController
                    if (childNav?.popBackStack() == true) return

                    // No child destination to pop, pop outer nav
                    if (findNavController().popBackStack()) return

                    // Fallback
                    requireActivity().finish()
                }
            }
        )
    }

    /**
     * The error text is used as a PoKeys key, with the generic warning when nothing is found. An
     * empty message shows nothing, and the error always counts as handled.
     */
    override fun handleErrorState(errorMessage: String): Boolean {
        if(errorMessage.isNotEmptyOrBlank()){
            val message = PoKeys.get(errorMessage)
            if (message.isNotEmptyOrBlank()) {
                showCustomToast(message)
            } else {
                showCustomToast(PoKeys.get(PoKeyProperties.genericWarningMessage))
            }
        }
        return true
    }

    /**
     * Updates cluster algorithm based on zoom level for better performance
     */
    private fun updateClusterAlgorithmForZoom(zoom: Float) {
        // Higher zoom means a smaller cluster distance: zoom 18 gives 20, 15.2 gives 100, and 13
        // gives 150.
        vehicleTypeClusterAlgorithm?.let { algorithm ->
            // Adjust clustering distance based on zoom level
            val distance = when {
                zoom >= 18f -> 20
                zoom >= 16f -> 50
                zoom >= 14f -> 100
                else -> 150
            }

            // Update the algorithm's distance threshold
            algorithm.setMaxDistanceBetweenClusteredItems(distance)

            // Refresh clusters with new algorithm settings
            clusterManager?.cluster()
        }
    }

    /**
     * Updates camera to follow vehicle during trip with throttling to prevent excessive updates
     */
    private fun updateCameraForTripVehicleTracking(vehiclePosition: LatLng, force: Boolean = false) {
        // With following off, the vehicle moves and the camera stays.
        if (!autoFocusManager.isAutoFocusEnabled) {
            return
        }

        // Check if map view is properly measured
        if (!isMapViewMeasured()) {
            // Wait for the map view layout
            bindingOrNull?.map?.doOnLayout {
                if (autoFocusManager.isAutoFocusEnabled) {
                    // Once the map is laid out, the latest marker position is used instead of the
                    // one from the first call.
                    updateCameraForTripVehicleTracking(tripVehicleMarker?.position ?: vehiclePosition, force)
                }
            }
            return
        }

        // Throttle camera updates to prevent jarring movements
        val currentTime = System.currentTimeMillis()
        // Forced calls skip the 1.5 s throttle and still reset the timestamp, so unforced calls
        // wait again afterwards.
        if (!force && (currentTime - lastTripCameraUpdateTime) < 1500L) {
            return
        }
        lastTripCameraUpdateTime = currentTime

        // Fit the trip destination and the vehicle above the bottom sheet
        val targetPoint = tripDestinationPoint

        // Without a trip destination the camera does not move.
        if (targetPoint != null) {
            // Calculate bottom sheet ratio with layout check
            val ratio = calculateBottomSheetRatioOrNull()

            if (ratio != null) {
                viewModel.fitBoundsAboveBottomSheet(
                    pickupPoint = targetPoint,
                    driverLocation = vehiclePosition,
                    bottomSheetRatio = ratio
                )
            } else {
                // Bottom sheet not yet laid out, wait for it
                binding.bottomSheetContainer.doOnLayout {
                    if (autoFocusManager.isAutoFocusEnabled) {
                        val ratio = calculateBottomSheetRatioOrNull()
                        if (ratio != null) {
                            // Get current vehicle position from marker
                            val currentVehiclePosition = tripVehicleMarker?.position ?: vehiclePosition
                            // The marker position is read again when the delayed fit runs.
                            viewModel.fitBoundsAboveBottomSheet(
                                pickupPoint = targetPoint,
                                driverLocation = currentVehiclePosition,
                                bottomSheetRatio = ratio
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Refits the camera for the current map mode without waiting for a new movement event.
     */
    private fun refitCameraForCurrentMode() {
        // Trip tracking comes before dispatch. Dispatch needs both a pickup target and a marker
        // before the camera is refitted.
        val map = googleMap ?: return
        if (isInTripMode && tripVehicleMarker != null) {
            tripVehicleMarker?.position?.let { position ->
                updateCameraForTripVehicleTracking(position)
            }
            return
        }
        val pickupMarker = dispatchVehicleMarker
        if (pickupMarker != null) {
            val pickupPoint = autoFocusManager.targetPoint
            val vehiclePosition = pickupMarker.position
            if (pickupPoint != null && vehiclePosition != null) {
                adjustCameraForDispatchTracking(map, pickupPoint, vehiclePosition)
            }
        }
    }

    /**
     * Centers camera on vehicle marker
     */
    private fun centerVehicleOnMap() {
        // Does nothing without a trip marker; otherwise following is forced on and the fit runs
        // unthrottled.
        tripVehicleMarker?.position?.let { position ->
            // Enable auto-focus and update camera
            autoFocusManager.forceEnable()
            updateCameraForTripVehicleTracking(position, force = true)
        }
    }

    private fun locateButton() {
        // Ignored while the dynamic bottom sheet dialog is open. Either location permission counts
        // as granted.
        binding.ivLocate.setOnClickListener {
            if (isCurrentDialogVisible(R.id.dynamicBottomSheetFR)) return@setOnClickListener
            val isLocationGranted = viewModel.permissionsManager
                .arePermissionsGranted(
                    listOf(
                        "android.permission.ACCESS_FINE_LOCATION",
                        "android.permission.ACCESS_COARSE_LOCATION",
                    ),
                )
                .values
                .any { it }
            if (isLocationGranted) {
                // With location on, it animates to the best known target, or looks up the current
                // position when there is none.
                ensureLocationEnabled(onEnabled = {
                    val locateTarget = getLocateTarget()
                    if (locateTarget != null) {
                        onAnimateToLocation(
                            viewModel.landingPageZoomLevel(),
                            isAnimate = true,
                            isMoveCamera = false,
                            haveBottomPadding = true,
                            isCurrentLocation = locateTarget,
                            isSelectFromMap = false,
                        )
                    } else {
                        viewLifecycleOwner.lifecycleScope.launch {
                            locateCurrentPosition()
                        }
                    }
                })
            } else {
                // Without permission, the child is asked to show the permission sheet instead.
                findActiveChildFragment()?.getParentResult(
                    "showLocateButtonPermissionBottomSheet",
                    bundleOf(
                        "showLocatePermission" to true,
                    ),
                )
            }
        }
    }

    override fun onDestroyView() {
        // Teardown happens before super, while the view and binding still exist. Map listeners are
        // detached before the map is cleared.
        stopLocationUpdates()
        permissionHandler = null
        if (::autoFocusManager.isInitialized) {
            autoFocusManager.onAutoFocusReEnabled = null
        }
        if (::bottomSheetController.isInitialized) {
            bottomSheetController.onDestroyView()
        }
        viewModel.removePolyline()
        viewModel.clearCouncilParkingMarkers()
        if (::mapHelper.isInitialized) {
            mapHelper.destroy()
        }
        googleMap?.apply {
            setOnCameraIdleListener(null)
            setOnCameraMoveStartedListener(null)
            setOnMapClickListener(null)
            setOnMarkerClickListener(null)
            clear()
        }
        googleMap = null
        clusterManager?.clearItems()
        clusterManager = null
        // The listener is removed before the controller reference is dropped, so the controller no
        // longer holds this fragment.
        destinationChangedListener?.let { innerNavController?.removeOnDestinationChangedListener(it) }
        destinationChangedListener = null
        innerNavController = null
        // Pending landing reset work is removed so no runnable or job runs after the view is gone.
        pendingLandingZoomReset?.let { landingZoomResetHandler.removeCallbacks(it) }
        pendingLandingZoomReset = null
        pendingLandingZoomResetJob?.cancel()
        pendingLandingZoomResetJob = null
        clearLandingResetFlagRunnable?.let { landingZoomResetHandler.removeCallbacks(it) }
        clearLandingResetFlagRunnable = null
        isLandingResetInFlight = false
        super.onDestroyView()
    }

    /**
     * A missing list becomes empty, so getSelectedVehicleOption returns null and the coupon row
     * hides.
     */
    private fun updateVehicleList(gelenData: Bundle) {
        // Store current vehicle options
        currentVehicleOptions = gelenData.getParcelableArrayList("vehicleOptionsSize") ?: emptyList()
        // Refresh the my-coupons text
        updateMyCouponsText()
        bottomSheetController.onVehicleListUpdated()
    }

    private fun setBannerHeight(gelenData: Bundle) {
        // Any positive height counts as a banner. The child gets the payment card height only
        // while the view exists; the controller always gets the banner height.
        val height = gelenData.getInt("bannerHeight", 0)
        val hasBanner = height > 0
        if (isAdded && view != null && !isDetached) {
            safeViewBindingScope { binding -> with(binding) {
                findActiveChildFragment()?.getParentResult(
                    "paymentSheetHeight",
                    bundleOf(
                        "paymentSheetHeight" to includePaymentAndButton.root.measuredHeight,
                        "bannerViewVisible" to hasBanner,
                    ),
                )
            } }
        }
        bottomSheetController.setBannerHeight(height)
    }

    /**
     * Parsed again from preferences on each call. A blank value, the literal "null" string, or
     * JSON that fails to parse all give null.
     */
    private fun getRemoteConfig(): RemoteConfigEntity? {
        val sharedPref = sharedPrefManager.context.getSharedPreferences("remoteConfigPref", Context.MODE_PRIVATE)
        val json = sharedPref.getString("remoteConfig", null)
        return if (!json.isNullOrBlank() && json != "null") {
            try {
                Gson().fromJson(json, RemoteConfigEntity::class.java)
            } catch (_: Exception) {
                null
            }
        } else {
            null
        }
    }
}
