/*
 * Carries three required yes/no permissions, for SMS, calls and email, with no defaults.
 */
package com.bridatix.login.domain.entitiy.request

data class CommercialAgreementRequest(
    val smsPermission: Boolean,
    val callPermission: Boolean,
    val emailPermission: Boolean,
)
