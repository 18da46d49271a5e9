package com.bridatix.map.presentation

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.core.view.doOnLayout
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.maps.android.clustering.ClusterManager
import com.bridatix.base.base.ui.BaseFragment
import com.bridatix.base.base.ui.ChildToParentInterface
import com.bridatix.base.utils.extensions.findActiveChildFragment
import com.bridatix.base.utils.extensions.isNotEmptyOrBlank
import com.bridatix.base.utils.extensions.showCustomToast
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.login.databinding.FragmentMapBinding
import com.bridatix.map.domain.entitiy.VehicleClusterItem
import com.bridatix.map.util.VehicleClusterRenderer
import com.bridatix.map.util.VehicleTypeClusterAlgorithm
import com.bridatix.util.bottomsheet.BottomSheetControllerHost
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MapFR : BaseFragment<FragmentMapBinding, MapVM>(), OnMapReadyCallback, ChildToParentInterface, BottomSheetControllerHost {
    companion object {
        private const val CAMERA_UPDATE_DELAY = 500L
    }

    private var googleMap: GoogleMap? = null
    private var innerNavController: NavController? = null
    private var lastTripCameraUpdateTime: Long = 0L
    private var dispatchVehicleMarker: Marker? = null
    private var selectedVehicleId: String? = null

    // Reservation mode state
    private var isReservationMode: Boolean = false
    private var reservationVehicleCode: String? = null
    private var reservationUserLocation: LatLng? = null
    private var originalReservationRoute: String? = null
    private var tripVehicleMarker: Marker? = null
    private var tripDestinationPoint: LatLng? = null
    private var clusterManager: ClusterManager<VehicleClusterItem>? = null
    private var vehicleTypeClusterAlgorithm: VehicleTypeClusterAlgorithm? = null
    private var isInTripMode: Boolean = false

    private lateinit var autoFocusManager: AutoFocusManager

    /**
     * Updates vehicle selection state based on child fragment requests
     */
    private fun updateVehicleSelectionState() {
        val activeChild = findActiveChildFragment()

        val shouldEnableSelection = activeChild?.isVehicleSelectionEnabled() == true
        val shouldEnableReservationMode = activeChild?.isReservationModeEnabled() == true

        // Handle reservation mode changes
        when {
            // Entering reservation mode here only raises the flag; the vehicle code, user location
            // and route are filled in by enableReservationMode.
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
                val previousSelectionEnabled = renderer.isSelectionEnabled
                // Selection stays off during reservation mode even when the active child asks for
                // it, so the reserved vehicle cannot be swapped by tapping another marker.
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
            // Returning here skips the normal highlight path, so no marker is marked as selected
            // before rider main opens.
            return
        }

        // Handle normal selection mode
        val currentSelectionEnabled = activeChild?.isVehicleSelectionEnabled() == true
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
        // Map taps are ignored in reservation mode, so the reserved vehicle's highlight survives a
        // tap on empty map.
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
            selectedVehicleId = null
            renderer.setSelectedVehicleId(null)
            renderer.updateSelectedMarker(null, previousId)
        }
    }

    /**
     * Enable reservation mode with the selected vehicle's data
     */
    private fun enableReservationMode(data: Bundle) {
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
            // isReservationMode is already true here, but handleVehicleSelection checks only the
            // child's flags, so the reserved vehicle can still be highlighted.
            handleVehicleSelection(clickedItem, false)
        } else {
            clearVehicleSelection()
            // Without a clicked item, every vehicle marker is removed rather than only the
            // highlight.
            clusterManager?.clearItems()
        }

        // Draw reservation route if route exists, otherwise just show markers
        if (reservationUserLocation != null && vehicleLocation != null) {
            // Draw the reservation route if available
            if (!polylinePoints.isNullOrEmpty()) {
                // The !! holds because the enclosing condition checked this property; it is a var,
                // so Kotlin will not smart cast it.
                val userLocation = reservationUserLocation!!
                drawReservationPolylineWithRoute(userLocation, vehicleLocation, polylinePoints)
            }

            // Always animate to show both user and vehicle locations
            val userLocation = reservationUserLocation!!
            // The camera fit runs even when no route string came in, so both points stay in view
            // without a polyline.
            animateToShowBothLocations(userLocation, vehicleLocation)
        }

        // Store for future reference
        viewModel.lastSelectedScooter = clickedItem
    }

    /**
     * Disable reservation mode and clear related data
     */
    private fun disableReservationMode() {
        isReservationMode = false
        reservationVehicleCode = null
        reservationUserLocation = null
        // Once cleared, the route cannot be redrawn after navigation until enableReservationMode
        // runs again.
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
        viewModel.fitTwoLocations(
            first = userLocation,
            second = vehicleLocation,
            padding = 200,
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
        ensureLocationEnabled {
            viewModel.lastSelectedScooter = vehicle

                // Without an explicit value, the flag is true only when the inner nav graph is
                // currently on mainFr.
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
                    child.getParentResult("martiRideClickItem", bundleOf("clickedItem" to vehicle, "isFromMainFr" to fromMainFr))
                }
            }
        }
    }

    private fun setupBackPress() {
        // The callback is tied to viewLifecycleOwner and is removed when the view is destroyed.
        // Order matters: first the bottom sheet's inner stack, then the outer stack, and only when
        // both are empty the activity finishes.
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
    override fun handleErrorState(errorMessage: String): Boolean {
        if(errorMessage.isNotEmptyOrBlank()){
            // The error message is used as a lookup key. An unknown key falls back to the generic
            // warning. Blank input shows nothing, but the error still counts as handled.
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
        vehicleTypeClusterAlgorithm?.let { algorithm ->
            // Adjust clustering distance based on zoom level
            val distance = when {
                // Higher zoom means a smaller grouping distance. For example, zoom 15 gives 100,
                // and zoom 18 or above gives 20. Every call reclusters, even when the distance did
                // not change.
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
        // Returning before the throttle check means a disabled auto-focus never moves
        // lastTripCameraUpdateTime.
        if (!autoFocusManager.isAutoFocusEnabled()) {
            return
        }

        // Check if map view is properly measured
        if (!isMapViewMeasured()) {
            // Wait for the map view layout
            bindingOrNull?.map?.doOnLayout {
                if (autoFocusManager.isAutoFocusEnabled()) {
                    // The layout callback reads the marker's latest position, because the vehicle
                    // may have moved while the view was being measured.
                    updateCameraForTripVehicleTracking(tripVehicleMarker?.position ?: vehiclePosition, force)
                }
            }
            return
        }

        // Throttle camera updates to prevent jarring movements
        val currentTime = System.currentTimeMillis()
        // Non-forced updates are limited to one per 1500 ms. With the last update at 10000 ms, a
        // call at 11000 is dropped and one at 11500 goes through.
        if (!force && (currentTime - lastTripCameraUpdateTime) < 1500L) {
            return
        }
        // The timestamp is stored even when tripDestinationPoint is null or the sheet is not laid
        // out, so those calls still use up the throttle window.
        lastTripCameraUpdateTime = currentTime

        // Fit the trip destination and the vehicle above the bottom sheet
        val targetPoint = tripDestinationPoint

        if (targetPoint != null) {
            // Calculate bottom sheet ratio with layout check
            val ratio = calculateBottomSheetRatioOrNull()

            if (ratio != null) {
                viewModel.fitBoundsAboveBottomSheet(
                    pickupPoint = targetPoint,
                    userPoint = vehiclePosition,
                    ratio = ratio
                )
            } else {
                // Bottom sheet not yet laid out, wait for it
                binding.bottomSheetContainer.doOnLayout {
                    // Auto-focus is checked again because it may have been turned off before the
                    // bottom sheet finished layout.
                    if (autoFocusManager.isAutoFocusEnabled()) {
                        val ratio = calculateBottomSheetRatioOrNull()
                        if (ratio != null) {
                            // Get current vehicle position from marker
                            val currentVehiclePosition = tripVehicleMarker?.position ?: vehiclePosition
                            viewModel.fitBoundsAboveBottomSheet(
                                pickupPoint = targetPoint,
                                userPoint = currentVehiclePosition,
                                ratio = ratio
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
        val map = googleMap ?: return
        // Trip tracking takes priority over dispatch tracking. This call is not forced, so it
        // stays subject to the 1500 ms throttle.
        if (isInTripMode && tripVehicleMarker != null) {
            tripVehicleMarker?.position?.let { position ->
                updateCameraForTripVehicleTracking(position)
            }
            return
        }
        val pickupMarker = dispatchVehicleMarker
        if (pickupMarker != null) {
            val pickupPoint = autoFocusManager.getTargetPoint()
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
        tripVehicleMarker?.position?.let { position ->
            // Enable auto-focus and update camera
            autoFocusManager.forceEnable()
            updateCameraForTripVehicleTracking(position, force = true)
        }
    }

}
