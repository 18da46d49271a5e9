/*
 * Action that only logs TAXI_DRIVER_RESEARCH_POPUP_SUCCESS_CLOSE through the activity. Unlike the
 * fail-close action, it starts no navigation.
 */
package com.bridatix.passenger.ui.waitingdriver

import com.bridatix.common.utils.EventTypes
import com.bridatix.commonui.utils.logEvent

class DriverResearchSuccessCloseAction(
    private val activity: WaitingDriverActivity
) : () -> Unit {
    override fun invoke() {
        activity.apply {
            logEvent(EventTypes.TAXI_DRIVER_RESEARCH_POPUP_SUCCESS_CLOSE)
        }
    }
}
