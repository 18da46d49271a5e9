/*
 * Wraps a single coupon code string, so equality compares that code only.
 */
package com.bridatix.model.request.scooterrequest.request

data class AddCouponRequest(
    val code: String
)
