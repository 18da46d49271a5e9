/*
 * Saves each emitted flag for whether location selection is active in savedStateHandle under
 * mapSelectLocationActive.
 */
package com.bridatix.map.presentation

import kotlinx.coroutines.flow.FlowCollector

internal class SelectLocationActiveCollector(private val viewModel: MapVM) :
    FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        viewModel.savedStateHandle["mapSelectLocationActive"] = value
    }
}
