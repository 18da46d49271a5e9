/*
 * Plain holder of a nullable id and title for a trip review.
 */
package com.bridatix.model.passengermodels

class TripReviewModel(
    val id: Int?,
    val title: String?
) {
}
