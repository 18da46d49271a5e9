package com.bridatix.model.request.mopedrequest

/**
 * Identifies the ride by rideId, while the start checklist uses a vehicle code.
 */
data class RideEndCheckListRequest(
    val helmet: Boolean,
    val topCase: Boolean,
    val seatLocked: Boolean,
    val hasDamage: Boolean,
    val rideId: String,
)
