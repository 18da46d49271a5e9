/*
 * Carries a driver search's vehicle type, offer price and position; payment details default to
 * null.
 */
package com.bridatix.base.basepackage.domain.entitiy.request

data class TorosSearchDriverRequest(
    val vehicleType: Int,
    val offerPrice: Int,
    val latitude: Double,
    val longitude: Double,
    val bookingPaymentDetails: BookingPaymentMethodRequest? = null,
)
