/*
 * Maps each upstream Preferences emission to the String kept under key, passing null downstream
 * when no value is stored.
 */
package com.bridatix.local.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A [Flow] that loads a string from the preferences.
 */
class DataStoreManagerGetLastReviewSkipTimeInlinedGetDataFlow(private val flow: Flow<Preferences>, private val key: Preferences.Key<String>) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        // Identical consecutive values are not deduplicated here.
        flow.collect(DataStoreManagerGetLastReviewSkipTimeInlinedGetDataCollector(collector, key))
    }
}
