package com.bridatix.base.basepackage.domain.entitiy.request

/**
 * Adds the passenger coupon with this code to the account.
 */
data class AddPassengerCrmCouponRequest(
    val code: String
)
