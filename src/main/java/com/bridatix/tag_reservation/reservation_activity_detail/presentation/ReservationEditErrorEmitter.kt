/*
 * Sends one fixed error message into the view model's generic reservation-edit error stream each
 * time run is called.
 */
package com.bridatix.tag_reservation.reservation_activity_detail.presentation

class ReservationEditErrorEmitter(
    private val vm: ReservationActivityDetailVM,
    private val errorMessage: String,
) {
    suspend fun run() {
        vm.reservationEditGenericError.emit(errorMessage)
    }
}
