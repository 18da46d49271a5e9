/*
 * Groups card id, amount, end-date string and status flag, all required at construction.
 */
package com.bridatix.model.request.scooterrequest.request

data class UpdateCardInstructionModel(
    val cardId: Int,
    val amount: Int,
    val endDate: String,
    val status: Boolean)
