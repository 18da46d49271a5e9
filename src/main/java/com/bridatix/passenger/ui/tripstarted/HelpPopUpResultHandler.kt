/*
 * Logs whether the user answered yes or no to the map-view help pop-up, tagging the analytics
 * event with the current booking id.
 */
package com.bridatix.passenger.ui.tripstarted

import com.bridatix.common.utils.EventTypes
import com.bridatix.common.utils.Utils

class HelpPopUpResultHandler(
    private val activity: TripStartedActivity,
) : (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
        // New map per call, holding only the booking id.
        val params = hashMapOf<String, String>()
        params["bookingId"] = activity.viewModel.bookingId.toString()
        if (result)
            Utils.logEvent(activity, params, EventTypes.TAG_MAP_VIEW_HELP_POP_UP_YES)
        else
            Utils.logEvent(activity, params, EventTypes.TAG_MAP_VIEW_HELP_POP_UP_NO)

    }
}
