/*
 * Ride-end check payload that pairs a position with the ride's id.
 */
package com.bridatix.base.basepackage.domain.entitiy.request

data class CheckRideEndRequest(val latitude : Double, val longitude:Double, val rideId:Int)
