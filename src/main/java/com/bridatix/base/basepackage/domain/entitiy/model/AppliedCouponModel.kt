/*
 * Carries a coupon's code, amount and multi-use flag, with no defaults.
 */
package com.bridatix.base.basepackage.domain.entitiy.model

data class AppliedCouponModel(
    val hasCoupon: Boolean,
    val couponCode: String,
    val amount: Float,
    val multiUse: Boolean
)
