/*
 * Holds a single non-null otp string as the whole request.
 */
package com.bridatix.model.request.scooterrequest.request

data class VerificationRequest(
    val otp: String
)
