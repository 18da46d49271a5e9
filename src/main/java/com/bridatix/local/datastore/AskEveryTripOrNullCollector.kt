package com.bridatix.local.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

public class AskEveryTripOrNullCollector(
    private val collector: FlowCollector<String?>,
    private val key: Preferences.Key<String>
) : FlowCollector<Preferences> {

    /**
     * The stored string is forwarded as is; no JSON parsing happens despite the variable name.
     */
    override suspend fun emit(value: Preferences) {
        val jsonString = value[key]
        val convertedValue: String?
        convertedValue = jsonString
        collector.emit(convertedValue)
    }
}
