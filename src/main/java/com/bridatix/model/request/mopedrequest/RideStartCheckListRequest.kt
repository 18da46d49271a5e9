/*
 * Start checklist payload: all four answers are required here, plus a vehicle code and
 * agreementUrl.
 */
package com.bridatix.model.request.mopedrequest

data class RideStartCheckListRequest(
    val helmet: Boolean,
    val topCase: Boolean,
    val seatLocked: Boolean,
    val hasDamage: Boolean,
    val code: String,
    val agreementUrl: String
)
