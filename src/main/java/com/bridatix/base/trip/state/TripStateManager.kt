/*
 * Keeps one app-wide trip state as a StateFlow that is either Idle or Active, plus side data:
 * pickup, single or multi-stop destinations, courier and toros flags, a driver call number and SDK
 * timing. updateState is the main entry point. A terminal phase wipes everything; any other phase
 * either replaces the Active data or is merged into it field by field. SDK enrichment, driver
 * location and progress resets only modify an existing Active state and do nothing while Idle.
 * isSessionActive is managed only by the two mark methods and survives clearState.
 */
package com.bridatix.base.trip.state

import com.bridatix.base.basepackage.domain.entitiy.model.TripNotificationData
import com.bridatix.base.basepackage.domain.entitiy.type.TripPhase
import com.bridatix.base.basepackage.domain.entitiy.type.TripVehicleTypes
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@Singleton
class TripStateManager @Inject constructor() {

    /**
     * Every write replaces the whole TripState value, and collectors of tripState only ever see
     * the latest one.
     */
    private val _tripState = MutableStateFlow<TripState>(TripState.Idle)
    val tripState: StateFlow<TripState> = _tripState.asStateFlow()
    
    /**
     * The setter is renamed so that Java callers see setIsCourier instead of the default
     * setCourier generated for an is-prefixed property.
     */
    @Volatile
    @set:JvmName("setIsCourier")
    var isCourier: Boolean = false
    
    /**
     * The field always keeps the value, but it is copied into the state only when the state is
     * Active and the value is non-empty. updateState never reads this field, so a number set while
     * Idle does not reach a later Active state through this class.
     */
    var driverCallPhoneNumber: String? = null
        set(value) {
            field = value
            val current = _tripState.value
            if (current is TripState.Active && !value.isNullOrEmpty()) {
                _tripState.value = TripState.Active(
                    current.data.copy(driverPhoneNumber = value)
                )
            }
        }

    @Volatile
    @set:JvmName("setIsToros")
    var isToros: Boolean = false
    
    @Volatile
    var isSessionActive: Boolean = false
        private set

    /**
     * The pickup is stored as two independent halves. A location exists only when both halves are
     * non-null.
     */
    private var storedPickupLat: Double? = null
    private var storedPickupLon: Double? = null
    private var storedDestinationLat: Double? = null
    private var storedDestinationLon: Double? = null
    /**
     * An empty list means single-destination mode, where getTripDestination falls back to
     * storedDestinationLat and storedDestinationLon.
     */
    private var storedTripDestinations: List<Pair<Double, Double>> = emptyList()

    /**
     * A value of 0 means no SDK update has arrived since the last clear. hasRecentSdkUpdate then
     * compares against epoch 0 and returns false.
     */
    @Volatile
    private var lastSdkUpdateTime: Long = 0L

    @Volatile
    var lastReceivedEtaMinutes: Int? = null
        private set

    companion object {
        /**
         * For example, an update at t=10000 gives hasRecentSdkUpdate true at 12999 and false at
         * 13000.
         */
        private const val SDK_UPDATE_THRESHOLD_MS = 3000L
    }

    fun markSessionActive() {
        // The session flag is independent of tripState, and clearState does not touch it.
        isSessionActive = true
    }

    fun markSessionEnded() {
        isSessionActive = false
    }

    fun setPickupLocation(lat: Double, lon: Double) {
        LiveActivityLogger.destination(
            action = "SET_PICKUP",
            details = "lat=$lat, lon=$lon"
        )
        storedPickupLat = lat
        storedPickupLon = lon
    }

    fun getPickupLocation(): Pair<Double, Double>? {
        return if (storedPickupLat != null && storedPickupLon != null) {
            storedPickupLat!! to storedPickupLon!!
        } else {
            null
        }
    }

    fun setTripDestination(lat: Double, lon: Double) {
        LiveActivityLogger.destination(
            action = "SET_TRIP_DEST",
            details = "lat=$lat, lon=$lon"
        )
        storedDestinationLat = lat
        storedDestinationLon = lon
    }

    /**
     * List mode: store the full multi-stop destination list and let [currentStopIndex]
     * pick the active entry lazily inside [getTripDestination].
     */
    fun setTripDestinations(destinations: List<Pair<Double, Double>>) {
        LiveActivityLogger.destination(
            action = "SET_TRIP_DESTS",
            details = "count=${destinations.size}, first=${destinations.firstOrNull()}"
        )
        // The first entry is also mirrored into the single-destination fields, so a lookup while
        // Idle still resolves a point. An empty list leaves the previous single destination in
        // place.
        storedTripDestinations = destinations
        val first = destinations.firstOrNull()
        if (first != null) {
            storedDestinationLat = first.first
            storedDestinationLon = first.second
        }
    }

