/*
 * Routes system and app broadcasts to the owning MainActivityKt: battery changes update the view
 * model, location-provider changes either reopen the location prompt or look up the location, and
 * custom actions show popups or forward deep-link destinations. It holds the activity directly, so
 * it should be registered and unregistered within that activity's lifecycle.
 */
package com.bridatix.marti.ui.activities.main

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.BatteryManager
import com.bridatix.marti.ui.activities.signin.LoginActivity
import com.bridatix.marti.util.DeeplinkDestinations

internal class MainActivityKtBroadcastReceiver(private val activity: MainActivityKt) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {
            Intent.ACTION_BATTERY_CHANGED -> {
                // Stores the raw EXTRA_LEVEL value, with -1 when the extra is missing; it is not
                // scaled against EXTRA_SCALE here.
                activity.viewModel.batStatus = (
                    intent.getIntExtra(
                        BatteryManager.EXTRA_LEVEL,
                        -1
                    )
                )
            }

            LocationManager.PROVIDERS_CHANGED_ACTION -> {
                // A missing "enabled" extra counts as disabled, so the location window opens.
                val isGPSEnable = intent.getBooleanExtra("enabled", false)
                if (!isGPSEnable) {
                    activity.openLocationWindow()
                } else {
                    activity.findMyLocation()
                }
            }

            "com.bridatix.marti.CUSTOMER_HAS_POPUP" -> activity.runOnUiThread { activity.checkCustomerHasPopup() }
            "com.bridatix.marti.ACTION_INSIDER_DEEP_LINK" -> activity.handleDeepLink(intent.getStringExtra("destination"))
            "actionMartiPassList" -> {
                // Without a stored token, the user goes to login instead of following the
                // gift-package link.
                if (activity.localData.token == null) {
                    activity.startActivity(Intent(activity, LoginActivity::class.java))
                } else {
                    activity.handleDeepLink(intent.getStringExtra(DeeplinkDestinations.marti_gift_package.clazz))
                }
            }

            else -> Unit
        }
    }

}
