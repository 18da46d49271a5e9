/*
 * Reads each incoming notification's nested type, and whatever that type is, then requests
 * passenger info over the socket, so this request follows any booking reload.
 */
package com.bridatix.dispatch

import com.bridatix.network.socket.domain.entity.Outgoing
import com.bridatix.notification.NotificationPayload
import com.bridatix.notification.getTypeFromNestedData
import kotlinx.coroutines.flow.FlowCollector

internal class ObserveNotificationsCollector(
    private val vm: DispatchVM
) : FlowCollector<NotificationPayload> {
    override suspend fun emit(value: NotificationPayload) {
        val data = value.data.getTypeFromNestedData()
        // Type 108 triggers a booking info reload
        when (data) {
            108 -> vm.getBookingInfo()
            else -> {}
        }
        vm.socketSendMessage(Outgoing.GetPassengerInfo)
    }
}
