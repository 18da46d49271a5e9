/*
 * Holds a process-wide flag that lets a dialog show at most once.
 */
package com.bridatix.util

object TaxiCashWarningDialogManager {
    private var hasShown = false

    fun shouldShowDialog(): Boolean {
        return !hasShown
    }

    fun markDialogShown() {
        hasShown = true
    }
}
