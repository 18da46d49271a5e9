/*
 * Holds four nullable permission flags, one per channel, with no defaults, so each one must be
 * supplied.
 */
package com.bridatix.model.response.scooterresponse.response

data class CommercialAgreementGetModel(
    val smsPermission: Boolean?,
    val callPermission: Boolean?,
    val emailPermission: Boolean?,
    val iysPermission: Boolean?,
)
