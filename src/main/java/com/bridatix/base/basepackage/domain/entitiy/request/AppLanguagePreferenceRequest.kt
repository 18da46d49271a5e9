/*
 * Carries one required language string for the app language preference.
 */
package com.bridatix.base.basepackage.domain.entitiy.request

data class AppLanguagePreferenceRequest(
    val language: String,
)
