/*
 * Maps each Preferences snapshot to an AgreementsAndCheckModel, parsed with Gson from the JSON
 * stored under one string key, and emits it downstream.
 */
package com.bridatix.local.datastore

import androidx.datastore.preferences.core.Preferences
import com.google.gson.Gson
import com.bridatix.base.basepackage.domain.entitiy.model.AgreementsAndCheckModel
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import kotlinx.coroutines.flow.FlowCollector

class AgreementUrlsCollector(
    private val collector: FlowCollector<AgreementsAndCheckModel?>,
    private val key: Preferences.Key<String>
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // An absent key gives null, which is still emitted, so downstream sees one value per
        // snapshot.
        collector.emit(value[key]?.let {
            GsonInstrumentation.fromJson(Gson(), it, AgreementsAndCheckModel::class.java)
        })
    }
}
