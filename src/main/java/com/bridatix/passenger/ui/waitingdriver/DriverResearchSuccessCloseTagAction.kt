/*
 * Tag counterpart of the taxi success-close action: it logs
 * TAG_DRIVER_RESEARCH_POPUP_SUCCESS_CLOSE and does nothing else.
 */
package com.bridatix.passenger.ui.waitingdriver

import com.bridatix.common.utils.EventTypes
import com.bridatix.commonui.utils.logEvent

class DriverResearchSuccessCloseTagAction(
    private val activity: WaitingDriverActivity
) : () -> Unit {
    override fun invoke() {
        activity.apply {
            logEvent(EventTypes.TAG_DRIVER_RESEARCH_POPUP_SUCCESS_CLOSE)
        }
    }
}
