/*
 * Streams PassengerConfigModel values decoded with Gson from the JSON string under key, one per
 * preferences snapshot from the source flow, or null whenever that key is unset.
 */
package com.bridatix.local.datastore

import androidx.datastore.preferences.core.Preferences
import com.bridatix.base.basepackage.domain.entitiy.model.PassengerConfigModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LogoutPassengerConfigFlow(
    private val flow: Flow<Preferences>,
    private val key: Preferences.Key<String>
) : Flow<PassengerConfigModel?> {
    override suspend fun collect(collector: FlowCollector<PassengerConfigModel?>) {
        flow.collect(LogoutPassengerConfigFlowCollector(collector, key))
    }
}
