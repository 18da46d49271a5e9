/*
 * Holds the call, email and SMS permission flags, and each may be null when no value is given.
 */
package com.bridatix.base.basepackage.domain.entitiy.request

data class CommunicationPreferenceRequest(
    val callPermission: Boolean?,
    val emailPermission: Boolean?,
    val smsPermission: Boolean?,
)
