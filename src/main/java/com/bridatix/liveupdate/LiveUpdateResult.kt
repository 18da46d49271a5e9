/*
 * Outcome of building a trip notification. Success carries whether it qualifies for promotion,
 * Error carries an optional cause, and Skipped carries only a reason.
 */
package com.bridatix.liveupdate

import android.app.Notification

sealed class LiveUpdateResult {
    data class Success(
        val notification: Notification,
        val hasPromotableCharacteristics: Boolean = true
    ) : LiveUpdateResult()

    data class Error(
        val reason: String,
        val exception: Throwable? = null
    ) : LiveUpdateResult()

    data class Skipped(
        val reason: String
    ) : LiveUpdateResult()

    val isSuccess: Boolean get() = this is Success
}
