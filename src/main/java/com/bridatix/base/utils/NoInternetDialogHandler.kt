/*
 * Callback contract for showing a no-internet dialog.
 */
package com.bridatix.base.utils

interface NoInternetDialogHandler {
    fun showNoInternetDialog()
}
