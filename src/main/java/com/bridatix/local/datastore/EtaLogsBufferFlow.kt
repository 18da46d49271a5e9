/*
 * Exposes preferences snapshots as a stream of PersistedEtaLogs objects, which
 * EtaLogsBufferFlowCollector parses from JSON stored under one key.
 */
package com.bridatix.local.datastore

import androidx.datastore.preferences.core.Preferences
import com.bridatix.base.basepackage.domain.entitiy.model.PersistedEtaLogs
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EtaLogsBufferFlow(
    private val flow: Flow<Preferences>,
    private val key: Preferences.Key<String>
) : Flow<PersistedEtaLogs?> {
    override suspend fun collect(collector: FlowCollector<PersistedEtaLogs?>) {
        // Every collect opens its own upstream collection.
        flow.collect(EtaLogsBufferFlowCollector(collector, key))
    }
}
