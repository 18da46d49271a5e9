/*
 * Maps each Preferences snapshot to a ListAvailablesModel, parsed with Gson from the JSON stored
 * under one string key, and emits it to the wrapped collector.
 */
package com.bridatix.local.datastore

import androidx.datastore.preferences.core.Preferences
import com.google.gson.Gson
import com.bridatix.base.basepackage.domain.entitiy.model.ListAvailablesModel
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import kotlinx.coroutines.flow.FlowCollector

class ActiveRideVehicleCollector(
    private val collector: FlowCollector<ListAvailablesModel?>,
    private val key: Preferences.Key<String>
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // A missing key emits null instead of skipping, so downstream still gets one value per
        // snapshot.
        collector.emit(value[key]?.let {
            GsonInstrumentation.fromJson(
                Gson(),
                it,
                ListAvailablesModel::class.java
            )
        })
    }
}
