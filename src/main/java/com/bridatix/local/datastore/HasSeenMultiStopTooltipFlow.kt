/*
 * Maps each preferences snapshot to the raw string stored under the tooltip key, with null when
 * that key is absent.
 */
package com.bridatix.local.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class HasSeenMultiStopTooltipFlow(
    private val upstream: Flow<Preferences>,
    private val key: Preferences.Key<String>
) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        // Every collect call starts its own upstream collection through a new adapter instance.
        upstream.collect(HasSeenMultiStopTooltipFlowCollector(collector, key))
    }
}
