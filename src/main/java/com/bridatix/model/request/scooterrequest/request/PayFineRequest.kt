/*
 * Identifies, by integer cardId, the card used to pay a fine.
 */
package com.bridatix.model.request.scooterrequest.request

data class PayFineRequest(
    val cardId: Int,
)
