/*
 * Turns each Preferences snapshot into an AgreementsAndCheckModel by reading one string key as
 * JSON with Gson, sending one value downstream for each upstream snapshot.
 */
package com.bridatix.local.datastore

import androidx.datastore.preferences.core.Preferences
import com.google.gson.Gson
import com.bridatix.base.basepackage.domain.entitiy.model.AgreementsAndCheckModel
import kotlinx.coroutines.flow.FlowCollector

internal class LogoutDataCollector(private val collector: FlowCollector<AgreementsAndCheckModel?>,private val key:Preferences.Key<String>): FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        val data=value[key]
        // An absent key skips Gson and emits null.
        val model = data?.let { Gson().fromJson(it, AgreementsAndCheckModel::class.java) }
        collector.emit(model)
    }
}
