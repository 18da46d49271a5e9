/*
 * Text view whose text and hint come from string-table keys set in XML attributes or setters
 * rather than from literal strings. The attributes are read once in the constructor. After that,
 * each key setter and each text appearance change resolves both keys again through PoKeys.get, and
 * the key itself is shown when the lookup is empty. setPoText formats a value with arguments, and
 * setPoToString sets literal text.
 */
package com.bridatix.local.pokey

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.bridatix.resource.R

class PoTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var poTextKey: String? = null
    private var poHintKey: String? = null
    private var textAppearanceResId: Int = 0
    private var underline: Boolean = false

    init {
        initializeAttributes(context, attrs)
    }

    private fun initializeAttributes(context: Context, attrs: AttributeSet?) {
        attrs?.let {
            // The typed array is recycled in finally so that it is released even if reading an
            // attribute throws.
            context.obtainStyledAttributes(it, R.styleable.PoTextView).run {
                try {
                    poTextKey = getString(R.styleable.PoTextView_poTextKey)
                    poHintKey = getString(R.styleable.PoTextView_poHintKey)
                    textAppearanceResId = getResourceId(R.styleable.PoTextView_textAppearance, 0)
                    underline = getBoolean(R.styleable.PoTextView_underline, false)
                } finally {
                    recycle()
                }
            }
        }

        // In the layout editor the lookup is skipped and the raw key is shown as the text.
        if (isInEditMode) {
            poTextKey?.let { text = it }
        } else {
            applyTextAppearance()
            initializeTextAndHint()
            applyUnderline()
        }
    }

    fun setPoTextKey(key: String?) {
        poTextKey = key
        initializeTextAndHint()
    }

    fun setPoHintKey(key: String?) {
        poHintKey = key
        initializeTextAndHint()
    }

    /**
     * Overridden so that a later appearance change is stored and the key-based text and hint are
     * set again after the style is applied.
     */
    override fun setTextAppearance(resId: Int) {
        textAppearanceResId = resId
        applyTextAppearance()
        initializeTextAndHint()
    }

    fun setPoText(key: String?, vararg args: Any?, type: PoTextTypes = PoTextTypes.TYPE_TEXT) {
        key?.let {
            // An empty formatted result, such as from an unknown key, leaves the current text or
            // hint unchanged.
            PoKeys.withArgs(it, *args).takeIf(String::isNotEmpty)?.let { value ->
                when (type) {
                    PoTextTypes.TYPE_TEXT -> text = value
                    PoTextTypes.TYPE_HINT -> hint = value
                }
                invalidate()
            }
        }
    }

    fun setPoToString(value: String?) {
        value?.let {
            text = it
            invalidate()
        }
    }

    private fun initializeTextAndHint() {
        poTextKey?.let {
            // An empty lookup falls back to the key itself, so a key "loginTitle" that is missing
            // from every table shows "loginTitle".
            PoKeys.get(it).takeIf(String::isNotEmpty)?.let { value ->
                text = value
            } ?: run { text = it }
        }
        poHintKey?.let {
            PoKeys.get(it).takeIf(String::isNotEmpty)?.let { value ->
                hint = value
            } ?: run { hint = it }
        }
        if (poTextKey != null || poHintKey != null) invalidate()
    }

    private fun applyUnderline() {
        if (underline) paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }

    private fun applyTextAppearance() {
        if (textAppearanceResId != 0) {
            super.setTextAppearance(textAppearanceResId)
        }
    }

    enum class PoTextTypes { TYPE_TEXT, TYPE_HINT }
}
