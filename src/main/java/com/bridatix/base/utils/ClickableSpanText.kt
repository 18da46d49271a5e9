/*
 * A clickable text span that passes its stored position to an optional callback on tap and draws
 * as blue, underlined text with a transparent background and link color.
 */
package com.bridatix.base.utils

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

open class ClickableSpanText(val pos: Int, private val block: ((Int) -> Unit)?) : ClickableSpan() {
    override fun onClick(view: View) {
        block?.invoke(pos)
    }

    override fun updateDrawState(ds: TextPaint) {
        // Runs the default styling first so the assignments below override it.
        super.updateDrawState(ds)
        ds.bgColor = Color.TRANSPARENT
        ds.color = Color.BLUE
        ds.linkColor = Color.TRANSPARENT
        ds.isUnderlineText = true
    }
}
