/*
 * Requires an SMS code, while both phone fields may be null and type defaults to null.
 */
package com.bridatix.login.domain.entitiy.request

data class VerifyUserRequest(
    val mobilePhoneCountryCode: String?,
    val mobilePhone: String?,
    val smsCode: String,
    val type: String? = null,
)
