/*
 * Debounces edits to a text field and reports them through the data callback as TextChangeData
 * pairs of a typing flag and the text. beforeTextChanged can send a true report when a burst of
 * edits starts. Each afterTextChanged cancels the pending coroutine and schedules a new one on the
 * main thread. Only the coroutine that survives the delay sends the false report with the final
 * text.
 */
package com.bridatix.passenger.helpers

import android.text.Editable
import android.text.TextWatcher

import com.bridatix.model.passengermodels.TextChangeData

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import kotlin.math.absoluteValue

class SearchTextChangeListener(
    private val customLong: Long? = null,
    private val data: (TextChangeData) -> Unit,
) : TextWatcher {
    private val coroutineScope = CoroutineScope(Dispatchers.Main)
    private var typingJob: Job? = null
    private var isTyping = false
    private var userChange = false
    private var typingReported = false

    override fun afterTextChanged(editable: Editable?) {
        // Cancelling here means that a run of edits closer together than the delay produces only
        // one closing report.
        typingJob?.cancel()
        editable?.let {
            // Report the text only once typing has paused for the debounce delay
            typingJob = coroutineScope.launch {
                // With no customLong the delay is 1000 ms.
                delay(customLong ?: 1000)
                isTyping = false
                // A multi-character change, such as a paste, still gets a closing report if a
                // start was reported for the same burst.
                if (userChange || typingReported) {
                    data.invoke(TextChangeData(isTyping, editable.toString()))
                }
                typingReported = false
            }
        }
    }

    override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int,
    ) {
        // isTyping stays true until a debounce coroutine completes, so only the first edit of a
        // burst can report a start.
        if (!isTyping) {
            isTyping = true
            // Because this callback runs before onTextChanged, userChange still holds the value
            // from the previous edit.
            if (userChange) {
                typingReported = true
                data.invoke(TextChangeData(true, s.toString()))
            }
        }
    }

    /**
     * For example, typing one character gives count 1 and before 0, and deleting one gives 0 and
     * 1, so both count as user input. Pasting "abc" into an empty field gives a difference of 3,
     * which does not.
     */
    override fun onTextChanged(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int,
    ) {
        // A single-character change is treated as user input
        userChange = (count - before).absoluteValue == 1
    }

    companion object
}
