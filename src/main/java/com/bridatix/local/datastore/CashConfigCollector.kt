/*
 * Parses the JSON under one key of each Preferences snapshot as a Boolean, sending null downstream
 * when the key is missing.
 */
package com.bridatix.local.datastore

import androidx.datastore.preferences.core.Preferences
import com.google.gson.Gson
import kotlinx.coroutines.flow.FlowCollector

public class CashConfigCollector(
    private val collector: FlowCollector<Boolean?>,
    private val key: Preferences.Key<String>
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        val jsonString = value[key]
        val convertedValue: Boolean?
        convertedValue = if (jsonString != null) {
            // Invalid JSON makes Gson throw here, and the exception escapes emit to the collector.
            Gson().fromJson(jsonString, Boolean::class.javaObjectType)
        } else {
            null
        }
        collector.emit(convertedValue)
    }
}
