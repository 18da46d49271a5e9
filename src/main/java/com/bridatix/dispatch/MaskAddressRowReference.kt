/*
 * Wraps DispatchFR.maskAddressRow as a function object taking a View.
 */
package com.bridatix.dispatch

import android.view.View

internal class MaskAddressRowReference(private val funcDelegate: DispatchFR) : (View) -> Unit {
    override fun invoke(view: View, ) {
        funcDelegate.maskAddressRow(view)
    }
}
