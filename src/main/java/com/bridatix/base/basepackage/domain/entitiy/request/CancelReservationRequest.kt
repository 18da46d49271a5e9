/*
 * Carries the one required, non-null card id for cancelling a reservation.
 */
package com.bridatix.base.basepackage.domain.entitiy.request

data class CancelReservationRequest(
    val cardId: Int
)
