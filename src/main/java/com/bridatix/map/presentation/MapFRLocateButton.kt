/*
 * Gets the device location and, on success, stores it as the current position and moves the camera
 * there at landing zoom; any other result does nothing.
 */
package com.bridatix.map.presentation

import com.google.android.gms.maps.model.LatLng
import com.bridatix.location.LocationResult

suspend fun MapFR.locateCurrentPosition() {
    val current = getBaseCurrentLocation()
    if (current is LocationResult.Success) {
        val latLng =
            LatLng(current.location.latitude, current.location.longitude)
        viewModel.currentPosition.value = latLng
        onAnimateToLocation(
            viewModel.landingPageZoomLevel(), true, false, true, latLng, false
        )
    }
}
