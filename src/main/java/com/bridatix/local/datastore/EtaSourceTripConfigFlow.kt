/*
 * Exposes each preferences snapshot as the integer parsed from the string under one key, using
 * EtaSourceTripConfigFlowCollector.
 */
package com.bridatix.local.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EtaSourceTripConfigFlow(
    private val flow: Flow<Preferences>,
    private val key: Preferences.Key<String>
) : Flow<Int?> {
    override suspend fun collect(collector: FlowCollector<Int?>) {
        // Each collect call starts a new upstream collection.
        flow.collect(EtaSourceTripConfigFlowCollector(collector, key))
    }
}
