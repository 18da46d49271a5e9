/*
 * Passes start, stop, one-shot and flow requests straight through to the injected LocationManager,
 * adding no state or logic of its own.
 */
package com.bridatix.location

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class LocationHandler @Inject constructor(
    private val locationManager: LocationManager
) {
    fun startLocationUpdates() = locationManager.startLocationUpdates()
    fun stopLocationUpdates() = locationManager.stopLocationUpdates()
    suspend fun getCurrentLocation() = locationManager.getCurrentLocation()
    fun getLocationFlow(): Flow<LocationResult> = locationManager.locationFlow
}
