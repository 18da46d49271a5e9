/*
 * Wraps a single integer id; equality and copy come from data class.
 */
package com.bridatix.model.request.passengerrequest

data class SetCouponReq(val id: Int)
