/*
 * Holds a subscription result as two nullable values: an end date kept as text and a ride count.
 */
package com.bridatix.base.basepackage.domain.entitiy.response

data class GiftPackageSubscribeResponse(
    val endDate: String?,
    val rideCount: Int?
)
