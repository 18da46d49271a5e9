/*
 * Process-wide broadcast of notification payloads: publish suspends in emit, and each collector of
 * notifications gets every payload emitted while it collects.
 */
package com.bridatix.notification

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

@Singleton
class NotificationEventBus @Inject constructor() {
    /**
     * With no replay and no buffer, payloads emitted while nothing collects are lost.
     */
    private val _notifications = MutableSharedFlow<NotificationPayload>()
    val notifications = _notifications.asSharedFlow()

    suspend fun publish(payload: NotificationPayload) {
        _notifications.emit(payload)
    }
}
