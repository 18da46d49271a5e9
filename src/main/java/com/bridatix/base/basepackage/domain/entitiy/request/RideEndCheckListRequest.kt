/*
 * Records end-of-ride checklist answers as booleans, tied to a string ride id.
 */
package com.bridatix.base.basepackage.domain.entitiy.request

data class RideEndCheckListRequest(
    val helmet: Boolean,
    val topCase: Boolean,
    val seatLocked: Boolean,
    val hasDamage: Boolean,
    val rideId: String
)
