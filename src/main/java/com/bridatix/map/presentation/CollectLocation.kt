/*
 * Streams device locations into the map view model and forwards each fix to the active child
 * fragment. collectLatest cancels the work for an older fix when a newer one arrives, and results
 * other than success are ignored.
 */
package com.bridatix.map.presentation

import com.google.android.gms.maps.model.LatLng
import com.bridatix.location.LocationResult
import com.bridatix.base.utils.extensions.findActiveChildFragment
import androidx.core.os.bundleOf
import kotlinx.coroutines.flow.collectLatest

suspend fun MapFR.collectLocation() {
    locationHandler.get().getLocationFlow().collectLatest { result ->
        when (result) {
            is LocationResult.Success -> {
                val currentLatLng = LatLng(
                    result.location.latitude,
                    result.location.longitude
                )
                viewModel.currentPosition.value = currentLatLng
                // The route progress is measured against the stored original route. It runs only
                // in reservation mode and only when that route has points.
                if (isReservationMode && originalReservationRoute?.isNotEmpty() == true) {
                    viewModel.updateReservationRouteProgress(
                        currentUserLocation = currentLatLng,
                        originalRoute = originalReservationRoute!!
                    )
                }
                viewModelScope {
                    findActiveChildFragment()?.apply {
                        // Sends the position stored just above under the current_location key, as
                        // a bundle entry named currentLocation.
                        getParentResult("current_location", bundleOf("currentLocation" to this@viewModelScope.currentPosition.value))
                    }
                }
            }

            else -> {}
        }
    }
}
