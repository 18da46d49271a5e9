/*
 * Reservation payload carrying a nullable code, coordinates and the phone's battery percentage.
 */
package com.bridatix.model.request.mopedrequest

data class StartReservationRequest(
    val code: String?,
    val latitude: Double,
    val longitude: Double,
    val phoneBatteryPercentage: Int
)
