/*
 * String constants naming the three channels an OTP request can use.
 */
package com.bridatix.base.basepackage.domain.entitiy.type

object GetOTPRequestType {
    const val SMS = "sms"
    const val WHATSAPP = "whatsapp"
    const val CALL = "call"
}
