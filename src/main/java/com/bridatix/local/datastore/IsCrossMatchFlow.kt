/*
 * Turns each preferences snapshot into a nullable boolean parsed from the JSON text stored under
 * one key.
 */
package com.bridatix.local.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class IsCrossMatchFlow(
    private val upstream: Flow<Preferences>,
    private val key: Preferences.Key<String>
) : Flow<Boolean?> {
    override suspend fun collect(collector: FlowCollector<Boolean?>) {
        // Each collect call starts its own upstream collection through a new parsing adapter.
        upstream.collect(IsCrossMatchFlowCollector(collector, key))
    }
}
