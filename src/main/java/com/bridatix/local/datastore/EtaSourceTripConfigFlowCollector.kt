/*
 * Converts the string under its key in each snapshot to an Int and emits it downstream.
 */
package com.bridatix.local.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class EtaSourceTripConfigFlowCollector(
    private val collector: FlowCollector<Int?>,
    private val key: Preferences.Key<String>
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // An unset key gives null; text like " 7" or "7.0" throws NumberFormatException instead of
        // emitting.
        val result = value[key]?.toInt()
        collector.emit(result)
    }
}
