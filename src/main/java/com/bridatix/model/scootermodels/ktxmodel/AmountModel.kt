/*
 * Pairs an optional float amount with a sender name that callers must always pass.
 */
package com.bridatix.model.scootermodels.ktxmodel

data class AmountModel(
    val amount: Float? = null,
    val senderName: String?,
)
