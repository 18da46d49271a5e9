/*
 * Carries one non-null status flag, set by Defaults.emptyBoolean() when omitted.
 */
package com.bridatix.login.domain.entitiy.model

import com.bridatix.base.utils.Defaults

data class StatusModel(
    val status: Boolean = Defaults.emptyBoolean()
)
