/*
 * Decodes the JSON string under its key in each preferences snapshot into PersistedEtaLogs with
 * Gson and forwards the result, or null if the key is absent.
 */
package com.bridatix.local.datastore

import androidx.datastore.preferences.core.Preferences
import com.google.gson.Gson
import com.bridatix.base.basepackage.domain.entitiy.model.PersistedEtaLogs
import kotlinx.coroutines.flow.FlowCollector

class EtaLogsBufferFlowCollector(
    private val collector: FlowCollector<PersistedEtaLogs?>,
    private val key: Preferences.Key<String>
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        val raw = value[key]
        // Malformed JSON makes fromJson throw, which ends the collection.
        val parsed = raw?.let { Gson().fromJson(it, PersistedEtaLogs::class.java) }
        collector.emit(parsed)
    }
}
