/*
 * Stores each emitted map pin position in MapVM's savedStateHandle under the key mapPinPosition.
 */
package com.bridatix.map.presentation

import kotlinx.coroutines.flow.FlowCollector

internal class PinPositionCollector(private val viewModel: MapVM) :
    FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        viewModel.savedStateHandle["mapPinPosition"] = value
    }
}
