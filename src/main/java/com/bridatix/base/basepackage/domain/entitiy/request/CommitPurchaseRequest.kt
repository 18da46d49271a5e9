package com.bridatix.base.basepackage.domain.entitiy.request

/**
 * Commits a pre-authorised ride payment with the token (transaction id) that the payment provider
 * returned.
 */
data class CommitPurchaseRequest(
    val token: String
)
