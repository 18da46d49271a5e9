/*
 * Sets the polyline state to Success on each emission, the same effect as RouteDrawCollector.
 */
package com.bridatix.map.presentation

import kotlinx.coroutines.flow.FlowCollector

internal class RouteMarkerCollector(private val viewModel: MapVM) :
    FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        viewModel._polylineState.value = PolylineState.Success
    }
}
