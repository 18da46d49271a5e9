/*
 * Carries a trip review: star count, feedback IDs and an optional free-text description.
 */
package com.bridatix.base.basepackage.domain.entitiy.request

class TripReviewRequest(
    val tripId: Int,
    val stars: Int,
    val feedbacks: List<Int>,
    val description: String?
)
