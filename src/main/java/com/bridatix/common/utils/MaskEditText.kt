package com.bridatix.common.utils

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * An edit text that lays typed digits into [mask] ('#' takes one digit, every other character is
 * written as it stands) and keeps at most [maxLength] characters. [rawText] is the typed digits
 * without the mask's characters; with no mask it is the text as typed.
 */
class MaskEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    var mask: String? = null

    /** With a mask it counts the typed digits, without one the characters. */
    var maxLength: Int = Int.MAX_VALUE

    val rawText: String
        get() {
            val current = text?.toString().orEmpty()
            return if (mask == null) current else current.filter { it.isDigit() }
        }

    private var formatting = false

    init {
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                if (formatting || s == null) return
                val pattern = mask
                if (pattern == null) {
                    if (s.length > maxLength) s.delete(maxLength, s.length)
                    return
                }
                val digits = s.filter { it.isDigit() }.take(maxLength)
                val out = StringBuilder()
                var next = 0
                for (c in pattern) {
                    if (next == digits.length) break
                    if (c == '#') out.append(digits[next++]) else out.append(c)
                }
                if (out.toString() != s.toString()) {
                    formatting = true
                    s.replace(0, s.length, out)
                    formatting = false
                }
            }
        })
    }
}
