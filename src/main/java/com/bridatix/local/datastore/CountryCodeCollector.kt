/*
 * Emits the string stored under one key for each Preferences snapshot, or null when absent,
 * repeating the value if it is unchanged.
 */
package com.bridatix.local.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

public class CountryCodeCollector(
    private val collector: FlowCollector<String?>,
    private val key: Preferences.Key<String>
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        val countryCode = value[key]
        collector.emit(countryCode)
    }
}
