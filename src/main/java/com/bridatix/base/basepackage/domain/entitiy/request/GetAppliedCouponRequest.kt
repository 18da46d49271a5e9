/*
 * Wraps the card id used to look up an applied coupon.
 */
package com.bridatix.base.basepackage.domain.entitiy.request

data class GetAppliedCouponRequest(
    val cardId: Int
)
