/*
 * Identifies a badge query by booking id, trip id, or both; each defaults to null when omitted.
 */
package com.bridatix.base.basepackage.domain.entitiy.request

data class DriverBadgesRequest(
    val bookingId: Int? = null,
    val tripId: Int? = null
)
