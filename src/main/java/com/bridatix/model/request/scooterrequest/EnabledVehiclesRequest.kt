/*
 * Carries one latitude and longitude pair as plain double values.
 */
package com.bridatix.model.request.scooterrequest

data class EnabledVehiclesRequest(
    val lat: Double,
    val lon: Double
)
