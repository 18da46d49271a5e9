/*
 * Closed set of route drawing modes: multi-stop and transport carry data, while booking, trip and
 * dispatch are stateless singletons.
 */
package com.bridatix.base.basepackage.domain.entitiy.type

import com.google.android.gms.maps.model.LatLng

sealed class RouteDisplayMode {
    data class MultiStop(
        val originPoint: LatLng,
        val stopPoints: List<LatLng>,
        val destinationPoint: LatLng
    ) : RouteDisplayMode()

    object Booking : RouteDisplayMode()
    object Trip : RouteDisplayMode()
    object Dispatch : RouteDisplayMode()
    /**
     * shouldClearMap is true whenever the caller omits it.
     */
    data class Transport(val color: Int, val shouldClearMap: Boolean = true) : RouteDisplayMode()
}
