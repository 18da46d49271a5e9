/*
 * Maps each Preferences snapshot to a first-ride flag by parsing the string stored at key with
 * Gson, then emits that flag downstream.
 */
package com.bridatix.local.datastore

import androidx.datastore.preferences.core.Preferences
import com.google.gson.Gson
import kotlinx.coroutines.flow.FlowCollector

internal class FirstRideCollector(
    private val collector: FlowCollector<Boolean?>,
    private val key: Preferences.Key<String>
) :
    FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        // Stays null when the key is absent, so callers can tell an unset flag from false.
        var isFirstRide : Boolean? = null
        val isFirstRideJson: String? = value[key]
        // The flag is stored as a JSON string
        if (isFirstRideJson != null) {
            isFirstRide = Gson().fromJson(isFirstRideJson, Boolean::class.java)
        }
        collector.emit(isFirstRide)
    }
}
