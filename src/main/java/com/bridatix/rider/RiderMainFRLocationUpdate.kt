/*
 * Gates and refreshes rider state. A user failing the isTcknValid check gets a bottom sheet and
 * nothing else happens. Otherwise the battery level is emitted, and only a successful location
 * result also stores the position, disables the ride button and fetches cards.
 */
package com.bridatix.rider

import com.google.android.gms.maps.model.LatLng
import com.bridatix.location.LocationResult

class RiderMainFRLocationUpdate(private val fragment: RiderMainFR) {
    suspend fun update() {
        if (!fragment.viewModel.isTcknValid()) {
            fragment.showUnverifiedUserBottomSheet()
            return
        }
        val level = fragment.getBatteryLevel()
        fragment.viewModel.batteryLevel.emit(level)
        val result = fragment.getBaseCurrentLocation()
        if (result is LocationResult.Success) {
            val location = result.location
            fragment.viewModel.currentLocation.value = LatLng(location.latitude, location.longitude)
            fragment.rideButtonClickable = false
            fragment.viewModel.fetchCards(true)
        }
    }
}
