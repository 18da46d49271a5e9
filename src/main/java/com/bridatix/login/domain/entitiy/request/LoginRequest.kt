/*
 * Phone country code and number are required, while oneSignalId defaults to "1" and type to null
 * when omitted.
 */
package com.bridatix.login.domain.entitiy.request

data class LoginRequest(
    val mobilePhoneCountryCode: String,
    val mobilePhone: String,
    val oneSignalId: String? = "1",
    val type: String? = null,
)
