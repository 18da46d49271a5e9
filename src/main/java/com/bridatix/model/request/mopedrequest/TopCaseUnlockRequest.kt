/*
 * Top case unlock payload carrying only a code, with no coordinates.
 */
package com.bridatix.model.request.mopedrequest

data class TopCaseUnlockRequest(
    val code: String
)
