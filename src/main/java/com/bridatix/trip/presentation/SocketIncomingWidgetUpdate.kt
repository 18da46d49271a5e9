/*
 * Triggers the widget update use case with a fixed PassengerInfoData value and keeps no state of
 * its own.
 */
package com.bridatix.trip.presentation

import com.bridatix.widget.domain.model.PassengerInfoData

internal class SocketIncomingWidgetUpdate(private val tripVM: TripVM){

    suspend operator fun invoke() {
        tripVM.triggerWidgetUpdateUseCase.execute(
            PassengerInfoData(null, 2, false, false)
        )
    }
}
