/*
 * Writes each emitted vehicle list straight into the view model's _combinedVehicleList, replacing
 * the previous value instead of merging with it.
 */
package com.bridatix.booking.presentation

import com.bridatix.base.basepackage.domain.entitiy.model.VehicleOptionsModel
import kotlinx.coroutines.flow.FlowCollector

internal class CourierVehicleListCollector(
    private val viewModel: TripConfirmVM
) : FlowCollector<List<VehicleOptionsModel>> {
    override suspend fun emit(value: List<VehicleOptionsModel>) {
        viewModel._combinedVehicleList.value = value
    }
}
