/*
 * Holds a user's profile fields, with gender typed as the Genders enum.
 */
package com.bridatix.model.scootermodels.ktxmodel

import com.bridatix.model.enums.Genders

/**
 * No field is nullable or has a default, so every value must be supplied.
 */
data class ProfileModel(
    val birthdate: String,
    val email: String,
    val mobilePhone: String,
    val mobilePhoneCountryCode: String,
    val name: String,
    val surname: String,
    val gender: Genders,
    val tckn: String,
    val tcknValid: Boolean,
    val idState: Int
)
