package com.bridatix.map.util

import android.content.Context
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.bridatix.base.basepackage.domain.entitiy.model.GetDriverMarkerRoutesModel
import com.bridatix.base.basepackage.domain.entitiy.type.TripVehicleTypes
import com.bridatix.resource.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlin.random.Random

/**
 * Google Maps marker helper for vehicle tracking.
 * Pattern: Marker always returns to start point after animation, then reappears.
 * With optional staggered fade transitions for smooth appear/disappear effects.
 */
class MapMarkerHelper(
    private val map: GoogleMap,
    private val context: Context,
    private val scope: CoroutineScope
) {
    companion object {
        private const val STAGGER_DELAY_MS = 150L
        private const val FADE_DURATION_MS = 300L
        private const val FADE_STEPS = 10
    }

    /**
     * path leaves out startPoint, and animationDuration is the per-segment upper limit.
     */
    private data class AnimatedMarker(
        val marker: Marker,
        val path: List<LatLng>,
        val startPoint: LatLng,
        val animationDuration: Long
    )

    private val animatedMarkers = mutableListOf<AnimatedMarker>()
    private var updateJob: Job? = null
    private var animationJob: Job? = null

    /** Prevents operations after destroy() is called */
    private var isDestroyed = false

    /**
     * Updates vehicle markers with optional staggered fade animation.
     * Cancels any previous update job to prevent concurrent updates.
     *
     * @param routesModel Route data to display
     * @param overrideVehicleType Optional vehicle type to override all markers
     * @param maxMarkerCount Optional limit on number of markers to display
     * @param useStaggerAnimation Whether to use staggered fade animation (default: true)
     * @param onAnimationEnd Callback when all animations are complete
     */
    fun updateVehicleMarkers(
        routesModel: GetDriverMarkerRoutesModel,
        overrideVehicleType: TripVehicleTypes? = null,
        maxMarkerCount: Int? = null,
        useStaggerAnimation: Boolean = true,
        onAnimationEnd: () -> Unit = {}
    ) {
        // Guard: Don't process if destroyed
        if (isDestroyed) return

        // Trimming and overriding happen only when both arguments are given. take returns every
        // route if the count is larger than the list and throws if it is negative.
        val processedModel = when {
            overrideVehicleType != null && maxMarkerCount != null -> {
                val limited = routesModel.routes.shuffled().take(maxMarkerCount)
                routesModel.copy(
                    routes = limited.map { route ->
                        route.copy(vehicleType = overrideVehicleType)
                    }
                )
            }
            else -> routesModel
        }

        updateJob?.cancel()
        // onAnimationEnd runs as soon as fade-in ends, because the movement loop starts in its own
        // job and does not hold it up. Cancelling the previous update stops its remaining steps at
        // their next suspension point.
        updateJob = scope.launch {
            // 1. Fade out existing markers
            fadeOutMarkers(useStaggerAnimation)

            // 2. Clear old markers
            clearMarkersInternal()

            // 3. Create new markers (hidden)
            createMarkers(processedModel)

            // 4. Fade in new markers
            fadeInMarkers(useStaggerAnimation)

            // 5. Start animations
            startGlobalAnimationLoop()

            // 6. Animation complete callback
            onAnimationEnd()
        }
    }

    /**
     * Creates markers from route data.
     */
    private fun createMarkers(routesModel: GetDriverMarkerRoutesModel) {
        if (isDestroyed) return

        routesModel.routes?.forEach { route ->
            try {
                val path = route.route?.toLatLngList() ?: return@forEach

                val filteredPath = path.filterByMinDistance(10f)
                // A marker needs a start plus at least one target, because animationPath.first()
                // below throws on an empty list. Shorter routes get no marker.
                if (filteredPath.size <= 1) return@forEach

                val startPoint = filteredPath.first()
                val animationPath = filteredPath.drop(1)
                // This is the upper limit for each segment, not for the whole path. A null speed
                // falls back to 200.
                val animationDuration = (routesModel.driverMarkerSpeed ?: 200).toLong()

                // The marker starts at alpha 0 so fadeInMarkers can reveal it, and it faces its
                // first target. If addMarker returns null, the route is skipped.
                val marker = map.addMarker(
                    MarkerOptions()
                        .flat(true)
                        .position(startPoint)
                        .anchor(0.5f, 0.8f)
                        .rotation(startPoint.bearingTo(animationPath.first()))
                        .alpha(0f)
                        .icon(
                            context.vectorToBitmapDescriptor(getVehicleIcon(route.vehicleType))
                        )
                ) ?: return@forEach

                animatedMarkers.add(
                    AnimatedMarker(
                        marker = marker,
                        path = animationPath,
                        startPoint = startPoint,
                        animationDuration = animationDuration
                    )
                )
            } catch (_: Exception) {
                // Marker creation failed
            }
        }
    }

    /**
     * Fades out markers with optional staggered effect.
     */
    private suspend fun fadeOutMarkers(useStagger: Boolean = true) {
        if (animatedMarkers.isEmpty() || isDestroyed) return

        if (useStagger) {
            // The marker at index i starts i × 150 ms late. With 5 markers the last starts at 600
            // ms and finishes near 930 ms, and joinAll waits for it.
            animatedMarkers.mapIndexed { index, item ->
                scope.launch {
                    delay(index * STAGGER_DELAY_MS)
                    fadeMarker(item.marker, fadeIn = false)
                }
            }.joinAll()
        } else {
            fadeAllMarkersSimultaneously(fadeIn = false)
        }
    }

    /**
     * Fades in markers with optional staggered effect.
     */
    private suspend fun fadeInMarkers(useStagger: Boolean = true) {
        if (animatedMarkers.isEmpty() || isDestroyed) return

        if (useStagger) {
            animatedMarkers.mapIndexed { index, item ->
                scope.launch {
                    delay(index * STAGGER_DELAY_MS)
                    fadeMarker(item.marker, fadeIn = true)
                }
            }.joinAll()
        } else {
            fadeAllMarkersSimultaneously(fadeIn = true)
        }
    }

    /**
     * Fades a single marker with smooth animation.
     */
    private suspend fun fadeMarker(marker: Marker, fadeIn: Boolean) {
        if (isDestroyed) return

        try {
            // That gives 11 alpha values from 0.0 to 1.0 in steps of 0.1, each 30 ms apart, so a
            // fade takes about 330 ms.
            val steps = if (fadeIn) 0..FADE_STEPS else FADE_STEPS downTo 0
            val stepDelay = FADE_DURATION_MS / FADE_STEPS

            for (i in steps) {
                if (isDestroyed) return
                marker.alpha = i.toFloat() / FADE_STEPS
                delay(stepDelay)
            }
        } catch (_: Exception) {
            // Fade animation failed
        }
    }

    /**
     * Fades all markers simultaneously.
     */
    private suspend fun fadeAllMarkersSimultaneously(fadeIn: Boolean) {
        if (isDestroyed) return

        try {
            val steps = if (fadeIn) 0..FADE_STEPS else FADE_STEPS downTo 0
            val stepDelay = FADE_DURATION_MS / FADE_STEPS

            for (i in steps) {
                if (isDestroyed) return
                val alpha = i.toFloat() / FADE_STEPS
                animatedMarkers.forEach { it.marker.alpha = alpha }
                delay(stepDelay)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (_: Exception) {
            // Fade animation failed
        }
    }

    /**
     * Returns 0 with a 10% chance, otherwise a random 40–100% of [maxDuration].
     */
    private fun getRandomAnimationDuration(maxDuration: Long): Long {
        // One round in ten returns 0, and the marker then snaps back to its start. Otherwise the
        // result falls between 40% and 100% of maxDuration, so a maxDuration of 200 gives 80 to
        // 199, since nextFloat stays below 1 and toLong truncates.
        if (Random.nextFloat() < 0.1f) return 0L
        return (maxDuration * (Random.nextFloat() * 0.6f + 0.4f)).toLong()
    }

    /**
     * Starts the global animation loop for markers.
     */
    private fun startGlobalAnimationLoop() {
        if (animatedMarkers.isEmpty() || isDestroyed) return
        animationJob?.cancel()
        animationJob = scope.launch {
            while (isActive && !isDestroyed) {
                // Every marker moves in parallel, and the next round starts only when the slowest
                // one finishes. A marker given 0 waits for the others.
                animatedMarkers.map { item ->
                    launch {
                        try {
                            val duration = getRandomAnimationDuration(item.animationDuration)
                            if (duration == 0L) {
                                item.marker.position = item.startPoint
                                item.marker.rotation =
                                    item.startPoint.bearingTo(item.path.first())
                                return@launch
                            }
                            item.path.forEach { point ->
                                if (isDestroyed) return@launch
                                // Every segment in one round uses the same duration, so a path of
                                // N points takes about N times that duration.
                                item.marker.animateTo(point, duration)
                            }
                            // Once the path is done, the marker returns to its start and faces the
                            // first target, ready for the next round.
                            item.marker.position = item.startPoint
                            item.marker.rotation =
                                item.startPoint.bearingTo(item.path.first())
                        } catch (_: Exception) {
                            // Animation failed
                        }
                    }
                }.joinAll()
                // Loop continues once all marker animations have completed
            }
        }
    }

    /**
     * Clears all markers and cancels jobs (internal use).
     */
    private fun clearMarkersInternal() {
        // The loop is cancelled before removal so it stops moving markers that are being removed.
        // Removal errors are ignored so the remaining markers are still removed.
        animationJob?.cancel()
        animatedMarkers.forEach { item ->
            try { item.marker.remove() } catch (_: Exception) {}
        }
        animatedMarkers.clear()
    }

    /**
     * Clear all vehicle markers with fade out animation.
     */
    fun clearVehicleMarkers() {
        if (isDestroyed) return
        scope.launch {
            fadeOutMarkers(useStagger = true)
            clearMarkersInternal()
        }
    }

    /**
     * Destroys all resources and prevents further operations.
     */
    fun destroy() {
        // Mark as destroyed to prevent any further operations
        isDestroyed = true

        // Cancel any running jobs
        updateJob?.cancel()
        updateJob = null
        animationJob?.cancel()
        animationJob = null

        // Clear markers directly, without launching a coroutine
        clearMarkersInternal()
    }

    /**
     * A null type, or any type not listed, gets the motor icon.
     */
    private fun getVehicleIcon(type: TripVehicleTypes?): Int = when (type) {
        TripVehicleTypes.TAXI -> R.drawable.ic_animated_map_taxi
        TripVehicleTypes.CAR, TripVehicleTypes.COURIER_CAR -> R.drawable.ic_animated_map_tag
        TripVehicleTypes.XL -> R.drawable.ic_animated_map_xl_tag
        else -> R.drawable.ic_animated_map_motor
    }
}
