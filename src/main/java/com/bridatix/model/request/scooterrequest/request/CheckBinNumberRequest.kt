/*
 * Immutable request value carrying a single string field, binNumber.
 */
package com.bridatix.model.request.scooterrequest.request

data class CheckBinNumberRequest(
    val binNumber: String
)
