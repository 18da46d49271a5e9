/*
 * Sends a request to the socket for passenger info each time a notification payload arrives; the
 * payload's content is not read.
 */
package com.bridatix.searchdriver.presentation

import com.bridatix.network.socket.domain.entity.Outgoing
import com.bridatix.notification.NotificationPayload
import kotlinx.coroutines.flow.FlowCollector

internal class ObserveNotificationsCollector(
    private val searchDriverVM: SearchDriverVM,
) : FlowCollector<NotificationPayload> {
    override suspend fun emit(value: NotificationPayload) {
        searchDriverVM.socketSendMessage(Outgoing.GetPassengerInfo)
    }
}
