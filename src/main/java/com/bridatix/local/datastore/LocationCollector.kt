/*
 * Maps each Preferences snapshot to a Location that Gson rebuilds from the JSON text under key, or
 * to null when the key is absent.
 */
package com.bridatix.local.datastore

import android.location.Location
import androidx.datastore.preferences.core.Preferences
import com.google.gson.Gson
import kotlinx.coroutines.flow.FlowCollector

class LocationCollector<T>(
    private val collector: FlowCollector<Location?>,
    private val key: Preferences.Key<String>
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // Malformed stored text makes Gson throw, which escapes emit and ends the collection.
        val r = value[key]?.let { Gson().fromJson(it, Location::class.java) }
        collector.emit(r)
    }
}
