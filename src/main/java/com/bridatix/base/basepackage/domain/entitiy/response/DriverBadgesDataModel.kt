/*
 * Groups a nullable badge list with a nullable loyalty tier. Either one may be absent.
 */
package com.bridatix.base.basepackage.domain.entitiy.response

data class DriverBadgesDataModel(
    val badges: List<DriverBadgeItemResponse>?,
    val loyaltyTier: Int?
)
