package com.bridatix.liveupdate.data

import android.content.Context
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.bridatix.base.basepackage.domain.entitiy.type.TripPhase
import com.bridatix.base.trip.state.TripState
import com.bridatix.base.trip.state.TripStateManager
import com.bridatix.liveupdate.progress.ProgressAnimator
import com.bridatix.local.sharedpref.SharedPrefManager
import com.bridatix.trip.presentation.YolbilRouteService
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Enriches the global TripStateManager with real-time SDK data
 * (ETA, distance, animated progress).
 *
 * Progress animation is delegated to ProgressAnimator. This class handles
 * data fetching + persistence + enrichment.
 */
@Singleton
class LiveActivityDataProvider @Inject constructor(
    private val routeService: YolbilRouteService,
    private val tripStateManager: TripStateManager,
    private val sharedPrefManager: SharedPrefManager,
) {
    companion object {
        /** Phases that should use YolbilRouteService for real-time SDK data */
        private val SDK_REQUIRED_PHASES = setOf(
            TripPhase.WAITING_FOR_PICKUP,
            TripPhase.TRIP_STARTED,
            TripPhase.ARRIVE_AT_STOP,
        )
    }

    private val progressAnimator = ProgressAnimator()
    private var initialEtaMinutes: Int? = null
    private var currentPhase: TripPhase? = null
    private var currentTripId: Int? = null
    private var currentStopIndex: Int = 0

    /**
     * A missing or non-positive stop count is treated as a single-stop trip.
     */
    private val stopCount: Int
        get() = (tripStateManager.tripState.value as? TripState.Active)?.data?.stopCount?.takeIf { it > 0 } ?: 1

    fun requiresSdkData(phase: TripPhase): Boolean = phase in SDK_REQUIRED_PHASES

    /**
     * Tracks the current phase and trip. Returns true when the phase changed,
     * in which case the progress baseline is reset.
     */
    fun onPhaseChanged(phase: TripPhase, tripId: Int?): Boolean {
        val isPhaseChange = currentPhase != phase
        val isTripChange = currentTripId != tripId

        // Only a phase change resets the baseline. A trip change alone updates the id and keeps
        // progress.
        if (isPhaseChange) {
            val oldPhase = currentPhase
            currentPhase = phase
            currentTripId = tripId
            initialEtaMinutes = null
            progressAnimator.reset()
            tripStateManager.resetProgress()
            // This clears the previous phase's baseline under the stop index current now, before
            // the new phase writes its own.
            oldPhase?.let { clearPersistedEta(it) }
            return true
        }
        if (isTripChange) {
            currentTripId = tripId
        }
        return false
    }

    /**
     * Call this when a stop is reached.
     * Resets the ETA baseline so progress recalculates for the next stop.
     * Advances currentStopIndex so updateProgressFromEta() computes per-stop progress.
     */
    fun onStopReached(stopIndex: Int, stopCount: Int) {
        // Repeated reports of the same stop keep the baseline. The animator is still told about
        // the stop every time.
        if (currentStopIndex != stopIndex) {
            currentStopIndex = stopIndex
            initialEtaMinutes = null
            progressAnimator.reset()
            tripStateManager.resetProgress()
        }
        progressAnimator.onStopReached(stopIndex, stopCount)
    }

    /**
     * Fetch fresh SDK data and push enrichment into TripStateManager.
     */
    suspend fun fetchAndUpdate(driverLocation: LatLng, destination: LatLng): Boolean = withContext(Dispatchers.IO) {
        // Only an active trip is enriched. Any other state returns false without touching
        // progress.
        val activeState = tripStateManager.tripState.value as? TripState.Active ?: return@withContext false
        val phase = activeState.data.phase

        if (!requiresSdkData(phase)) return@withContext false

        val stopCount = (tripStateManager.tripState.value as? TripState.Active)?.data?.stopCount?.takeIf { it > 0 } ?: 1

        // Use the last received ETA when a recent SDK update exists on single-stop trips
        if (tripStateManager.hasRecentSdkUpdate() && stopCount == 1) {
            tripStateManager.lastReceivedEtaMinutes?.let { etaMin ->
                val progress = updateProgressFromEta(
                    etaMinutes = etaMin,
                    tripId = activeState.data.tripId,
                    phase = activeState.data.phase,
                )
                // Setting the target and ticking once moves the displayed progress one animation
                // step toward it.
                progressAnimator.setTarget(progress)
                val enrichedProgress = progressAnimator.tick()
                tripStateManager.enrichWithSdkData(
                    etaMinutes = null,
                    etaTime = null,
                    distanceKm = null,
                    progressPercent = enrichedProgress,
                )
                return@withContext true
            }
        }

        // Fallback: fetch from YolbilRouteService
        val route = routeService.getPolyline(
            driverLocation.latitude, driverLocation.longitude,
            destination.latitude, destination.longitude
        ) ?: return@withContext false

        val etaSeconds = route.remainingTime.toIntOrNull() ?: return@withContext false
        val etaMin = etaSeconds
        // Distance arrives in meters and is converted to km. A missing or unparsable distance
        // becomes 0 km.
        val distanceKm = (route.remainingDistance.toFloatOrNull() ?: 0f) / 1000f

        // Update target progress from ETA change
        val progress = updateProgressFromEta(etaMin, activeState.data.tripId, activeState.data.phase)
        progressAnimator.setTarget(progress)
        val enrichedProgress = progressAnimator.tick()

        tripStateManager.enrichWithSdkData(
            etaMinutes = etaMin,
            etaTime = route.eta.ifEmpty { null },
            distanceKm = distanceKm,
            progressPercent = enrichedProgress,
        )
        true
    }

    /**
     * Compute progress from ETA.
     *
     * Single-stop trips: progress = 0-100% from ETA delta.
     * Multi-stop trips: progress = overall journey across all stops,
     *   where each stop occupies an equal portion of 0-100%.
     */
    private fun updateProgressFromEta(etaMinutes: Int, tripId: Int?, phase: TripPhase): Int {
        // Lazy restore: if baseline is null, try persisted ETA first
        if (initialEtaMinutes == null) {
            // Restoring from prefs lets a phase keep its baseline after this singleton is
            // recreated, so progress does not restart at 0.
            val persisted = restorePersistedEta(phase)
            if (persisted != null) initialEtaMinutes = persisted
        }

        if (initialEtaMinutes == null) {
            initialEtaMinutes = etaMinutes
            persistEta(etaMinutes, phase)
            // The first ETA of a phase or stop only sets the baseline, so it always reports 0.
            return 0
        }

        val baseline = initialEtaMinutes!!
        // Progress is the fraction of the baseline ETA already used up. With a baseline of 20 and
        // an ETA of 15 this gives 25%. An ETA above the baseline clamps to 0.
        val stopProgress = ((baseline - etaMinutes).toFloat() / baseline * 100f).coerceIn(0f, 100f)

        // Multi-stop: combine stop index with per-stop progress
        val totalStops = stopCount
        return if (totalStops > 1) {
            val progressPerStop = 100f / totalStops
            // Each stop gets an equal slice of 0-100. With 3 stops, stop index 1 and 50% of the
            // stop done, this gives 33.3 + 16.7 = 50.
            val overall = currentStopIndex * progressPerStop + (stopProgress * progressPerStop / 100f)
            overall.toInt().coerceIn(0, 100)
        } else {
            stopProgress.toInt()
        }
    }

    /**
     * Advances the progress animation by one tick and pushes it into TripStateManager.
     */
    fun updateAnimatedProgress() {
        val progress = progressAnimator.tick()
        tripStateManager.enrichWithSdkData(
            etaMinutes = null,
            etaTime = null,
            distanceKm = null,
            progressPercent = progress,
        )
    }

    /**
     * Update progress directly from an ETA value taken from the trip state.
     * Ignored when the ETA is missing or not positive.
     */
    fun updateProgressFromState(eta: Int?, tripId: Int?, phase: TripPhase) {
        // A zero or negative ETA is ignored, so it can never become the baseline.
        if (eta == null || eta <= 0) return
        val progress = updateProgressFromEta(eta, tripId, phase)
        progressAnimator.setTarget(progress)
        val animatedProgress = progressAnimator.tick()
        tripStateManager.enrichWithSdkData(
            etaMinutes = null,
            etaTime = null,
            distanceKm = null,
            progressPercent = animatedProgress,
        )
    }

    fun reset() {
        currentPhase = null
        currentTripId = null
        currentStopIndex = 0
        initialEtaMinutes = null
        progressAnimator.reset()
        clearAllPersistedEtas()
    }

    // ── Per-phase ETA baseline persistence ────────────────────────────────
    // Persist the initial ETA so each phase has its own independent 0-100%.
    // Stored in "liveActivityEtaPref" under "initialEta_<phase>_<stopIndex>".

    private fun persistEta(etaMinutes: Int, phase: TripPhase) {
        val key = buildEtaKey(phase)
        sharedPrefManager.saveDataToSharedPrefs("liveActivityEtaPref", key, etaMinutes)
    }

    /**
     * Restore the persisted ETA baseline for the current phase+stop.
     * Only positive values are returned.
     */
    private fun restorePersistedEta(phase: TripPhase): Int? {
        val key = buildEtaKey(phase)
        return sharedPrefManager.context
            .getSharedPreferences("liveActivityEtaPref", Context.MODE_PRIVATE)
            .getString(key, null)
            ?.takeIf { it.isNotBlank() && it != "null" }
            ?.let { try { Gson().fromJson(it, Int::class.java) } catch (_: Exception) { null } }
            ?.takeIf { it > 0 }
    }

    private fun clearPersistedEta(phase: TripPhase?) {
        if (phase == null) return
        val key = buildEtaKey(phase)
        // Clearing writes 0 rather than removing the key. restorePersistedEta drops non-positive
        // values, so a cleared phase starts a fresh baseline.
        sharedPrefManager.saveDataToSharedPrefs("liveActivityEtaPref", key, 0)
    }

    private fun clearAllPersistedEtas() {
        // This runs without waiting, so reset() returns before the stored ETAs are cleared.
        CoroutineScope(Dispatchers.IO).launch {
            sharedPrefManager.clearLiveActivityEtas()
        }
    }

    private fun buildEtaKey(phase: TripPhase): String {
        // The key uses the stop index from the trip state, not the currentStopIndex field. This
        // gives each stop of each phase its own baseline.
        val stopIndex = (tripStateManager.tripState.value as? TripState.Active)?.data?.currentStopIndex ?: 0
        return "initialEta_${phase.name}_$stopIndex"
    }
}
