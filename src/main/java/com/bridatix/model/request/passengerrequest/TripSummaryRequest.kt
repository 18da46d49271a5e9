/*
 * Wraps one trip id, which is nullable and so may be absent.
 */
package com.bridatix.model.request.passengerrequest

data class TripSummaryRequest(
    val tripId: Int?,
)
