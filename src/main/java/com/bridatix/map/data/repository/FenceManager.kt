/*
 * Draws geofence overlays on a Google Map and removes them again: colored zone polygons,
 * area-center icon markers, and one gray polygon covering the whole world with fence borders cut
 * out of it as holes. setMap must be called first; the draw methods return early while no map is
 * set. Each overlay kind has its own list, so the next draw of that kind removes the previous
 * objects, and clearPolygons removes all of them. The world polygon is kept, with its holes
 * emptied and its colors made transparent. Zone strings are Base64-wrapped encoded polylines,
 * border strings are plain encoded polylines, and both are decoded by PolyUtil after doubled
 * backslashes are collapsed.
 */
package com.bridatix.map.data.repository

import android.content.Context
import android.util.Base64
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polygon
import com.google.android.gms.maps.model.PolygonOptions
import com.google.maps.android.PolyUtil
import com.bridatix.base.basepackage.domain.entitiy.model.AreaCenterPointsModel
import com.bridatix.base.basepackage.domain.entitiy.model.FenceBorderModel
import com.bridatix.base.basepackage.domain.entitiy.model.IncentivizedZonesModel
import com.bridatix.base.basepackage.domain.entitiy.model.LatLonModel
import com.bridatix.base.basepackage.domain.entitiy.model.NoParkingZonesModel
import com.bridatix.base.basepackage.domain.entitiy.model.NoRideZonesModel
import com.bridatix.base.basepackage.domain.entitiy.model.ZeroSpeedZoneModel
import com.bridatix.base.basepackage.domain.entitiy.type.AllFenceModel
import com.bridatix.map.util.vectorToBitmapDescriptor
import com.bridatix.resource.R
import javax.inject.Inject
import timber.log.Timber

/**
 * Map overlay objects are changed in every method and the lists are kept without locking, so calls
 * belong on the thread that owns the GoogleMap.
 */
