/*
 * Holds a login result, where every field except the nullable access token takes its default from
 * Defaults helpers.
 */
package com.bridatix.login.domain.entitiy.model

import com.bridatix.base.utils.Defaults

data class LoginModel (
    val status: Boolean = Defaults.emptyBoolean(),
    val accessToken: String? = null,
    val otp: Boolean = Defaults.emptyBoolean(),
    val remaining: Int = Defaults.emptyNumber(),
    val isWhatsapp: Boolean = Defaults.emptyBoolean()
)
