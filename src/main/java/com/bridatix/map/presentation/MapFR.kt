package com.bridatix.map.presentation

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.maps.android.clustering.ClusterManager
import com.bridatix.base.base.ui.ChildToParentInterface
import com.bridatix.base.basepackage.domain.entitiy.model.StickyLocation
import com.bridatix.base.basepackage.domain.entitiy.model.VehicleOptionsModel
import com.bridatix.base.basepackage.domain.entitiy.type.PaymentMethodTypes
import com.bridatix.base.basepackage.domain.entitiy.type.TripVehicleTypes
import com.bridatix.base.utils.extensions.findActiveChildFragment
import com.bridatix.base.utils.extensions.gone
import com.bridatix.base.utils.extensions.slideUp
import com.bridatix.base.utils.extensions.visible
import com.bridatix.core.base.provider.ResourceProvider
import com.bridatix.local.sharedpref.SharedPrefManager
import com.bridatix.location.LocationManager
import com.bridatix.login.R
import com.bridatix.login.databinding.FragmentMapBinding
import com.bridatix.map.domain.entitiy.VehicleClusterItem
import com.bridatix.map.util.MapMarkerHelper
import com.bridatix.map.util.VehicleTypeClusterAlgorithm
import com.bridatix.permission.domain.PermissionManager
import com.bridatix.permission.util.PermissionHandler
import com.bridatix.util.bottomsheet.BottomSheetController
import com.bridatix.util.bottomsheet.BottomSheetControllerHost
import com.bridatix.util.bottomsheet.ConfigContext
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job

