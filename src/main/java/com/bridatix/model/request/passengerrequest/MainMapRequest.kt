/*
 * Holds one latitude and longitude point as two required Doubles.
 */
package com.bridatix.model.request.passengerrequest

data class MainMapRequest(
    val latitude: Double,
    val longitude: Double
)
