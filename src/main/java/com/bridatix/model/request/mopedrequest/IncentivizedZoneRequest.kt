/*
 * Request pairing a nullable ride id and code with a coordinate pair.
 */
package com.bridatix.model.request.mopedrequest

data class IncentivizedZoneRequest(
    val rideId:String?,
    val code:String?,
    val latitude:Double,
    val longitude:Double,
)
