/*
 * Converts each Preferences snapshot into the Double stored as JSON text under key and forwards it
 * to the wrapped collector.
 */
package com.bridatix.local.datastore

import androidx.datastore.preferences.core.Preferences
import com.google.gson.Gson
import kotlinx.coroutines.flow.FlowCollector

class LastSharedLonCollector<T>(
    private val collector: FlowCollector<Double?>,
    private val key: Preferences.Key<String>
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // The boxed Double class lets Gson return null, which the nullable emit accepts; stored
        // text 12.5 yields 12.5.
        val r = value[key]?.let { Gson().fromJson(it, Double::class.javaObjectType) }
        collector.emit(r)
    }
}
