package com.bridatix.map.presentation

import androidx.lifecycle.lifecycleScope
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.bridatix.base.base.ui.ChildToParentInterface
import com.bridatix.base.basepackage.domain.entitiy.model.LatLonModel
import com.bridatix.base.basepackage.domain.entitiy.type.TripVehicleTypes
import com.bridatix.login.databinding.FragmentMapBinding
import com.bridatix.map.util.MapMarkerHelper
import com.bridatix.resource.R
import com.bridatix.util.bottomsheet.BottomSheetControllerHost
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MapFR :
    BaseFragment<FragmentMapBinding, MapVM>(),
    OnMapReadyCallback,
    ChildToParentInterface,
    BottomSheetControllerHost {

    private lateinit var autoFocusManager: AutoFocusManager
    private lateinit var mapHelper: MapMarkerHelper
    private var googleMap: GoogleMap? = null

    private var dispatchVehicleMarker: Marker? = null
    private var tripVehicleMarker: Marker? = null

    private var lastDispatchUpdateTime: Long = 0
    private var lastTripUpdateTime: Long = 0
    private var lastDispatchDriverLocation: LatLng? = null
    private var tripVehicleType: TripVehicleTypes? = null
    private var dispatchAnimationJob: Job? = null
    private var vehicleAnimationJob: Job? = null
    private var lastDispatchCameraUpdateTime = 0L

    // Bounds for the marker animation durations
    private val minDispatchAnimDurationMs: Long
    private val maxDispatchAnimDurationMs: Long
    private val minTripAnimDurationMs: Long
    private val maxTripAnimDurationMs: Long

    private fun adjustCameraForDispatchTrackingThrottled(
        map: GoogleMap,
        pickupPoint: LatLng,
        driverLocation: LatLng
    ) {
        val now = System.currentTimeMillis()
        // Calls within 1500 ms of the last accepted one are dropped, and only accepted calls move
        // the timestamp.
        if (now - lastDispatchCameraUpdateTime < 1500) return
        lastDispatchCameraUpdateTime = now
        adjustCameraForDispatchTracking(map, pickupPoint, driverLocation)
    }

    override fun onUpdateVehicleLocationInDispatch(
        driverLocation: LatLng,
        vehicleType: TripVehicleTypes,
        currentLoc: LatLng?,
        pathPoints: List<LatLng>?,
        initialHeading: Float?
    ) {
        // Any trip marker and its animation are removed, so only the dispatch marker is shown.
        googleMap?.let { map ->
            vehicleAnimationJob?.cancel()
            vehicleAnimationJob = null
            tripVehicleMarker?.remove()
            tripVehicleMarker = null

            val marker = dispatchVehicleMarker
            if (marker == null) {
                val rid = when (vehicleType) {
                    TripVehicleTypes.TAXI -> R.drawable.ic_animated_map_taxi
                    TripVehicleTypes.CAR -> R.drawable.ic_animated_map_tag
                    TripVehicleTypes.XL -> R.drawable.ic_animated_map_xl_tag
                    TripVehicleTypes.TRANSFER -> R.drawable.ic_animated_map_transfer
                    TripVehicleTypes.MOTOR -> R.drawable.ic_animated_map_motor
                    else -> R.drawable.ic_animated_map_motor
                }
                dispatchVehicleMarker =
                    viewModel.createVehicleMarker(driverLocation, rid, initialHeading ?: 0f)
                lastDispatchDriverLocation = driverLocation
                lastDispatchUpdateTime = System.currentTimeMillis()
            } else {
                dispatchAnimationJob?.cancel()

                if (marker.position == driverLocation) {
                    lastDispatchDriverLocation = driverLocation
                } else {
                    val currentTime = System.currentTimeMillis()
                    // With no earlier update, the delta falls back to 10000 ms. For example,
                    // updates 4000 ms apart give 5200 ms before clamping.
                    val timeDelta = if (lastDispatchUpdateTime > 0) {
                        currentTime - lastDispatchUpdateTime
                    } else {
                        10000L
                    }
                    lastDispatchUpdateTime = currentTime

                    // Animate a bit longer than the time since the last update, within the bounds
                    val duration = (timeDelta * 1.30f).toLong()
                        .coerceIn(
                            minDispatchAnimDurationMs,
                            maxDispatchAnimDurationMs
                        )

                    // The target point is read on each animation step, so a target set later in
                    // this call still applies.
                    val adjustCameraCallback: (LatLng) -> Unit = { newPoint ->
                        if (autoFocusManager.isAutoFocusEnabled) {
                            autoFocusManager.getTargetPoint()?.let { targetPoint ->
                                adjustCameraForDispatchTrackingThrottled(map, targetPoint, newPoint)
                            }
                        }
                    }

                    val smoothedPoints = pathPoints?.let {
                        trimPathForForwardMotion(marker.position, driverLocation, it)
                    }

                    // If the path does not lead forward from the current marker, do not animate backward.
                    if (pathPoints != null && smoothedPoints == null) {
                        // Still sync auto-focus target below
                    } else {
                        dispatchAnimationJob =
                            viewLifecycleOwner.lifecycleScope.launch {
                                marker.animateVehicleAlongPoints(
                                    smoothedPoints,
                                    duration,
                                    false,
                                    adjustCameraCallback,
                                    driverLocation
                                )
                            }
                        lastDispatchDriverLocation = driverLocation
                    }
                }
            }

            currentLoc?.let {
                autoFocusManager.setTargetPoint(it)
            }

            // A new marker was just placed: move the camera to it right away
            if (marker == null) {
                if (autoFocusManager.isAutoFocusEnabled && currentLoc != null) {
                    adjustCameraForDispatchTracking(map, currentLoc, driverLocation)
                }
            }
        }
        // mapHelper is lateinit and may not be set yet. When it is, its vehicle markers are
        // cleared on every update.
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
        // A path with fewer than two points yields null, so a caller given such a path skips the
        // animation.
        if (path.size < 2) return null
        val results = FloatArray(1)
        var iClose = 0
        var minMarkerD = Float.MAX_VALUE
        // The strict < keeps the earliest index on ties, for both the marker and the driver
        // searches.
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
        // The driver must lie on a later vertex than the marker; if both are nearest the same
        // vertex, or the driver is behind, there is no forward segment and null is returned.
        if (iClose >= jBest) return null
        val trimmed = ArrayList<com.google.android.gms.maps.model.LatLng>()
        // The trimmed path starts at the marker's actual position rather than its nearest vertex,
        // so the animation begins without a jump, then follows vertices iClose+1..jBest and ends
        // at the driver.
        trimmed.add(markerPos)
        for (k in (iClose + 1)..jBest) {
            trimmed.add(path[k])
        }
        if (trimmed.last() != driverPos) {
            trimmed.add(driverPos)
        }
        // Drop vertices closer than 5 m to the previously kept one, always keeping the last
        val simplified = ArrayList<com.google.android.gms.maps.model.LatLng>()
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
            // For example, with vertices 2 m, 6 m and 8 m past the previous kept point and then
            // the final point, 2 m is dropped, 6 m is kept, 8 m is dropped (2 m from 6 m) and the
            // final point is kept.
            if (results[0] >= 5f || k == trimmed.size - 1) {
                simplified.add(trimmed[k])
            }
        }
        if (simplified.last() != driverPos) {
            simplified[simplified.size - 1] = driverPos
        }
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
        // Trip mode removes the dispatch marker and its animation first.
        dispatchAnimationJob?.cancel()
        dispatchAnimationJob = null
        dispatchVehicleMarker?.remove()
        dispatchVehicleMarker = null

        googleMap?.let { map ->
            val serviceType = tripVehicleType ?: vehicleType

            val rid = when (serviceType) {
                TripVehicleTypes.TAXI -> R.drawable.ic_animated_map_taxi
                TripVehicleTypes.CAR -> R.drawable.ic_animated_map_tag
                TripVehicleTypes.XL -> R.drawable.ic_animated_map_xl_tag
                TripVehicleTypes.TRANSFER -> R.drawable.ic_animated_map_transfer
                TripVehicleTypes.MOTOR -> R.drawable.ic_animated_map_motor
                else -> R.drawable.ic_animated_map_tag
            }

            val existing = tripVehicleMarker
            if (existing == null) {
                // The first trip marker forces auto-focus on and centres the map, with no
                // animation.
                autoFocusManager.forceEnable()
                tripVehicleMarker =
                    viewModel.createVehicleMarker(driverLocation, rid, initialHeading ?: 0f)
                lastTripUpdateTime = System.currentTimeMillis()
                centerVehicleOnMap()
                return@let
            }

            // Ignore moves shorter than 3 m
            val snapht = FloatArray(1)
            android.location.Location.distanceBetween(
                existing.position.latitude, existing.position.longitude,
                driverLocation.latitude, driverLocation.longitude, snapht
            )
            // Moves under 3 m return without cancelling the running animation and without updating
            // lastTripUpdateTime, so the next time delta also spans the skipped update.
            if (snapht[0] < 3f) {
                return@let
            }

            vehicleAnimationJob?.cancel()

            if (existing.position == driverLocation) {
                return@let
            }

            val currentTime = System.currentTimeMillis()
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

            // When a path was given but leads nowhere forward, the cancelled animation leaves the
            // marker where it stopped, while lastTripUpdateTime is already advanced.
            if (pathPoints != null && smoothedPoints == null) {
                return@let
            }
            vehicleAnimationJob = viewLifecycleOwner.lifecycleScope.launch {
                existing.animateVehicleAlongPoints(
                    smoothedPoints,
                    duration,
                    false,
                    adjustCameraCallback,
                    driverLocation,
                    this@MapFR
                )
            }
        }
        if (::mapHelper.isInitialized) {
            mapHelper.clearVehicleMarkers()
        }
    }

    override fun clearTripVehicleMarker() {
        tripVehicleMarker?.remove()
        tripVehicleMarker = null
    }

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

    override fun onDrawCouncilParkingLocations(parkingLocations: List<LatLonModel>) {
        // Entries missing lat or lon are dropped.
        val latLngs = parkingLocations.mapNotNull { model ->
            val lat = model.lat ?: return@mapNotNull null
            val lon = model.lon ?: return@mapNotNull null
            LatLng(lat, lon)
        }
        viewModel.drawCouncilParkingMarkers(latLngs)
    }

    private fun isMapViewMeasured(): Boolean {
        val map = bindingOrNull?.map ?: return false
        return map.width > 0 && map.height > 0 && map.isAttachedToWindow
    }

    private fun calculateBottomSheetRatioOrNull(): Double? {
        val screenHeight = resources.displayMetrics.heightPixels
        val bottomSheetView = binding.bottomSheetContainer
        val bottomSheetLocation = IntArray(2)
        bottomSheetView.getLocationOnScreen(bottomSheetLocation)

        val translationY = bottomSheetView.translationY
        // getLocationOnScreen includes translationY, so it is subtracted to get the sheet's top
        // without any translation applied.
        val bottomSheetTop = bottomSheetLocation[1] - translationY.toInt()

        if (bottomSheetTop <= 0 || binding.bottomSheetContainer.height <= 0) {
            return null
        }

        // This is the share of the screen below the sheet's top. For example, a 2000 px screen
        // with the top at 1400 px gives 0.3. A top at or past the screen height gives a ratio of
        // zero or less, which returns null.
        val ratio = 1.0 - (bottomSheetTop.toDouble() / screenHeight.toDouble())
        return if (ratio <= 0.0 || ratio > 1.0) {
            null
        } else {
            ratio
        }
    }

}
