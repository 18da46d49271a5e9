/*
 * Action that logs a button event for an instant-location popup and attaches the params map
 * supplied by the caller. The event type depends on the taxi flag.
 */
package com.bridatix.passenger.ui.waitingdriver

import com.bridatix.common.utils.EventTypes
import com.bridatix.common.utils.Utils

class InstantLocationPopupAction(
    private val viewModel: WaitingDriverViewModel,
    private val activity: WaitingDriverActivity,
    private val params: HashMap<String, String>
) : () -> Unit {
    override fun invoke() {
        activity.apply {
            // The flag comes from the view model's localData, not from the activity as in the
            // other actions. True logs the TAXI_ variant and false logs the plain one.
            if (viewModel.localData.isTaxiClicked) {
                // The this@InstantLocationPopupAction label picks this action's params inside
                // apply, where the activity is the receiver.
                Utils.logEvent(
                    activity, this@InstantLocationPopupAction.params, EventTypes.TAXI_PASSENGER_INSTANT_LOCATION_POPUP_BUTTON
                )
            } else {
                Utils.logEvent(
                    activity, this@InstantLocationPopupAction.params, EventTypes.PASSENGER_INSTANT_LOCATION_POPUP_BUTTON
                )
            }
        }
    }
}
