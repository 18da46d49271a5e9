/*
 * Wraps TripConfirmFR.accessibilityEnabled() as a no-argument Boolean function that asks the
 * fragment again on every call.
 */
package com.bridatix.booking.presentation


/**
 * Bound function reference to [TripConfirmFR.accessibilityEnabled].
 */
internal class AccessibilityEnabledReference(private val receiver: TripConfirmFR) : () -> Boolean {
    override fun invoke(): Boolean =
        receiver.accessibilityEnabled()
}
