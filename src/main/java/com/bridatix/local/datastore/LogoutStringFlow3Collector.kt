package com.bridatix.local.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

// Forwards the string stored under key from each preferences snapshot.
class LogoutStringFlow3Collector(
    private val collector: FlowCollector<*>,
    private val key: Preferences.Key<String>
) : FlowCollector<Preferences> {
    /**
     * A missing key emits null; the cast assumes the downstream accepts String?.
     */
    override suspend fun emit(value: Preferences) {
        (collector as FlowCollector<String?>).emit(value[key])
    }
}
