/*
 * Every field defaults to null, so callers may pass only some contact fields.
 */
package com.bridatix.base.basepackage.domain.entitiy.request

data class UpdateTrustedContactRequest(
    val name: String? = null,
    val countryCode: String? = null,
    val phoneNumber: String? = null,
    val sharingRules: Int? = null,
)
