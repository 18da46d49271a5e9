/*
 * For each Preferences snapshot, forwards the raw string stored under one key downstream, or null
 * when the key is absent.
 */
package com.bridatix.local.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

public class BookingPreferencesCollector(
    private val collector: FlowCollector<String?>,
    private val key: Preferences.Key<String>
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        val jsonString = value[key]
        // Both branches give jsonString unchanged, so nothing is decoded here.
        val convertedValue: String? = if (jsonString != null) {
            jsonString
        } else {
            null
        }
        collector.emit(convertedValue)
    }
}
