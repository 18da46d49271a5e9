/*
 * Carries profile fields to update, where every field is optional.
 */
package com.bridatix.base.basepackage.domain.entitiy.request

/**
 * All fields default to null, and birthdate is held as a string.
 */
data class UpdateProfileInfoRequest(
    val birthdate: String? = null,
    val email: String? = null,
    val mobilePhone: String? = null,
    val mobilePhoneCountryCode: String? = null,
    val name: String? = null,
    val surname: String? = null
)
