/*
 * Carries a nullable phone number plus an optional message that defaults to null.
 */
package com.bridatix.model.passengermodels

data class CallResponseModel(
    val phoneNumber: String?,
    val message: String? = null
)
