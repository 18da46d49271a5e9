package com.bridatix.map.data.repository

import android.content.Context
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.bridatix.base.basepackage.domain.entitiy.model.BookingMarkers
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import javax.inject.Inject
import kotlin.math.max

class CameraManager @Inject constructor(
    private val context: Context,
) {
    companion object {
        private const val TAG = "CameraManager"
    }

    /** Animates the camera, skipping the animation if the map throws IllegalStateException. */
    private fun safeAnimateCamera(map: GoogleMap, update: CameraUpdate, durationMs: Int? = null) {
        try {
            if (durationMs != null) {
                map.animateCamera(update, durationMs, null)
            } else {
                map.animateCamera(update)
            }
        } catch (e: IllegalStateException) {
            LogInstrumentation.w(TAG, "animateCamera skipped: ${e.message}")
        }
    }

    // Adjust camera to show entire route with all stops
    fun adjustCameraToShowRoute(
        map: GoogleMap,
        bookingMarkers: BookingMarkers,
        polyline: List<LatLng>
    ) {
        val boundsBuilder = LatLngBounds.Builder()

        // Add start point
        boundsBuilder.include(bookingMarkers.startPoint)

        // Add all polyline points to ensure route is fully visible
        polyline.forEach { point ->
            boundsBuilder.include(point)
        }

        // Add end point
        boundsBuilder.include(bookingMarkers.endPoint)

        // Add all stop points
        bookingMarkers.stopPoints.forEach { stopPoint ->
            boundsBuilder.include(stopPoint)
        }

        val bounds = boundsBuilder.build()

        // Calculate screen dimensions for adaptive padding
        val screenWidth = context.resources.displayMetrics.widthPixels
        val screenHeight = context.resources.displayMetrics.heightPixels

        // Calculate bounds dimensions
        val boundsWidth = bounds.northeast.latitude - bounds.southwest.latitude
        val boundsHeight = bounds.northeast.longitude - bounds.southwest.longitude
        // A longitude span of 0.0001° or less counts as an infinitely tall route.
        val aspectRatio = if (boundsHeight > 0.0001) boundsWidth / boundsHeight else Double.MAX_VALUE

        // For spans over 0.15° latitude, being taller than wide is enough. Smaller routes need at
        // least 0.03° of latitude and a ratio above 1.8. Under 0.03°, a route is never treated as
        // vertical.
        val isVerticalRoute = if (boundsWidth > 0.15) {
            aspectRatio > 1.0
        } else {
            boundsWidth >= 0.03 && aspectRatio > 1.8
        }

        if (isVerticalRoute) {
            // Very small residual padding for nearly full screen coverage
            val residualPadding = (16 * context.resources.displayMetrics.density).toInt()
            // The padding is the larger of 16dp and 4% of the shorter screen side. For example, on
            // a 1080px-wide screen at density 2.75: max(44, 43) = 44px.
            val paddingPixels =
                maxOf(residualPadding, (minOf(screenWidth, screenHeight) * 0.04f).toInt())
            val cameraUpdate = CameraUpdateFactory.newLatLngBounds(bounds, paddingPixels)
            safeAnimateCamera(map, cameraUpdate)
        } else {
            // For other routes, use adaptive padding
            val maxDimension = maxOf(boundsWidth, boundsHeight)
            val basePadding = minOf(screenWidth, screenHeight) * 0.08

            val maxPaddingPercent = when {
                aspectRatio > 1.0 -> 0.40
                else -> 0.25
            }

            // Padding grows by 15000px per degree of span and is clamped to between 8% and 25% or
            // 40% of the shorter side. For example, with a 1080px short side and a 0.01° span:
            // 86.4 + 150 = 236.4, under the 270px cap for a ratio ≤ 1, so the padding is 236px.
            val adaptivePadding = basePadding + (maxDimension * 15000)
            val minPadding = minOf(screenWidth, screenHeight) * 0.08
            val maxPadding = minOf(screenWidth, screenHeight) * maxPaddingPercent
            val paddingPixels = adaptivePadding.coerceIn(minPadding, maxPadding).toInt()
            val cameraUpdate = CameraUpdateFactory.newLatLngBounds(bounds, paddingPixels)
            safeAnimateCamera(map, cameraUpdate)
        }
    }

    fun animateZoomWithRoute(
        map: GoogleMap,
        userLocation: LatLng,
        vehicleLocation: LatLng,
        route: List<LatLng>
    ) {
        val boundsBuilder = LatLngBounds.Builder()

        // Add start point (user's gps)
        boundsBuilder.include(userLocation)

        // Add all polyline points to ensure route is fully visible
        route.forEach { point ->
            boundsBuilder.include(point)
        }

        // Add end point (vehicle location)
        boundsBuilder.include(vehicleLocation)

        val bounds = boundsBuilder.build()

        // Calculate screen dimensions for adaptive padding
        val screenWidth = context.resources.displayMetrics.widthPixels
        // The padding is applied on every edge of the bounds.
        val paddingPixels = (screenWidth * 0.2).toInt()

        // Extend the southwest bound further south
        // This ensures the route is visible in the upper portion of the screen
        val centerShiftLatitude = (bounds.northeast.latitude - bounds.southwest.latitude) * 4

        val shiftedBounds = LatLngBounds(
            // Southwest: shift south
            LatLng(
                bounds.southwest.latitude - centerShiftLatitude,
                bounds.southwest.longitude
            ),
            // Northeast: keep unchanged
            bounds.northeast
        )

        val cameraUpdate =
            CameraUpdateFactory.newLatLngBounds(shiftedBounds, paddingPixels)

        // Animate camera with padding to avoid edge-to-edge display
        safeAnimateCamera(map, cameraUpdate, 1000)
    }

    fun centerRoute(
        map: GoogleMap,
        points: List<LatLng>,
        bottomPadding: Int = 0
    ) {
        // With fewer than two points there is nothing to frame, so the camera is left unchanged.
        if (points.size < 2) return

        // Calculate bottom padding ratio relative to screen height
        val screenHeight = context.resources.displayMetrics.heightPixels
        // A zero screen height gives a ratio of 0 instead of dividing by zero.
        val bottomPaddingRatio =
            if (screenHeight > 0) bottomPadding.toDouble() / screenHeight.toDouble() else 0.0

        val boundsBuilder = LatLngBounds.Builder()
        points.forEach { point ->
            boundsBuilder.include(point)
        }
        val bounds = boundsBuilder.build()

        // Compute vertical span and shift the southwest bound by the bottom padding ratio
        val verticalSpan = bounds.northeast.latitude - bounds.southwest.latitude
        val shiftFactor = 2.0
        // For example, with a 0.02° span and bottomPadding 600 on a 2400px screen, the shift is
        // 0.02 × 0.25 × 2 = 0.01° south. A negative bottomPadding is clamped to no shift.
        val computedShift = (verticalSpan * bottomPaddingRatio * shiftFactor)
            .coerceAtLeast(0.0)

        val shiftedBounds = LatLngBounds(
            LatLng(bounds.southwest.latitude - computedShift, bounds.southwest.longitude),
            bounds.northeast
        )

        val paddingPixels = (context.resources.displayMetrics.widthPixels * 0.15f).toInt()
        val cameraUpdate = CameraUpdateFactory.newLatLngBounds(shiftedBounds, paddingPixels)
        safeAnimateCamera(map, cameraUpdate)
    }

    /**
     * Fits bounds to show both points with vertical center biased upward (above bottom sheet).
     * Shifts the visible region south so origin/driver appear higher on screen.
     *
     * @param map GoogleMap instance
     * @param pickupPoint Pickup location
     * @param driverLocation Driver/vehicle location
     * @param bottomSheetRatio Ratio of screen height taken by bottom sheet (e.g. 0.40 for 40%)
     */
    fun fitBoundsAboveBottomSheet(
        map: GoogleMap,
        pickupPoint: LatLng,
        driverLocation: LatLng,
        bottomSheetRatio: Double
    ) {
        val bounds = LatLngBounds.Builder()
            .include(pickupPoint)
            .include(driverLocation)
            .build()

        val latSpan = bounds.northeast.latitude - bounds.southwest.latitude
        val lonSpan = bounds.northeast.longitude - bounds.southwest.longitude

        // A NaN, infinite or non-positive ratio disables the southward extension.
        val safeRatio =
            if (bottomSheetRatio.isFinite() && bottomSheetRatio > 0) bottomSheetRatio else 0.0
        val extraPaddingFactor = 2.8
        val minSpanForPadding = 0.006 // minimum latitude span in degrees

        // These minimum spans keep the padding from vanishing when the two points nearly coincide.
        // For example, with identical points and a ratio of 0.40: south = 0.006 × 0.4 × 2.8 =
        // 0.00672°, north = 0.00175°, each side = 0.0005°.
        val effectiveLatSpan = max(latSpan, minSpanForPadding)
        val paddingSouth = (effectiveLatSpan * safeRatio * extraPaddingFactor).coerceAtLeast(0.0)
        val paddingNorth = (max(latSpan, 0.005) * 0.35).coerceAtLeast(0.0)
        val paddingSideMinSpan = 0.005
        val paddingSide = (max(lonSpan, paddingSideMinSpan) * 0.10).coerceAtLeast(0.0)

        val adjustedBounds = LatLngBounds(
            LatLng(
                bounds.southwest.latitude - paddingSouth,
                bounds.southwest.longitude - paddingSide
            ),
            LatLng(
                bounds.northeast.latitude + paddingNorth,
                bounds.northeast.longitude + paddingSide
            )
        )

        val paddingPixels = (context.resources.displayMetrics.widthPixels * 0.08f).toInt()
        // Padding left by animateToLatLngWithPadding or animateToLatLngZoom is cleared, so the
        // upward bias comes only from adjustedBounds.
        map.setPadding(0, 0, 0, 0)

        val cameraUpdate = CameraUpdateFactory.newLatLngBounds(adjustedBounds, paddingPixels)
        safeAnimateCamera(map, cameraUpdate, durationMs = 600)
    }

    /**
     * Fits two points with a slight downward bias so the route sits higher on the screen.
     */
    fun fitPublicTransportRoute(
        map: GoogleMap,
        startPoint: LatLng,
        endPoint: LatLng,
        bottomSheetRatio: Double = 0.40
    ) {
        val bounds = LatLngBounds.Builder()
            .include(startPoint)
            .include(endPoint)
            .build()

        val latSpan = bounds.northeast.latitude - bounds.southwest.latitude
        val lonSpan = bounds.northeast.longitude - bounds.southwest.longitude
        val safeRatio =
            if (bottomSheetRatio.isFinite() && bottomSheetRatio > 0.0) bottomSheetRatio else 0.0

        // With the default ratio of 0.40, the south extension is exactly one span (minimum
        // 0.005°), since 0.40 × 2.5 = 1.0.
        val paddingSouth = (max(latSpan, 0.005) * safeRatio * 2.5).coerceAtLeast(0.0)
        val paddingNorth = (max(latSpan, 0.005) * 0.35).coerceAtLeast(0.0)
        val paddingSide = (max(lonSpan, 0.005) * 0.10).coerceAtLeast(0.0)

        val adjustedBounds = LatLngBounds(
            LatLng(
                bounds.southwest.latitude - paddingSouth,
                bounds.southwest.longitude - paddingSide
            ),
            LatLng(
                bounds.northeast.latitude + paddingNorth,
                bounds.northeast.longitude + paddingSide
            )
        )

        val paddingPixels = (context.resources.displayMetrics.widthPixels * 0.08f).toInt()
        map.setPadding(0, 0, 0, 0)
        val cameraUpdate = CameraUpdateFactory.newLatLngBounds(adjustedBounds, paddingPixels)
        safeAnimateCamera(map, cameraUpdate)
    }

    fun setInitialPosition(
        map: GoogleMap,
        target: LatLng,
        zoom: Float = 14f,
        bearing: Float = 0f,
        tilt: Float = 0f,
    ) {
        val cameraPosition = CameraPosition.Builder()
            .target(target)
            .zoom(zoom)
            .bearing(bearing)
            .tilt(tilt)
            .build()
        // This jumps to the position without animating.
        map.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
    }

    /**
     * Animates the camera to a specific lat/lng with smooth animation.
     * Only pans the camera without changing zoom level.
     * 
     * @param map GoogleMap instance
     * @param target Target location to center on
     * @param durationMs Animation duration in milliseconds (default: 500ms)
     */
    fun animateToLatLng(
        map: GoogleMap,
        target: LatLng,
        durationMs: Int = 500
    ) {
        val target = CameraUpdateFactory.newLatLng(target)
        map.animateCamera(
            target,
            durationMs,
            null
        )
    }

    /**
     * Animates the camera to a specific lat/lng with smooth animation and vertical offset.
     *
     * @param map GoogleMap instance
     * @param target Target location to center on
     * @param bottomPadding Bottom map padding in pixels (default: 0)
     * @param durationMs Animation duration in milliseconds (default: 1500ms)
     */
    fun animateToLatLngWithPadding(
        map: GoogleMap,
        target: LatLng,
        bottomPadding: Int = 0,
        durationMs: Int = 1500
    ) {
        // The padding stays set after this call and shifts the visual center of later camera moves
        // until something resets it.
        map.setPadding(0, 0, 0, bottomPadding)

        map.animateCamera(
            CameraUpdateFactory.newLatLng(target),
            durationMs,
            null
        )
    }

    /**
     * Animates the camera to a specific lat/lng with zoom and smooth animation.
     *
     * @param map GoogleMap instance
     * @param target Target location to center on
     * @param zoom Zoom level (default: 17f)
     * @param isAnimate Whether to animate the camera movement (default: true)
     * @param durationMs Animation duration in milliseconds (default: 1500ms, only used if isAnimate is true)
     */
    fun animateToLatLngZoom(
        map: GoogleMap,
        target: LatLng,
        zoom: Float = 17f,
        isAnimate: Boolean = true,
        durationMs: Int = 1500,
        bottomPadding: Int = 0
    ) {
        // Any padding set here persists on the map after the call.
        map.setPadding(0, 0, 0, bottomPadding)
        val cameraUpdate = CameraUpdateFactory.newLatLngZoom(target, zoom)
        if (isAnimate) map.animateCamera(
            cameraUpdate,
            durationMs,
            null
        ) else map.moveCamera(cameraUpdate)
    }

    fun fitTwoLocations(
        map: GoogleMap,
        pointA: LatLng,
        pointB: LatLng,
        paddingPx: Int = 200,
        durationMs: Int = 1000
    ) {
        val bounds = LatLngBounds.Builder()
            .include(pointA)
            .include(pointB)
            .build()

        // paddingPx is applied on every side of the two-point bounds.
        val cameraUpdate = CameraUpdateFactory.newLatLngBounds(bounds, paddingPx)
        safeAnimateCamera(map, cameraUpdate, durationMs)
    }

}
