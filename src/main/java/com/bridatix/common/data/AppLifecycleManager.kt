/*
 * Keeps app-wide flags in step with lifecycle events passed to onStateChanged. isInMain is cleared
 * on every resume, so it only affects a stop if something sets it between the resume and the stop.
 */
package com.bridatix.common.data

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

object AppLifecycleManager : LifecycleEventObserver {

    var isAppRunning = false
    var isInMain = false
    @JvmStatic
    var isInForeground: Boolean = true


    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_DESTROY -> {
                isAppRunning = false
            }

            Lifecycle.Event.ON_START -> {
                isAppRunning = true
                isInForeground = true
            }

            Lifecycle.Event.ON_RESUME -> {
                isInMain = false
            }

            Lifecycle.Event.ON_STOP -> {
                isInForeground = false
                // Reset first, so a stop while isInMain is false stores zero rather than leaving
                // an earlier timestamp.
                CommonLocalData.getInstance().backgroundTime = 0
                if (isInMain) {
                    CommonLocalData.getInstance().backgroundTime = System.currentTimeMillis()
                }
            }

            else -> {}
        }

    }
}
