/*
 * Wraps the fused location provider in a singleton that reports positions as LocationResult
 * values. Continuous updates go from the provider into locationCallback, which writes each fix or
 * failure into one shared StateFlow for readers to collect. getCurrentLocation instead returns a
 * single result and leaves that flow untouched. Both paths check fine-location permission first.
 */
package com.bridatix.location

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Looper
import androidx.core.content.ContextCompat
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.Priority
import com.google.android.gms.tasks.CancellationTokenSource
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await

@Singleton
class LocationManager @Inject constructor(
    private val fusedLocationClient: FusedLocationProviderClient,
    @ApplicationContext private val context: Context
) {
    private val _locationFlow = MutableStateFlow<LocationResult>(LocationResult.Idle)
    val locationFlow: StateFlow<LocationResult> = _locationFlow.asStateFlow()
    /**
     * The SupervisorJob keeps one failed launch from cancelling the scope, so later starts can
     * still launch.
     */
    private val locationScope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    private var locationUpdatesJob: Job? = null

    /**
     * Built once and reused, so stopLocationUpdates unregisters the same callback that was
     * registered; a batch without a last location becomes Error.
     */
    private val locationCallback = object : LocationCallback() {
        override fun onLocationResult(result: com.google.android.gms.location.LocationResult) {
            result.lastLocation?.let { location ->
                _locationFlow.value = LocationResult.Success(location)
            } ?: run {
                _locationFlow.value = LocationResult.Error(Exception("Location unavailable"))
            }
        }
    }

    suspend fun getCurrentLocation(): LocationResult {
        if (!hasLocationPermission()) {
            return LocationResult.Error(SecurityException("Location permission denied"))
        }

        try {
            // The cached position is tried first so a new fix is requested only when none is
            // cached.
            val lastLocation = fusedLocationClient.lastLocation.await()
            if (lastLocation != null) {
                return LocationResult.Success(lastLocation)
            }

            // No cached location, request a fresh fix
            val currentLocation = fusedLocationClient.getCurrentLocation(
                Priority.PRIORITY_HIGH_ACCURACY,
                CancellationTokenSource().token
            ).await()

            return if (currentLocation != null) {
                LocationResult.Success(currentLocation)
            } else {
                LocationResult.Error(Exception("Location unavailable"))
            }
        } catch (e: Exception) {
            // A failure from either await becomes an Error instead of propagating to the caller.
            return LocationResult.Error(e)
        }
    }

    fun startLocationUpdates() {
        // A start is skipped only while the previous launch job is still active.
        if (locationUpdatesJob?.isActive == true) return

        if (!hasLocationPermission()) {
            _locationFlow.value = LocationResult.Error(SecurityException("Location permission denied"))
            return
        }

        _locationFlow.value = LocationResult.Loading

        // Asks for fixes about every 5000 ms but accepts them as often as every 1000 ms.
        val locationRequest = LocationRequest.create().apply {
            interval = 5000
            fastestInterval = 1000
            priority = Priority.PRIORITY_HIGH_ACCURACY
        }

        // requestLocationUpdates does not suspend, so this job registers the callback and ends;
        // only exceptions thrown while registering reach the catch.
        locationUpdatesJob = locationScope.launch {
            try {
                fusedLocationClient.requestLocationUpdates(
                    locationRequest,
                    locationCallback,
                    Looper.getMainLooper()
                )
            } catch (e: Exception) {
                _locationFlow.value = LocationResult.Error(e)
            }
        }
    }

    /**
     * Resets the flow to Idle and clears the job so the next start runs the full path again.
     */
    fun stopLocationUpdates() {
        fusedLocationClient.removeLocationUpdates(locationCallback)
        _locationFlow.value = LocationResult.Idle
        locationUpdatesJob?.cancel()
        locationUpdatesJob = null
    }

    /**
     * Only fine location counts; a coarse-only grant is treated as denied.
     */
    private fun hasLocationPermission() = ContextCompat.checkSelfPermission(
        context,
        Manifest.permission.ACCESS_FINE_LOCATION
    ) == PackageManager.PERMISSION_GRANTED
}
