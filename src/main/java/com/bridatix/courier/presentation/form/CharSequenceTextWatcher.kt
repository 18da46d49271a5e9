/*
 * Pushes every text change of a watched view into a producer channel as a CharSequence.
 */
package com.bridatix.courier.presentation.form

import android.text.Editable
import android.text.TextWatcher
import kotlinx.coroutines.channels.ProducerScope

class CharSequenceTextWatcher(private val scope: ProducerScope<CharSequence>) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // trySend never suspends the text callback; a value the channel cannot accept is dropped.
        scope.trySend(s?:"")
    }

    override fun afterTextChanged(s: Editable?) {}
}
