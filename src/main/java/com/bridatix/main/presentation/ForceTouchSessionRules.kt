/*
 * Decides from a ForceTouchSessionState whether a shortcut is dropped, must first cancel the
 * existing booking, or may proceed.
 */
package com.bridatix.main.presentation

import com.bridatix.base.basepackage.domain.entitiy.type.BookingStatus

object ForceTouchSessionRules {
    /**
     * True for any active session except a lone CREATED booking, so it never overlaps with
     * shouldCancelExistingBooking.
     */
    fun shouldIgnoreShortcut(state: ForceTouchSessionState): Boolean =
        state.hasActiveSession && !state.isCreatedBookingOnly

    fun shouldCancelExistingBooking(state: ForceTouchSessionState): Boolean =
        state.isCreatedBookingOnly

    private val ForceTouchSessionState.hasActiveSession: Boolean
        get() = hasBooking || hasTripSession || hasRide || hasReservation

    private val ForceTouchSessionState.hasTripSession: Boolean
        get() = hasTrip || tripStatus != null

    /**
     * Example: a CREATED booking with no trip, ride or reservation gives true; adding a non-null
     * tripStatus makes it false, and the shortcut is ignored instead.
     */
    private val ForceTouchSessionState.isCreatedBookingOnly: Boolean
        get() = hasBooking &&
            bookingStatus == BookingStatus.CREATED &&
            !hasTripSession &&
            !hasRide &&
            !hasReservation
}
