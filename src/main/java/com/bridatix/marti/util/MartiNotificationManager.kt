/*
 * Posts app notifications through a process-wide singleton that holds the application context.
 * init must run before getInstance, which throws otherwise. sendNotification then builds a
 * NotificationCompat from a MartiNotification and, on Android O and later, registers the channel
 * before posting.
 */
package com.bridatix.marti.util

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import com.bridatix.marti.R

class MartiNotificationManager private constructor(private val applicationContext: Context) {

    fun sendNotification(notification: MartiNotification) {
        val channelId =
            applicationContext.resources.getString(R.string.default_notification_channel_id)
        val title = notification.title
        val message = notification.message

        val notificationBuilder = NotificationCompat.Builder(
            applicationContext,
            channelId
        )
        // Set default data props
        notificationBuilder.setContentTitle(title)
        notificationBuilder.setContentIntent(notification.pendingIntent)
        notificationBuilder.setContentText(message)
        notificationBuilder.setChannelId(channelId)
        notificationBuilder.setSmallIcon(R.drawable.ic_launcher_icon)
        // Auto-cancel removes the notification when the user taps it and its content intent fires.
        notificationBuilder.setAutoCancel(true)

        // Alert style props
        notificationBuilder.setStyle(NotificationCompat.BigTextStyle().bigText(message))
        // Alternating off and on durations in milliseconds, starting with the delay before the
        // first vibration; on Android O and later the channel's settings govern vibration instead.
        notificationBuilder.setVibrate(longArrayOf(420, 42, 420, 42, 40))
        notificationBuilder.setPriority(Notification.PRIORITY_HIGH)
        notificationBuilder.build()

        val notificationManager =
            applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel = NotificationChannel(
                channelId,
                "MartiNotifyCenter",
                NotificationManager.IMPORTANCE_HIGH
            )
            notificationChannel.enableLights(true)
            notificationChannel.enableVibration(true)
            notificationChannel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            // Runs on every send; for a channel id that already exists, the system keeps the
            // stored channel and the user's settings for it.
            notificationManager.createNotificationChannel(notificationChannel)
        }
        // The fixed id 888 means each new notification replaces the previous one if it is still
        // shown.
        notificationManager.notify(888, notificationBuilder.build())
    }

    companion object {
        private var instance: MartiNotificationManager? = null

        /**
         * Only the first call stores an instance; later calls, even with another context, are
         * ignored.
         */
        fun init(context: Context) {
            if (instance == null)
                instance =
                    MartiNotificationManager(context.applicationContext)
        }

        fun getInstance(): MartiNotificationManager {
            synchronized(this) {
                return instance ?: throw NullPointerException("MartiNotificationManager is not initialised")
            }
        }
    }
}
