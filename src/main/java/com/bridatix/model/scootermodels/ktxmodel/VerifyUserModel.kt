/*
 * Three nullable strings with no defaults, so every constructor call must pass all three.
 */
package com.bridatix.model.scootermodels.ktxmodel

data class VerifyUserModel(
    val accessToken: String?,
    val hasPersonalInfo: String?,
    val integrationId: String?,
)
