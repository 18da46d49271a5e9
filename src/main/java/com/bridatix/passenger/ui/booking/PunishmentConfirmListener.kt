/*
 * Handles the answer to a punishment prompt. Confirming logs an OK event carrying the booking id
 * and then starts a driver search, while declining only logs a cancel event.
 * localData.isTaxiClicked picks the taxi or tag name for every event.
 */
package com.bridatix.passenger.ui.booking

import com.bridatix.common.utils.EventTypes
import com.bridatix.common.utils.Utils
import com.bridatix.commonui.utils.logEvent

private class PunishmentConfirmListener(
    private val activity: TripConfirmActivity,
    private val id: Int?
) : (Boolean) -> Unit {
    override fun invoke(isConfirmed: Boolean) {
        with(activity) {
            if (isConfirmed) {
                val params: MutableMap<String, String> = mutableMapOf()
                // Uses the fetched booking info id when present and otherwise falls back to the
                // created booking's id.
                val bookingId =
                    if (viewModel.bookingInfoResponse.value?.id != null) viewModel.bookingInfoResponse.value?.id
                    else viewModel.bookingCreateResponse.value?.id
                // If both ids are null, this stores the string "null".
                params["bookingId"] = bookingId.toString()
                if (localData.isTaxiClicked) {
                    Utils.logEvent(this, params, EventTypes.TAXI_MAP_VIEW_PUNISHMENT_OK)
                    Utils.insiderLog(EventTypes.TAXI_MAP_VIEW_PUNISHMENT_OK)
                } else {
                    Utils.logEvent(this, params, EventTypes.TAG_MAP_VIEW_PUNISHMENT_OK)
                    Utils.insiderLog(EventTypes.TAG_MAP_VIEW_PUNISHMENT_OK)
                }
                // A null id here makes the !! throw.
                searchDriver(id!!)
            } else {
                if (localData.isTaxiClicked)
                    logEvent(EventTypes.TAXI_MAP_VIEW_PUNISHMENT_CANCEL)
                else
                    logEvent(EventTypes.TAG_MAP_VIEW_PUNISHMENT_CANCEL)
            }
        }
    }
}
