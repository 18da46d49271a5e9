package com.bridatix.map.util

import android.location.Location
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.PolyUtil
import com.google.maps.android.SphericalUtil

/**
 * Route path helper. Provides:
 *
 *  • [computeInitialHeading] — bearing from the first point of a route
 *    to the first point at least a minimum distance away.
 *  • [buildPathOnPreviousPolyline] — cuts the previous polyline at the
 *    projection of the new driver position onto its nearest segment.
 */
object RoutePathHelper {

    /**
     * Minimum distance the heading probe needs to be from the
     * first route point.
     */
    private const val DEFAULT_MIN_HEADING_DISTANCE_METERS: Float = 10f

    /**
     * Maximum distance from the driver position to the nearest
     * segment of the previous polyline for the projection to be used
     * by [buildPathOnPreviousPolyline].
     */
    private const val PROJECTION_VALIDITY_THRESHOLD_METERS: Float = 200f

    /**
     * Walks the polyline until a point at least [minDistanceMeters]
     * away from the first point is found and returns the bearing
     * toward it.
     *
     * Returns null when the route has fewer than two points or its
     * last point equals its first one.
     */
    fun computeInitialHeading(
        polyline: List<LatLng>,
        minDistanceMeters: Float = DEFAULT_MIN_HEADING_DISTANCE_METERS,
    ): Float? {
        // A route with fewer than two points has no direction to measure.
        if (polyline.size < 2) return null
        val start = polyline[0]
        // Location.distanceBetween writes the distance into results[0], so one array is reused for
        // every point.
        val results = FloatArray(1)
        for (i in 1 until polyline.size) {
            val point = polyline[i]
            Location.distanceBetween(
                start.latitude, start.longitude,
                point.latitude, point.longitude,
                results,
            )
            // The first point at or past the threshold wins. With points 4 m and 12 m from the
            // start and the default 10f, the bearing points at the 12 m point.
            if (results[0] >= minDistanceMeters) {
                return start.bearingTo(point)
            }
        }
        // All points within the threshold — fall back to the
        // end-of-route heading.
        val last = polyline.last()
        // Exact coordinate equality is checked. A route that returns to its start gives no usable
        // bearing, so null is returned.
        if (last.latitude == start.latitude && last.longitude == start.longitude) {
            return null
        }
        // This fallback can use a last point closer than minDistanceMeters.
        return start.bearingTo(last)
    }

    /**
     * Builds a polyline made of the previous polyline's points up to
     * the segment nearest to [newDriverPos], followed by the
     * projection of [newDriverPos] onto that segment.
     *
     * Returns null when:
     *  - the previous polyline is missing or too short
     *  - the nearest segment lies further than `validityThresholdMeters`
     *    from [newDriverPos]
     */
    fun buildPathOnPreviousPolyline(
        previousPolyline: List<LatLng>?,
        newDriverPos: LatLng,
        validityThresholdMeters: Float = PROJECTION_VALIDITY_THRESHOLD_METERS,
    ): List<LatLng>? {
        if (previousPolyline == null || previousPolyline.size < 2) return null
        var bestSegmentIndex = 0
        var bestDistance = Double.MAX_VALUE
        // Every segment is scanned. Because the test is strict <, a tie keeps the earlier segment.
        for (i in 0 until previousPolyline.size - 1) {
            val a = previousPolyline[i]
            val b = previousPolyline[i + 1]
            val distance = PolyUtil.distanceToLine(newDriverPos, a, b)
            if (distance < bestDistance) {
                bestDistance = distance
                bestSegmentIndex = i
            }
        }
        // PolyUtil.distanceToLine returns meters, so this compares like units.
        if (bestDistance > validityThresholdMeters) return null
        val a = previousPolyline[bestSegmentIndex]
        val b = previousPolyline[bestSegmentIndex + 1]
        // The fraction is clamped to 0..1, so the interpolated point always lies on segment a–b.
        val frac = projectFractionOnSegment(newDriverPos, a, b)
        val projected = SphericalUtil.interpolate(a, b, frac)
        return buildList {
            add(previousPolyline[0])
            // Points 0..bestSegmentIndex are kept and the segment end b is dropped. For best index
            // 2 the result is points 0, 1, 2, then the projection.
            for (j in 1..bestSegmentIndex) add(previousPolyline[j])
            add(projected)
        }.takeIf { it.size >= 2 }
    }

    private fun projectFractionOnSegment(p: LatLng, a: LatLng, b: LatLng): Double {
        val latA = Math.toRadians(a.latitude)
        val lngA = Math.toRadians(a.longitude)
        val latB = Math.toRadians(b.latitude)
        val lngB = Math.toRadians(b.longitude)
        val latP = Math.toRadians(p.latitude)
        val lngP = Math.toRadians(p.longitude)
        // Latitude and longitude radians are treated as flat x/y coordinates for a dot-product
        // projection, with longitude scaled by the cosine of the segment's mean latitude.
        val cosLat = Math.cos((latA + latB) / 2.0)
        val dxA = latB - latA
        val dyA = (lngB - lngA) * cosLat
        val dxP = latP - latA
        val dyP = (lngP - lngA) * cosLat
        val len2 = dxA * dxA + dyA * dyA
        // For a zero-length segment the fraction is 0, so the projection lands on a.
        if (len2 == 0.0) return 0.0
        // With a=(0,0), b=(0,2), p=(1,1) in degrees: t = (1·0 + 1·2) / (0+4) = 0.5. Radian scaling
        // cancels in the ratio.
        val t = (dxP * dxA + dyP * dyA) / len2
        return t.coerceIn(0.0, 1.0)
    }
}
