/*
 * Bundles three required booleans for SMS, call and email permission.
 */
package com.bridatix.model.request.scooterrequest.request

data class CommercialAgreementRequest(
    val smsPermission: Boolean,
    val callPermission: Boolean,
    val emailPermission: Boolean
)
