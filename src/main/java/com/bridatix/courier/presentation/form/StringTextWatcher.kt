/*
 * Sends each text change of a watched field into a producer channel as a String, using an empty
 * string for null.
 */
package com.bridatix.courier.presentation.form

import android.text.Editable
import android.text.TextWatcher
import kotlinx.coroutines.channels.ProducerScope

class StringTextWatcher(private val scope: ProducerScope<String>) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        scope.trySend(s?.toString() ?: "")
    }

    override fun afterTextChanged(s: Editable?) {}
}
