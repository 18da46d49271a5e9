package com.bridatix.local.datastore

import androidx.datastore.preferences.core.Preferences
import com.google.gson.Gson
import com.bridatix.base.basepackage.domain.entitiy.model.PassengerConfigModel
import kotlinx.coroutines.flow.FlowCollector

// Parses the JSON stored under key into a PassengerConfigModel, or forwards null when absent.
class LogoutPassengerConfigFlowCollector(
    private val collector: FlowCollector<*>,
    private val key: Preferences.Key<String>
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // A new Gson is built per snapshot; malformed JSON makes fromJson throw, which ends
        // collection with that exception.
        val config = value[key]?.let {
            Gson().fromJson(it, PassengerConfigModel::class.java)
        }
        (collector as FlowCollector<PassengerConfigModel?>).emit(config)
    }
}
