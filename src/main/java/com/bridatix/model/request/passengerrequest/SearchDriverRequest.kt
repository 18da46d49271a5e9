/*
 * Pairs a vehicle type and an integer offer price with one coordinate.
 */
package com.bridatix.model.request.passengerrequest

data class SearchDriverRequest(
    val vehicleType: Int,
    val offerPrice: Int,
    val latitude: Double,
    val longitude: Double
)
