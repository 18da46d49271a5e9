/*
 * Names the ride, by integer rideId, whose details are requested.
 */
package com.bridatix.model.request.scooterrequest.request

data class RideDetailRequest(
    val rideId: Int
)
