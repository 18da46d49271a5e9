/*
 * Maps each preferences snapshot to the integer parsed from the string under one key, via
 * EtaSourceDispatchConfigFlowCollector.
 */
package com.bridatix.local.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EtaSourceDispatchConfigFlow(
    private val flow: Flow<Preferences>,
    private val key: Preferences.Key<String>
) : Flow<Int?> {
    override suspend fun collect(collector: FlowCollector<Int?>) {
        // Each collect subscribes upstream anew.
        flow.collect(EtaSourceDispatchConfigFlowCollector(collector, key))
    }
}
