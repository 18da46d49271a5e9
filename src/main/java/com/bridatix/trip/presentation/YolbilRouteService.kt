/*
 * Computes one route between two coordinates, optionally through waypoints, and turns the first
 * returned route into a RouteData. getPolyline runs inside withSingleRoute, so only one
 * computation runs at a time across all instances, and concurrent callers get null. A GPS source
 * is started on the main thread, handed to the navigation bundle, and stopped in the finally block
 * whether the route is read or not.
 */
package com.bridatix.trip.presentation

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import androidx.core.content.ContextCompat
import com.evmeno.yolbil.core.MapPos
import com.evmeno.yolbil.core.MapPosVector
import com.evmeno.yolbil.location.GPSLocationSource
import com.evmeno.yolbil.navigation.YolbilNavigationBundleBuilder
import com.bridatix.trip.domain.entity.LatLng
import com.bridatix.trip.domain.entity.RouteData

class YolbilRouteService(
    private val context: Context,
    private val baseUrl: String,
    private val apiKey: String
) {

    companion object {
        /**
         * The flag lives in the companion object, so every instance shares it and its class-level
         * lock.
         */
        @Volatile
        private var isRoutingInProgress = false
    }

    /**
     * Claims the flag under the lock, or returns null without running block if it is already set.
     * Because this is inline, a return null inside block exits the caller, but finally still
     * clears the flag.
     */
    private inline fun <T> withSingleRoute(block: () -> T): T? {
        synchronized(YolbilRouteService::class.java) {
            if (isRoutingInProgress) {
                return null
            }
            isRoutingInProgress = true
        }
        try {
            return block()
        } finally {
            synchronized(YolbilRouteService::class.java) {
                isRoutingInProgress = false
            }
        }
    }

    /**
     * On the main looper, block runs at once. Otherwise it is posted and the caller does not wait
     * for it.
     */
    private fun runOnMain(block: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            block()
        } else {
            Handler(Looper.getMainLooper()).post { block() }
        }
    }

    /**
     * GPS kaynağını başlat → startNavigation → ilk rotayı RouteData'ya dönüştür.
     * Başka bir rota hesaplanıyorsa, konum izni yoksa veya rota bulunamazsa null döner.
     */
    fun getPolyline(
        startLat: Double,
        startLon: Double,
        endLat: Double,
        endLon: Double,
        wayPoints: List<LatLng> = emptyList()
    ): RouteData? = withSingleRoute {
        if (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) return null

        // MapPos takes longitude first, so the arguments are swapped from the lat/lon parameter
        // order.
        val start = MapPos(startLon, startLat) // (lon, lat)
        val end = MapPos(endLon, endLat)

        val gps = GPSLocationSource(context)
        // GPS updates are started on the main thread
        runOnMain { gps.startLocationUpdates() }
        val builder = YolbilNavigationBundleBuilder(baseUrl, apiKey, gps).apply {
            setBlueDotDataSourceEnabled(false)
            setOfflineEnabled(false)
            if (wayPoints.isNotEmpty()) {
                val path = MapPosVector()
                // Waypoints get the same (lon, lat) conversion as start and end.
                wayPoints.forEach { path.add(MapPos(it.lon, it.lat)) }
                setWayPoints(path)
                setWayPointsPassedThresholdMeters(100.0)
            }
        }
        val bundle = builder.build()
        return try {
            val routes = bundle.startNavigation(start, end) ?: return null
            if (routes.isEmpty()) return null

            val route = routes[0]
            val decoded = mutableListOf<LatLng>()
            // Points are read back with x as longitude and y as latitude. The index is converted
            // with toInt for get.
            for (i in 0 until route.getPoints().size()) {
                val pt = route.getPoints().get(i.toInt())
                decoded.add(LatLng(lat = pt.getY(), lon = pt.getX()))
            }
            // Each optional field is read inside runCatching, so a failure leaves only that field
            // null instead of dropping the whole route.
            val encoded = runCatching { route.pointsEncodedPolyline }.getOrNull()
            val geoJson = runCatching { route.pointsGeoJSON }.getOrNull()
            val nav = runCatching { route.toNavigationInfo() }.getOrNull()
            // If navigation info is missing, these four fields fall back to empty strings.
            val rt = nav?.remainingTime ?: ""
            val rts = nav?.remainingTimeSeconds ?: ""
            val rd = nav?.remainingDistance ?: ""
            val eta = nav?.eta ?: ""
            RouteData(
                points = decoded,
                encodedPolyline = encoded,
                geoJsonLineString = geoJson,
                remainingTime = rt,
                remainingTimeSeconds = rts,
                remainingDistance = rd,
                eta = eta
            )
        } catch (e: Throwable) {
            // Any failure while starting navigation or reading the route gives null, like the
            // other no-route cases.
            null
        } finally {
            // Navigasyonu durdur ve GPS güncellemelerini kapat
            runCatching { bundle.stopNavigation() }
            // Both stop calls are wrapped in runCatching, so cleanup errors do not escape the
            // finally block.
            runOnMain { runCatching { gps.stopLocationUpdates() } }
        }
    }
}
