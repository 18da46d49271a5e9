/*
 * Draws a dotted reservation route on a GoogleMap from an encoded polyline string. It can also add
 * a label marker at the route's middle vertex showing duration and distance, and then shortens the
 * line as the user moves along it. Both draw methods decode the string, store the points and reset
 * the trim index. updateRouteProgress reuses those stored points, projects the user's location
 * onto the nearest segment and redraws only the remaining part. Progress updates depend on a prior
 * draw, or on a route string passed to them, and clearElements resets all of this shared state.
 */
package com.bridatix.map.data.repository

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Dot
import com.google.android.gms.maps.model.Gap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PatternItem
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.google.maps.android.PolyUtil
import com.google.maps.android.SphericalUtil
import com.bridatix.base.utils.extensions.getAsLatLonList
import com.bridatix.core.base.provider.ResourceProvider
import com.bridatix.local.pokey.PoKeys
import com.bridatix.resource.R
import javax.inject.Inject

class ReservationRouteTracker @Inject constructor(
    private val context: Context,
    private val resourceProvider: ResourceProvider
) {

    /**
     * Markers created by addRouteMarkerWithDuration; only clearElements removes them from the map
     * and empties this list.
     */
    private val routeMarkers = mutableListOf<Marker>()

    /**
     * Route line most recently drawn by this class; updateRouteProgress removes it before drawing
     * the shortened version.
     */
    private var currentPolyline: Polyline? = null

    /**
     * Decoded points of the whole route, kept so progress updates don't decode the string again;
     * null after clearElements.
     */
    private var lastReservationRoutePoints: List<LatLng>? = null
    /**
     * Segment index trimming has reached so far; progress never starts before it, so a location
     * that matches an earlier segment can't lengthen the line again. Reset to 0 whenever a new
     * route is stored.
     */
    private var lastReservationTrimmedIndex = 0

    /**
     * Decodes the route, stores it as the base for later trimming with the trim index at 0, and
     * draws it as a dotted geodesic line.
     */
    fun drawReservationRoute(map: GoogleMap, routePolyline: String) {
        // A dot followed by a 5px gap gives the dotted look used by every line this class draws.
        val dotPattern = listOf<PatternItem>(Dot(), Gap(5f))

        val reservationRoutePoints = routePolyline.getAsLatLonList()
        lastReservationRoutePoints = reservationRoutePoints
        lastReservationTrimmedIndex = 0

        currentPolyline = map.addPolyline(
            PolylineOptions().apply {
                addAll(reservationRoutePoints)
                width(resourceProvider.getDimension(R.dimen.other_8dp))
                color(resourceProvider.getColor(R.color.border_selected))
                pattern(dotPattern)
                geodesic(true)
            }
        )
    }

    /**
     * Draws the route exactly as drawReservationRoute does, then adds a label marker when there is
     * text to show.
     */
    fun addRouteMarkerWithDuration(
        map: GoogleMap,
        routePolyline: String,
        duration: String?,
        distance: String?
    ) {
        val dotPattern = listOf<PatternItem>(Dot(), Gap(5f))
        val routePoints = routePolyline.getAsLatLonList()
        lastReservationRoutePoints = routePoints
        lastReservationTrimmedIndex = 0

        // Draw the polyline first
        currentPolyline = map.addPolyline(
            PolylineOptions().apply {
                addAll(routePoints)
                width(resourceProvider.getDimension(R.dimen.other_8dp))
                color(resourceProvider.getColor(R.color.border_selected))
                pattern(dotPattern)
                geodesic(true)
            }
        )

        // Add duration and distance marker at the center of the route
        if (routePoints.isNotEmpty() && (!duration.isNullOrEmpty() || !distance.isNullOrEmpty())) {
            // The middle is chosen by index, not by length: 5 points give index 2 and 4 points
            // also give index 2. With unevenly spaced points, this is not half the route distance.
            val centerIndex = routePoints.size / 2
            val centerPoint = routePoints[centerIndex]

            val labelBuilder = StringBuilder()
            if (!duration.isNullOrEmpty()) {
                // Integer division by 60: "150" gives 2, "45" gives 0 and non-numeric text gives
                // 0. The shown value is then raised to at least 1.
                val minutes =
                    (duration.toIntOrNull() ?: 0) / 60
                labelBuilder.append(
                    PoKeys.withArgs(
                        "searchDriverPickupTime",
                        minutes.coerceAtLeast(1).toString()
                    )
                )
            }
            if (!distance.isNullOrEmpty()) {
                if (labelBuilder.isNotEmpty()) labelBuilder.append(" ")
                // Truncates toward zero and adds " m": "1234.7" becomes "1234 m", and unparseable
                // text becomes "0 m".
                val distanceValue = (distance.toDoubleOrNull() ?: 0.0).toInt().toString() + " m"
                labelBuilder.append(distanceValue)
            }

            val markerText = labelBuilder.toString()
            if (markerText.isNotEmpty()) {
                val markerIcon = createRouteMarker(markerText)
                val marker = map.addMarker(
                    MarkerOptions()
                        .position(centerPoint)
                        .icon(markerIcon)
                        .anchor(0.5f, 1.0f)
                        .zIndex(1000f)
                )

                // addMarker can return null; only markers that were actually created are tracked
                // for removal.
                marker?.let { routeMarkers.add(it) }
            }
        }
    }

    fun updateRouteProgress(
        map: GoogleMap,
        currentUserLocation: LatLng,
        originalRoute: String?
    ) {
        // Prefers the stored route and decodes originalRoute only when nothing is stored.
        val routePoints = ensureReservationRoutePoints(originalRoute)
        if (routePoints.isNullOrEmpty() || routePoints.size < 2) return

        val projection = findClosestRouteProjection(currentUserLocation, routePoints) ?: return
        // Progress only moves forward: for example, with the trim index at 4 and the nearest
        // segment at 2, trimming starts from 4.
        val startIndex = projection.segmentIndex.coerceAtLeast(lastReservationTrimmedIndex)

        // If the start is at or past the last vertex, no segment remains, so the line is removed
        // instead of redrawn.
        if (startIndex >= routePoints.size - 1) {
            try {
                currentPolyline?.remove()
            } catch (_: Exception) {
            }
            currentPolyline = null
            return
        }

        // When the nearest segment is at or ahead of the trim index, the line starts at the exact
        // projected point. Otherwise it starts at the vertex at the trim index.
        val startPoint =
            if (startIndex == projection.segmentIndex) projection.pointOnSegment else routePoints[startIndex]
        lastReservationTrimmedIndex = startIndex

        // The start point is followed by every later vertex; since startIndex is below size - 1,
        // this list has at least two points.
        val trimmedPoints = buildList {
            add(startPoint)
            for (index in (startIndex + 1) until routePoints.size) {
                add(routePoints[index])
            }
        }

        try {
            currentPolyline?.remove()
        } catch (_: Exception) {
        }

        if (trimmedPoints.size >= 2) {
            val dotPattern = listOf<PatternItem>(Dot(), Gap(5f))

            currentPolyline = map.addPolyline(
                PolylineOptions().apply {
                    addAll(trimmedPoints)
                    width(resourceProvider.getDimension(R.dimen.other_8dp))
                    color(resourceProvider.getColor(R.color.border_selected))
                    pattern(dotPattern)
                    geodesic(true)
                }
            )
        } else {
            currentPolyline = null
        }
    }


    /**
     * Removes the line and all markers, ignoring removal errors, and forgets the stored route so
     * the next progress update needs a new route string.
     */
    fun clearElements() {
        try {
            currentPolyline?.remove()
        } catch (_: Exception) {
        }
        currentPolyline = null
        routeMarkers.forEach { marker ->
            try {
                marker.remove()
            } catch (_: Exception) {
            }
        }
        routeMarkers.clear()
        lastReservationRoutePoints = null
        lastReservationTrimmedIndex = 0
    }

    /**
     * Returns the stored route when there is one. Otherwise it decodes routePolyline and stores
     * the result only if it is non-empty; a null or empty result is returned unstored.
     */
    private fun ensureReservationRoutePoints(routePolyline: String?): List<LatLng>? {
        if (!lastReservationRoutePoints.isNullOrEmpty()) {
            return lastReservationRoutePoints
        }

        val decoded = routePolyline?.getAsLatLonList()
        if (!decoded.isNullOrEmpty()) {
            lastReservationRoutePoints = decoded
            lastReservationTrimmedIndex = 0
        }

        return decoded
    }

    /**
     * Scans every segment linearly with PolyUtil.distanceToLine. On ties the strict comparison
     * keeps the earliest segment, and the fraction is computed only for a new best. Returns null
     * for fewer than two points.
     */
    private fun findClosestRouteProjection(
        currentLocation: LatLng,
        routePoints: List<LatLng>
    ): RouteProjection? {
        if (routePoints.size < 2) return null

        var bestDistance = Double.MAX_VALUE
        var bestSegmentIndex = 0
        var bestFraction = 0.0

        val lastIndex = routePoints.size - 1
        var index = 0
        while (index < lastIndex) {
            val start = routePoints[index]
            val end = routePoints[index + 1]

            val distance =
                PolyUtil.distanceToLine(currentLocation, start, end)
            if (distance < bestDistance) {
                bestDistance = distance
                bestSegmentIndex = index
                bestFraction =
                    projectFraction(currentLocation, start, end)
            }

            index++
        }

        // Places the projected point on the great-circle path between the best segment's ends at
        // the computed fraction.
        val pointOnSegment = SphericalUtil.interpolate(
            routePoints[bestSegmentIndex],
            routePoints[bestSegmentIndex + 1],
            bestFraction
        )

        return RouteProjection(bestSegmentIndex, pointOnSegment)
    }

    /**
     * Projects onto the segment in flat lat/lng radian space, without scaling longitude by
     * latitude, and clamps to 0..1. For start (0,0), end (0,2) and point (1,1), the fraction is
     * (1*0 + 1*2) / 4 = 0.5.
     */
    private fun projectFraction(point: LatLng, start: LatLng, end: LatLng): Double {
        val startLatRad = Math.toRadians(start.latitude)
        val startLngRad = Math.toRadians(start.longitude)
        val endLatRad = Math.toRadians(end.latitude)
        val endLngRad = Math.toRadians(end.longitude)
        val pointLatRad = Math.toRadians(point.latitude)
        val pointLngRad = Math.toRadians(point.longitude)

        val deltaLat = endLatRad - startLatRad
        val deltaLng = endLngRad - startLngRad
        val pointDeltaLat = pointLatRad - startLatRad
        val pointDeltaLng = pointLngRad - startLngRad

        val lengthSquared = deltaLat * deltaLat + deltaLng * deltaLng
        // A zero-length segment has no direction, so the projection sits at its start.
        if (lengthSquared == 0.0) return 0.0

        val projection = pointDeltaLat * deltaLat + pointDeltaLng * deltaLng
        val fraction = projection / lengthSquared

        return fraction.coerceIn(0.0, 1.0)
    }

    /**
     * Nearest segment's start index and the point on that segment closest to the user.
     */
    private data class RouteProjection(
        val segmentIndex: Int,
        val pointOnSegment: LatLng
    )

    /**
     * Renders the route_marker layout into a bitmap for the marker icon; if the text view is not
     * found, the layout is drawn without the label.
     */
    private fun createRouteMarker(text: String): BitmapDescriptor {
        val inflater = LayoutInflater.from(context)
        val markerView = inflater.inflate(com.bridatix.login.R.layout.route_marker, null)
        val markerTextView = markerView.findViewById<TextView>(com.bridatix.login.R.id.marker_text)

        markerTextView?.text = text

        /**
         * UNSPECIFIED lets the view take its natural content size.
         */
        markerView.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )

        /**
         * Layout must run before draw so the children get positions within the measured bounds.
         */
        markerView.layout(
            0, 0,
            markerView.measuredWidth,
            markerView.measuredHeight
        )

        val bitmap = Bitmap.createBitmap(
            markerView.measuredWidth,
            markerView.measuredHeight,
            Bitmap.Config.ARGB_8888
        )

        val canvas = Canvas(bitmap)
        markerView.draw(canvas)

        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }
}
