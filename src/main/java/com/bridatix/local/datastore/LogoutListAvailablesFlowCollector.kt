package com.bridatix.local.datastore

import androidx.datastore.preferences.core.Preferences
import com.google.gson.Gson
import com.bridatix.base.basepackage.domain.entitiy.model.ListAvailablesModel
import kotlinx.coroutines.flow.FlowCollector

// Parses the JSON stored under key into a ListAvailablesModel, or forwards null when absent.
class LogoutListAvailablesFlowCollector(
    private val collector: FlowCollector<*>,
    private val key: Preferences.Key<String>
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // A new Gson is built per snapshot; malformed JSON makes fromJson throw, which ends
        // collection with that exception.
        val model = value[key]?.let {
            Gson().fromJson(it, ListAvailablesModel::class.java)
        }
        (collector as FlowCollector<ListAvailablesModel?>).emit(model)
    }
}
