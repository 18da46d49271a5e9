/*
 * Holds the same four nullable permission flags, in the same order, as
 * CommercialAgreementGetModel, but as a separate type.
 */
package com.bridatix.model.response.scooterresponse.response

data class CommercialAgreementModel(
    val smsPermission: Boolean?,
    val callPermission: Boolean?,
    val emailPermission: Boolean?,
    val iysPermission: Boolean?,
)
