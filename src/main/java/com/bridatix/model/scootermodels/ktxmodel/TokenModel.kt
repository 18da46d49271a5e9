/*
 * Pairs two nullable token strings that callers must always pass explicitly.
 */
package com.bridatix.model.scootermodels.ktxmodel

data class TokenModel(
    val tokenWithOtp : String?,
    val tokenWith3d : String?
)
