/*
 * Names the card, by integer id, to become the default.
 */
package com.bridatix.model.request.scooterrequest.request

data class SetDefaultCardRequest(
    val id: Int
)
