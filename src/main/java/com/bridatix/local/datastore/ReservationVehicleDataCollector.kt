/*
 * Maps each Preferences snapshot to a ListAvailablesModel by decoding the JSON text stored under
 * the key with Gson, or to null when the key has no value.
 */
package com.bridatix.local.datastore

import androidx.datastore.preferences.core.Preferences
import com.google.gson.Gson
import com.bridatix.base.basepackage.domain.entitiy.model.ListAvailablesModel
import kotlinx.coroutines.flow.FlowCollector

class ReservationVehicleDataCollector  constructor(private val collector: FlowCollector<ListAvailablesModel?>, private val key: Preferences.Key<String>) :
    FlowCollector<Preferences> {
    public override suspend fun emit(value: Preferences) {
        val json: String? = value.get(key)
        // The model is stored as a JSON string
        val vehicle: ListAvailablesModel? =
            if (json != null) Gson().fromJson(
                json,
                ListAvailablesModel::class.java
            ) else null

        // Runs once for every upstream snapshot, including snapshots where the key is absent, so
        // downstream sees a null whenever the stored model is missing.
        collector.emit(vehicle)
    }
}
