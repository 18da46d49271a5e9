package com.bridatix.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.media.AudioAttributes
import android.net.Uri
import android.provider.Settings
import javax.inject.Inject

class NotificationChannelProvider @Inject constructor(private val context: Context) {

    companion object {
        const val CHANNEL_ID_FALLBACK = "default"
        const val CHANNEL_ID_NULL_FROM_BE = "null"
    }

    fun createChannel(channelId: String?, channelName: String, importance: Int) {
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // A channel id of literally "null" from the backend gets the system default sound; every
        // other id, including null or blank, gets the bundled sound.
        val soundUri: Uri = if (channelId.equals(CHANNEL_ID_NULL_FROM_BE, ignoreCase = true)) {
            Settings.System.DEFAULT_NOTIFICATION_URI
        } else {
            Uri.parse(
                "android.resource://${context.packageName}/${com.bridatix.resource.R.raw.notification_sound}"
            )
        }

        // The literal "null" id is kept as is; only a real null or blank id becomes "default".
        val id = if (channelId.isNullOrBlank()) CHANNEL_ID_FALLBACK else channelId

        val audioAttributes = AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_NOTIFICATION)
            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
            .build()

        val channel = NotificationChannel(id, channelName, importance).apply {
            setSound(soundUri, audioAttributes)
        }

        // Android ignores sound changes for an existing channel id, so the sound chosen here only
        // applies when the channel is first created.
        notificationManager.createNotificationChannel(channel)
    }
}
