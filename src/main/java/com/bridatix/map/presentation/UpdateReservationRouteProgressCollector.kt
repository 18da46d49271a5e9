/*
 * Flow collector that sets the map view model's polyline state to Success on every emitted value.
 */
package com.bridatix.map.presentation

import kotlinx.coroutines.flow.FlowCollector

internal class UpdateReservationRouteProgressCollector<T>(
    private val mapVm: MapVM
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        mapVm._polylineState.value = PolylineState.Success
    }
}
