/*
 * Holds the pre-ride checklist answers: equipment and damage flags, a code and an agreement URL.
 */
package com.bridatix.base.basepackage.domain.entitiy.request

data class RideStartCheckListRequest(
    val helmet: Boolean,
    val topCase: Boolean,
    val seatLocked: Boolean,
    val hasDamage: Boolean,
    val code: String,
    val agreementUrl: String
)
