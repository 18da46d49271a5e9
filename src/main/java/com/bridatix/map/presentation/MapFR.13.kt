package com.bridatix.map.presentation

import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.airbnb.lottie.LottieCompositionFactory
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.bridatix.base.base.ui.ChildToParentInterface
import com.bridatix.base.basepackage.domain.entitiy.model.ListAvailablesModel
import com.bridatix.base.basepackage.domain.entitiy.type.TripVehicleTypes
import com.bridatix.base.utils.extensions.gone
import com.bridatix.base.utils.extensions.isNotEmptyOrBlank
import com.bridatix.base.utils.extensions.visible
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.login.databinding.FragmentMapBinding
import com.bridatix.login.databinding.MapInfoWindowViewBinding
import com.bridatix.util.bottomsheet.BottomSheetControllerHost
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MapFR : BaseFragment<FragmentMapBinding, MapVM>(), OnMapReadyCallback, ChildToParentInterface,
    BottomSheetControllerHost {
    private var isInTripMode = false
    private var tripVehicleMarker: Marker? = null
    private var dispatchAnimationJob: Job? = null
    private var dispatchVehicleMarker: Marker? = null
    private var tripVehicleType: TripVehicleTypes? = null
    private var tripDestinationPoint: com.google.android.gms.maps.model.LatLng? = null
    private var lastDispatchDriverLocation: com.google.android.gms.maps.model.LatLng? = null
    private lateinit var autoFocusManager: AutoFocusManager
    private var vehicleAnimationJob: Job? = null
    private var startRouteMarkerInfoWindow: Marker? = null
    private var endRouteMarkerInfoWindow: Marker? = null
    private var isTripConfirmActive: Boolean = false
    /**
     * Every marker in this list is removed and the list cleared in startEndRouteMarkerInfoRemove.
     */
    private val allRouteInfoMarkers: MutableList<Marker> = mutableListOf()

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
            // If the binding is gone, nothing happens and no listener is added, so no camera
            // adjustment is retried later.
            getBindingOrNull()?.map?.let { mapView ->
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
                            // The listener removes itself first so it fires once. Otherwise every
                            // later layout pass would call the adjustment again and add another
                            // listener.
                            mapView.removeOnLayoutChangeListener(this)
                            // Auto focus is checked when the listener fires, not when it is added,
                            // so a user who turned it off while waiting is not overridden.
                            if (autoFocusManager.isAutoFocusEnabled()) {
                                // The driver may have moved while layout was pending, so the live
                                // marker position is used when it exists; the original location is
                                // only a fallback.
                                val currentDriverLocation = dispatchVehicleMarker?.position
                                    ?: driverLocation
                                // This re-enters the method, so measurement is checked again. If
                                // the map is still not measured, another one-shot listener is
                                // added.
                                adjustCameraForDispatchTracking(
                                    googleMap,
                                    pickupPoint,
                                    currentDriverLocation
                                )
                            }
                        }
                    })
                    return
                }

                // View is ready, proceed with camera adjustment
                if (autoFocusManager.isAutoFocusEnabled()) {
                    val currentDriverLocation = dispatchVehicleMarker?.position ?: driverLocation
                    adjustCameraForDispatchTracking(
                        googleMap,
                        pickupPoint,
                        currentDriverLocation,
                    )
                }
                return
            }
            return
        }

        // Try to calculate bottom sheet ratio if it's measured
        val bottomSheetRatio = calculateBottomSheetRatioOrNull()

        // A null ratio means the bottom sheet has no usable size yet, so the bounds cannot be
        // fitted above it.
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
                            // This is one-shot, as for the map view. If the ratio is still null
                            // after this layout, the adjustment is dropped and not retried.
                            bottomSheet.removeOnLayoutChangeListener(this)
                            if (autoFocusManager.isAutoFocusEnabled()) {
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
                } else if (autoFocusManager.isAutoFocusEnabled()) {
                    // Bottom sheet is ready now, retry camera adjustment
                    calculateBottomSheetRatioOrNull()?.let { ratio ->
                        val currentDriverLocation = dispatchVehicleMarker?.position ?: driverLocation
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
        // This local binding shadows the fragment's binding. It belongs only to the returned info
        // window view.
        val binding = MapInfoWindowViewBinding.inflate(layoutInflater)
        binding.tvAddress.text = address
        binding.tvDuration.text = durationParam
        // A blank duration hides both the divider view and the text, leaving only the address.
        if (durationParam.isBlank()) {
            binding.viewDuration.gone()
            binding.tvDuration.gone()
        } else {
            binding.viewDuration.visible()
            binding.tvDuration.visible()
        }
        return binding.root
    }

    override fun onRemovePolyline(lastSelectedScooter: ListAvailablesModel) {
        viewModel.removePolyline()
        // Route info markers are cleared only when the last selection is still in the available
        // list, compared with equals. onRemoveRiderRoute handles the opposite case.
        if (viewModel.allAvailableVehicles?.firstOrNull { it == lastSelectedScooter } != null) {
            startEndRouteMarkerInfoRemove()
        }
        // Clears all trip and dispatch state together so a later trip starts from scratch. Stale
        // markers or running jobs would otherwise keep moving on the map.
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
        autoFocusManager.reset()
        vehicleAnimationJob?.cancel()
        vehicleAnimationJob = null
        viewModel.isCameFromSelectLocation.value = false
        binding.ivMapPin.gone()
        val priceSelector = binding.includePaymentAndButton.priceSelector
        // Zeroes every price field so values from the previous route are not shown.
        priceSelector.minOfferPrice = 0
        priceSelector.maxOfferPrice = 0
        priceSelector.discountAmount = 0
        priceSelector.originalPrice = 0
        priceSelector.finalPrice = 0
    }

    override fun onRemoveRiderRoute(lastSelectedScooter: ListAvailablesModel?) {
        // Does nothing when the list is null or empty, or when no vehicle was selected.
        viewModel.allAvailableVehicles?.takeIf { it.isNotEmpty() } ?: return
        val selectedScooter = lastSelectedScooter ?: return
        // The polyline and info markers are removed only when the selection is no longer in the
        // available list.
        if (viewModel.allAvailableVehicles?.firstOrNull { it == selectedScooter } == null) {
            viewModel.removePolyline()
            startEndRouteMarkerInfoRemove()
        }
    }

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

        if (isCurrentLocation != null) {
            if (isSelectFromMap == true) {
                binding.ivMapPin.visible()
            }
        }

        // The view model's current position wins over the passed location.
        // onAnimateToDifferentLocation uses the opposite order.
        val targetPosition = viewModel.currentPosition.value ?: isCurrentLocation

        val padding = when {
            !haveBottomPadding -> 0
            // Example with a 900 px sheet: trip confirm gives 900 / 1.4 = 642 px after truncation,
            // otherwise 900 / 3 = 300 px.
            isTripConfirmActive -> (binding.bottomSheetContainer.height / 1.4f).toInt()
            else -> binding.bottomSheetContainer.height / 3
        }
        targetPosition?.let {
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
        // The explicit target wins here. The stored current position is only used when no target
        // is given.
        val targetPosition = target ?: viewModel.currentPosition.value
        val padding = when {
            !haveBottomPadding -> 0
            isTripConfirmActive -> (binding.bottomSheetContainer.height / 1.4f).toInt()
            else -> binding.bottomSheetContainer.height / 3
        }
        targetPosition?.let { viewModel.animateToLatLngZoom(it, zoom, isAnimate, 100, padding) }
    }


    private fun startEndRouteMarkerInfoRemove() {
        startRouteMarkerInfoWindow?.remove()
        startRouteMarkerInfoWindow = null

        endRouteMarkerInfoWindow?.remove()
        endRouteMarkerInfoWindow = null
        if (allRouteInfoMarkers.isNotEmpty()) {
            // Each marker is removed from the map before the list is cleared, so none are left
            // orphaned on the map.
            allRouteInfoMarkers.forEach { it.remove() }
            allRouteInfoMarkers.clear()
        }
    }

    /**
     * Only the night bits of uiMode are compared, so the other mode flags do not affect the
     * result.
     */
    private fun isDarkMode(): Boolean =
        (resources.configuration.uiMode and
                android.content.res.Configuration.UI_MODE_NIGHT_MASK) ==
                android.content.res.Configuration.UI_MODE_NIGHT_YES

    private fun getPinAnimation(): Int {
        val isOutFence = viewModel.isPinOutOfFence.value
        val selectType = viewModel.selectLocationType.value
        val darkMode = isDarkMode()

        // Order matters: out-of-fence is checked first, so it overrides the green state.
        // selectLocationType 1 never shows red.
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
        val ctx = context ?: return
        val rawRes = getPinAnimation()

        val binding = getBindingOrNull() ?: return
        val lottieView = binding.ivMapPin ?: return

        // Cancel any ongoing animation
        lottieView.cancelAnimation()

        LottieCompositionFactory
            .fromRawRes(ctx, rawRes)
            .addListener { composition ->
                if (!isAdded || getBindingOrNull() == null) return@addListener
                lottieView.setComposition(composition)
                // Lift and drop play disjoint frame ranges of the same file: 0–15 here, 16–60 in
                // the drop animation.
                lottieView.setMinAndMaxFrame(0, 15)
                lottieView.playAnimation()
            }
    }

    // ─────────────────────────────────────────
    // Play pin drop animation (frames 16-60)
    // ─────────────────────────────────────────
    internal fun playPinDropAnimation() {
        val ctx = context ?: return
        val rawRes = getPinAnimation()

        val binding = getBindingOrNull() ?: return
        val lottieView = binding.ivMapPin ?: return

        // Cancel any ongoing animation
        lottieView.cancelAnimation()

        LottieCompositionFactory
            .fromRawRes(ctx, rawRes)
            .addListener { composition ->
                if (!isAdded || getBindingOrNull() == null) return@addListener
                lottieView.setComposition(composition)
                lottieView.setMinAndMaxFrame(16, 60)
                lottieView.playAnimation()
            }
    }

    /**
     * Example: thoroughfare "Main St" and featureName "12" give "Main St 12". With no usable field
     * the localized search placeholder is returned.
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

    private fun logOutAndNavigate(){
        // requireContext throws if the fragment is not attached. Logout runs before navigating to
        // login.
        viewModel.logOut(requireContext())
        findNavController().navigate(com.bridatix.login.R.id.action_global_loginFR)
    }

    private fun updateRoutePointInfoWindow(
        point: com.google.android.gms.maps.model.LatLng,
        infoText: String,
        existingMarker: Marker?,
        overrideAddressText: String? = null,
        onMarkerUpdated: (Marker) -> Unit,
    ) {
        // Runs on the IO dispatcher in the fragment's lifecycle scope, so the work is cancelled
        // when that lifecycle is destroyed.
        lifecycleScope.launch(Dispatchers.IO) {
            updateRoutePointInfoWindowAsync(
                overrideAddressText,
                this@MapFR,
                point,
                existingMarker,
                infoText,
                onMarkerUpdated
            )
        }
    }
}
