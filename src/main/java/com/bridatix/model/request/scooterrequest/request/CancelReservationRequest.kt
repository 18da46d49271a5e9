/*
 * Carries only an integer cardId, so equality and hashing depend on that field alone.
 */
package com.bridatix.model.request.scooterrequest.request

data class CancelReservationRequest(
    val cardId: Int
)
