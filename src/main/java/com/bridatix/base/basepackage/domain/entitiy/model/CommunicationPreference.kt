/*
 * Holds the call, email, SMS and iys permission flags, each defaulting to Defaults.emptyBoolean()
 * when omitted.
 */
package com.bridatix.base.basepackage.domain.entitiy.model

import com.bridatix.base.utils.Defaults

data class CommunicationPreference(
    val callPermission: Boolean = Defaults.emptyBoolean(),
    val emailPermission: Boolean = Defaults.emptyBoolean(),
    val smsPermission: Boolean = Defaults.emptyBoolean(),
    val iysPermission: Boolean = Defaults.emptyBoolean()
)
