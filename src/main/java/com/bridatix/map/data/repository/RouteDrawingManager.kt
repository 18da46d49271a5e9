/*
 * Draws route lines on a GoogleMap in a style chosen by RouteDisplayMode, and draws circular fence
 * outlines. Transport mode builds its polyline here and tracks it. The other listed modes hand
 * their points to ShimmerPolylineManager with a shared width and color config. clearElements
 * removes both the manager's lines and the polylines held here.
 */
package com.bridatix.map.data.repository

import android.content.Context
import android.graphics.Color
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Dot
import com.google.android.gms.maps.model.Gap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.PatternItem
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.bridatix.base.basepackage.domain.entitiy.type.RouteDisplayMode
import com.bridatix.core.base.provider.ResourceProvider
import com.bridatix.map.presentation.ShimmerPolylineManager
import com.bridatix.map.util.ShimmerConfig
import com.bridatix.resource.R
import javax.inject.Inject
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.sin

class RouteDrawingManager @Inject constructor(
    private val context: Context,
    private val resourceProvider: ResourceProvider,
    private val shimmerPolylineManager: ShimmerPolylineManager
) {

    /**
     * Last polyline drawn directly by this class, whether a transport line or a circle. A circle
     * is held only here, not in activeTransportPolylines.
     */
    private var currentPolyline: Polyline? = null
    /**
     * Every transport line drawn since the last clear, since several can be on the map at once.
     */
    private val activeTransportPolylines = mutableListOf<Polyline>()

    fun drawPolyline(map: GoogleMap, routePoints: List<LatLng>, mode: RouteDisplayMode) {
        // Only Booking turns the shimmer animation on; MultiStop, Dispatch and Trip use the same
        // manager with it off.
        when (mode) {
            is RouteDisplayMode.Transport -> drawTransportPolyline(map, routePoints, mode.color)
            is RouteDisplayMode.MultiStop -> drawShimmerPolyline(
                map,
                routePoints,
                isShimmerEnabled = false
            )

            is RouteDisplayMode.Booking -> drawShimmerPolyline(
                map,
                routePoints,
                isShimmerEnabled = true
            )

            is RouteDisplayMode.Dispatch -> drawShimmerPolyline(
                map,
                routePoints,
                isShimmerEnabled = false
            )

            is RouteDisplayMode.Trip -> drawShimmerPolyline(
                map,
                routePoints,
                isShimmerEnabled = false
            )
        }
    }

    /**
     * Builds numPoints + 1 points so the last one, at angle 2π, meets the first and closes the
     * outline.
     */
    fun drawCircularPolyline(
        map: GoogleMap,
        center: LatLng,
        radius: Double,
        numPoints: Int,
        isOutOfFence: Boolean
    ) {
        val circlePoints = mutableListOf<LatLng>()
        for (i in 0..numPoints) {
            val angle = 2 * PI * i / numPoints
            // radius / 6371000 turns metres into an angle in radians using an Earth radius of
            // 6,371 km; times 180/π gives degrees. For 100 m, this is about 0.000899°.
            val lat = center.latitude + (radius / 6371000.0) * (180.0 / PI) * sin(angle)
            // Dividing by the cosine of the latitude widens the longitude offset, so the ring
            // stays round away from the equator.
            val lng =
                center.longitude + (radius / 6371000.0) * (180.0 / PI) * cos(angle) / cos(center.latitude * PI / 180)
            circlePoints.add(LatLng(lat, lng))
        }
        // Uses the negative banner color when out of the fence and the positive one otherwise.
        val colorRes =
            if (isOutOfFence) R.color.banner_negative_high else R.color.banner_positive_high
        val polylineOptions = PolylineOptions()
            .addAll(circlePoints)
            .color(ContextCompat.getColor(context, colorRes))
            .width(8f)
            .geodesic(true)

        currentPolyline = map.addPolyline(polylineOptions)
    }

    fun clearElements() {
        shimmerPolylineManager.clearPolylines()

        activeTransportPolylines.forEach { polyline ->
            safeRemove(polyline)
        }
        activeTransportPolylines.clear()

        currentPolyline?.let { safeRemove(it) }
        currentPolyline = null
    }

    /**
     * Points come from the shimmer manager, so lines drawn in Transport mode are not reflected
     * here.
     */
    fun getCurrentRoutePoints(): List<LatLng>? {
        return shimmerPolylineManager.getCurrentRoutePoints()
    }

    private fun drawTransportPolyline(map: GoogleMap, routePoints: List<LatLng>, lineColor: Int) {
        val lineWidth = resourceProvider.getDimension(R.dimen.other_6dp)
        // Only pure black transport lines are dotted, with 12px gaps; every other color is solid.
        val dotPattern: List<PatternItem>? = if (lineColor == Color.BLACK) {
            listOf(Dot(), Gap(12f))
        } else {
            null
        }
        val polylineOptions = PolylineOptions().apply {
            addAll(routePoints)
            color(lineColor)
            width(lineWidth)
            geodesic(true)
            dotPattern?.let { pattern(it) }
        }
        val polyline = map.addPolyline(polylineOptions)
        activeTransportPolylines.add(polyline)
        currentPolyline = polyline
    }

    private fun drawShimmerPolyline(
        map: GoogleMap,
        routePoints: List<LatLng>,
        isShimmerEnabled: Boolean
    ) {
        val baseConfig = ShimmerConfig.default(
            primaryColor = resourceProvider.getColor(R.color.border_selected),
            shimmerColor = resourceProvider.getColor(R.color.gray_6)
        )
        val polylineDim = resourceProvider.getDimension(R.dimen.other_5dp)
        // The shimmer and base widths both use the same 5dp dimension.
        val shimmerConfig = baseConfig.copy(
            isEnabled = isShimmerEnabled,
            shimmerWidth = resourceProvider.getDimension(R.dimen.other_5dp),
            baseWidth = polylineDim
        )

        shimmerPolylineManager.animateRouteDawAndFade(
            googleMap = map,
            points = routePoints,
            shimmerConfig = shimmerConfig
        )
    }

    /**
     * Removal errors are ignored so clearing can continue through the rest of the list.
     */
    private fun safeRemove(polyline: Polyline) {
        try {
            polyline.remove()
        } catch (_: Exception) {
        }
    }
}
