/*
 * Exposes the stored ListAvailablesModel as a Flow of nullable models. Every collect subscribes to
 * the upstream Preferences flow again through a new ReservationVehicleDataCollector, which does
 * the JSON decoding.
 */
package com.bridatix.local.datastore

import androidx.datastore.preferences.core.Preferences
import com.bridatix.base.basepackage.domain.entitiy.model.ListAvailablesModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ReservationVehicleDataFlow  constructor(private val upstream: Flow<Preferences>, private val key: Preferences.Key<String>) :
    Flow<ListAvailablesModel?> {
    public override suspend fun collect(collector: FlowCollector<ListAvailablesModel?>) {
        upstream.collect(ReservationVehicleDataCollector(collector, key))
    }
}
