/*
 * A radio button whose text and hint are set at construction from string keys in XML attributes,
 * each passed through PoKeys.getPoValue. Every constructor routes to init.
 */
package com.bridatix.commonui.components.poeditorcomponents

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRadioButton
import com.bridatix.commonui.R
import com.bridatix.model.enums.PoKeys

class PoRadioButton : AppCompatRadioButton {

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
    private var poHintText: String? = null

    private fun init(context: Context, attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.PoRadioButton)
        try {
            poText = typedArray.getString(R.styleable.PoRadioButton_poTextKey)
            poHintText = typedArray.getString(R.styleable.PoRadioButton_poHintKey)
        } finally {
            // Keys are resolved only outside edit mode. In edit mode neither the text nor the hint
            // is set from them.
            if (!isInEditMode) {
                initPoTexts()
            }
            typedArray.recycle()
        }
    }

    private fun initPoTexts() {
        // Null or blank keys are skipped, leaving whatever text or hint the base class already set
        // from its own attributes.
        if (!poText.isNullOrBlank())
            text = poText?.let { PoKeys.getPoValue(it) }
        if (!poHintText.isNullOrBlank())
            hint = poHintText?.let { PoKeys.getPoValue(it) }
    }
}
