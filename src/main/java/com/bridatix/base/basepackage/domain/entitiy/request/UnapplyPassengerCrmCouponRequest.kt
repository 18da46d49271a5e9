/*
 * Names the campaign and the booking whose coupon is to be unapplied.
 */
package com.bridatix.base.basepackage.domain.entitiy.request

/**
 * Both fields are required.
 */
data class UnapplyPassengerCrmCouponRequest(
    val campaignId: String,
    val bookingId: Int
)
