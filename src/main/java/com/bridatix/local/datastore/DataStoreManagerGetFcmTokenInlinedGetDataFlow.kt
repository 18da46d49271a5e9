/*
 * Narrows each Preferences snapshot from the upstream flow to the String under key, or null when
 * the key is unset.
 */
package com.bridatix.local.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A [Flow] that loads a string from the preferences.
 */
class DataStoreManagerGetFcmTokenInlinedGetDataFlow(private val flow: Flow<Preferences>, private val key: Preferences.Key<String>) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        // Each collect call starts a separate upstream collection.
        flow.collect(DataStoreManagerGetFcmTokenInlinedGetDataCollector(collector, key))
    }
}
