/*
 * Ride status payload pairing a nullable id with latitude and longitude.
 */
package com.bridatix.model.request.mopedrequest

data class RideStatusRequest(
    val id: String?,
    val latitude: Double,
    val longitude: Double,
)
