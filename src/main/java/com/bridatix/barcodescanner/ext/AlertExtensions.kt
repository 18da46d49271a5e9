package com.bridatix.barcodescanner.ext

import android.app.Activity
import android.content.Context
import androidx.appcompat.app.AlertDialog

/**
 * Shows a message in a dialog with one OK button; OK runs [function], or only closes the dialog
 * when none is given. Nothing is shown without a context, for an empty message, or on a finishing
 * or destroyed activity.
 */
fun showAlert(
    context: Context?,
    title: String? = null,
    message: String?,
    function: (() -> Unit)? = null
) {
    if (context == null || message.isNullOrEmpty()) return
    if (context is Activity && (context.isFinishing || context.isDestroyed)) return
    AlertDialog.Builder(context)
        .apply { title?.let { setTitle(it) } }
        .setMessage(message)
        .setCancelable(false)
        .setPositiveButton(android.R.string.ok) { dialog, _ ->
            function?.invoke() ?: dialog.cancel()
        }
        .show()
}

/**
 * [showAlert] on this context. [errorBody], the text of a failed request, is shown when no
 * [message] is given.
 */
fun Context.showAlert(
    title: String? = null,
    message: String? = null,
    errorBody: String? = null,
    function: (() -> Unit)? = null
) = showAlert(this, title, message ?: errorBody, function)
