/*
 * Exposes a Preferences flow as a flow of ListAvailablesModel values by decoding each upstream
 * snapshot through ActiveRideVehicleCollector.
 */
package com.bridatix.local.datastore

import androidx.datastore.preferences.core.Preferences
import com.bridatix.base.basepackage.domain.entitiy.model.ListAvailablesModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ActiveRideVehicleFlow(
    private val upstream: Flow<Preferences>,
    private val key: Preferences.Key<String>
) : Flow<ListAvailablesModel?> {
    override suspend fun collect(
        collector: FlowCollector<ListAvailablesModel?>
    ) {
        // Each collect call subscribes to upstream anew and keeps no state, and values reach the
        // collector in the caller's coroutine.
        upstream.collect(
            ActiveRideVehicleCollector(
                collector,
                key
            )
        )
    }
}
