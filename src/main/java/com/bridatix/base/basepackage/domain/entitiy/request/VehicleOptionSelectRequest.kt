/*
 * Names a vehicle option for a booking id, with latitude and longitude.
 */
package com.bridatix.base.basepackage.domain.entitiy.request

data class VehicleOptionSelectRequest(
    val bookingId: Int,
    val vehicleOption: String,
    val lat: Double,
    val lon: Double,
)
