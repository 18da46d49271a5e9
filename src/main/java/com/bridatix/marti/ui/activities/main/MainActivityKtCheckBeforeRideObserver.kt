/*
 * Acts on the pre-ride check: no debt opens the barcode scanner, and debt opens debt payment.
 */
package com.bridatix.marti.ui.activities.main

internal class MainActivityKtCheckBeforeRideObserver(private val activity: MainActivityKt) : (Boolean) -> Unit{
    override fun invoke(hasDebt: Boolean) {
        if (!hasDebt) activity.openBarcodeScanner() else activity.gotoPayDebt()
    }
}
