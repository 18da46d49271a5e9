/*
 * Pairs an integer index with an integer cardId for a top-up.
 */
package com.bridatix.model.request.scooterrequest.request

data class TopUpRequest(
    val index: Int,
    val cardId: Int
)
