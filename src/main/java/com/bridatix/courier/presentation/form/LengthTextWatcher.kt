/*
 * Flags a PoEditText once its text length reaches a limit, setting an error on the field and
 * showing an optional error view.
 */
package com.bridatix.courier.presentation.form

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import com.bridatix.base.utils.extensions.visibleIf
import com.bridatix.local.pokey.PoEditText

class LengthTextWatcher(private val maxLength: Int,private val editText:PoEditText,private val errorView:TextView?): TextWatcher{

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Reaching the limit already counts as invalid: with maxLength 10, 9 characters clear the
        // error and 10 set it; null text counts as length 0.
        val isInvalid = (s?.length ?: 0) >= maxLength
        editText.setError(if (isInvalid) "justBorder" else null)
        errorView?.visibleIf(isInvalid)
    }

    override fun afterTextChanged(s: Editable?) {
        val isInvalid = (s?.length ?: 0) >= maxLength
        editText.setError(if (isInvalid) "justBorder" else null)
        errorView?.visibleIf(isInvalid)
    }
}
