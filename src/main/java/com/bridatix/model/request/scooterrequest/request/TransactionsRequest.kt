/*
 * Names the transaction by its integer txId.
 */
package com.bridatix.model.request.scooterrequest.request

data class TransactionsRequest(
    val txId: Int
)
