/*
 * Listens for the CUSTOMER_HAS_POPUP broadcast and has the active ride activity check whether the
 * customer has a popup, running that check on the UI thread.
 */
package com.bridatix.marti.ui.activities.activeride

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

// BroadcastReceiver to handle the custom intent
class CustomerHasPopupReceiver(
    private val activity: ActiveRideActivity
) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // A null action or any other action is ignored.
        if (intent.action != null && "com.bridatix.marti.CUSTOMER_HAS_POPUP" == intent.action) {
            activity.runOnUiThread {
                runCheckCustomerHasPopup(activity)
            }
        }
    }

    companion object {
        private fun runCheckCustomerHasPopup(activity: ActiveRideActivity) {
            activity.checkCustomerHasPopup()
        }
    }
}
