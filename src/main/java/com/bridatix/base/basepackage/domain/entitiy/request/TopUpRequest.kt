/*
 * Holds an index and a card id; amount defaults to null, so callers may leave it out.
 */
package com.bridatix.base.basepackage.domain.entitiy.request

data class TopUpRequest constructor(
    val index: Int,
    val cardId: Int,

    val amount: Double? =null
)
