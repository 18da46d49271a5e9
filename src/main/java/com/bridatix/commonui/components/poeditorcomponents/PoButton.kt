/*
 * A button whose label comes from a string key in the poTextKey XML attribute, passed through
 * PoKeys.getPoValue when the view is built. setPoText can later replace the label with a formatted
 * value for another key. Every constructor funnels into init, which reads the attribute and
 * applies it.
 */
package com.bridatix.commonui.components.poeditorcomponents

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import com.bridatix.commonui.R
import com.bridatix.model.enums.PoKeys

class PoButton : AppCompatButton {

    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        init(
            context,
            attrs
        )
    }

    private var poText: String? = null

    /**
     * Applying the text sits in finally, so it runs and the TypedArray is still recycled even if
     * reading the attribute throws. In edit mode the raw key is shown instead of a looked-up
     * value.
     */
    private fun init(context: Context, attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.PoButton)

        try {
            poText = typedArray.getString(R.styleable.PoButton_poTextKey)
        } finally {

            if (!isInEditMode) {
                initPoText()
            } else {
                text = poText
            }

            typedArray.recycle()
        }
    }

    private fun initPoText() {
        if (!poText.isNullOrBlank()) {
            text = PoKeys.getPoValue(poText)

        }
        invalidate()
    }

    fun setPoText(key: String?, vararg any: Any) {
        val value = PoKeys.getPoValue(key)
        if (value != null) {
            text = String.format(value, *any)
            invalidate()
        }
    }
}
