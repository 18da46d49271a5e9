/*
 * Parses each snapshot's string under its key as an Int and forwards it downstream.
 */
package com.bridatix.local.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class EtaSourceDispatchConfigFlowCollector(
    private val collector: FlowCollector<Int?>,
    private val key: Preferences.Key<String>
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // An absent key gives null; non-numeric text such as "12a" throws NumberFormatException.
        val result = value[key]?.toInt()
        collector.emit(result)
    }
}
