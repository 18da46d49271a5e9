package com.bridatix.booking.presentation

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound function reference to [TripConfirmFR.accessibilityEnabled].
 */
internal class AccessibilityEnabledReference(receiver: TripConfirmFR) :
    FunctionReferenceImpl(0, receiver, TripConfirmFR::class.java, "accessibilityEnabled", "accessibilityEnabled()Z", 0),
    () -> Boolean {
    /**
     * The receiver is always the TripConfirmFR given to the constructor, so this cast holds.
     */
    override fun invoke(): Boolean =
        (receiver as TripConfirmFR).accessibilityEnabled()
}
