/*
 * Gives the horn fragment's close and warning-accept callbacks empty bodies, so neither does
 * anything.
 */
package com.bridatix.marti.ui.activities.activeride

import com.bridatix.moped.ui.fragments.ridestarthorn.RideStartHornFragment

class RideStartHornCallback : RideStartHornFragment.RideHornCallback {
    override fun onClose() {
    }

    override fun onHornWarningAccept() {
    }
}
