/*
 * Reads the JSON text under one key from each preferences snapshot, parses it with Gson into a
 * Boolean, and emits it.
 */
package com.bridatix.local.datastore

import androidx.datastore.preferences.core.Preferences
import com.google.gson.Gson
import kotlinx.coroutines.flow.FlowCollector

class IsDriverAvailableFlowCollector(
    private val collector: FlowCollector<Boolean?>,
    private val key: Preferences.Key<String>
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        val json = value[key]
        // A missing key skips parsing and emits null. Stored false yields false, while text Gson
        // cannot parse as a boolean throws, stopping collection.
        val result =
            json?.let { Gson().fromJson(json, Boolean::class.java) }
        collector.emit(result)
    }
}
