/*
 * Implements MapRepository by keeping one GoogleMap reference and handing drawing, marker, camera,
 * fence and reservation-route work to five injected managers. initMap must run first: it resets
 * every manager, stores the map and gives it to the fence manager, and clearMap undoes this. While
 * no map is stored, every method that needs one does nothing. drawRoute remembers the last mode
 * type and markers so that a repeat draw can redraw only the polyline and keep the markers. The
 * Flow-returning methods are cold: their work runs only when collected, and each emits a single
 * Unit at the end.
 */
package com.bridatix.map.data.repository

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.maps.android.SphericalUtil
import com.bridatix.base.basepackage.domain.entitiy.model.BookingMarkers
import com.bridatix.base.basepackage.domain.entitiy.model.FenceBorderModel
import com.bridatix.base.basepackage.domain.entitiy.type.AllFenceModel
import com.bridatix.base.basepackage.domain.entitiy.type.RouteDisplayMode
import com.bridatix.base.utils.extensions.getAsLatLonList
import com.bridatix.map.domain.repository.MapRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class MapRepositoryImpl @Inject constructor(
    private val fenceManager: FenceManager,
    private val reservationRouteTracker: ReservationRouteTracker,
    private val cameraManager: CameraManager,
    private val routeDrawingManager: RouteDrawingManager,
    private val markerManager: MarkerManager
) : MapRepository {

    /**
     * Null before initMap and after clearMap; each map-dependent method reads it through ?.let, so
     * such calls are silently skipped (createVehicleMarker then returns null).
     */
    private var googleMap: GoogleMap? = null

    /**
     * Memory of the last successful drawRoute, reset to null by initMap and clearRouteElements so
     * the next drawRoute counts as a new drawing.
     */
    private var lastDrawnMode: RouteDisplayMode? = null
    private var lastDrawnMarkers: BookingMarkers? = null

    override fun initMap(
        map: GoogleMap,
        currentLocation: LatLng?,
        zoom: Float
    ) = flow {
        // Clears anything left by an earlier map before the new one is stored; unlike clearMap,
        // googleMap.clear() is not called on the old map.
        routeDrawingManager.clearElements()
        markerManager.clearMarkers()
        markerManager.clearCouncilParkingMarkers()
        reservationRouteTracker.clearElements()
        lastDrawnMode = null
        lastDrawnMarkers = null

        googleMap = map
        fenceManager.setMap(map)

        // Without a location, 14f is passed but the false flag makes setMapUiSetting skip
        // positioning, so only the UI settings are applied.
        if (currentLocation != null) {
            setMapUiSetting(map, currentLocation, zoom, true)
        } else {
            setMapUiSetting(map, null, 14f, false)
        }

        emit(Unit)
    }

    /**
     * Only reaches a map that is already stored; a listener passed before initMap is dropped and
     * not applied later.
     */
    override fun setMarkerClickListener(listener: GoogleMap.OnMarkerClickListener) {
        googleMap?.setOnMarkerClickListener(listener)
    }

    /**
     * Manager-tracked route elements and council parking markers are cleared before
     * GoogleMap.clear() removes every remaining overlay. The fence manager is then detached.
     */
    override fun clearMap() {
        clearRouteElements()
        markerManager.clearCouncilParkingMarkers()
        googleMap?.clear()
        googleMap = null
        fenceManager.setMap(null)
    }

    override fun drawRoute(
        points: String?,
        markers: BookingMarkers,
        mode: RouteDisplayMode,
        bottomSheetHeight: Int
    ) = flow {
        // Compares only the mode subclass through sameTypeAs, not its data, and is false when
        // nothing has been drawn yet. markersChanged relies on BookingMarkers equals.
        val isSameMode = lastDrawnMode?.let { sameTypeAs(it, mode) } == true
        val markersChanged = lastDrawnMarkers != markers
        // Same mode type with the same markers: only the polyline is redrawn, markers are kept
        val isSameDrawing = isSameMode && !markersChanged

        // Transport skips the same-drawing check and clears only when shouldClearMap is set. Other
        // modes clear everything when the type or markers changed, or otherwise only the route
        // drawing so markers stay. Example: two Booking draws with equal markers clear just the
        // polyline.
        if (mode is RouteDisplayMode.Transport) {
            if (mode.shouldClearMap) {
                clearRouteElements()
            }
        } else if (!isSameDrawing) {
            clearRouteElements()
        } else {
            routeDrawingManager.clearElements()
        }

        // Local copy so the null check holds for the whole block.
        val currentMap = googleMap
        if (currentMap != null) {
            points?.let {
                routeDrawingManager.drawPolyline(currentMap, it.getAsLatLonList(), mode)
            }
            // Markers are re-added after any full clear above. Example: a second Trip draw with
            // equal markers gives isSameDrawing true, so only the polyline is redrawn.
            if (!isSameDrawing || (mode is RouteDisplayMode.Transport && mode.shouldClearMap)) {
                markerManager.addMarkers(currentMap, markers, mode)
            }
            // Recorded only when a map exists, so draws made without a map leave the memory
            // unchanged.
            lastDrawnMode = mode
            lastDrawnMarkers = markers

            // Worked example for a 700 px sheet: Trip sets bottom padding 500 (700/1.4). Booking
            // and Transport set sides to 20, top to 77 (77.7 truncated) and bottom to 500. A
            // height of 0 or less leaves padding as it was. MultiStop always resets padding to
            // zero, and Dispatch never touches it.
            when (mode) {
                is RouteDisplayMode.MultiStop -> {
                    currentMap.setPadding(0, 0, 0, 0)
                }
                is RouteDisplayMode.Trip -> {
                    if (bottomSheetHeight > 0) {
                        currentMap.setPadding(0, 0, 0, (bottomSheetHeight.toFloat() / 1.4f).toInt())
                    }
                }
                is RouteDisplayMode.Dispatch -> {
                }
                is RouteDisplayMode.Booking,
                is RouteDisplayMode.Transport -> {
                    if (bottomSheetHeight > 0) {
                        currentMap.setPadding(
                            20,
                            (bottomSheetHeight.toFloat() / 9f).toInt(),
                            20,
                            (bottomSheetHeight.toFloat() / 1.4f).toInt()
                        )
                    }
                }
            }

            // Only Booking moves the camera here; with no polyline an empty point list is passed,
            // so only the markers feed the fit.
            when (mode) {
                is RouteDisplayMode.MultiStop -> Unit
                is RouteDisplayMode.Dispatch -> Unit
                is RouteDisplayMode.Booking -> {
                    if (points != null) {
                        cameraManager.adjustCameraToShowRoute(
                            currentMap,
                            markers,
                            points.getAsLatLonList()
                        )
                    } else {
                        cameraManager.adjustCameraToShowRoute(
                            currentMap,
                            markers,
                            emptyList()
                        )
                    }
                }
                is RouteDisplayMode.Transport -> Unit
                is RouteDisplayMode.Trip -> Unit
            }
        }

        // Emitted even when no map was set, so collectors always complete.
        emit(Unit)
    }

    override fun drawCircularPolyline(
        center: LatLng,
        radius: Double,
        numPoints: Int,
        isOutOfFence: Boolean
    ) {
        // Clearing first also resets drawRoute's memory, so the next drawRoute clears again and
        // re-adds markers.
        googleMap?.let { map ->
            clearRouteElements()
            routeDrawingManager.drawCircularPolyline(
                map,
                center,
                radius,
                numPoints,
                isOutOfFence
            )
        }
    }

    /**
     * This and the camera methods below only forward to cameraManager when a map is stored.
     */
    override fun fitBoundsAboveBottomSheet(
        pickupPoint: LatLng,
        driverLocation: LatLng,
        bottomSheetRatio: Double
    ) {
        googleMap?.let { map ->
            cameraManager.fitBoundsAboveBottomSheet(
                map,
                pickupPoint,
                driverLocation,
                bottomSheetRatio
            )
        }
    }

    override fun fitPublicTransportRoute(
        startPoint: LatLng,
        endPoint: LatLng,
        bottomSheetRatio: Double
    ) {
        googleMap?.let { map ->
            cameraManager.fitPublicTransportRoute(
                map,
                startPoint,
                endPoint,
                bottomSheetRatio
            )
        }
    }

    override fun centerRoute(
        points: List<LatLng>,
        bottomPadding: Int
    ) {
        googleMap?.let { map ->
            cameraManager.centerRoute(map, points, bottomPadding)
        }
    }

    override fun animateToLatLng(
        target: LatLng,
        durationMs: Int
    ) {
        googleMap?.let { map ->
            cameraManager.animateToLatLng(map, target, durationMs)
        }
    }

    override fun animateToLatLngZoom(
        target: LatLng,
        zoom: Float,
        isAnimate: Boolean,
        durationMs: Int,
        bottomPadding: Int
    ) {
        googleMap?.let { map ->
            cameraManager.animateToLatLngZoom(
                map,
                target,
                zoom,
                isAnimate,
                durationMs,
                bottomPadding
            )
        }
    }

    override fun animateToLatLngWithPadding(
        target: LatLng,
        bottomPadding: Int,
        durationMs: Int
    ) {
        googleMap?.let { map ->
            cameraManager.animateToLatLngWithPadding(
                map,
                target,
                bottomPadding,
                durationMs
            )
        }
    }

    override fun fitTwoLocations(
        pointA: LatLng,
        pointB: LatLng,
        paddingPx: Int,
        durationMs: Int
    ) {
        googleMap?.let { map ->
            cameraManager.fitTwoLocations(
                map,
                pointA,
                pointB,
                paddingPx,
                durationMs
            )
        }
    }

    override fun createVehicleMarker(
        position: LatLng,
        iconResId: Int,
        rotation: Float,
        anchorX: Float,
        anchorY: Float,
        flat: Boolean
    ): Marker? {
        // Null when no map is stored.
        return googleMap?.let { map ->
            markerManager.createVehicleMarker(
                map,
                position,
                iconResId,
                rotation,
                anchorX,
                anchorY,
                flat
            )
        }
    }

    override fun drawCouncilParkingMarkers(locations: List<LatLng>) {
        googleMap?.let { map ->
            markerManager.drawCouncilParkingMarkers(map, locations)
        }
    }

    /**
     * Clearing and visibility updates go to the manager without a map check, unlike drawing.
     */
    override fun clearCouncilParkingMarkers() {
        markerManager.clearCouncilParkingMarkers()
    }

    override fun updateCouncilParkingMarkersVisibility(zoom: Float) {
        markerManager.updateCouncilParkingMarkersVisibility(zoom)
    }

    override fun onDrawReservationRoute(
        userLocation: LatLng,
        vehicleLocation: LatLng,
        routePolyline: String?
    ): Flow<Unit> = flow {
        // A null or blank polyline leaves the current route untouched and skips drawing, but the
        // flow still emits.
        googleMap?.let { map ->
            if (!routePolyline.isNullOrBlank()) {
                clearRouteElements()
                reservationRouteTracker.drawReservationRoute(
                    map,
                    routePolyline
                )
            }
        }
        emit(Unit)
    }

    override fun addRouteMarkerWithDuration(
        userLocation: LatLng,
        vehicleLocation: LatLng,
        routePolyline: String?,
        duration: String?,
        distance: String?
    ): Flow<Unit> = flow {
        // Same guard as onDrawReservationRoute: existing route elements are cleared only when a
        // non-blank polyline replaces them.
        googleMap?.let { map ->
            if (!routePolyline.isNullOrBlank()) {
                clearRouteElements()
                reservationRouteTracker.addRouteMarkerWithDuration(
                    map,
                    routePolyline,
                    duration,
                    distance
                )
            }
        }
        emit(Unit)
    }

    override fun updateReservationRouteProgress(
        currentUserLocation: LatLng,
        originalRoute: String?
    ): Flow<Unit> = flow {
        // No blank check here; originalRoute is passed to the tracker as given, including null.
        googleMap?.let { map ->
            reservationRouteTracker.updateRouteProgress(
                map,
                currentUserLocation,
                originalRoute
            )
        }
        emit(Unit)
    }

    /**
     * Fence calls need no map check here because fenceManager keeps its own map from setMap.
     */
    override fun drawFence(zones: AllFenceModel) {
        fenceManager.drawFence(zones)
    }

    override fun drawGeoFenceBorders(borders: List<FenceBorderModel>, latLon: LatLng) {
        fenceManager.drawGeoFenceBorders(borders, latLon)
    }

    override fun updateAreaMarkersVisibility(zoom: Float) {
        fenceManager.updateAreaMarkersVisibility(zoom)
    }

    override fun clearPolygons() {
        fenceManager.clearPolygons()
    }

    override fun updatePinTintBasedOnPosition(
        center: LatLng,
        radius: Double
    ): Boolean {
        // SphericalUtil gives the distance in meters from the camera target to center. Example: a
        // target 150 m away with radius 100 returns true. Without a map the distance is 0.0, so
        // the result is false for any radius of zero or more.
        val currentCenter = googleMap?.cameraPosition?.target
        val distance = currentCenter?.let {
            SphericalUtil.computeDistanceBetween(it, center)
        } ?: 0.0
        return distance > radius
    }

    override fun animateZoomWithRoute(
        userLocation: LatLng,
        vehicleLocation: LatLng,
        route: List<LatLng>
    ) {
        googleMap?.let { map ->
            cameraManager.animateZoomWithRoute(
                map,
                userLocation,
                vehicleLocation,
                route
            )
        }
    }

    override fun getCurrentRoutePoints(): List<LatLng> {
        // A null point list from the manager becomes an empty list.
        return routeDrawingManager.getCurrentRoutePoints().orEmpty()
    }

    /**
     * Shared reset used by drawRoute, clearMap, drawCircularPolyline and the reservation methods.
     * Council parking markers and fences are left in place.
     */
    override fun clearRouteElements() {
        routeDrawingManager.clearElements()
        markerManager.clearMarkers()
        reservationRouteTracker.clearElements()
        lastDrawnMode = null
        lastDrawnMarkers = null
    }

    private fun sameTypeAs(
        current: RouteDisplayMode,
        other: RouteDisplayMode
    ): Boolean {
        // Ignores each mode's properties. The when has no else branch, so each new
        // RouteDisplayMode subtype needs a branch here.
        return when (current) {
            is RouteDisplayMode.Booking -> other is RouteDisplayMode.Booking
            is RouteDisplayMode.Dispatch -> other is RouteDisplayMode.Dispatch
            is RouteDisplayMode.Trip -> other is RouteDisplayMode.Trip
            is RouteDisplayMode.Transport -> other is RouteDisplayMode.Transport
            is RouteDisplayMode.MultiStop -> other is RouteDisplayMode.MultiStop
        }
    }

    private fun setMapUiSetting(
        googleMap: GoogleMap,
        newPosition: LatLng?,
        newZoom: Float,
        shouldSetInitialPosition: Boolean,
    ) {
        // The camera moves only when the flag is set and a position exists; the UI settings below
        // are applied in every case.
        if (shouldSetInitialPosition && newPosition != null) {
            cameraManager.setInitialPosition(
                googleMap,
                newPosition,
                newZoom,
            )
        }

        // Hides the my-location button, map toolbar and compass, and blocks tilt gestures.
        googleMap.uiSettings.apply {
            isMyLocationButtonEnabled = false
            isMapToolbarEnabled = false
            isCompassEnabled = false
            isTiltGesturesEnabled = false
        }

        // Indoor maps are shown while 3D buildings are hidden.
        googleMap.apply {
            isIndoorEnabled = true
            isBuildingsEnabled = false
        }
    }
}
