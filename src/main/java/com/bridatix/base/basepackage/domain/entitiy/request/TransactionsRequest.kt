/*
 * Identifies one transaction by its integer id, which is required and non-null.
 */
package com.bridatix.base.basepackage.domain.entitiy.request

data class TransactionsRequest(
    val txId: Int,
)
