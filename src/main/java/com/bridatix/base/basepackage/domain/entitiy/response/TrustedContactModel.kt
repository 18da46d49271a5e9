/*
 * Trusted contact entry whose five fields are all required and non-null.
 */
package com.bridatix.base.basepackage.domain.entitiy.response

data class TrustedContactModel(
    val id: Int,
    val name: String,
    val countryCode: String,
    val phoneNumber: String,
    val sharingRules: Int
)
