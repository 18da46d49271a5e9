/*
 * Immutable coupon data in which every field has a default, so it can be built with no arguments.
 */
package com.bridatix.base.basepackage.domain.entitiy.model

data class PassengerCrmCouponModel(
    val voucherId: String? = null,
    val campaignId: String? = null,
    val couponCode: String? = null,
    val endDate: String? = null,
    val couponText: String? = null,
    val canDelete: Boolean = false,
    val isSelected: Boolean = false,
    val domainType: Int? = null
)
