/*
 * Acts only when both passenger info and ride status are present. It pushes the ride and
 * reservation flags to the widget, then sets up the dispatch-trip view. It also clears booking ETA
 * state when the view model reports no passenger trip.
 */
package com.bridatix.main.presentation

import com.bridatix.base.basepackage.domain.entitiy.model.PassengerInfoModel
import com.bridatix.login.domain.entitiy.model.CustomerHasRideModel
import com.bridatix.widget.domain.model.CustomerHasRideData

internal suspend fun MainFR.handlePassengerRide(
    info: Pair<PassengerInfoModel?, CustomerHasRideModel?>,
    vm: MainVM
) {
    val (passengerInfo, customerHasRider) = info
    if (passengerInfo != null && customerHasRider != null) {
        viewModel.triggerWidgetData(
            mmData = CustomerHasRideData(
                hasRide = customerHasRider.hasRide,
                hasReservation = customerHasRider.hasReservation
            )
        )
        setupMainOnDispatchTrip()
        if (!vm.isHasPassengerTrip()) {
            vm.clearBookingEtaState()
        }
    }
}
