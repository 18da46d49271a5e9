/*
 * Emits a PoEditText's current text once, then every change, until the collector closes the
 * channel.
 */
package com.bridatix.courier.presentation.form

import com.bridatix.local.pokey.PoEditText
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal suspend fun ProducerScope<String>.poEditTextChanges(text: PoEditText) {
    val watcher = StringTextWatcher(this)
    text.editText.addTextChangedListener(watcher)
    // Sends the starting value, since the watcher only fires on later edits.
    this.trySend(text.text)
    awaitClose { text.editText.removeTextChangedListener(watcher) }
}
