/*
 * Request body holding one card id, which defaults to -2 when not given.
 */
package com.bridatix.base.basepackage.domain.entitiy.request

data class PaymentReviewRequest(
    val cardId:Int=-2
)
