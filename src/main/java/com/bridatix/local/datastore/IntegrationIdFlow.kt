/*
 * Maps each preferences snapshot to the integration id string under one key, emitting null when it
 * is absent.
 */
package com.bridatix.local.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class IntegrationIdFlow(
    private val upstream: Flow<Preferences>,
    private val key: Preferences.Key<String>
) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        // Each collection of this flow runs a separate upstream collection through a new adapter.
        upstream.collect(IntegrationIdFlowCollector(collector, key))
    }
}
