/*
 * Carries a single language string for the language setting.
 */
package com.bridatix.model.request.scooterrequest.request

data class SetLanguageRequest(
    val language: String
)
