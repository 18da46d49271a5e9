/*
 * Carries the result of adding a card: status is required, while the other fields may be null.
 */
package com.bridatix.model.scootermodels.ktxmodel

import com.bridatix.model.definitions.Defaults

data class AddCardModel(
    val id: Int? = Defaults.emptyNumber(),
    val status: String,
    val transactionId: String?,
    val htmlContent: String?,
    val cardId: Int?
)
