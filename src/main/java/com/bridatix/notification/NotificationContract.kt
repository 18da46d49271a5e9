/*
 * Contract for showing a notification payload on a channel, defaulting to "default".
 */
package com.bridatix.notification

interface NotificationContract {
    fun showNotification(payload: NotificationPayload, channelId: String? = "default")
}
