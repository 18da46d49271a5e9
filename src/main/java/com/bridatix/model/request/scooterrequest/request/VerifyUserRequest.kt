package com.bridatix.model.request.scooterrequest.request

/**
 * Both phone fields may be null, but smsCode must always be given.
 */
data class VerifyUserRequest(
    val mobilePhoneCountryCode: String?,
    val mobilePhone: String?,
    val smsCode: String
)