class FenceManager @Inject constructor(
    private val context: Context
) {
    /**
     * While this is null, every draw method is a no-op, apart from the zone removal at the start
     * of drawFence.
     */
    private var googleMap: GoogleMap? = null
    /**
     * Created once by addWorldPolygon and then updated in place on later border draws, so only one
     * world polygon exists per map.
     */
    private var worldPolygon: Polygon? = null

    /**
     * Zone polygons from the latest drawFence call; the whole list is replaced on each call.
     */
    private val tempPolygons = mutableListOf<Polygon>()
    private val fenceBorderPolygons = mutableListOf<Polygon>()
    /**
     * Markers start visible whatever the zoom; updateAreaMarkersVisibility applies the zoom
     * threshold.
     */
    private val areaCenterMarkers = mutableListOf<Marker>()

    fun setMap(map: GoogleMap?) {
        if (map == null) {
            // The handle belongs to the old map, so it is dropped and the next border draw adds a
            // fresh world polygon. The other lists are not cleared here.
            worldPolygon = null
        }
        googleMap = map
    }

    fun drawFence(zones: AllFenceModel) {
        // Old zones are removed before the map check, so a call made while no map is set still
        // clears them; removal errors are swallowed so every entry is attempted.
        tempPolygons.forEach {
            try { it.remove() } catch (_: Exception) { }
        }
        tempPolygons.clear()

        // Destructuring follows AllFenceModel's component order, so parking, ride, speed,
        // incentive and center points must stay in this order.
        val (parkModel, rideModel, speedModel, incentiveModel, areaCenterPoints) = zones

        val map = googleMap ?: return

        // A null model or list draws nothing for that kind; each decoded zone becomes one
        // clickable polygon with a 6px geodesic stroke.
        parkModel?.noParkZones?.let { list ->
            zoneListToIteratorList(list, "NoParkingZone")
                .forEach { points ->
                    if (points.isNotEmpty()) {
                        val polygon = map.addPolygon(
                            PolygonOptions()
                                .addAll(points)
                                .strokeColor(
                                    ContextCompat.getColor(context, R.color.banner_negative_high)
                                )
                                .strokeWidth(6f)
                                .fillColor(
                                    ContextCompat.getColor(context, R.color.red_7_15_opacity)
                                )
                                .geodesic(true)
                                .clickable(true)
                        )
                        // The tag string is the only mark of zone kind on the polygon, which lets
                        // polygon click handling tell the four kinds apart.
                        polygon.tag = "noParkZones"
                        tempPolygons.add(polygon)
                    }
                }
        }

        speedModel?.noSpeedZones?.let { list ->
            zoneListToIteratorList(list, "NoSpeedZone")
                .forEach { points ->
                    if (points.isNotEmpty()) {
                        val polygon = map.addPolygon(
                            PolygonOptions()
                                .addAll(points)
                                .strokeColor(
                                    ContextCompat.getColor(context, R.color.gray_11)
                                )
                                .strokeWidth(6f)
                                .fillColor(
                                    ContextCompat.getColor(context, R.color.gray_11_opacity_40)
                                )
                                .geodesic(true)
                                .clickable(true)
                        )
                        polygon.tag = "noSpeedZones"
                        tempPolygons.add(polygon)
                    }
                }
        }

        rideModel?.noRideZones?.let { list ->
            zoneListToIteratorList(list, "NoRideZone")
                .forEach { points ->
                    if (points.isNotEmpty()) {
                        val polygon = map.addPolygon(
                            PolygonOptions()
                                .addAll(points)
                                .strokeColor(
                                    ContextCompat.getColor(context, R.color.banner_warning_high)
                                )
                                .strokeWidth(6f)
                                .fillColor(
                                    ContextCompat.getColor(context, R.color.yellow_6_opacity_15)
                                )
                                .geodesic(true)
                                .clickable(true)
                        )
                        polygon.tag = "noRideZones"
                        tempPolygons.add(polygon)
                    }
                }
        }

        // Incentivized zones come from a getter rather than a property, but they are decoded the
        // same way as the others.
        incentiveModel?.getIncentivizedParkingZones()?.let { list ->
            zoneListToIteratorList(list, "incentivizedZone")
                .forEach { points ->
                    if (points.isNotEmpty()) {
                        val polygon = map.addPolygon(
                            PolygonOptions()
                                .addAll(points)
                                .strokeColor(
                                    ContextCompat.getColor(context, R.color.banner_accent_high)
                                )
                                .strokeWidth(6f)
                                .fillColor(
                                    ContextCompat.getColor(context, R.color.blue_15_opacity)
                                )
                                .geodesic(true)
                                .clickable(true)
                        )
                        polygon.tag = "incentivizedZones"
                        tempPolygons.add(polygon)
                    }
                }
        }

        // Markers are redrawn only when center points are present; a null value leaves the
        // previous markers on the map.
        areaCenterPoints?.let { drawAreaCenterPoints(it) }
    }

    fun drawGeoFenceBorders(borders: List<FenceBorderModel>, latLon: LatLng) {
        val map = googleMap ?: return

        // Unlike the other removal loops, these calls are not wrapped in try.
        fenceBorderPolygons.forEach { it.remove() }
        fenceBorderPolygons.clear()

        // A fresh outer ring is built on each call and receives one hole per usable border before
        // it is applied to the world polygon.
        val p = drawWorldWithHole()

        borders.forEachIndexed { index, fence ->
            val fenceList = fence.borderPolyline?.let {
                getAsLatLonListUnescaped(it)
            }

            if (fenceList == null) {
                return@forEachIndexed
            }

            if (fenceList.isEmpty()) {
                Timber.tag("geofence").e("Empty fence list at index $index")
                return@forEachIndexed
            }

            // The hole is added before the border polygon, so it stays in the world overlay even
            // if addPolygon fails below.
            p.addHole(fenceList)

            val polygonOptions = PolygonOptions()
                .addAll(fenceList)
                .strokeWidth(6f)
                .geodesic(true)
                .clickable(false)

            // Only an explicit false gets the red outline and fill; true and null both get a green
            // outline with a transparent fill.
            if (fence.opAvailable == false) {
                polygonOptions
                    .strokeColor(ContextCompat.getColor(context, R.color.banner_negative_high))
                    .fillColor(ContextCompat.getColor(context, R.color.red_7_15_opacity))
            } else {
                polygonOptions
                    .strokeColor(ContextCompat.getColor(context, R.color.green_6))
                    .fillColor(android.graphics.Color.TRANSPARENT)
            }

            try {
                val polygon = map.addPolygon(polygonOptions)
                fenceBorderPolygons.add(polygon)
            } catch (e: Exception) {
                Timber.tag("geofence").e("Failed to add polygon at index $index: ${e.message}")
            }
        }

        // Applied last so that the world polygon receives every collected hole in one update.
        addWorldPolygon(p)
    }

    /**
     * Covers three categories of point. A point missing lat or lon is skipped, the 24x24 icon is
     * centered on the position by the 0.5 anchor, and a null marker from addMarker is not tracked.
     */
    fun drawAreaCenterPoints(areaCenterPoints: AreaCenterPointsModel) {
        val map = googleMap ?: return

        areaCenterMarkers.forEach { it.remove() }
        areaCenterMarkers.clear()

        areaCenterPoints.noSpeedCenterPoints?.forEach { point ->
            point.lat?.let { lat ->
                point.lon?.let { lon ->
                    map.addMarker(
                        MarkerOptions()
                            .anchor(0.5f, 0.5f)
                            .position(LatLng(lat, lon))
                            .icon(context.vectorToBitmapDescriptor(R.drawable.ic_mm_no_speed_map_marker, 24, 24))
                    )?.also { marker ->
                        areaCenterMarkers.add(marker)
                    }
                }
            }
        }

        areaCenterPoints.lowSpeedCenterPoints?.forEach { point ->
            point.lat?.let { lat ->
                point.lon?.let { lon ->
                    map.addMarker(
                        MarkerOptions()
                            .anchor(0.5f, 0.5f)
                            .position(LatLng(lat, lon))
                            .icon(context.vectorToBitmapDescriptor(R.drawable.ic_mm_low_speed_map_marker, 24, 24))
                    )?.also { marker ->
                        areaCenterMarkers.add(marker)
                    }
                }
            }
        }

        areaCenterPoints.noParkingCenterPoints?.forEach { point ->
            point.lat?.let { lat ->
                point.lon?.let { lon ->
                    map.addMarker(
                        MarkerOptions()
                            .anchor(0.5f, 0.5f)
                            .position(LatLng(lat, lon))
                            .icon(context.vectorToBitmapDescriptor(R.drawable.ic_mm_no_parking_map_marker, 24, 24))
                    )?.also { marker ->
                        areaCenterMarkers.add(marker)
                    }
                }
            }
        }
    }

    fun updateAreaMarkersVisibility(zoom: Float) {
        // The threshold is inclusive: zoom 15.0 shows the markers and 14.9 hides them.
        val visible = zoom >= 15f
        areaCenterMarkers.forEach { marker ->
            try {
                marker.isVisible = visible
            } catch (_: Exception) { }
        }
    }

    fun clearPolygons() {
        // The world polygon is not removed, only emptied and made transparent, so the next border
        // draw updates it in place.
        clearWorldPolygonHolesAndResetFill()

        tempPolygons.forEach {
            try { it.remove() } catch (_: Exception) { }
        }
        tempPolygons.clear()

        fenceBorderPolygons.forEach {
            try { it.remove() } catch (_: Exception) { }
        }
        fenceBorderPolygons.clear()

        areaCenterMarkers.forEach {
            try { it.remove() } catch (_: Exception) { }
        }
        areaCenterMarkers.clear()
    }

    fun clearWorldPolygonHolesAndResetFill() {
        // Does nothing if no world polygon has been created yet.
        worldPolygon?.apply {
            holes = emptyList()
            fillColor = android.graphics.Color.TRANSPARENT
            strokeColor = android.graphics.Color.TRANSPARENT
        }
    }

    private fun addWorldPolygon(rectOptions: PolygonOptions) {
        rectOptions.strokeColor(android.graphics.Color.TRANSPARENT)
        rectOptions.fillColor(ContextCompat.getColor(context, R.color.gray_11_opacity_40))
        // zIndex 1 puts the gray layer above the zone and border polygons, which keep the default
        // 0, so they show only where holes are cut.
        rectOptions.zIndex(1f)
        rectOptions.geodesic(true)

        val existing = worldPolygon
        if (existing == null) {
            // With no map set, this stays null and the next call tries again.
            worldPolygon = googleMap?.addPolygon(rectOptions)
        } else {
            // The outer ring never changes, so only the style and holes are copied onto the
            // existing polygon.
            existing.apply {
                strokeColor = android.graphics.Color.TRANSPARENT
                fillColor = ContextCompat.getColor(context, R.color.gray_11_opacity_40)
                zIndex = 1f
                isGeodesic = true
                holes = rectOptions.holes
            }
        }
    }

    // Outer ring spanning the whole map; fence borders are cut out of it as holes.
    private fun drawWorldWithHole(): PolygonOptions {
        // Twelve points go west along latitude 85, down the west edge, east along latitude -85 and
        // up the east edge. They stay just inside ±180 longitude, with no more than 90 degrees of
        // longitude between neighbors.
        val worldRect = listOf(
            LatLng(85.0, 90.0),
            LatLng(85.0, 0.1),
            LatLng(85.0, -90.0),
            LatLng(85.0, -179.9999999999999),
            LatLng(0.0, -179.9999999999999),
            LatLng(-85.0, -179.9999999999999),
            LatLng(-85.0, -90.0),
            LatLng(-85.0, 0.1),
            LatLng(-85.0, 90.0),
            LatLng(-85.0, 179.9999999999999),
            LatLng(0.0, 179.9999999999999),
            LatLng(85.0, 179.9999999999999)
        )

        return PolygonOptions().apply {
            worldRect.forEach { add(it) }
        }
    }

    // Each zone is a Base64-encoded polyline string; undecodable zones are skipped.
    private fun zoneListToIteratorList(zoneList: List<String>, logTag: String): List<List<LatLng>> {
        // Zones that fail to decode, or decode to no points, are left out, so the result can be
        // shorter than the input and its indices need not match.
        val iterator = ArrayList<List<LatLng>>()
        zoneList.forEachIndexed { index, encodedField ->
            try {
                // NO_WRAP decoding; the bytes then become a String in the platform default
                // charset.
                val zoneListDecoded = Base64.decode(encodedField.toByteArray(), Base64.NO_WRAP)
                val asString = String(zoneListDecoded)
                val asLatLonList = getAsLatLonListUnescaped(asString)
                if (asLatLonList.isNotEmpty()) {
                    iterator.add(asLatLonList)
                }
            } catch (exception: Exception) {
            }
        }
        return iterator
    }

    private fun getUnescape(value: String): String {
        return try {
            // Collapses each pair of backslash characters into one. For example, the four
            // characters a, backslash, backslash, b become a, backslash, b, because a backslash is
            // a legal polyline character that serialized text may have doubled.
            value.replace("\\\\", "\\")
        } catch (e: Exception) {
            Timber.tag("unescape").i("Failed to unescape: ${e.message}")
            value
        }
    }

    private fun getAsLatLonListUnescaped(value: String): List<LatLng> {
        return try {
            // Any decode failure yields an empty list, which every caller treats as a zone or
            // border to skip.
            PolyUtil.decode(getUnescape(value))
        } catch (e: Exception) {
            Timber.tag("asLatLonListUnescaped").i("Failed to decode: ${e.message}")
            arrayListOf<LatLng>()
        }
    }


}
