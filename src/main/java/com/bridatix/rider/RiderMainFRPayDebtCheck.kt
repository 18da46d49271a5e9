/*
 * Navigates to the pay-debt screen after a 300 ms pause, but only if the fragment is still added
 * and the dynamic dialog is not showing.
 */
package com.bridatix.rider

import com.bridatix.base.utils.extensions.isCurrentDialogVisible
import com.bridatix.base.utils.extensions.safeNavigate
import com.bridatix.login.R
import kotlinx.coroutines.delay

class RiderMainFRPayDebtCheck(private val fragment: RiderMainFR) {
    suspend fun check() {
        delay(300L)
        // The fragment can detach while the delay suspends, so it is checked after the pause.
        if (fragment.isAdded && !fragment.isCurrentDialogVisible(R.id.dynamicDialogFR)) {
            fragment.safeNavigate(RiderMainFRDirections.actionRiderMainFRToPayDebtFR())
        }
    }
}
