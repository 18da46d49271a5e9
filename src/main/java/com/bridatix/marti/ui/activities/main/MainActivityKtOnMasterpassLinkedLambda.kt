/*
 * Callback that reloads the default card after Masterpass linking, but only when returnToScanFlow
 * was set at construction.
 */
package com.bridatix.marti.ui.activities.main

internal class MainActivityKtOnMasterpassLinkedLambda(
    private val returnToScanFlow: Boolean,
    private val activity: MainActivityKt
) : () -> Unit{
    override fun invoke() {
        if (returnToScanFlow) activity.getDefaultCard()
    }
}
