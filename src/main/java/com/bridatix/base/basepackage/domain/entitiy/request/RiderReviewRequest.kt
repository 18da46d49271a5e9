/*
 * Bundles a ride id, star count, optional review text and tag ids.
 */
package com.bridatix.base.basepackage.domain.entitiy.request

data class RiderReviewRequest(
    val rideId: Int,
    val stars: Int,
    val review: String?,
    val tagList: List<Int>
)
