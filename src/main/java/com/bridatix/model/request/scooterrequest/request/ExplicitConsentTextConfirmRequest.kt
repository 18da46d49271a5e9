/*
 * Immutable request value carrying one boolean, isConfirmed.
 */
package com.bridatix.model.request.scooterrequest.request

data class ExplicitConsentTextConfirmRequest(
    val isConfirmed: Boolean
)
