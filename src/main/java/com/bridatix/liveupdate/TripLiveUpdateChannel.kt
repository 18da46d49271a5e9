/*
 * Creates and checks the notification channel that the trip live update builder posts to.
 * createChannel registers it at high importance with localized name and description, public
 * lockscreen visibility, and no sound or vibration. isChannelValidForLiveUpdates reads the channel
 * back to find out whether it is still usable.
 */
package com.bridatix.liveupdate

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TripLiveUpdateChannel @Inject constructor(
    @ApplicationContext private val context: Context
) {
    fun createChannel() {
        val channel = NotificationChannel(
            CHANNEL_ID,
            PoKeys.get(PoKeyProperties.liveUpdateChannelName),
            NotificationManager.IMPORTANCE_HIGH
        ).apply {
            description = PoKeys.get(PoKeyProperties.liveUpdateChannelDescription)
            setShowBadge(true)
            lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            enableVibration(false)
            setSound(null, null)
        }

        // Creating a channel whose id already exists only updates its name and description and
        // keeps the user's importance and sound settings, so this call can be repeated safely.
        context.getSystemService(NotificationManager::class.java)
            ?.createNotificationChannel(channel)
    }

    fun isChannelValidForLiveUpdates(): Boolean {
        val notificationManager = context.getSystemService(NotificationManager::class.java)
        val channel = notificationManager?.getNotificationChannel(CHANNEL_ID)

        // A missing channel, or one the user lowered to MIN or blocked, is treated as unusable
        // for live updates.
        return channel != null && channel.importance > NotificationManager.IMPORTANCE_MIN
    }

    companion object {
        /**
         * The builder references this id directly. A different id would create a separate channel
         * with its own user settings.
         */
        const val CHANNEL_ID = "marti_trip_live_updates"
    }
}
