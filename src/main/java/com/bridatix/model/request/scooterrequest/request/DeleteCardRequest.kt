/*
 * Wraps a single integer id as an immutable request value.
 */
package com.bridatix.model.request.scooterrequest.request

data class DeleteCardRequest (
    val id : Int
)