@AndroidEntryPoint
class MapFR :
    Hilt_MapFR<FragmentMapBinding, MapVM>(),
    OnMapReadyCallback,
    ChildToParentInterface,
    BottomSheetControllerHost {

    @Inject
    lateinit var locationManager: LocationManager

    @Inject
    lateinit var permissionManager: PermissionManager

    @Inject
    lateinit var resourceProvider: ResourceProvider

    @Inject
    lateinit var sharedPrefManager: SharedPrefManager

    private var mapHelper: MapMarkerHelper? = null
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<View>
    internal lateinit var bottomSheetController: BottomSheetController
    private lateinit var autoFocusManager: AutoFocusManager
    private var permissionHandler: PermissionHandler? = null

    internal var googleMap: GoogleMap? = null
    internal val allRouteInfoMarkers = mutableListOf<Marker>()
    private var startRouteMarkerInfoWindow: Marker? = null
    private var pendingDriverOpenSource: String? = null
    private var endRouteMarkerInfoWindow: Marker? = null
    internal var innerNavController: NavController? = null
    private var vehicleTypeClusterAlgorithm: VehicleTypeClusterAlgorithm? = null

    /**
     * Bound to the main looper, so posted landing-zoom runnables run on the UI thread.
     */
    private val landingZoomResetHandler = Handler(Looper.getMainLooper())
    private var pendingLandingZoomReset: Runnable? = null
    private var pendingLandingZoomResetJob: Job? = null
    private var clearLandingResetFlagRunnable: Runnable? = null
    private var isLandingResetInFlight = false
    private val MAX_ZOOM_LEVEL = 18f
    private var clusterManager: ClusterManager<VehicleClusterItem>? = null
    private var visibleVehicleTypes: List<Int>? = null

    internal var isReservationMode = false
    internal var originalReservationRoute: String? = null
    private var reservationVehicleCode: String? = null
    private var reservationUserLocation: LatLng? = null

    private var isTripConfirmActive = false

    private var tripDestinationPoint: LatLng? = null
    internal var vehicleAnimationJob: Job? = null
    private var isInTripMode = false
    private var lastTripUpdateTime = 0L
    private var lastTripCameraUpdateTime = 0L
    /**
     * Lower and upper bounds in milliseconds for trip vehicle animations.
     */
    private val minTripAnimDurationMs = 1500L
    private val maxTripAnimDurationMs = 20000L
    private var previousDestinationId: Int? = null
    private var previousGraphId: Int? = null
    private var selectedVehicleId: String? = null
    private var tripVehicleType: TripVehicleTypes? = null
    private var tripVehicleMarker: Marker? = null
    private var selectedPaymentMethod: PaymentMethodTypes? = null

    private var stickyMarkerClickListener: ((StickyLocation) -> Unit)? = null
    private val stickyLocationMarkers = mutableMapOf<String, Marker>()
    private val stickyIconCache = mutableMapOf<Int, BitmapDescriptor>()
    private var currentVehicleOptions: List<VehicleOptionsModel> = emptyList()

    private var dispatchAnimationJob: Job? = null
    private var dispatchVehicleMarker: Marker? = null
    private var lastDispatchUpdateTime = 0L
    private var lastDispatchCameraUpdateTime = 0L
    private var lastDispatchDriverLocation: LatLng? = null
    /**
     * Lower and upper bounds in milliseconds for dispatch vehicle animations.
     */
    private val minDispatchAnimDurationMs = 1500L
    private val maxDispatchAnimDurationMs = 20000L
    private var hasCampaign = false

    override fun onBottomSheetStateChanged(bottomSheetState: Int) {
        // The qualified call picks the ChildToParentInterface default.
        super<ChildToParentInterface>.onBottomSheetStateChanged(bottomSheetState)
    }

    override fun getFragment(): Fragment = this

    /**
     * Throws if read before initView assigns the behavior.
     */
    override fun getBehavior(): BottomSheetBehavior<View> = bottomSheetBehavior

    override fun getBottomSheetContainer(): View? = bindingOrNull?.bottomSheetContainer

    override fun getPaymentFooter(): View? = bindingOrNull?.includePaymentAndButton?.root

    override val navHostId: Int = R.id.bottomSheetNavHost

    override val mainDestinationId: Int = R.id.mainFr

    override val tripConfirmDestinationId: Int = R.id.tripConfirmFR

    override val dispatchDestinationId: Int = R.id.dispatchFR

    override val tripDestinationId: Int = R.id.tripFragment

    override val paymentMethodSelectionDialogDestinationId: Int =
        R.id.paymentMethodSelectionDialogFR

    override val contentRootId: Int = R.id.llContentRoot

    override val collapseAnchorViewId: Int = R.id.sectionSeparator

    override val configContext: ConfigContext
        get() = ConfigContext(getRemoteConfig())

    /**
     * Null until the inner nav controller is set or while it has no destination.
     */
    override fun currentDestinationId(): Int? = innerNavController?.currentDestination?.id

    override fun currentVehicleOptions(): List<VehicleOptionsModel> = currentVehicleOptions

    /**
     * Falls back to 0 when the binding is gone, so callers always get a number.
     */
    override fun ivMenuBottom(): Int = bindingOrNull?.ivMenu?.bottom ?: 0

    /**
     * Forwards only while a trip confirm, dispatch or trip screen is shown, or while the sheet is
     * being dragged on any screen. States with no label here, such as hidden or settling, return
     * without sending anything.
     */
    override fun onChildDragging(bottomSheetState: Int, destinationId: Int?) {
        if (destinationId == R.id.tripConfirmFR || destinationId == R.id.dispatchFR || destinationId == R.id.tripFragment ||
            bottomSheetState == BottomSheetBehavior.STATE_DRAGGING
        ) {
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

    override fun onMapPaddingChange(bottomPadding: Int) {
        applyMapPadding(bottomPadding)
    }

    override fun onOverlayVisibilityChange(visible: Boolean, destinationId: Int?) {
        viewBindingScope {
            if (visible) {
                overlayView.visible()
                findActiveChildFragment()?.getParentResult(
                    "overlay",
                    bundleOf("overlayVisible" to true)
                )
                // While the overlay is shown, the locate button is hidden on the trip confirm and
                // main screens only.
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
                // When the overlay closes, the locate button comes back only if the controller
                // reports no overlay still active.
                if (destinationId == R.id.tripConfirmFR || destinationId == R.id.mainFr) {
                    if (!bottomSheetController.isOverlayActive()) {
                        ivLocate.visible()
                    }
                }
            }
        }
    }

    /**
     * Order matters: the pin is restored first, then the bottom sheet, then any stored deeplink is
     * handled.
     */
    override fun onResume() {
        super.onResume()
        restorePinIfNeeded()
        // onResume can run before initView has built the controller, so the controller is used
        // only once it exists.
        if (::bottomSheetController.isInitialized &&
            bottomSheetController.lastDestinationId() == R.id.mainFr
        ) {
            bottomSheetController.restoreMainFrAfterResume()
        }
        handleDeeplink()
        if (accessibilityEnabled()) {
            applyMapAccessibility()
        }

        // Auto focus is forced back on only while a trip or dispatch vehicle marker is on the map.
        if ((isInTripMode && tripVehicleMarker != null) || dispatchVehicleMarker != null) {
            autoFocusManager.forceEnable()
        }
        // Both update clocks restart at the same resume instant, so any interval measured from
        // them begins now.
        lastDispatchUpdateTime = System.currentTimeMillis()
        lastTripUpdateTime = lastDispatchUpdateTime
    }

    override fun initView() {
        permissionManager.bind(this)

        permissionHandler = PermissionHandler(permissionManager, viewLifecycleOwner.lifecycleScope)

        // When auto focus turns back on, the camera is refit for whichever mode is active.
        autoFocusManager = AutoFocusManager(viewLifecycleOwner.lifecycleScope).apply {
            setOnAutoFocusReEnabled { refitCameraForCurrentMode() }
        }
        // Assigned before the controller is built: getBehavior() returns this lateinit field and
        // throws if it is read before this line.
        bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheetContainer)
        bottomSheetController = BottomSheetController(this)

        initMap()

        binding.bottomSheetContainer.slideUp(1600)

        setupBackPress()
        setController()
        setMenuClickListener()

        viewModelScope {
            // Observed on the activity, so this can fire when the fragment has no view; view?.post
            // then skips the padding update.
            requireActivity().observeLiveData(vm.coupon) { coupon ->
                hasCampaign = coupon?.data != null
                view?.post { applyMapPadding(0) }
                // The locate button gets an offset of 29 while a campaign coupon exists, and 0
                // otherwise.
                setViewLocateParams(if (hasCampaign) 29 else 0)
            }
        }
        setViewLocateParams()
        locateButton()
        configureMyCoupons()
    }

    fun consumeStoredDeeplinkNow() {
        // Does nothing while the fragment is detached.
        if (!isAdded) return
        // Posted so the deeplink runs on a later main-thread pass. If there is no view, it is not
        // handled here.
        view?.post {
            handleDeeplink()
        }
    }
}
