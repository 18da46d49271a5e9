/*
 * Reads the string under key from each Preferences snapshot and decodes it with Gson into a
 * nullable Double, so a stored "41.5" emits 41.5.
 */
package com.bridatix.local.datastore

import androidx.datastore.preferences.core.Preferences
import com.google.gson.Gson
import kotlinx.coroutines.flow.FlowCollector

class LastSharedLatCollector(
    private val collector: FlowCollector<Double?>,
    private val key: Preferences.Key<String>
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        val lastSharedLatJson: String? = value[key]
        // Malformed JSON makes Gson throw, which ends the collection.
        collector.emit(lastSharedLatJson?.let { Gson().fromJson(it, Double::class.javaObjectType) })
    }
}