    fun getTripDestination(): Pair<Double, Double>? {
        val current = _tripState.value
        return if (current is TripState.Active && storedTripDestinations.isNotEmpty()) {
            // An out-of-range index is clamped rather than failing. With 3 stops, an index of 5
            // resolves to entry 2 and an index of -1 resolves to entry 0.
            val safeIndex = current.data.currentStopIndex
                .coerceIn(0, storedTripDestinations.lastIndex)
            val resolved = storedTripDestinations[safeIndex]
            LiveActivityLogger.destination(
                action = "GET_TRIP_DEST",
                details = "fromList=true, index=$safeIndex, lat=${resolved.first}, lon=${resolved.second}, listSize=${storedTripDestinations.size}"
            )
            resolved
        } else {
            LiveActivityLogger.destination(
                action = "GET_TRIP_DEST",
                details = "fromList=false, lat=$storedDestinationLat, lon=$storedDestinationLon"
            )
            // The result is null unless both halves were set.
            storedDestinationLat?.let { lat ->
                storedDestinationLon?.let { lon -> Pair(lat, lon) }
            }
        }
    }

    fun getCurrentPhase(): TripPhase {
        // While Idle, this reports SEARCHING_DRIVER rather than null.
        return (_tripState.value as? TripState.Active)?.data?.phase ?: TripPhase.SEARCHING_DRIVER
    }

    fun updateState(data: TripNotificationData, source: UpdateSource = UpdateSource.UI) {
        // The incoming data is discarded entirely, and clearState also drops pickup, destinations,
        // flags and SDK timing.
        if (data.phase.isTerminalPhase()) {
            clearState(source)
            return
        }
        // Check if we should preserve existing data for non-searching phases
        val currentState = _tripState.value
        // A merge happens only when the state is already Active and the incoming phase is not
        // SEARCHING_DRIVER. A SEARCHING_DRIVER payload replaces everything.
        val newData = if (shouldPreserveExistingData(currentState, data.phase)) {
            mergeWithExistingState(data, (currentState as TripState.Active).data)
        } else {
            data
        }
        
        // This logs the merged phase, which may be the existing one rather than data.phase.
        LiveActivityLogger.stateChanged(newData.phase.name, source.name, newData.tripId)
        
        _tripState.value = TripState.Active(newData)
    }
    
    private fun shouldPreserveExistingData(currentState: TripState, incomingPhase: TripPhase): Boolean {
        if (currentState !is TripState.Active) return false
        
        // During searching driver phase, don't preserve any data
        if (incomingPhase == TripPhase.SEARCHING_DRIVER) return false
        
        // For all other phases, allow data preservation
        return true
    }
    
    /**
     * Zero, empty and null values in newData count as missing and fall back to the existing
     * values. For example, existing currentStopIndex 2 with incoming 0 yields 2. Coordinates fall
     * back only on null.
     */
    private fun mergeWithExistingState(newData: TripNotificationData, existing: TripNotificationData): TripNotificationData {
        return newData.copy(
            // Preserve phase if existing is more specific
            phase = selectPhase(existing.phase, newData.phase),

            // Keep the existing vehicle type when the incoming one is CAR
            vehicleType = selectVehicleType(existing.vehicleType, newData.vehicleType),

            // Preserve other data only if new data is missing/empty
            driverPhoneNumber = newData.driverPhoneNumber?.takeIf { it.isNotEmpty() } ?: existing.driverPhoneNumber,
            stopCount = newData.stopCount.takeIf { it > 0 } ?: existing.stopCount,
            currentStopIndex = newData.currentStopIndex.takeIf { it > 0 } ?: existing.currentStopIndex,
            progressPercent = newData.progressPercent.takeIf { it > 0 } ?: existing.progressPercent,
            eta = newData.eta?.takeIf { it > 0 } ?: existing.eta,
            etaTime = newData.etaTime?.takeIf { it.isNotEmpty() } ?: existing.etaTime,
            distanceKm = newData.distanceKm?.takeIf { it > 0f } ?: existing.distanceKm,

            // Preserve driver location only when the newer payload does not carry one.
            driverLat = newData.driverLat ?: existing.driverLat,
            driverLon = newData.driverLon ?: existing.driverLon,
            destinationLat = newData.destinationLat ?: existing.destinationLat,
            destinationLon = newData.destinationLon ?: existing.destinationLon
        )
    }
    
