/*
 * Same fields as StartReservationRequest, but code is non-null and, as a plain class, equality
 * compares references.
 */
package com.bridatix.model.request.mopedrequest

class StartRideRequest(
    val code: String,
    val latitude: Double,
    val longitude: Double,
    val phoneBatteryPercentage: Int
)
