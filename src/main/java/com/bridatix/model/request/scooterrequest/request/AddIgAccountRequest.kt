/*
 * Wraps the single ig_username string, so two instances are equal when those strings match.
 */
package com.bridatix.model.request.scooterrequest.request

data class AddIgAccountRequest(
    val ig_username: String
)
