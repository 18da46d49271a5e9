/*
 * Moves the trip vehicle marker along a path or straight to the driver location, then clears
 * vehicleAnimationJob whether the animation completes, fails or is cancelled.
 */
package com.bridatix.map.presentation

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.bridatix.map.util.animateAlongPath
import com.bridatix.map.util.animateTo
import kotlin.coroutines.cancellation.CancellationException

suspend fun MapFR.animateTripVehicle(
    trimmedPath: List<LatLng>?,
    existingMarker: Marker,
    duration: Long,
    onPositionChanged: (LatLng) -> Unit,
    driverLocation: LatLng
) {
    try {
        when {
            // Two or more points are needed to follow a path; otherwise the marker moves directly
            // to driverLocation.
            trimmedPath != null && trimmedPath.size >= 2 -> {
                existingMarker.animateAlongPath(
                    trimmedPath,
                    duration,
                    onPositionChanged
                )
            }

            else -> {
                existingMarker.animateTo(
                    driverLocation,
                    duration,
                    onPositionChanged = onPositionChanged
                )
            }
        }
    } catch (e: CancellationException) {
        // Cancellation is rethrown so the caller's coroutine stops, and the finally block still
        // clears the job reference.
        throw e
    } catch (e: Exception) {
        // Animation failures are ignored; the job reference is cleared below either way.
    } finally {
        vehicleAnimationJob = null
    }
}
