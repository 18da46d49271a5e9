/*
 * Holds the SMS code a user enters, as a non-null string.
 */
package com.bridatix.model.request.scooterrequest.request

data class ValidatePhoneRequest(
    val smsCode: String
)
