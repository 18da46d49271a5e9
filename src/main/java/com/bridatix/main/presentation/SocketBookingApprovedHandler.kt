/*
 * Signals that the passenger's booking was approved, then pushes fixed passenger info values to
 * the widget data.
 */
package com.bridatix.main.presentation

import com.bridatix.widget.domain.model.PassengerInfoData

class SocketBookingApprovedHandler(
    private val vm: MainVM
) {

    suspend fun run() {
        vm._passengerSocketBookingApprovedState.emit(true)
        vm.triggerWidgetData(PassengerInfoData(7, null, true, false))
    }
}
