package com.bridatix.notification

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import javax.inject.Inject

class NotificationBuilderFactory @Inject constructor(private val context: Context) {

    /**
     * Bildirimi oluşturur ve Intent içine deeplink/driver flag'ini gömer.
     */
    fun createNotification(
        payload: NotificationPayload,
        channelId: String
    ): NotificationCompat.Builder {

        // A blank deeplink is treated the same as no deeplink.
        val deeplink: String? = (payload.data["deeplink"] as? String)?.takeIf { it.isNotBlank() }

        // Reads the Flutter plugin's prefs file, where keys carry the "flutter." prefix. The value
        // may be stored as Boolean or String; anything else counts as false.
        val prefs = context.getSharedPreferences("FlutterSharedPreferences", Context.MODE_PRIVATE)
        val comesDriver: Boolean = runCatching {
            prefs.all["flutter.comesDriver"].let { raw ->
                when (raw) {
                    is Boolean -> raw
                    is String -> raw.equals("true", true)
                    else -> false
                }
            }
        }.getOrElse { false }

        val launchIntent: Intent = createLaunchIntent(comesDriver).apply {
            deeplink?.let {
                putExtra("deeplink", it)
            }
        }

        // Intent equality ignores extras, so the action includes the deeplink hash. Without it,
        // notifications with different deeplinks would share one PendingIntent.
        val action = buildString {
            append("com.bridatix.notification.OPEN")
            append(if (comesDriver) ".DRIVER" else ".PASSENGER")
            deeplink?.let {
                append(".")
                append(it.hashCode())
            }
        }
        launchIntent.action = action

        val requestCode = generateRequestCode(comesDriver, deeplink)
        // UPDATE_CURRENT replaces the extras of a matching PendingIntent. FLAG_IMMUTABLE is
        // required from Android 12.
        val pendingFlags = PendingIntent.FLAG_UPDATE_CURRENT or
                PendingIntent.FLAG_IMMUTABLE

        val pendingIntent = PendingIntent.getActivity(
            context,
            requestCode,
            launchIntent,
            pendingFlags
        )

        return NotificationCompat.Builder(context, channelId)
            .setSmallIcon(R.drawable.ic_notification)
            .setColor(ContextCompat.getColor(context, com.bridatix.resource.R.color.background_accent))
            .setContentTitle(payload.title)
            .setContentText(payload.message)
            .setChannelId(channelId)
            .setVibrate(longArrayOf(420, 42, 420, 42, 40))
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setContentIntent(pendingIntent)
            .setStyle(
                NotificationCompat.BigTextStyle().bigText(payload.message)
            ).setDefaults(NotificationCompat.DEFAULT_LIGHTS)
            .setAutoCancel(true)
    }

    private fun createLaunchIntent(isInDriver: Boolean): Intent {
        return if (isInDriver) {
            // Class.forName fails when the driver activity is not in the build; the package launch
            // intent is used instead, or an empty Intent if none.
            runCatching {
                Intent(context, Class.forName("com.bridatix.driver.DriverActivity"))
            }.getOrElse {
                context.packageManager.getLaunchIntentForPackage(context.packageName)
                    ?: Intent()
            }
        } else {
            context.packageManager.getLaunchIntentForPackage(context.packageName)
                ?: Intent()
        }
    }

    private fun generateRequestCode(
        isInDriver: Boolean,
        deeplink: String?
    ): Int {
        return when {
            // Driver notifications always use 1001; their action string still differs per
            // deeplink.
            isInDriver -> 1001
            deeplink != null -> deeplink.hashCode()
            else -> 0
        }
    }
}
