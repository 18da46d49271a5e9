/*
 * Plain class, not data class, so instances compare by identity; description may be null.
 */
package com.bridatix.model.request.passengerrequest

class TripReviewRequest(
    val tripId: Int,
    val stars: Int,
    val feedbacks: List<Int>,
    val description: String?
)
