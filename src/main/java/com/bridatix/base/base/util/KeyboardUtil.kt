/*
 * Shows and hides the soft keyboard through InputMethodManager and tracks the result in one
 * process-wide flag. showKeyboard, showKeyboardForced and hideKeyboard run on a main-thread
 * coroutine scope and set the flag after the call, so isKeyboardVisible lags until that coroutine
 * runs. hideKeyboardSafely posts to the view instead and leaves the flag alone. Visibility is
 * judged by comparing the window's visible frame with the root height. The other helpers switch
 * the window's soft input mode and slide a view upward on each layout so it clears the keyboard.
 */
package com.bridatix.base.base.util

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object KeyboardUtil {
   /**
    * Reflects only this object's own show and hide calls. Closing the keyboard by other means
    * leaves it set until showKeyboard next checks the window, and showKeyboard returns early only
    * while it is set and the keyboard still appears open.
    */
   private var isKeyboardShowing = false

   private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())

   /**
    * Treats the keyboard as open when the strip below the visible frame is more than 15% of the
    * root height; for example, a 2000 px root with visible bottom 1400 gives 600 > 300.
    */
   private fun isImeOpen(view: View): Boolean {
      val rect = Rect()
      view.rootView.getWindowVisibleDisplayFrame(rect)
      val screenHeight = view.rootView.height
      return screenHeight - rect.bottom > screenHeight * 0.15
   }

   fun showKeyboard(view: View, context: Context, delayMs: Long = 0L) {
      // Drops a stale flag when the window no longer looks covered, so a keyboard closed some
      // other way can be reopened.
      isKeyboardShowing = isKeyboardShowing && isImeOpen(view)
      if (isKeyboardShowing) return

      scope.launch {
         delay(delayMs)
         view.requestFocus()

         val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
         // The flag is set only if the request is accepted; a false return leaves it unchanged.
         if (imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)) {
            isKeyboardShowing = true
         }
      }
   }

   @Suppress("DEPRECATION")
   fun showKeyboardForced(view: View, context: Context) {
      scope.launch {
         view.requestFocus()
         val imm =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
         imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
         // Set without checking what the toggle did.
         isKeyboardShowing = true
      }
   }

   fun hideKeyboard(view: View, context: Context) {
      scope.launch {
         val imm =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
         imm.hideSoftInputFromWindow(view.windowToken, 0)
         isKeyboardShowing = false
      }
   }

   fun hideKeyboardSafely(activity: Activity) {
      val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
      val view = activity.currentFocus ?: View(activity)

      view.post {
         view.clearFocus()
         imm?.hideSoftInputFromWindow(view.windowToken, 0)
      }
   }

   fun isKeyboardVisible(): Boolean = isKeyboardShowing

   fun clear() {
      // Cancels the shared scope for good; show and hide calls made after this launch into it and
      // never run.
      scope.cancel()
   }

   /**
    * Switches the window to adjust-resize so the activity is resized when the keyboard opens.
    *
    * Returns the original soft input mode so it can be restored later.
    */
   fun enableKeyboardAwareScrolling(window: Window): Int {
      val originalMode = window.attributes.softInputMode
      window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
      return originalMode
   }

   /**
    * It will undo the changes done in `enableKeyboardAwareScrolling`
    */
   fun disableKeyboardAwareScrolling(window: Window, originalSoftInputMode: Int) {
      window.setSoftInputMode(originalSoftInputMode)
   }

   fun View.slideAboveKeyboardOnChange(
      activity: Activity,
      animationDuration: Long = 200L,
      keyboardMarginDp: Int = 16,
      onKeyboardVisibilityChanged: ((isVisible: Boolean) -> Unit)? = null
   ): ViewTreeObserver.OnGlobalLayoutListener {
      val rootView = activity.window.decorView.findViewById<View>(android.R.id.content)!!
      val marginPx = (keyboardMarginDp * activity.resources.displayMetrics.density).toInt()

      val listener = ViewTreeObserver.OnGlobalLayoutListener {
         val rect = Rect()
         rootView.getWindowVisibleDisplayFrame(rect)

         val screenHeight = rootView.rootView.height
         val keyboardHeight = screenHeight - rect.bottom
         val isKeyboardVisible = keyboardHeight > screenHeight * 0.15

         val targetY = if (isKeyboardVisible) {
            val location = IntArray(2)
            getLocationOnScreen(location)
            // Subtracting translationY uses the untranslated bottom, so repeated layouts don't
            // stack their shifts; for example, bottom 1500, visible bottom 1400 and a 16 dp margin
            // at density 2 give -(100 + 32) = -132.
            val viewBottomY = (location.getOrNull(1) ?: 0) +
                  height -
                  translationY.toInt()
            val overlap = viewBottomY - rect.bottom
            if (overlap > 0) -(overlap + marginPx).toFloat() else 0f
         } else {
            0f
         }

         // Fires on every global layout, not only when visibility changes.
         onKeyboardVisibilityChanged?.invoke(isKeyboardVisible)

         this.animate()
            .translationY(targetY)
            .setDuration(animationDuration)
            .start()
      }

      // Nothing here removes the listener; the returned value is what a caller needs to remove it
      // from the content view's observer.
      rootView.viewTreeObserver.addOnGlobalLayoutListener(listener)
      return listener
   }
}
