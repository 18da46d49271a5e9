/*
 * Wraps a single integer vehicle type as one immutable value.
 */
package com.bridatix.base.basepackage.domain.entitiy.request

data class RiderReviewCategoriesRequest(
    val vehicleType: Int
)
