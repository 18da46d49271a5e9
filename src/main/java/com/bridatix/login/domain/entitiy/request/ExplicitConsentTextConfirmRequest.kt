/*
 * Wraps a single required flag saying whether the consent text was confirmed.
 */
package com.bridatix.login.domain.entitiy.request

data class ExplicitConsentTextConfirmRequest(
    val isConfirmed: Boolean,
)
