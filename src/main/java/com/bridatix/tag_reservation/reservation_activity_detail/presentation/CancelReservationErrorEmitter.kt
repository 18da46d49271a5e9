/*
 * Publishes a cancel failure message on the view model's reservationCancelError stream.
 */
package com.bridatix.tag_reservation.reservation_activity_detail.presentation

internal suspend fun ReservationActivityDetailVM.emitCancelReservationError(errorMessage: String) {
    reservationCancelError.emit(errorMessage)
}
