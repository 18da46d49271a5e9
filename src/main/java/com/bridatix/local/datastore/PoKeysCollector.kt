/*
 * Turns each Preferences snapshot into a string map decoded by Gson from the JSON text stored
 * under the key, or into null when the key has no value.
 */
package com.bridatix.local.datastore

import androidx.datastore.preferences.core.Preferences
import com.google.gson.Gson
import kotlinx.coroutines.flow.FlowCollector

class PoKeysCollector  constructor(private val collector: FlowCollector<Map<String, String>?>, private val key: Preferences.Key<String>) :
    FlowCollector<Preferences> {
    public override suspend fun emit(value: Preferences) {
        val json: String? = value.get(key)
        // The map is stored as a JSON string
        @Suppress("UNCHECKED_CAST")
        val poKeys: Map<String, String>? =
            if (json != null) Gson().fromJson(json, MutableMap::class.java) as Map<String, String>? else null

        // Emits once for every upstream snapshot, so a snapshot without the key sends null
        // downstream instead of being skipped.
        collector.emit(poKeys)
    }
}
