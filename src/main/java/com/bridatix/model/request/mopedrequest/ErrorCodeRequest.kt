/*
 * Request body wrapping a single required integer error code, with no default.
 */
package com.bridatix.model.request.mopedrequest

data class ErrorCodeRequest(
    val errorCode: Int
)
