package com.bridatix.base.utils.extensions

import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.view.MotionEvent
import android.widget.TextView

internal class ToggleAwareLinkMovementMethod(
    private val onNonLinkClick: () -> Unit
) : LinkMovementMethod() {

    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        // The super call returns true when a link under the touch handled it.
        val handled = super.onTouchEvent(widget, buffer, event)

        // A tap that no link consumed counts as a click on the text itself
        if (!handled && event.action == MotionEvent.ACTION_UP) {
            // Runs the view's click handling and accessibility event before the callback.
            // Returning true consumes the tap.
            widget.performClick()
            onNonLinkClick()
            return true
        }

        return handled
    }
}
