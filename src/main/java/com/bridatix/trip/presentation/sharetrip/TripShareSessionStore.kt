/*
 * Keeps share state for the trip on screen in observable flows and relays one-off share and
 * contact events. Callers invoke markTripStartIfNew when a trip is shown: a different id clears
 * the shared ids and done flag and stamps the open time. Shared ids accumulate as a set, so
 * repeated ids collapse.
 */
package com.bridatix.trip.presentation.sharetrip

import java.time.LocalTime
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Holds share state for the current trip; [markTripStartIfNew] resets it when a new trip id is seen.
 * Also publishes share completion and contact list change events.
 */
@Singleton
class TripShareSessionStore @Inject constructor() {

    private val _shareDone = MutableStateFlow(false)
    val shareDone: StateFlow<Boolean> = _shareDone.asStateFlow()

    private val _alreadySharedIds = MutableStateFlow<Set<Int>>(emptySet())
    val alreadySharedIds: StateFlow<Set<Int>> = _alreadySharedIds.asStateFlow()

    /**
     * Replay is zero, so events sent with no subscriber are lost; the one-slot buffer lets tryEmit
     * return without suspending.
     */
    private val _shareCompleted = MutableSharedFlow<ShareCompletedEvent>(extraBufferCapacity = 1)
    val shareCompleted: SharedFlow<ShareCompletedEvent> = _shareCompleted.asSharedFlow()

    fun emitShareCompleted(fromBanner: Boolean, sharedIds: List<Int>) {
        _shareCompleted.tryEmit(ShareCompletedEvent(fromBanner, sharedIds))
    }

    private val _contactsListMutated = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val contactsListMutated: SharedFlow<Unit> = _contactsListMutated.asSharedFlow()

    fun notifyContactsListMutated() {
        _contactsListMutated.tryEmit(Unit)
    }

    @Volatile
    var tripOpenedAt: LocalTime? = null
        private set

    @Volatile
    var lastTripId: Int? = null
        private set

    @Synchronized
    fun markTripStartIfNew(tripId: Int) {
        // Example: lastTripId 7 and tripId 7 changes nothing, while tripId 8 clears the state and
        // records 8.
        if (lastTripId == null || lastTripId != tripId) {
            _shareDone.value = false
            _alreadySharedIds.value = emptySet()
            tripOpenedAt = LocalTime.now()
            lastTripId = tripId
        }
    }

    fun markShareDone(ids: List<Int>) {
        // Set union, for example {1, 2} plus [2, 3] gives {1, 2, 3}.
        _alreadySharedIds.value = _alreadySharedIds.value + ids
        _shareDone.value = true
    }

    /** Record shared contact ids without setting [shareDone]. */
    fun recordSharedIdsOnly(ids: List<Int>) {
        _alreadySharedIds.value = _alreadySharedIds.value + ids
    }

    /**
     * Clearing lastTripId makes the next markTripStartIfNew reset state even for the same trip id.
     */
    fun reset() {
        _shareDone.value = false
        _alreadySharedIds.value = emptySet()
        tripOpenedAt = null
        lastTripId = null
    }
}
