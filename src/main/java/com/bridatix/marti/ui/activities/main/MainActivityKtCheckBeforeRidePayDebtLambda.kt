/*
 * Callback that opens debt payment only when given true; false does nothing.
 */
package com.bridatix.marti.ui.activities.main

internal class MainActivityKtCheckBeforeRidePayDebtLambda(private val activity: MainActivityKt) : (Boolean) -> Unit{
    override fun invoke(item: Boolean) {
        if (item)
            activity.gotoPayDebt()
    }
}