    /**
     * An incoming CAR never overrides the stored type. Any other incoming type replaces it.
     */
    private fun selectVehicleType(existing: TripVehicleTypes, incoming: TripVehicleTypes): TripVehicleTypes =
        if (incoming == TripVehicleTypes.CAR) existing else incoming
    
    /**
     * Whether an incoming phase can replace the current one depends entirely on
     * TripPhase.isMoreSpecificThan.
     */
    private fun selectPhase(existingPhase: TripPhase, newPhase: TripPhase): TripPhase =
        if (existingPhase.isMoreSpecificThan(newPhase)) existingPhase else newPhase

    /**
     * Called when an SDK update is received.
     * Records the update time and ETA, then enriches the current state with the SDK data.
     */
    fun onSdkDataReceived(etaMinutes: Int?, etaTime: String?, distanceKm: Float?) {
        // The time and ETA are recorded even while Idle, so hasRecentSdkUpdate can be true with no
        // Active trip.
        lastSdkUpdateTime = System.currentTimeMillis()
        lastReceivedEtaMinutes = etaMinutes
        // Passing progress 0 makes enrichWithSdkData keep the existing progressPercent.
        enrichWithSdkData(etaMinutes, etaTime, distanceKm, 0)
    }

    /**
     * Returns true if an SDK update was received recently (within threshold).
     */
    fun hasRecentSdkUpdate(): Boolean {
        return (System.currentTimeMillis() - lastSdkUpdateTime) < SDK_UPDATE_THRESHOLD_MS
    }

    /**
     * Enriches the current Active state with SDK data (ETA, distance, progress).
     * Does NOT change the phase — only updates SDK-sourced fields.
     */
    fun enrichWithSdkData(
        etaMinutes: Int?,
        etaTime: String?,
        distanceKm: Float?,
        progressPercent: Int
    ) {
        val current = _tripState.value
        // SDK values arriving while Idle are not buffered here and are lost to the state.
        if (current !is TripState.Active) return

        val data = current.data
        // Null arguments keep the old fields. Unlike mergeWithExistingState, an eta or distance of
        // 0 is accepted here; only progress treats 0 as missing.
        val updated = data.copy(
            eta = etaMinutes ?: data.eta,
            etaTime = etaTime ?: data.etaTime,
            distanceKm = distanceKm ?: data.distanceKm,
            progressPercent = progressPercent.takeIf { it > 0 } ?: data.progressPercent
        )
        // If every argument matched the current data, no new Active instance is written.
        if (updated != data) {
            _tripState.value = TripState.Active(updated)
        }
    }

    /**
     * Reset vehicle progress to 0.
     */
    fun resetProgress() {
        val current = _tripState.value
        if (current is TripState.Active) {
            // Only progressPercent changes; every other field is copied as is.
            _tripState.value = TripState.Active(
                current.data.copy(progressPercent = 0)
            )
        }
    }

    fun updateDriverLocation(
        driverLat: Double,
        driverLon: Double,
        destinationLat: Double,
        destinationLon: Double
    ) {
        val current = _tripState.value
        if (current is TripState.Active) {
            // All four coordinates are overwritten unconditionally, with no fallback to the
            // previous values as in mergeWithExistingState.
            val updated = current.data.copy(
                driverLat = driverLat,
                driverLon = driverLon,
                destinationLat = destinationLat,
                destinationLon = destinationLon
            )
            _tripState.value = TripState.Active(updated)
        }
    }

    fun clearState(source: UpdateSource = UpdateSource.UI) {
        // The clear is logged with its source before anything is reset.
        LiveActivityLogger.stateCleared(source.name)
        _tripState.value = TripState.Idle
        storedPickupLat = null
        storedPickupLon = null
        storedDestinationLat = null
        storedDestinationLon = null
        storedTripDestinations = emptyList()
        lastSdkUpdateTime = 0L
        lastReceivedEtaMinutes = null
        // Both flags return to false, so callers must set them again for the next trip after any
        // clear, including one triggered by a terminal phase.
        isCourier = false
        // This goes through the custom setter. The state is already Idle at this point, so only
        // the field is nulled.
        driverCallPhoneNumber = null
        isToros = false
        // isSessionActive is NOT reset here — only markSessionEnded() does that.
    }

    /**
     * Clears Active state only if it is at SEARCHING_DRIVER phase.
     */
    fun clearIfSearchingDriver() {
        val current = _tripState.value
        // Only a SEARCHING_DRIVER Active state returns to Idle. Unlike clearState, pickup,
        // destinations, flags and SDK timing are all kept.
        if (current is TripState.Active && current.data.phase == TripPhase.SEARCHING_DRIVER) {
            _tripState.value = TripState.Idle
        }
    }

}
