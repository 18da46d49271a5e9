/*
 * Wraps a Preferences flow so that collecting it yields the parsed model for one key; the work
 * runs lazily, on each collect call, through LogoutDataCollector.
 */
package com.bridatix.local.datastore

import androidx.datastore.preferences.core.Preferences
import com.bridatix.base.basepackage.domain.entitiy.model.AgreementsAndCheckModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LogoutDataFlow(private val flow: Flow<Preferences>,private val key:Preferences.Key<String>): Flow<AgreementsAndCheckModel?> {
    override suspend fun collect(collector: FlowCollector<AgreementsAndCheckModel?>) {
        flow.collect(LogoutDataCollector(collector,key))
    }
}
