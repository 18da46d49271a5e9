/*
 * Pairs nullable rideId and code strings with a required, non-null latitude and longitude.
 */
package com.bridatix.base.basepackage.domain.entitiy.request

data class IncentivizedZoneRequest(
    val rideId: String?,
    val code: String?,
    val latitude: Double,
    val longitude: Double,
)
