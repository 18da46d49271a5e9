/*
 * Each emission marks the map view model's route polyline state as successful; the emitted value
 * is ignored.
 */
package com.bridatix.map.presentation

import kotlinx.coroutines.flow.FlowCollector

class OnDrawReservationRouteCollector(
    private val vm: MapVM
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        vm._polylineState.value = PolylineState.Success
    }
}
