/*
 * Like StartRideRequest, but adds a card id, lets the code be null, and compares by value.
 */
package com.bridatix.base.basepackage.domain.entitiy.request

data class StartReservationRequest constructor(
    val code: String?,
    val latitude: Double,
    val longitude: Double,
    val phoneBatteryPercentage: Int,
    val cardId: Int
)
