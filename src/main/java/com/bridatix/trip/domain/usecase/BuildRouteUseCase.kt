/*
 * Builds a route polyline from a start point to an end point, optionally through waypoints, by
 * calling the route service on the IO dispatcher. A missing start coordinate, an unavailable SDK
 * and any thrown error each end in null, never an exception, so callers need only a null check.
 */
package com.bridatix.trip.domain.usecase

import android.content.Context
import com.bridatix.trip.domain.entity.LatLng
import com.bridatix.trip.domain.entity.RouteData
import com.bridatix.trip.presentation.YolbilRouteService
import com.bridatix.trip.presentation.YolbilSdkHolder
import dagger.hilt.android.qualifiers.ApplicationContext
import jakarta.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

class BuildRouteUseCase @Inject constructor(
    private val routeService: YolbilRouteService,
    @ApplicationContext private val context: Context,
) {
    suspend operator fun invoke(
        startLat: Double?,
        startLon: Double?,
        endLat: Double,
        endLon: Double,
        wayPoints: List<LatLng> = emptyList(),
    ): RouteData? {
        // Only the start may be null by type, so both of its coordinates must be present before
        // anything else runs.
        if (startLat == null || startLon == null) return null

        if (!YolbilSdkHolder.ensureInitialized(context)) {
            Timber.tag("BuildRouteUseCase")
                .w("Yolbil SDK unavailable, skipping route")
            return null
        }

        return runCatching {
            // The service call runs on the IO dispatcher, and getOrNull turns any failure, which
            // is logged first, into null.
            withContext(Dispatchers.IO) {
                routeService.getPolyline(
                    startLat,
                    startLon,
                    endLat,
                    endLon,
                    wayPoints,
                )
            }
        }.onFailure {
            Timber.tag("BuildRouteUseCase").e(it, "Failed to fetch route from YolBil")
        }.getOrNull()
    }
}
