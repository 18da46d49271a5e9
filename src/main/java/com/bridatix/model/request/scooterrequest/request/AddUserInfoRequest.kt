/*
 * Groups identity fields, two photo strings and gender, and checks none of them: birthdate and
 * gender stay free-form strings.
 */
package com.bridatix.model.request.scooterrequest.request

data class AddUserInfoRequest(
    val name: String,
    val surname: String,
    val birthdate: String,
    val tckn: String,
    val serialNo: String,
    val isCitizen: Boolean,
    val passPhoto: String,
    val selfiePhoto: String,
    val gender: String,
)
