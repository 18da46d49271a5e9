/*
 * Wraps the single code string sent with the unlock request.
 */
package com.bridatix.model.request.scooterrequest

data class IotUnlockRequest(
    val code: String
)
