/*
 * Wraps TripFragment.maskAddressRow as a View-to-Unit function object that hands each invoked view
 * straight to it.
 */
package com.bridatix.trip.presentation

import android.view.View
import kotlin.jvm.functions.Function1

private class MaskAddressRowReference(private val receiver: TripFragment) : Function1<View, Unit> {
    override fun invoke(view: View) {
        receiver.maskAddressRow(view)
    }
}
