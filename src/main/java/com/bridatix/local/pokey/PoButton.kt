/*
 * A button whose text comes from the poTextKey layout attribute. At runtime the key is resolved
 * through PoKeys, while the layout editor preview shows the raw key. Two setters can later replace
 * the text directly, without any lookup.
 */
package com.bridatix.local.pokey

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import com.bridatix.resource.R

class PoButton : AppCompatButton {
    private var poText: String? = null

    constructor(context: Context) : super(context) { init(context, null) }

    constructor(context: Context, attr: AttributeSet?) : super(
        context, attr
    ) {
        init(context, attr)
    }

    constructor(context: Context, attr: AttributeSet?, defStyle: Int) : super(
        context, attr, defStyle
    ) {
        init(context, attr)
    }

    private fun init(context: Context, attr: AttributeSet?) {
        val array = context.obtainStyledAttributes(attr, R.styleable.PoButton)

        try {
            poText = array.getString(R.styleable.PoButton_poTextKey)
        } finally {
            // Runs in finally, so the text is set and the array is recycled even if reading the
            // attribute throws.
            if (!this.isInEditMode) {
                initPoText()
            } else {
                text = poText
            }
            array.recycle()
        }
    }

    /**
     * The key is used as the format string itself rather than looked up, so setPoText("%d min", 5)
     * shows 5 min. A null key leaves the text unchanged.
     */
    fun setPoText(key: String?, vararg any: Any?) {
        if (key != null) {
            text = String.format(key, *any)
            invalidate()
        }
    }

    fun setPoTextFromString(key: String?) {
        if (key != null) {
            text = key
            invalidate()
        }
    }

    private fun initPoText() {
        val pokeyText = poText
        var text: CharSequence? = pokeyText
        // With no key, the text set by the layout stays. If PoKeys returns an empty string, the
        // raw key is shown instead.
        if ((pokeyText != null)) {
            val first = PoKeys.get(pokeyText)
            if (first.isNotEmpty()) {
                text = first
            }

            setText(text)
        }
        invalidate()
    }
}
