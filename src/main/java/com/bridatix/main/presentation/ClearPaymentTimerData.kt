/*
 * Resets the stored payment timer by clearing the first-open flag and zeroing the background
 * timer, logging storage failures.
 */
package com.bridatix.main.presentation

import timber.log.Timber

internal suspend fun MainVM.clearPaymentTimerData() {
    try {
        preferencesManager.saveTagPaymentTimerFirstOpen(false)
        preferencesManager.saveTagPaymentBackgroundTimer(0)
    } catch (e: Exception) {
        Timber.tag("Error").d("dataStoreProcess: " + e.message)
    }
}
