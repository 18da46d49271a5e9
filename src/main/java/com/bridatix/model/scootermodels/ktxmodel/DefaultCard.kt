/*
 * Card result fields: transactionId must be non-null, the rest may be null.
 */
package com.bridatix.model.scootermodels.ktxmodel

data class DefaultCard(
    val htmlContent: String?,
    val is3dProcess: Boolean?,
    val status: String?,
    var cardId: Int?,
    val transactionId: String
)
