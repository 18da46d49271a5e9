/*
 * Trusted contact to create, with all four fields required, including the integer sharingRules
 * value.
 */
package com.bridatix.base.basepackage.domain.entitiy.request

data class CreateTrustedContactRequest(
    val name          : String,
    val countryCode   : String,
    val phoneNumber   : String,
    val sharingRules  : Int,
)
