/*
 * Groups a latitude and longitude pair as two required Double values.
 */
package com.bridatix.model.request.passengerrequest

data class GetAddressFromLocationRequest(
    val lat: Double,
    val lon: Double
)
