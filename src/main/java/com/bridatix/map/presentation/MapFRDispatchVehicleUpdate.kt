/*
 * Moves a vehicle marker over the given duration, either along trimmedPath or straight to
 * driverLocation, passing positions to onPositionChanged.
 */
package com.bridatix.map.presentation

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.bridatix.map.util.animateAlongPath
import com.bridatix.map.util.animateTo
import kotlin.coroutines.cancellation.CancellationException

suspend fun animateDispatchVehicle(
    trimmedPath: List<LatLng>?,
    existingMarker: Marker,
    duration: Long,
    onPositionChanged: (LatLng) -> Unit,
    driverLocation: LatLng
) {
    // Any Exception from either animation, other than cancellation, is swallowed here.
    try {
        when {
            // A path needs at least two points to follow, so a null path or one of size 0 or 1
            // falls through to a direct move to driverLocation.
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
        // Rethrowing lets the calling coroutine's cancellation go through, since the generic
        // Exception catch below would otherwise absorb it.
        throw e
    } catch (e: Exception) {
        // Animation failures are ignored.
    }
}
