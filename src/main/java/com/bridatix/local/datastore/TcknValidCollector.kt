/*
 * Parses the JSON string under key in each Preferences snapshot into a nullable Boolean and emits
 * it downstream.
 */
package com.bridatix.local.datastore

import androidx.datastore.preferences.core.Preferences
import com.google.gson.Gson
import kotlinx.coroutines.flow.FlowCollector

class TcknValidCollector(
    private val collector: FlowCollector<Boolean?>,
    private val key: Preferences.Key<String>
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        val tcknValidJson: String? = value[key]
        // A missing key gives null, and a stored "false" gives false.
        collector.emit(tcknValidJson?.let { Gson().fromJson(it, Boolean::class.javaObjectType) })
    }
}
