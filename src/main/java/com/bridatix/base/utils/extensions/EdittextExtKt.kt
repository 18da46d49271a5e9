package com.bridatix.base.utils.extensions

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * Reports only the final text after each change, as a String. A null Editable is passed on as an
 * empty string, and the before and on-change callbacks do nothing.
 */
fun EditText.doAfterTextChanged(callback: (String) -> Unit) {
    this.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            callback(s?.toString() ?: "")
        }
    })
}
