/*
 * Body for updateUserInfo. Only tckn and the two photos are nullable.
 */
package com.bridatix.verification.domain.entitiy.request

data class AddUserInfoRequest(
    val name: String,
    val surname: String,
    val birthdate: String,
    val tckn: String?,
    val isCitizen: Boolean,
    val passPhoto: String?,
    val selfiePhoto: String?,
    val gender: String
)
