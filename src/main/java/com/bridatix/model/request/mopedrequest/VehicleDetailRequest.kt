/*
 * Vehicle detail payload carrying only a code, the same shape as TopCaseUnlockRequest.
 */
package com.bridatix.model.request.mopedrequest

data class VehicleDetailRequest(
    val code: String
)
