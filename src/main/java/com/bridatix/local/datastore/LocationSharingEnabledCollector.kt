/*
 * Reads a Boolean from the JSON text under key in each Preferences snapshot and forwards it; a
 * missing key is forwarded as null rather than false.
 */
package com.bridatix.local.datastore

import androidx.datastore.preferences.core.Preferences
import com.google.gson.Gson
import kotlinx.coroutines.flow.FlowCollector

class LocationSharingEnabledCollector<T>(
    private val collector: FlowCollector<Boolean?>,
    private val key: Preferences.Key<String>
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        val r = value[key]?.let { Gson().fromJson(it, Boolean::class.javaObjectType) }
        collector.emit(r)
    }
}
