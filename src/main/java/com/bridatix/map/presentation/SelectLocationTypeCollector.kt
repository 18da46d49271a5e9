/*
 * Saves each emitted location selection type in savedStateHandle under mapSelectLocationType; each
 * new value overwrites the last one.
 */
package com.bridatix.map.presentation

import kotlinx.coroutines.flow.FlowCollector

internal class SelectLocationTypeCollector(private val viewModel: MapVM) :
    FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        viewModel.savedStateHandle["mapSelectLocationType"] = value
    }
}
