/*
 * Snapshot of the booking, trip, ride and reservation flags that ForceTouchSessionRules evaluates.
 */
package com.bridatix.main.presentation

data class ForceTouchSessionState(
    val hasBooking: Boolean,
    val bookingStatus: Int?,
    val hasTrip: Boolean,
    val tripStatus: Int?,
    val hasRide: Boolean,
    val hasReservation: Boolean,
)
