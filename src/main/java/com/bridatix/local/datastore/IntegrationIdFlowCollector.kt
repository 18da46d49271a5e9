/*
 * Passes the string stored under one key from each preferences snapshot on to the downstream
 * collector.
 */
package com.bridatix.local.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class IntegrationIdFlowCollector(
    private val collector: FlowCollector<String?>,
    private val key: Preferences.Key<String>
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // A missing key emits null rather than skipping, so downstream sees one value per
        // snapshot.
        val json = value[key]
        collector.emit(json)
    }
}
