/*
 * Coordinate request whose nullable vehicleType has no default and must be passed.
 */
package com.bridatix.model.request.mopedrequest

data class RequestVehicleRequest(
    val latitude:Double,
    val longitude:Double,
    val vehicleType:Int?
)
