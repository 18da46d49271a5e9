/*
 * Holds a single promo code string that is sent for verification.
 */
package com.bridatix.model.request.passengerrequest

data class VerifyPromoCodeRequest(
    val code: String
)
