/*
 * Pairs an integer index with the autoTopup flag; both fields are read-only.
 */
package com.bridatix.model.request.scooterrequest.request

data class AutoTopUpRequest(
    val index: Int,
    val autoTopup: Boolean,
)
