package com.bridatix.model.request.mopedrequest

/**
 * Identifies the ride by rideId, while the start checklist uses a vehicle code.
 * The end checklist screen asks only for helmet and topCase; it sends seatLowered and
 * endRideMobile instead of seatLocked and hasDamage, so all four are optional.
 */
data class RideEndCheckListRequest(
    val helmet: Boolean,
    val topCase: Boolean,
    val seatLocked: Boolean? = null,
    val hasDamage: Boolean? = null,
    val rideId: String,
    val seatLowered: Boolean? = null,
    val endRideMobile: Boolean? = null,
)
