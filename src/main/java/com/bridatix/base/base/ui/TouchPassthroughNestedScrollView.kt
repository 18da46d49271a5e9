package com.bridatix.base.base.ui

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView

/**
 * NestedScrollView that only intercepts touch events when the touch Y is at or below
 * [nonInterceptHeight]. Touches above that height pass through to content behind
 */
class TouchPassthroughNestedScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr) {

    private var isTouchInScrollArea = false

    var nonInterceptHeight: Int = 0

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (ev.actionMasked == MotionEvent.ACTION_DOWN) {
            // Decided once per gesture on ACTION_DOWN; adding scrollY compares in content
            // coordinates, so the pass-through band scrolls with the content.
            isTouchInScrollArea = (ev.y + scrollY) >= nonInterceptHeight
        }
        if (!isTouchInScrollArea) return false
        return super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        // Returning false leaves the touch unhandled, letting it reach views behind this one.
        if (!isTouchInScrollArea) return false
        return super.onTouchEvent(ev)
    }
}
