/*
 * Exposes an untyped upstream flow as a flow of vehicle option lists, subscribing upstream through
 * a new CourierVehicleOptionsMapCollector each time it is collected.
 */
package com.bridatix.booking.presentation

import com.bridatix.base.basepackage.domain.entitiy.model.VehicleOptionsModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CourierVehicleOptionsMapFlow(
    private val upstream: Flow<Any?>
) : Flow<List<VehicleOptionsModel>> {
    override suspend fun collect(collector: FlowCollector<List<VehicleOptionsModel>>) {
        upstream.collect(CourierVehicleOptionsMapCollector(collector))
    }
}
