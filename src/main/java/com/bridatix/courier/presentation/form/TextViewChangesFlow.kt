/*
 * Streams a TextView's text into a producer channel, sending the current value first and then
 * updates until the channel closes, when the registered listener is removed.
 */
package com.bridatix.courier.presentation.form

import android.view.View
import android.widget.EditText
import android.widget.TextView
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

// Editable views report text edits; other text views are re-read on every layout change
internal suspend fun ProducerScope<CharSequence>.textViewChanges(view: TextView) {
  if(view is EditText){
      val watcher = CharSequenceTextWatcher(this)
      view.addTextChangedListener(watcher)
      trySend(view.text ?: "")
      awaitClose { view.removeTextChangedListener(watcher) }
  }else{
      // Called on layout passes rather than on text edits, so unchanged text can be sent again.
      val listener = View.OnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
          trySend(view.text ?: "")
      }
      view.addOnLayoutChangeListener(listener)
      trySend(view.text ?: "")
      awaitClose { view.removeOnLayoutChangeListener(listener) }
  }
}
