/*
 * Callback that asks the main activity to refresh its available list by the current filter.
 */
package com.bridatix.marti.ui.activities.main

internal class MainActivityKtUpdateListAvailableByFilterLambda(private val activity: MainActivityKt) : () -> Unit{
    override fun invoke() {
        activity.updateListAvailableByFilter()
    }
}
