/*
 * Request body naming one voucher, by its string id, to remove.
 */
package com.bridatix.base.basepackage.domain.entitiy.request

data class RemovePassengerCrmCouponRequest(
    val voucherId: String
)
