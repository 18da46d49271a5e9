/*
 * Holds one coupon id in an immutable data object that compares by value.
 */
package com.bridatix.base.basepackage.domain.entitiy.request

data class SetPassengerCouponRequest constructor(
    val id: Int,
)
