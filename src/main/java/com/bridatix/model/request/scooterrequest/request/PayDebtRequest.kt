/*
 * Identifies, by integer cardId, the card used to pay a debt.
 */
package com.bridatix.model.request.scooterrequest.request

data class PayDebtRequest(
    val cardId: Int,
)
