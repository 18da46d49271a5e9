/*
 * Reruns initUi on the detail activity with false, without logging.
 */
package com.bridatix.commonui.activity.martipass.detail

class ReloadUiAction(private val activity: MartiPassSubscriptionDetailActivity) : () -> Unit {
    override fun invoke() {
        activity.initUi(false)
    }
}
