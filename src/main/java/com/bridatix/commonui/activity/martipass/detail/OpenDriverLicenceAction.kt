/*
 * Opens DriverLicenceDashboardActivity on top of the detail activity, which is not finished, so
 * back returns to it.
 */
package com.bridatix.commonui.activity.martipass.detail

import android.content.Intent
import com.bridatix.moped.ui.driverlicence.dashboard.DriverLicenceDashboardActivity

class OpenDriverLicenceAction(private val activity: MartiPassSubscriptionDetailActivity) : () -> Unit {
    override fun invoke() {
        val intent = Intent(activity, DriverLicenceDashboardActivity::class.java)
        activity.startActivity(intent)
    }
}
