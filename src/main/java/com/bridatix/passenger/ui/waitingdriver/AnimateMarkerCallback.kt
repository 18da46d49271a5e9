/*
 * Takes a driver marker, frames the camera with moveCameraToMyLocation on the origin and marker
 * positions when an origin marker exists, then stores it as the activity's driver marker.
 */
package com.bridatix.passenger.ui.waitingdriver

import com.google.android.gms.maps.model.Marker

class AnimateMarkerCallback(private val activity: WaitingDriverActivity) :
    (Marker) -> Unit {
    override fun invoke(marker: Marker) {
        activity.apply {
            originMarker?.let {
                moveCameraToMyLocation(it.position, marker.position)
            }
            driverMarker = marker
        }
    }
}
