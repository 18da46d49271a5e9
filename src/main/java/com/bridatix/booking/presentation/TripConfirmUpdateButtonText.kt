/*
 * Merges the view model's coordinate and place configs into one flow and collects it with
 * TripConfirmButtonTextCollector, suspending the caller while collection runs. combine first emits
 * once both sources have emitted, then again on each change of either source.
 */
package com.bridatix.booking.presentation

import com.bridatix.base.basepackage.domain.entitiy.model.VehicleOptionsModel

import kotlinx.coroutines.flow.combine

internal suspend fun updateButtonText(
    viewModel: TripConfirmVM,
    letsGoText: String,
    vehicleOptionsModel: VehicleOptionsModel,
    fragment: TripConfirmFR
) {
    val buttonTextFlow = combine(
        viewModel.byCoordinates,
        viewModel.byPlace
    ) { byCoordinates, byPlace ->
        // The place config is the more specific one; coordinates answer when no place is known.
        byPlace ?: byCoordinates
    }

    buttonTextFlow.collect(
        collector = TripConfirmButtonTextCollector(
            viewModel = viewModel,
            letsGoText = letsGoText,
            vehicleOptionsModel = vehicleOptionsModel,
            fragment = fragment
        )
    )
}
