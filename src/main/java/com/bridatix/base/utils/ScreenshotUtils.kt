/*
 * Adds an Activity extension that reports screenshots while the given lifecycle owner is started,
 * registering the platform screen-capture callback in onStart and removing it in onStop.
 */
package com.bridatix.base.utils

import android.app.Activity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

object ScreenshotUtils {

    fun Activity.observeScreenShotDetection(
        owner: LifecycleOwner,
        onScreenShotDetected: () -> Unit
    ) {
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {

            private var screenCaptureCallback: Activity.ScreenCaptureCallback? = null

            override fun onStart(owner: LifecycleOwner) {
                // This guard keeps a repeated onStart from registering a second callback.
                if (screenCaptureCallback != null) {
                    return
                }
                // The callback is dispatched on the activity's main executor, so
                // onScreenShotDetected runs on the main thread.
                screenCaptureCallback = Activity.ScreenCaptureCallback {
                    onScreenShotDetected()
                }.also { callback ->
                    registerScreenCaptureCallback(mainExecutor, callback)
                }
            }

            override fun onStop(owner: LifecycleOwner) {
                screenCaptureCallback?.let { callback ->
                    unregisterScreenCaptureCallback(callback)
                }
                // Clearing the field lets the next onStart register a fresh callback.
                screenCaptureCallback = null
            }
        })
    }


}
