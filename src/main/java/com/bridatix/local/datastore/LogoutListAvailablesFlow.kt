/*
 * Turns a stored JSON string preference into a stream of ListAvailablesModel: the collector
 * decodes each snapshot of the source flow with Gson and emits null when the key is absent.
 */
package com.bridatix.local.datastore

import androidx.datastore.preferences.core.Preferences
import com.bridatix.base.basepackage.domain.entitiy.model.ListAvailablesModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LogoutListAvailablesFlow(
    private val flow: Flow<Preferences>,
    private val key: Preferences.Key<String>
) : Flow<ListAvailablesModel?> {
    override suspend fun collect(collector: FlowCollector<ListAvailablesModel?>) {
        flow.collect(LogoutListAvailablesFlowCollector(collector, key))
    }
}
