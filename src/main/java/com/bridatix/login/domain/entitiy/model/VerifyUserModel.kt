/*
 * Holds a verification result whose fields are all nullable; hasPersonalInfo is typed String.
 */
package com.bridatix.login.domain.entitiy.model

data class VerifyUserModel(
    val accessToken: String?,
    val hasPersonalInfo: String?,
    val integrationId: String?,
    val uuid: String?,
    val isFirstLogin: Boolean?,
)
