/*
 * Parses the JSON text under one key of each preferences snapshot into a Boolean and forwards it
 * downstream.
 */
package com.bridatix.local.datastore

import androidx.datastore.preferences.core.Preferences
import com.google.gson.Gson
import kotlinx.coroutines.flow.FlowCollector

class IsCrossMatchFlowCollector(
    private val collector: FlowCollector<Boolean?>,
    private val key: Preferences.Key<String>
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        val json = value[key]
        // An absent key gives null without parsing. Stored text true gives true, and text Gson
        // cannot read as a boolean throws out of emit, ending collection.
        val result =
            json?.let { Gson().fromJson(json, Boolean::class.java) }
        collector.emit(result)
    }
}
