/*
 * Declares the map operations the domain layer asks of a Google Maps GoogleMap: setup, drawing
 * fences and geofence borders, drawing and updating routes, council parking markers, and camera
 * moves. Setup and the calls that draw or update a route return Flow<Unit>, so callers learn of
 * completion by collecting; the other calls return nothing or a direct value. Only initMap
 * receives a GoogleMap, so the other calls act on the map given there.
 */
package com.bridatix.map.domain.repository

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.bridatix.base.basepackage.domain.entitiy.model.BookingMarkers
import com.bridatix.base.basepackage.domain.entitiy.model.FenceBorderModel
import com.bridatix.base.basepackage.domain.entitiy.type.AllFenceModel
import com.bridatix.base.basepackage.domain.entitiy.type.RouteDisplayMode
import kotlinx.coroutines.flow.Flow

interface MapRepository {

    /**
     * currentLocation may be null; zoom defaults to 17, the same default InitMapParams uses.
     */
    fun initMap(googleMap: GoogleMap, currentLocation: LatLng?, zoom: Float = 17f): Flow<Unit>
    fun drawFence(data: AllFenceModel)
    fun drawGeoFenceBorders(borders: List<FenceBorderModel>, latLon: LatLng)
    /**
     * routePolyline is nullable here, as in updateReservationRouteProgress and
     * addRouteMarkerWithDuration.
     */
    fun onDrawReservationRoute(
        userLocation: LatLng,
        vehicleLocation: LatLng,
        routePolyline: String?
    ): Flow<Unit>
    fun clearRouteElements()
    fun clearPolygons()
    fun clearMap()
    fun updateReservationRouteProgress(
        currentUserLocation: LatLng,
        originalRoute: String?
    ): Flow<Unit>
    fun updateAreaMarkersVisibility(zoomLevel: Float)
    fun updateCouncilParkingMarkersVisibility(zoomLevel: Float)
    fun drawCouncilParkingMarkers(locations: List<LatLng>)
    fun clearCouncilParkingMarkers()
    /**
     * Defaults are zoom 17, animated, 1500 ms and a bottomSheetPadding of 0.
     */
    fun animateToLatLngZoom(
        target: LatLng,
        zoom: Float = 17f,
        animate: Boolean = true,
        durationMs: Int = 1500,
        bottomSheetPadding: Int = 0
    )
    fun animateToLatLngWithPadding(
        target: LatLng,
        bottomSheetPadding: Int = 0,
        durationMs: Int = 1500
    )
    /**
     * Its default duration of 500 ms is shorter than the 1500 ms of the other two camera moves.
     */
    fun animateToLatLng(
        target: LatLng,
        duration: Int = 500
    )

    fun drawCircularPolyline(
        center: LatLng,
        radius: Double,
        details: Int,
        isInner: Boolean
    )
    fun addRouteMarkerWithDuration(
        userLocation: LatLng,
        vehicleLocation: LatLng,
        routePolyline: String?,
        duration: String?,
        distance: String?
    ): Flow<Unit>
    fun centerRoute(points: List<LatLng>, bottomSheetPadding: Int = 0)
    fun setMarkerClickListener(listener: GoogleMap.OnMarkerClickListener)
    fun updatePinTintBasedOnPosition(center: LatLng, radius: Double): Boolean
    fun animateZoomWithRoute(userLocation: LatLng, vehicleLocation: LatLng, route: List<LatLng>)

    fun drawRoute(
        points: String?,
        markers: BookingMarkers,
        mode: RouteDisplayMode,
        bottomSheetHeight: Int = 0
    ): Flow<Unit>

    fun fitBoundsAboveBottomSheet(
        pickupLocation: LatLng,
        driverLocation: LatLng,
        bottomSheetRatio: Double
    )

    /**
     * bottomSheetRatio defaults to 0.4 here, while fitBoundsAboveBottomSheet requires the caller
     * to pass it.
     */
    fun fitPublicTransportRoute(
        startPoint: LatLng,
        endPoint: LatLng,
        bottomSheetRatio: Double = 0.4
    )

    fun fitTwoLocations(
        pointA: LatLng,
        pointB: LatLng,
        paddingPx: Int = 200,
        durationMs: Int = 1000
    )

    fun getCurrentRoutePoints(): List<LatLng>

    /**
     * Returns Marker?, so callers must handle null; defaults are rotation 0, anchor (0.5, 0.8) and
     * flat true.
     */
    fun createVehicleMarker(
        position: LatLng,
        iconResId: Int,
        rotation: Float = 0f,
        anchorX: Float = 0.5f,
        anchorY: Float = 0.8f,
        flat: Boolean = true
    ): Marker?
}
