/*
 * For each preferences snapshot, forwards the string under its key to the wrapped collector.
 */
package com.bridatix.local.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class EmailFlowCollector(
    private val collector: FlowCollector<String?>,
    private val key: Preferences.Key<String>
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // An absent key yields null, which is passed on unchanged.
        val result = value[key]
        collector.emit(result)
    }
}
