/*
 * Carries only the ID of the trip whose review details are requested.
 */
package com.bridatix.base.basepackage.domain.entitiy.request

/**
 * As a plain class, it gets no generated equals, hashCode or copy.
 */
class TripReviewDetailRequest(
    val tripId: Int
)
