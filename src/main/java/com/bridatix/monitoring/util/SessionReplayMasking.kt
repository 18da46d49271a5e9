package com.bridatix.monitoring.util

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText

import com.bridatix.local.pokey.PoEditText
import com.bridatix.monitoring.domain.type.SessionReplayMaskScope

/**
 * Recursive walker that flags views as Session-Replay-sensitive. Two
 * scopes:
 *
 *  • [SessionReplayMaskScope.SENSITIVE_VIEWS] — blanket "everything in
 *    this scope is masked": the root view itself is flagged.
 *
 *  • [SessionReplayMaskScope.SENSITIVE_INPUTS] — only input-like views
 *    inside the root are masked.
 *
 * Inputs covered:
 *  • [PoEditText] (resolves to the inner `editText` field)
 *  • bare [EditText] subclasses
 *  • [WebView]s
 *
 * Other views (static text labels, hints) are NOT flagged.
 */
object SessionReplayMasking {
    fun apply(root: View, scope: SessionReplayMaskScope, addSensitiveView: (View) -> Unit) {
        when (scope) {
            // The root itself is flagged and nothing below it is walked.
            SessionReplayMaskScope.SENSITIVE_VIEWS -> addSensitiveView(root)
            SessionReplayMaskScope.SENSITIVE_INPUTS -> maskSensitiveInputs(root, addSensitiveView)
        }
    }

    private fun maskSensitiveInputs(root: View, addSensitiveView: (View) -> Unit) {
        // PoEditText must stay before the EditText and ViewGroup branches, because when takes only
        // the first match. A matched view's children are never visited.
        when (root) {
            is PoEditText -> addSensitiveView(root.editText)
            is EditText -> addSensitiveView(root)
            is WebView -> addSensitiveView(root)
            is ViewGroup -> for (i in 0 until root.childCount) {
                // A ViewGroup with no children adds nothing, and non-input leaves fall through
                // unflagged.
                maskSensitiveInputs(root.getChildAt(i), addSensitiveView)
            }
        }
    }
}
