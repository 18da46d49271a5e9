/*
 * Pre-ride check payload with a required position and phone battery percentage, and no code.
 */
package com.bridatix.base.basepackage.domain.entitiy.request

data class CheckBeforeRideRequest(
    val latitude: Double,
    val longitude: Double,
    val phoneBatteryPercentage: Int,
)
