/*
 * Carries only the SMS code, a required non-null string.
 */
package com.bridatix.base.basepackage.domain.entitiy.request

data class ValidatePhoneRequest(
    val smsCode: String,
)
