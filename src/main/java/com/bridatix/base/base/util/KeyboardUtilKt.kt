/*
 * Extension wrappers that forward to KeyboardUtil, so they share its single flag and coroutine
 * scope.
 */
package com.bridatix.base.base.util

import android.content.Context
import android.view.View
import android.widget.EditText

fun EditText.showKeyboard(context: Context, delayMs: Long = 0L) {
   KeyboardUtil.showKeyboard(this, context, delayMs)
}

fun View.showKeyboard(context: Context, delayMs: Long = 0L) {
   KeyboardUtil.showKeyboard(this, context, delayMs)
}

fun EditText.showKeyboardForced(context: Context) {
   KeyboardUtil.showKeyboardForced(this, context)
}

fun View.hideKeyboard(context: Context) {
   KeyboardUtil.hideKeyboard(this, context)
}

/**
 * Ignores the receiving Context and returns the object's global flag.
 */
fun Context.isKeyboardVisible(): Boolean {
   return KeyboardUtil.isKeyboardVisible()
}
