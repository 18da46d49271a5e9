/*
 * Reads the type from each notification's nested data and, for one type, posts a one-shot true
 * Event to the view model's rebooking flag.
 */
package com.bridatix.selectaddress.presentation

import com.bridatix.base.utils.Event
import com.bridatix.notification.NotificationPayload
import com.bridatix.notification.getTypeFromNestedData
import kotlinx.coroutines.flow.FlowCollector

class ObserveNotificationsCollector(
    private val selectAddressVM: SelectAddressVM
) : FlowCollector<NotificationPayload> {
    override suspend fun emit(payload: NotificationPayload) {
        val type = payload.data.getTypeFromNestedData()
        when (type) {
            // Any other type value falls through the when with no effect.
            107 ->
                selectAddressVM._rebookingCreated.value = Event(true)
        }
    }
}
