/*
 * A clickable text span that hands its stored position to an optional callback when tapped. It
 * draws as blue, underlined text with a transparent background, and a null callback makes a tap do
 * nothing.
 */
package com.bridatix.common.helpers

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

open class ClickableSpanText(
    val pos: Int,
    private val block: ((pos: Int) -> Unit)?,
) : ClickableSpan() {
    override fun onClick(view: View) {
            block?.invoke(pos)
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.apply {
            bgColor = Color.TRANSPARENT
            color = Color.BLUE
            linkColor = Color.TRANSPARENT
            isUnderlineText = true
        }
    }
}
