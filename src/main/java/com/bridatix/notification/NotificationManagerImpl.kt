/*
 * Shows a payload as a system notification on the requested channel. If that channel is not
 * registered yet, it first creates it with high importance.
 */
package com.bridatix.notification

import android.app.NotificationManager
import android.content.Context
import javax.inject.Inject

class NotificationManagerImpl @Inject constructor(
    private val context: Context,
    private val builderFactory: NotificationBuilderFactory,
    private val channelProvider: NotificationChannelProvider
) : NotificationContract {

    override fun showNotification(payload: NotificationPayload, channelId: String?) {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // A null or blank id maps to "default".
        val targetChannelId =
            when {
                channelId == null -> "default"
                channelId.isBlank() -> "default"
                else -> channelId
            }

        // A missing channel is created under the requested id but always named "Default Channel".
        if (manager.getNotificationChannel(targetChannelId) == null) {
            channelProvider.createChannel(targetChannelId, "Default Channel", NotificationManager.IMPORTANCE_HIGH)
        }

        val notification = builderFactory.createNotification(payload, targetChannelId).build()
        // Every call uses the fixed id 888, so a new notification replaces the one shown before it
        // instead of stacking.
        manager.notify(888, notification)
    }
}
