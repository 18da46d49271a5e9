/*
 * Holds six non-null profile strings, with the birthdate kept as text.
 */
package com.bridatix.model.request.scooterrequest.request

data class UpdateProfileInfoRequest(
    val birthdate: String,
    val email: String,
    val mobilePhone: String,
    val mobilePhoneCountryCode: String,
    val name: String,
    val surname: String
)
