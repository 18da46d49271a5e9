/*
 * Wraps a click action so that taps arriving within one second of the last accepted tap are
 * dropped.
 */
package com.bridatix.passenger.ext

import android.os.SystemClock
import android.view.View

class OnSingleClickListener(private val block: () -> Unit) : View.OnClickListener {
    private var lastClickTime: Long = 0
    override fun onClick(view: View) {
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) return
        else lastClickTime = SystemClock.elapsedRealtime()
        block()
    }
}
