package com.bridatix.local.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

/**
 * A [FlowCollector] that attempts to convert the incoming [Preferences] value emitted by the upstream [Flow]
 * as a String
 */
class DataStoreManagerGetIntegrationIdInlinedGetDataCollector<T>(private val collector: FlowCollector<T>, private val key: Preferences.Key<String>) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // A missing key emits null; the cast to T is unchecked and never fails at this point.
        collector.emit(value[key] as T)
    }
}
