/*
 * Same location and battery fields as CheckBeforeReservationRequest, but with no code field.
 */
package com.bridatix.model.request.mopedrequest

data class CheckBeforeRideRequest(
    val latitude: Double,
    val longitude: Double,
    val phoneBatteryPercentage: Int
)
