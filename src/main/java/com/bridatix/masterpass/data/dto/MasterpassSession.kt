/*
 * Mutable holder for one payment's OTP and 3-D Secure tokens, keyed by a random session id.
 */
package com.bridatix.masterpass.data.dto

import kotlin.random.Random

data class MasterpassSession(
    var otpToken: String? = null,
    var threeDToken: String? = null,
    var sessionId: String = Random.nextInt().toString()
)
