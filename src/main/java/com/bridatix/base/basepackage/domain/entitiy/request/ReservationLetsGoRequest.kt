/*
 * Carries an offer price, a vehicle type and the chosen card's identifying details.
 */
package com.bridatix.base.basepackage.domain.entitiy.request

data class ReservationLetsGoRequest(
    val offerPrice: Int,
    val vehicleType: Int,
    val cardId: Int,
    val cardLabel: String,
    val lastFourDigits: String,
    val cardProvider: Int
)
