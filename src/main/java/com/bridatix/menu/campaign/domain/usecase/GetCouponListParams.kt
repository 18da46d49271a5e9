/*
 * Holds the inputs for a coupon-list request. If domainType is omitted, it stays null.
 */
package com.bridatix.menu.campaign.domain.usecase

data class GetCouponListParams(
    val isComeFromTripConfirm: Boolean,
    val domainType: Int? = null
)
