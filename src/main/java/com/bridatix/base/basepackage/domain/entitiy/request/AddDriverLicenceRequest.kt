/*
 * Pairs nullable licence and selfie photo strings, and callers must pass both explicitly.
 */
package com.bridatix.base.basepackage.domain.entitiy.request

data class AddDriverLicenceRequest(
    val licencePhoto: String?,
    val selfiePhoto: String?,
)
