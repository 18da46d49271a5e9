/*
 * Decodes the JSON under one key of each Preferences snapshot into a Boolean, forwarding null when
 * the key is absent.
 */
package com.bridatix.local.datastore

import androidx.datastore.preferences.core.Preferences
import com.google.gson.Gson
import kotlinx.coroutines.flow.FlowCollector

public class CardConfigCollector(
    private val collector: FlowCollector<Boolean?>,
    private val key: Preferences.Key<String>
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        val jsonString = value[key]
        val convertedValue: Boolean?
        convertedValue = if (jsonString != null) {
            // Malformed JSON makes Gson throw, and the exception propagates out of emit.
            Gson().fromJson(jsonString, Boolean::class.javaObjectType)
        } else {
            null
        }
        collector.emit(convertedValue)
    }
}
