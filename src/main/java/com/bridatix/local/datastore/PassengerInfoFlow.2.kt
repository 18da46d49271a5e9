/*
 * Turns a Preferences flow into a Flow of PassengerInfoModel?: collecting it collects upstream
 * through a PassengerInfoCollector built from the caller and key, one emission per snapshot.
 */
package com.bridatix.local.datastore

import androidx.datastore.preferences.core.Preferences
import com.bridatix.base.basepackage.domain.entitiy.model.PassengerInfoModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PassengerInfoFlow(private val flow: Flow<Preferences>, private val key: Preferences.Key<String>) : Flow<PassengerInfoModel?> {

    override suspend fun collect(collector: FlowCollector<PassengerInfoModel?>) {
        flow.collect(
            PassengerInfoCollector<PassengerInfoModel?>(collector, key)
        )
    }
}
