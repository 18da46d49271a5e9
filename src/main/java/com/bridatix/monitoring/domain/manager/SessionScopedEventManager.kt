package com.bridatix.monitoring.domain.manager

import com.bridatix.monitoring.data.repository.RemoteConfigManager
import com.bridatix.monitoring.domain.entity.RemoteConfigEntity
import com.bridatix.monitoring.domain.type.EventTarget
import com.bridatix.monitoring.domain.type.EventTypesNew
import com.bridatix.monitoring.domain.usecase.TrackEventsUseCase
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Manages session-scoped one-time events (SESSION_STARTED, etc)
 * Tracks which events have been sent during current session
 */
@Singleton
class SessionScopedEventManager @Inject constructor(
    private val trackEventsUseCase: TrackEventsUseCase,
    private val remoteConfigManager: RemoteConfigManager
) {

    /**
     * Holds events already sent since the last reset. Writers synchronize on this singleton, so
     * the set lasts for the whole process.
     */
    private val sentEvents = mutableSetOf<EventTypesNew>()

    /**
     * Reset session
     * Clears all sent event tracking
     */
    @Synchronized
    fun resetForNewSession() {
        // After clearing, every session event, SESSION_STARTED included, can be sent once again.
        sentEvents.clear()
        Timber.d("SessionScopedEventManager: Reset for new session")
    }

    /**
     * Check if an event has been sent in current session
     */
    @Synchronized
    fun isEventSent(event: EventTypesNew): Boolean {
        return sentEvents.contains(event)
    }

    /**
     * Send SESSION_STARTED event with remote config data.
     * This is a special case that requires remote config fetching.
     * Only sends once per session.
     */
    @Synchronized
    fun sendSessionStartedEvent(extraParams: Map<String, Any> = emptyMap()): Boolean {
        if (sentEvents.contains(EventTypesNew.SESSION_STARTED)) {
            Timber.d("SessionScopedEventManager: SESSION_STARTED already sent, skipping")
            return false
        }

        // Marked before the async fetch, so a second call while the fetch is running returns
        // false. The event counts as sent even if tracking never happens.
        sentEvents.add(EventTypesNew.SESSION_STARTED)

        // The launch is not awaited. A true return means the send was scheduled, not that the
        // event was tracked.
        CoroutineScope(Dispatchers.IO).launch {
            // On a fetch error, the catch still sends SESSION_STARTED, with only extraParams.
            remoteConfigManager.fetchRemoteConfig()
                .catch { e ->
                    Timber.e(e, "SessionScopedEventManager: Failed to fetch remote config")
                    // Send event anyway, without remote config data
                    sendEventInternal(
                        EventTypesNew.SESSION_STARTED,
                        extraParams
                    )
                }
                .collect { result ->
                    val config = result.getOrNull()
                    val remoteConfigParams = buildRemoteConfigParams(config)
                    // Map plus keeps the right-hand value, so extraParams override remote config
                    // keys with the same name.
                    val allParams = remoteConfigParams + extraParams
                    sendEventInternal(EventTypesNew.SESSION_STARTED, allParams)
                }
        }

        return true
    }

    /**
     * Send a session-scoped event if not already sent during this session.
     */
    @Synchronized
    fun sendSessionEvent(
        event: EventTypesNew,
        params: Map<String, Any>? = null,
        targets: List<EventTarget> = DEFAULT_TARGETS
    ): Boolean {
        if (sentEvents.contains(event)) {
            Timber.d("SessionScopedEventManager: ${event.name} already sent, skipping")
            return false
        }

        // Marked before tracking, so the event stays marked even if the call below throws.
        sentEvents.add(event)
        trackEventsUseCase(targets, event, params)
        Timber.d("SessionScopedEventManager: ${event.name} sent with ${params?.size ?: 0} params")
        return true
    }

    private fun buildRemoteConfigParams(config: RemoteConfigEntity?): Map<String, Any> {
        return config?.toParamsMap() ?: emptyMap()
    }

    private fun sendEventInternal(
        event: EventTypesNew,
        params: Map<String, Any>
    ) {
        trackEventsUseCase(DEFAULT_TARGETS, event, params)
        Timber.d("SessionScopedEventManager: ${event.name} sent with ${params.size} params")
    }

    companion object {
        /** Default event targets for session-scoped events */
        val DEFAULT_TARGETS = listOf(
            EventTarget.AMPLITUDE,
            EventTarget.FIREBASE,
            EventTarget.ADJUST,
            EventTarget.INSIDER,
            EventTarget.DENGAGE
        )
    }
}
