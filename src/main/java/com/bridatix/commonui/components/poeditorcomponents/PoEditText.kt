/*
 * An edit text whose starting text and hint come from string keys in XML attributes, resolved
 * through PoKeys.getPoValue at construction. setPoText later fills either the text or the hint
 * from a key plus format arguments, chosen by PoTextTypes.
 */
package com.bridatix.commonui.components.poeditorcomponents

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import com.bridatix.commonui.R
import com.bridatix.model.enums.PoKeys

class PoEditText : AppCompatEditText {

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
    private var poHint: String? = null

    /**
     * A null or blank key leaves the existing text or hint untouched.
     */
    private fun initPoTexts() {
        if (!poText.isNullOrBlank()) {
            setText(PoKeys.getPoValue(poText))
        }
        if (!poHint.isNullOrBlank()) {
            hint = PoKeys.getPoValue(poHint)
        }
        invalidate()
    }

    fun init(context: Context, attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.PoEditText)

        try {
            poText = typedArray.getString(R.styleable.PoTextView_poTextKey)
            poHint = typedArray.getString(R.styleable.PoTextView_poHintKey)
        } finally {
            // In edit mode only the hint is set, to the raw key, and the text key is not applied.
            if (!isInEditMode) {
                initPoTexts()
            } else {
                hint = poHint
            }
            typedArray.recycle()
        }
    }

    enum class PoTextTypes {
        TYPE_HINT,
        TYPE_TEXT,
    }
    /**
     * If the lookup returns null, nothing changes. Otherwise String.format runs even with no
     * arguments, so a value holding a format specifier without a matching argument throws.
     */
    fun setPoText(key: String?, vararg any: Any?, poTextTypes: PoTextTypes = PoTextTypes.TYPE_TEXT) {
        val value = PoKeys.getPoValue(key)
        if (value != null) {
            val txt = String.format(value, *any)
            when (poTextTypes) {
                PoTextTypes.TYPE_TEXT -> setText(txt)
                PoTextTypes.TYPE_HINT -> hint = txt
            }
            invalidate()
        }
    }
}
