/*
 * A text view whose text and hint come from string keys in XML attributes, resolved through
 * PoKeys.getPoValue at construction. An optional spanColor attribute makes the text go through
 * withSpan. setPoText later formats a key's value with arguments and writes it to the text or the
 * hint, and the span applies to text only. Color.WHITE marks "no span" as both the field default
 * and the attribute fallback.
 */
package com.bridatix.commonui.components.poeditorcomponents

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.bridatix.commonui.R
import com.bridatix.model.enums.PoKeys
import com.bridatix.model.ext.withSpan

class PoTextView : AppCompatTextView {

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
    private var spanColor: Int? = Color.WHITE

    private fun initPoTexts() {
        if (!poText.isNullOrBlank()) {
            PoKeys.getPoValue(poText)?.let {
                // Any color other than white goes through withSpan. A spanColor set explicitly to
                // white gives plain text, the same as leaving it unset.
                val message = if (spanColor != Color.WHITE)
                    it.withSpan(spanColor!!)
                else
                    it
                text = message
            }
        }
        if (!poHint.isNullOrBlank()) {
            hint = PoKeys.getPoValue(poHint)
        }
        invalidate()
    }

    fun init(context: Context, attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.PoTextView)
        try {
            poText = typedArray.getString(R.styleable.PoTextView_poTextKey)
            poHint = typedArray.getString(R.styleable.PoTextView_poHintKey)
            spanColor = typedArray.getColor(R.styleable.PoTextView_spanColor, Color.WHITE)
        } finally {
            if (!isInEditMode) {
                initPoTexts()
            } else {
                // In edit mode the raw text key is shown and the hint is left alone.
                text = poText
            }
            typedArray.recycle()
        }
    }
    enum class PoTextTypes {
        TYPE_HINT,
        TYPE_TEXT,
    }

    /**
     * A null lookup leaves the view untouched. With no arguments String.format still parses the
     * value, so a stray % can throw.
     */
    fun setPoText(key: String?, vararg any: Any?, poTextTypes: PoTextTypes = PoTextTypes.TYPE_TEXT) {
        PoKeys.getPoValue(key)?.let {
            val txt = String.format(it, *any)
            when (poTextTypes) {
                PoTextTypes.TYPE_TEXT -> this.text =
                    if (spanColor != Color.WHITE) {
                        txt.withSpan(spanColor!!)
                    } else {
                        txt
                    }
                PoTextTypes.TYPE_HINT -> this.hint = txt
            }

            invalidate()
        }
    }
}
