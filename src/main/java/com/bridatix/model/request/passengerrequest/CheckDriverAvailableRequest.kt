/*
 * Holds the required latitude and longitude for a driver availability check.
 */
package com.bridatix.model.request.passengerrequest

data class CheckDriverAvailableRequest(
    val latitude : Double,
    val longitude : Double
)
