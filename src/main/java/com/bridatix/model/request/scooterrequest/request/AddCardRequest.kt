/*
 * Bundles card number, expiry month and year, holder name and security code as read-only values.
 */
package com.bridatix.model.request.scooterrequest.request

data class AddCardRequest(
    val cardNumber: String,
    val expireMonth: Int,
    val expireYear: Int,
    val nameOnCard: String,
    val securityCode: Int
)
