/*
 * Login result holding a status, an optional access token, the otp flag and a remaining count,
 * with defaults from Defaults.
 */
package com.bridatix.model.scootermodels.ktxmodel

import com.bridatix.model.definitions.Defaults

data class  LoginModel(      val status: Boolean = Defaults.emptyBoolean(),
                        val accessToken: String? = null,
                        val otp: Boolean = Defaults.emptyBoolean(),
                        val remaining:Int= Defaults.emptyNumber())
