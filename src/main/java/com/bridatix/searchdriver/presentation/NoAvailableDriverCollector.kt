/*
 * Handles each no-driver signal by stopping the progress loop, then waiting up to one second for a
 * secondary vehicle, which goes to handleSecondaryVehicle; otherwise the no-driver bottom sheet
 * opens.
 */
package com.bridatix.searchdriver.presentation

import com.bridatix.base.basepackage.domain.entitiy.model.SecondaryVehicleModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withTimeoutOrNull

internal class NoAvailableDriverCollector(
    private val fr: SearchDriverFR,
    private val secondaryVehicleFlow: Flow<SecondaryVehicleModel?>
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        fr.stopProgressAndTextLoop()

        // Wait briefly for a secondary vehicle before falling back to the no-driver sheet
        val vehicle = withTimeoutOrNull(1000) {
            firstSecondaryVehicle(secondaryVehicleFlow)
        }

        if (vehicle != null) {
            fr.handleSecondaryVehicle(vehicle)
        } else {
            fr.noAvailableDriverBottomSheet()
        }
    }
}
