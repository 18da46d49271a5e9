/*
 * Waits 250 ms and, if the fragment is still added, hands the trip-confirm navigation to
 * safeExecuteOnDestination with the searchDriverFR id.
 */
package com.bridatix.searchdriver.presentation

import com.bridatix.base.utils.extensions.safeExecuteOnDestination
import com.bridatix.login.R
import kotlinx.coroutines.delay

internal suspend fun navigateTripConfirmAfterDelay(fr: SearchDriverFR) {
    delay(250)

    if (!fr.isAdded) return

    fr.safeExecuteOnDestination(R.id.searchDriverFR, 0L) {
        fr.navigateTripConfirm()
    }
}
