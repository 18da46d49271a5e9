/*
 * Marks the polyline state as Success whenever route drawing emits; the Unit value carries no
 * data.
 */
package com.bridatix.map.presentation

import kotlinx.coroutines.flow.FlowCollector

internal class RouteDrawCollector(private val viewModel: MapVM) :
    FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        viewModel._polylineState.value = PolylineState.Success
    }
}
