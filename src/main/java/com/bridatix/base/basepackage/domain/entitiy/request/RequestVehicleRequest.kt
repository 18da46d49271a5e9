/*
 * Coordinate pair with a vehicle type that may be null.
 */
package com.bridatix.base.basepackage.domain.entitiy.request

data class RequestVehicleRequest(
	val latitude:Double,
	val longitude:Double,
	val vehicleType:Int?
)
