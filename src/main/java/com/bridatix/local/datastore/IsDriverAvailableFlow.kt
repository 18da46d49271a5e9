/*
 * Turns each preferences snapshot into a nullable boolean read from the JSON text stored under the
 * driver-availability key.
 */
package com.bridatix.local.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class IsDriverAvailableFlow(
    private val upstream: Flow<Preferences>,
    private val key: Preferences.Key<String>
) : Flow<Boolean?> {
    override suspend fun collect(collector: FlowCollector<Boolean?>) {
        // Every collect call runs a separate upstream collection through a new parsing adapter.
        upstream.collect(IsDriverAvailableFlowCollector(collector, key))
    }
}
