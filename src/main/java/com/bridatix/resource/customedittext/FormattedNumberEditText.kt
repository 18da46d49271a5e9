/*
 * An EditText for digit input shown as a fixed prefix followed by digits split into groups, with
 * the cursor kept at the end. initialize reads the styled attributes, seeds the text with the
 * prefix and installs the watcher. On each change the watcher strips the prefix and separators,
 * keeps at most numberOfGroups times groupLength digits, rebuilds the string and writes it back
 * only when it differs. isEditing keeps that write-back from re-entering the watcher and from
 * triggering the cursor forcing, and getRawText returns the digits without prefix or separators.
 */
package com.bridatix.resource.customedittext

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import com.bridatix.resource.R

class FormattedNumberEditText : AppCompatEditText {

    /**
     * Stays false while the superclass constructor runs and until initialize ends, so selection
     * callbacks made before setup are passed through untouched.
     */
    private var isInitialized = false

    private var isEditing = false
    var prefix: String = ""
    var groupSeparator: Char = ' '
    /**
     * Together with groupLength this caps the digit count: the defaults allow 2 * 2 = 4 digits.
     * Changes made after construction only affect later edits.
     */
    var numberOfGroups: Int = 2
    var groupLength: Int = 2
    private var onTextChanged: (() -> Unit)? = null

    constructor(context: Context) : super(context) {
        initialize(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initialize(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initialize(attrs)
    }

    private fun initialize(attrs: AttributeSet?) {
        if (attrs != null) {
            context.theme.obtainStyledAttributes(attrs, R.styleable.FormattedNumberEditText, 0, 0).apply {
                prefix = getString(R.styleable.FormattedNumberEditText_prefix) ?: ""
                // Only the first character of the attribute is used. If the attribute is missing
                // or empty, the current separator is kept.
                groupSeparator = getString(R.styleable.FormattedNumberEditText_groupSeparator)
                    ?.firstOrNull() ?: groupSeparator
                numberOfGroups = getInt(R.styleable.FormattedNumberEditText_numberOfGroups, numberOfGroups)
                groupLength = getInt(R.styleable.FormattedNumberEditText_groupLength, groupLength)
                recycle()
            }
        }

        inputType = InputType.TYPE_CLASS_NUMBER
        setText(prefix)
        setSelection(prefix.length)

        addTextChangedListener(FormattedTextWatcher())

        isInitialized = true
    }

    private val maxRawLength: Int get() = numberOfGroups * groupLength

    /**
     * Prefix and separator are removed wherever they occur, not only at the start.
     */
    fun getRawText(): String {
        return text.toString()
            .replace(prefix, "")
            .replace(groupSeparator.toString(), "")
    }

    private inner class FormattedTextWatcher : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

        override fun afterTextChanged(s: Editable?) {
            if (!isInitialized || isEditing || s == null) return

            isEditing = true

            // Example: with prefix "+", separator ' ' and the defaults, typing "+12 345" gives the
            // digits "1234".
            val raw = s.toString()
                .replace(prefix, "")
                .replace(groupSeparator.toString(), "")
                .filter { it.isDigit() }
                .take(maxRawLength)

            val formatted = buildString {
                append(prefix)
                raw.forEachIndexed { index, c ->
                    if (index > 0 && index % groupLength == 0) {
                        append(groupSeparator)
                    }
                    append(c)
                }
            }

            // Skipping identical text avoids a needless setText. Moving the selection after
            // setText keeps the caret at the end.
            if (s.toString() != formatted) {
                setText(formatted)
                setSelection(formatted.length)
            }

            isEditing = false
            // Runs after every handled change, including one that was rewritten, once isEditing
            // has been cleared.
            this@FormattedNumberEditText.onTextChanged?.invoke()
        }
    }

    /**
     * Any caret move or selection away from the end is snapped back to the end, so editing only
     * happens at the tail.
     */
    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        if (!isInitialized || isEditing) return

        val textLength = text?.length ?: 0
        if (selStart != textLength || selEnd != textLength) {
            setSelection(textLength)
        } else {
            super.onSelectionChanged(selStart, selEnd)
        }
    }

    /**
     * Only one listener is kept, and each call replaces the previous one.
     */
    fun setTextChangeListener(listener: () -> Unit) {
        onTextChanged = listener
    }
}
