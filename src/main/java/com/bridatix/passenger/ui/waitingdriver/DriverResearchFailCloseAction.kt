/*
 * Action that logs a fail-close event for taxi or tag bookings, chosen by localData.isTaxiClicked.
 * It then navigates to the active booking screen with that flag.
 */
package com.bridatix.passenger.ui.waitingdriver

import androidx.core.os.bundleOf
import com.bridatix.common.utils.EventTypes
import com.bridatix.commonui.utils.logEvent
import com.bridatix.passenger.ext.navigateToActiveBooking

class DriverResearchFailCloseAction(
    private val activity: WaitingDriverActivity
) : () -> Unit {
    override fun invoke() {

        activity.apply {
            if (localData.isTaxiClicked) {
                logEvent(EventTypes.TAXI_DRIVER_RESEARCH_POPUP_FAIL_CLOSE)
            } else {
                logEvent(EventTypes.TAG_DRIVER_RESEARCH_POPUP_FAIL_CLOSE)
            }

            // The same flag is stored under isCameFromTaxi and also passed as isTaxiClicked. For
            // example, false gives isCameFromTaxi=false and isTaxiClicked=false.
            val bundle = bundleOf("isCameFromTaxi" to localData.isTaxiClicked)
            val isTaxiClicked = localData.isTaxiClicked
            this.navigateToActiveBooking(bundle, isTaxiClicked)
        }
    }
}
