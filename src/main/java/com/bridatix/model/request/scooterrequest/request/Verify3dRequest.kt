/*
 * Holds one id string in a plain class, without data-class equals or copy.
 */
package com.bridatix.model.request.scooterrequest.request

class Verify3dRequest(
    val id: String
)
