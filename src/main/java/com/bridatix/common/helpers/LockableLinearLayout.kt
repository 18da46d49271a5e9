/*
 * Provides a LinearLayout that can ignore repeat clicks for a period after one accepted click,
 * matching the button variant. Whether locking applies and how long it lasts are read from XML
 * attributes in init, which each constructor calls.
 */
package com.bridatix.common.helpers

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.widget.LinearLayout
import com.bridatix.common.R

class LockableLinearLayout : LinearLayout {
    /**
     * Acts as the click gate. Once an accepted click clears it, only the delayed task posted to
     * the main looper sets it back to true.
     */
    private var mClicked = true
    private var disableWhenClick =false
    /**
     * Lock period in milliseconds, 5000 by default when the layout sets no value.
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
        val a = context.obtainStyledAttributes(attrs, R.styleable.LockableLinearLayout)
        disableWhenClick = a.getBoolean(R.styleable.LockableLinearLayout_disableWhenClick,disableWhenClick)

        try {
            disabledWhenClickTimePeriod = a.getInt(R.styleable.LockableLinearLayout_disableTime,disabledWhenClickTimePeriod)
        } finally {
            a.recycle()
        }
    }

    // When locking is enabled, further clicks are ignored until the lock period has passed
    override fun performClick(): Boolean {
        if (!disableWhenClick) {
            return super.performClick()
        } else {
            // Example: with the 5000 ms default, a click at t=0 is handled and a click at t=3000
            // returns false. Clicks are accepted again once the posted task runs.
            if (mClicked) {
                mClicked = false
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
