/*
 * Masterpass account states, including the OTP and 3-D Secure verification steps.
 */
package com.bridatix.base.basepackage.domain.entitiy.type

enum class MasterpassType {
    NOT_REGISTERED,
    NOT_LINKED,
    LINKED,
    OTP_REQUIRED,
    THREE_D_SECURE_REQUIRED
}
