/*
 * Keeps a trip live-activity notification in step with the trip state stream. Once observing
 * starts, each emitted TripState is checked against session, config and user rules, then either
 * tears tracking down or passes the trip data to the launcher. For phases that need SDK data, a
 * 100 ms loop animates progress, and each new driver position starts a cancellable fetch toward a
 * destination chosen by phase. Jobs share one main-dispatcher scope with a SupervisorJob, so one
 * failing child does not cancel the others. The last driver position is remembered to skip repeat
 * fetches and is cleared on idle or on a phase change.
 */
package com.bridatix.liveupdate.handler

import android.content.Context
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.bridatix.base.basepackage.domain.entitiy.model.TripNotificationData
import com.bridatix.base.basepackage.domain.entitiy.type.TripPhase
import com.bridatix.base.basepackage.domain.entitiy.type.TripVehicleTypes
import com.bridatix.base.trip.state.LiveActivityLogger
import com.bridatix.base.trip.state.TripState
import com.bridatix.base.trip.state.TripStateManager
import com.bridatix.liveupdate.data.LiveActivityDataProvider
import com.bridatix.liveupdate.service.TripLiveUpdateLauncher
import com.bridatix.local.datastore.PreferencesManager
import com.bridatix.local.sharedpref.SharedPrefManager
import com.bridatix.monitoring.domain.entity.RemoteConfigEntity
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@Singleton
class LiveActivityHandler @Inject constructor(
    private val tripStateManager: TripStateManager,
    private val liveUpdateLauncher: TripLiveUpdateLauncher,
    private val preferencesManager: PreferencesManager,
    private val sharedPrefManager: SharedPrefManager,
    private val liveActivityDataProvider: LiveActivityDataProvider
) {
    /**
     * Coroutines launched here run on the main thread, so the job and coordinate fields below are
     * read and written there.
     */
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    private var animationJob: Job? = null
    private var sdkFetchJob: Job? = null
    /**
     * The last coordinates sent to a fetch; while both are null, the next known position always
     * triggers one.
     */
    private var lastDriverLat: Double? = null
    private var lastDriverLon: Double? = null
    /**
     * Set once and never cleared, so a second startObserving call does not add another collector.
     */
    private var isObserving = false

    fun startObserving() {
        if (!liveUpdateLauncher.isSupported()) return
        if (!isLiveActivityEnabled()) return
        if (isObserving) return

        isObserving = true
        scope.launch {
            // With collectLatest, a newer state replaces any unfinished handling of an older one.
            tripStateManager.tripState.collectLatest { state ->
                handleStateChange(state)
            }
        }
    }

    private fun isLiveActivityEnabled(): Boolean {
        // Both the server passenger config and the cached remote config must be true; if either is
        // missing, the feature is off.
        val serverEnabled = preferencesManager.getPassengerConfig()?.liveActivityActive ?: false
        // Remote config is cached as JSON; unreadable or missing data counts as disabled
        val json = sharedPrefManager.context
            .getSharedPreferences("remoteConfigPref", Context.MODE_PRIVATE)
            .getString("remoteConfig", null)
        // A stored literal "null" string is treated the same as no value.
        val remoteConfig = if (!json.isNullOrBlank() && json != "null") {
            try {
                Gson().fromJson(json, RemoteConfigEntity::class.java)
            } catch (e: Exception) {
                null
            }
        } else {
            null
        }
        val remoteConfigEnabled = remoteConfig?.isLiveActivityEnabled ?: false
        return serverEnabled && remoteConfigEnabled
    }

    private fun handleStateChange(state: TripState) {
        // These checks run on every emission, so a config change only takes effect at the next
        // state change.
        if (!tripStateManager.isSessionActive) {
            LiveActivityLogger.handlerAction("SKIPPED_SESSION_INACTIVE")
            return
        }
        if (!isLiveActivityEnabled() || tripStateManager.isToros) {
            LiveActivityLogger.handlerAction(if (tripStateManager.isToros) "SKIPPED_TOROS_USER" else "SKIPPED_CONFIG_DISABLED")
            stopAnimationTimer()
            stopSdkFetching()
            liveUpdateLauncher.stopTracking()
            return
        }

        when (state) {
            is TripState.Idle -> {
                LiveActivityLogger.handlerAction("STOP_TRACKING")
                stopAnimationTimer()
                stopSdkFetching()
                resetLocationTracking()
                liveActivityDataProvider.reset()
                liveUpdateLauncher.stopTracking()
            }

            is TripState.Active -> {
                // Transfer trips stop all work but keep the remembered position and provider data,
                // unlike Idle.
                if (state.data.vehicleType == TripVehicleTypes.TRANSFER) {
                    LiveActivityLogger.handlerAction("SKIPPED_TRANSFER_TRIP")
                    stopAnimationTimer()
                    stopSdkFetching()
                    liveUpdateLauncher.stopTracking()
                    return
                }

                LiveActivityLogger.handlerAction("START_TRACKING", state.data.phase.name)
                // The result is used below to forget the remembered driver position, so the first
                // location in a new phase always fetches.
                val phaseChanged = liveActivityDataProvider.onPhaseChanged(state.data.phase, state.data.tripId)

                // For example, with stopCount=3 and currentStopIndex=1, ARRIVE_AT_STOP reports 1
                // and every other phase reports 0; single-stop trips report nothing.
                if (state.data.stopCount > 1) {
                    val stopIndex = if (state.data.phase == TripPhase.ARRIVE_AT_STOP) {
                        state.data.currentStopIndex
                    } else {
                        0
                    }
                    liveActivityDataProvider.onStopReached(stopIndex, state.data.stopCount)
                }

                if (liveActivityDataProvider.requiresSdkData(state.data.phase)) {
                    startAnimationTimer()
                    if (phaseChanged) resetLocationTracking()
                    liveActivityDataProvider.updateProgressFromState(state.data.eta, state.data.tripId, state.data.phase)
                    handleDriverLocationChange(state.data)
                } else {
                    stopAnimationTimer()
                    stopSdkFetching()
                }
                // The launcher gets the data in every non-transfer Active case, including phases
                // without SDK data.
                liveUpdateLauncher.startTracking(state.data)
            }
        }
    }

    private fun handleDriverLocationChange(data: TripNotificationData) {
        val newLat = data.driverLat ?: return
        val newLon = data.driverLon ?: return
        val destination = getDestination(data) ?: return

        // Coordinates are compared exactly, so an unchanged position skips the fetch; any change
        // cancels the previous fetch, and only the newest position's fetch keeps running.
        if (newLat == lastDriverLat && newLon == lastDriverLon) return
        lastDriverLat = newLat
        lastDriverLon = newLon

        sdkFetchJob?.cancel()
        sdkFetchJob = scope.launch {
            liveActivityDataProvider.fetchAndUpdate(
                LatLng(newLat, newLon),
                destination
            )
        }
    }

    private fun getDestination(data: TripNotificationData): LatLng? {
        // In TRIP_STARTED and ARRIVE_AT_STOP, the destination stored by the state manager is used
        // and the state's own destination fields are only logged; other phases need both state
        // fields or return null.
        return if (data.phase == TripPhase.TRIP_STARTED || data.phase == TripPhase.ARRIVE_AT_STOP) {
            val stored = tripStateManager.getTripDestination()
            LiveActivityLogger.destination(
                "LOOKUP",
                "phase=${data.phase}, stored=$stored, stateDestLat=${data.destinationLat}, stateDestLon=${data.destinationLon}"
            )
            stored?.let { LatLng(it.first, it.second) }
        } else {
            val lat = data.destinationLat ?: return null
            val lon = data.destinationLon ?: return null
            LatLng(lat, lon)
        }
    }

    private fun stopSdkFetching() {
        sdkFetchJob?.cancel()
        sdkFetchJob = null
    }

    private fun resetLocationTracking() {
        lastDriverLat = null
        lastDriverLon = null
    }

    private fun startAnimationTimer() {
        // A loop that is still running is kept, so repeated Active states do not stack timers.
        if (animationJob?.isActive == true) return

        animationJob = scope.launch {
            // Runs until stopAnimationTimer cancels it at the delay, giving ten progress updates
            // per second.
            while (true) {
                delay(ANIMATION_INTERVAL_MS)
                liveActivityDataProvider.updateAnimatedProgress()
            }
        }
    }

    private fun stopAnimationTimer() {
        animationJob?.cancel()
        animationJob = null
    }

    companion object {
        private const val ANIMATION_INTERVAL_MS = 100L
    }
}
