/*
 * Coordinate request whose vehicle type code is optional and defaults to null.
 */
package com.bridatix.model.request.mopedrequest

data class LatLonVehicleTypeRequest(
    val latitude: Double,
    val longitude: Double,
    val vehicleType:Int?=null

)
