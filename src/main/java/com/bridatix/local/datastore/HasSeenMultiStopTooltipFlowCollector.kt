/*
 * Forwards the string under one key from each preferences snapshot to the downstream collector.
 */
package com.bridatix.local.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class HasSeenMultiStopTooltipFlowCollector(
    private val collector: FlowCollector<String?>,
    private val key: Preferences.Key<String>
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // The stored text passes through unparsed, so callers must interpret it themselves; a
        // missing key emits null.
        val json = value[key]
        collector.emit(json)
    }
}
