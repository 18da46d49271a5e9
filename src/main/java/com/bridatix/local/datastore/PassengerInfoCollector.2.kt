/*
 * Decodes a PassengerInfoModel from the JSON text under key in every Preferences snapshot and
 * emits it to the wrapped collector, or emits null when nothing is stored.
 */
package com.bridatix.local.datastore

import androidx.datastore.preferences.core.Preferences
import com.google.gson.Gson
import com.bridatix.base.basepackage.domain.entitiy.model.PassengerInfoModel
import kotlinx.coroutines.flow.FlowCollector

class PassengerInfoCollector<T>(
    private val collector: FlowCollector<PassengerInfoModel?>,
    private val key: Preferences.Key<String>
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        val r = value[key]?.let { Gson().fromJson(it, PassengerInfoModel::class.java) }
        collector.emit(r)
    }
}
