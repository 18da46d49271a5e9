/*
 * Wraps a single string id field for the push token update.
 */
package com.bridatix.model.request.scooterrequest

data class FirebasePushTokenUpdateRequest(
    val id: String
)
