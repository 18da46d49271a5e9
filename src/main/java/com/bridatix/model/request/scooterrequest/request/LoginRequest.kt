/*
 * Carries a phone country code and number; oneSignalId defaults to "1" when not passed and may be
 * null.
 */
package com.bridatix.model.request.scooterrequest.request

data class LoginRequest(
    val mobilePhoneCountryCode: String,
    val mobilePhone: String,
    val oneSignalId: String? = "1",
)
