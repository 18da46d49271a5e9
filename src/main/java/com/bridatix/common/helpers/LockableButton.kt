/*
 * Provides a button that can ignore repeat clicks for a time window after an accepted click. The
 * on/off flag and the window length come from XML attributes, read once during construction. Every
 * constructor routes through init, so all three paths pick up the attributes.
 */
package com.bridatix.common.helpers

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import com.bridatix.common.R

class LockableButton : AppCompatButton {

    /**
     * True while a click may be accepted. An accepted click clears it, and a delayed main-thread
     * task sets it again.
     */
    private var mClicked = true
    private var disableWhenClick=false
    /**
     * Lock window in milliseconds, 5000 unless the layout attribute overrides it.
     */
    private var disabledWhenClickTimePeriod=5000


    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        val a = context.obtainStyledAttributes(attrs, R.styleable.LockableButton)
        disableWhenClick = a.getBoolean(R.styleable.LockableButton_isDisableWhenClick,disableWhenClick)

        try {
            disabledWhenClickTimePeriod = a.getInt(R.styleable.LockableButton_disableTimeMillis,disabledWhenClickTimePeriod)

        } finally {
            a.recycle()
        }
    }

    // When locking is enabled, further clicks are ignored until the lock period has passed
    override fun performClick(): Boolean {
        if (!disableWhenClick) {
            return super.performClick()
        } else {
            if (mClicked) {
                mClicked = false
                // Example: with 5000 ms, a click at t=0 reaches the click listener, while clicks
                // before t=5000 return false without calling super.
                val handler = Handler(Looper.getMainLooper())
                handler.postDelayed(
                    { mClicked = true },
                    disabledWhenClickTimePeriod.toLong()
                )
                return super.performClick()
            }
        }
        return false
    }
}
