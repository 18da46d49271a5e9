/*
 * Watches passenger location updates and emits a popup signal when the path travelled within a
 * recent time window stays below a distance limit. A call to start loads the limits from stored
 * passenger config and begins tracking. Positions are then fed through onLocationUpdate, and the
 * popup outcome is reported through onPopupClosed or onCallCenterClicked. These calls move one
 * shared state flow through Idle, Tracking, Triggered and Cooldown, and stop returns it to Idle
 * from any state. The location history, the cached limits and the popup timestamp are mutable
 * fields shared by all of these steps.
 */
package com.bridatix.trip.domain

import android.location.Location
import com.google.android.gms.maps.model.LatLng
import com.bridatix.local.datastore.PreferencesManager
import java.util.concurrent.CopyOnWriteArrayList
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Tracks if passenger has been motionless and triggers popup.
 */
@Singleton
class MotionlessTracker @Inject constructor(
    private val preferencesManager: PreferencesManager
) {

    /**
     * Defaults are in seconds, except the distance, which is in meters; the times are converted to
     * milliseconds only when cached.
     */
    companion object {
        private const val TAG = "MotionlessTracker"

        // Default values (seconds) - used when stored config is unavailable
        private const val DEFAULT_CONTROL_TIME_SEC = 600    // 10 minutes
        private const val DEFAULT_DISTANCE_THRESHOLD = 700  // 700 meters
        private const val DEFAULT_COOLDOWN_TIME_SEC = 900   // 15 minutes (time after popup is closed before starting again)
    }


    /**
     * The supervisor job stops a failing cooldown coroutine from cancelling the scope; the scope
     * runs on the main dispatcher and serves only the cooldown timer.
     */
    private val supervisorJob: CompletableJob = SupervisorJob()
    private val scope = CoroutineScope(Dispatchers.Main + supervisorJob)
    /**
     * Holds the pending cooldown timer so that a later popup outcome or stop can cancel it before
     * another timer starts.
     */
    private var cooldownJob: Job? = null

    /**
     * Tracking is the only state in which a location update can trigger the popup; Cooldown
     * carries its end as wall-clock epoch milliseconds.
     */
    sealed class State {
        object Idle : State()
        object Tracking : State()
        object Triggered : State()
        data class Cooldown(val endTime: Long) : State()

        /**
         * Gives the object states readable names in log output instead of default identity
         * strings.
         */
        override fun toString(): String = when (this) {
            is Idle -> "Idle"
            is Tracking -> "Tracking"
            is Triggered -> "Triggered"
            is Cooldown -> "Cooldown(endTime=$endTime)"
        }
    }

    private val _state = MutableStateFlow<State>(State.Idle)
    val state: StateFlow<State> = _state.asStateFlow()

    /**
     * With no replay, a signal is not redelivered to later collectors, and the one-slot extra
     * buffer lets tryEmit succeed without suspending.
     */
    private val _showPopup = MutableSharedFlow<Unit>(
        replay = 0,
        extraBufferCapacity = 1
    )
    val showPopup: SharedFlow<Unit> = _showPopup.asSharedFlow()

    // Thread-safe location history (time-based sliding window)
    private data class LocationRecord(
        val latLng: LatLng,
        val timestamp: Long
    )
    /**
     * Records are appended in arrival order, so the first element is the oldest; the copy-on-write
     * list lets the distance sum iterate while entries are added or removed.
     */
    private val locationHistory = CopyOnWriteArrayList<LocationRecord>()

    // Track when popup was shown and cached config values
    private var popupShownTime: Long = 0L
    /**
     * Limits are read once per successful start and stay fixed until stop followed by another
     * start.
     */
    private var cachedDistanceThreshold = DEFAULT_DISTANCE_THRESHOLD
    private var cachedControlTimeMs: Long = DEFAULT_CONTROL_TIME_SEC * 1000L
    private var cachedCooldownTimeMs: Long = DEFAULT_COOLDOWN_TIME_SEC * 1000L

    /**
     * Starts motionless tracking with configuration from preferences.
     */
    fun start() {
        // Don't restart if already tracking, triggered, or in cooldown
        val currentState = _state.value
        // Repeated start calls are ignored outside Idle, so changed config takes effect only after
        // stop.
        if (currentState !is State.Idle) {
            Timber.tag(TAG).d("start() - Already active (state: $currentState), skipping")
            return
        }

        // Load configurable parameters from stored config
        val config = preferencesManager.getPassengerConfig()
        // Each field falls back to its default on its own; a null config uses all three defaults.
        cachedDistanceThreshold = config?.passengerMotionlessPopupDistance
            ?: DEFAULT_DISTANCE_THRESHOLD
        cachedControlTimeMs = (config?.passengerMotionlessPopupControlTime
            ?: DEFAULT_CONTROL_TIME_SEC) * 1000L
        cachedCooldownTimeMs = (config?.motionlessPopupWaitTime
            ?: DEFAULT_COOLDOWN_TIME_SEC) * 1000L

        Timber.tag(TAG).d("start() - Starting motionless tracking [distance=${cachedDistanceThreshold}m, controlTime=${cachedControlTimeMs / 1000}s, cooldown=${cachedCooldownTimeMs / 1000}s]")
        // Drops points left from an earlier session so the first window starts empty.
        locationHistory.clear()
        _state.value = State.Tracking
    }

    /**
     * Stops tracking completely.
     */
    fun stop() {
        Timber.tag(TAG).d("stop() - Stopping motionless tracking")
        resetInternal()
    }

    private fun resetInternal() {
        // Cancelling the timer first keeps a pending cooldown from switching the state back to
        // Tracking after stop.
        cooldownJob?.cancel()
        cooldownJob = null
        locationHistory.clear()
        popupShownTime = 0L
        _state.value = State.Idle
    }

    /**
     * Called on location update. Uses time-based filtering.
     */
    fun onLocationUpdate(latLng: LatLng) {
        val currentState = _state.value
        val now = System.currentTimeMillis()
        // Measured before the new point is added, so it covers the previous window and only feeds
        // the log.
        val currentDistance = calculateTotalDistance()

        Timber.tag(TAG).d("onLocationUpdate - state: $currentState, historySize: ${locationHistory.size}, distance: %.2fm".format(currentDistance))

        // Skip if tracking not active or already triggered
        if (currentState is State.Idle || currentState is State.Triggered) {
            Timber.tag(TAG).d("onLocationUpdate - SKIPPING: state is $currentState")
            return
        }

        // Check cooldown
        if (currentState is State.Cooldown) {
            val remainingMs = currentState.endTime - now
            // During cooldown, points are still collected and trimmed so the window is already
            // filled when tracking resumes, but checkMotionless is not called.
            if (now < currentState.endTime) {
                // During cooldown, just track but don't trigger
                locationHistory.add(LocationRecord(latLng, now))
                val currentDistance = calculateTotalDistance()
                Timber.tag(TAG).d("COOLDOWN - remaining: ${remainingMs / 1000}s, distance: %.2fm".format(currentDistance))
                cleanupOldEntries(now)
                return
            } else {
                // Cooldown ended, resume tracking
                Timber.tag(TAG).d("Cooldown ended, resuming tracking")
                // Switches here when an update arrives after endTime, even if the timer has not
                // fired yet, then falls through to the normal tracking path.
                _state.value = State.Tracking
            }
        }

        // Add current record and check for motionless
        locationHistory.add(LocationRecord(latLng, now))
        // The check runs before trimming: a point exactly one control time old gives elapsed equal
        // to the control time, and it also survives cleanup because removal needs a timestamp
        // strictly before the cutoff.
        checkMotionless(now)
        cleanupOldEntries(now)
    }

    /**
     * Remove entries older than control time window.
     */
    private fun cleanupOldEntries(now: Long) {
        // For example, with a 600 s control time and now at 1,000,000 ms, points stamped before
        // 400,000 ms are removed.
        val cutoff = now - cachedControlTimeMs
        locationHistory.removeAll { it.timestamp < cutoff }
    }

    /**
     * Check if passenger has been motionless for controlTime.
     */
    private fun checkMotionless(now: Long) {
        if (locationHistory.isEmpty()) {
            Timber.tag(TAG).d("checkMotionless - SKIP: history empty")
            return
        }

        val oldestRecord = locationHistory.firstOrNull()
        if (oldestRecord != null) {
            val elapsed = now - oldestRecord.timestamp
            Timber.tag(TAG).d("checkMotionless - elapsed: ${elapsed}ms, controlTime: ${cachedControlTimeMs}ms, historySize: ${locationHistory.size}")

            // Need to have collected data for at least controlTime
            if (elapsed >= cachedControlTimeMs) {
                val totalDistance = calculateTotalDistance()
                Timber.tag(TAG).d("checkMotionless - elapsed: ${elapsed}ms, distance: ${totalDistance}m, threshold: ${cachedDistanceThreshold}m")

                // If total distance < threshold = motionless
                if (totalDistance < cachedDistanceThreshold) {
                    triggerPopup()
                }
            }
        }
    }

    /**
     * Calculate total distance in meters across all points in history window.
     */
    private fun calculateTotalDistance(): Float {
        // Sums the segments between consecutive points, so the result is path length rather than
        // straight-line displacement; back-and-forth jitter adds up even when the position barely
        // changes.
        val points = locationHistory.toList() // Snapshot for thread safety
        // Fewer than two points form no segment, so the total is 0 m.
        if (points.size < 2) return 0f

        var totalDistance = 0f
        for (i in 1 until points.size) {
            val p1 = points[i - 1].latLng
            val p2 = points[i].latLng
            val result = FloatArray(1)
            // distanceBetween writes the distance in meters into result[0].
            Location.distanceBetween(
                p1.latitude, p1.longitude,
                p2.latitude, p2.longitude,
                result
            )
            totalDistance += result[0]
        }
        return totalDistance
    }

    private fun triggerPopup() {
        // Prevents a second emit if this is called again while still Triggered.
        if (_state.value is State.Triggered) return // Already triggered

        Timber.tag(TAG).d("triggerPopup() - Motionless detected, showing popup")
        // Stored so the popup-outcome handlers can subtract how long the popup was open from the
        // cooldown.
        popupShownTime = System.currentTimeMillis()
        _state.value = State.Triggered
        _showPopup.tryEmit(Unit)
    }

    /**
     * Called when popup is closed. Starts cooldown period.
     */
    fun onPopupClosed() {
        // Ignored after stop; in any other state, the cooldown is recomputed and replaces any
        // running timer.
        if (_state.value is State.Idle) return
        val popupDurationMs = System.currentTimeMillis() - popupShownTime
        // For example, a 900 s cooldown with the popup open for 120 s leaves 780 s; a popup open
        // longer than the cooldown gives 0, and tracking resumes at once.
        val remainingCooldownMs = (cachedCooldownTimeMs - popupDurationMs).coerceAtLeast(0L)
        Timber.tag(TAG).d("onPopupClosed() - Popup was open for ${popupDurationMs}ms, remaining cooldown: ${remainingCooldownMs}ms")
        // Clearing the history makes the motionless window start over after the popup instead of
        // reusing points from before it.
        locationHistory.clear()

        cooldownJob?.cancel()

        if (remainingCooldownMs > 0L) {
            val endTime = System.currentTimeMillis() + remainingCooldownMs
            _state.value = State.Cooldown(endTime)

            cooldownJob = scope.launch {
                delay(remainingCooldownMs)
                // Rechecks the state so the timer resumes tracking only if the tracker is still in
                // cooldown when it fires.
                if (_state.value is State.Cooldown) {
                    Timber.tag(TAG).d("Cooldown ended automatically, resuming tracking")
                    _state.value = State.Tracking
                }
            }
        } else {
            // Cooldown already elapsed while popup was open, resume immediately
            Timber.tag(TAG).d("Cooldown already elapsed while popup was open, resuming tracking immediately")
            _state.value = State.Tracking
        }
    }

    /**
     * Called when call-center button is clicked. Subtracts the popup-open duration from the cooldown.
     */
    fun onCallCenterClicked() {
        // Uses the same cooldown arithmetic, history reset and timer replacement as onPopupClosed,
        // measured from popupShownTime.
        if (_state.value is State.Idle) return
        val popupDurationMs = System.currentTimeMillis() - popupShownTime
        val remainingCooldownMs = (cachedCooldownTimeMs - popupDurationMs).coerceAtLeast(0L)
        Timber.tag(TAG).d("onCallCenterClicked() - Popup was open for ${popupDurationMs}ms, remaining cooldown: ${remainingCooldownMs}ms")
        locationHistory.clear()

        cooldownJob?.cancel()

        if (remainingCooldownMs > 0L) {
            val endTime = System.currentTimeMillis() + remainingCooldownMs
            _state.value = State.Cooldown(endTime)

            cooldownJob = scope.launch {
                delay(remainingCooldownMs)
                if (_state.value is State.Cooldown) {
                    Timber.tag(TAG).d("Cooldown ended automatically after call center, resuming tracking")
                    _state.value = State.Tracking
                }
            }
        } else {
            Timber.tag(TAG).d("Cooldown already elapsed, resuming tracking immediately")
            _state.value = State.Tracking
        }
    }

}
