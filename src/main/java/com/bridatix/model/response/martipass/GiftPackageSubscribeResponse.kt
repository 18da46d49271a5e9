/*
 * Holds two nullable values, an end date string and a ride count.
 */
package com.bridatix.model.response.martipass

data class GiftPackageSubscribeResponse(
    val endDate: String?,
    val rideCount: Int?,
)
