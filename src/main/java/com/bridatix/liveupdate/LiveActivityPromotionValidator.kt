/*
 * Gates Android Live Updates on the platform level and on the system's promotion permission. Each
 * method first calls isSupported, and below API 36 it returns false or null without calling the
 * compat APIs. The compat checks are wrapped so that any exception is logged and read as "no".
 * Callers can check permission, test a built Notification, and get an intent for this app's
 * promotion settings page.
 */
package com.bridatix.liveupdate

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class LiveActivityPromotionValidator @Inject constructor(
    @ApplicationContext private val context: Context
) {
    private val notificationManager by lazy {
        context.getSystemService(NotificationManager::class.java)
    }
    fun isSupported(): Boolean = Build.VERSION.SDK_INT >= BAKLAVA

    fun canUseLiveUpdates(): Boolean {
        if (!isSupported()) return false

        return try {
            // Any exception here is logged and reported as not permitted, so callers behave as if
            // Live Updates were turned off.
            NotificationManagerCompat.from(context).canPostPromotedNotifications()
        } catch (e: Exception) {
            Timber.tag(TAG).e(e, "Error checking promoted notifications")
            false
        }
    }

    fun hasPromotableCharacteristics(notification: Notification): Boolean {
        if (!isSupported()) return false

        return try {
            // Returns false on error as well, so a failed check looks the same as a notification
            // that does not qualify for promotion.
            NotificationCompat.hasPromotableCharacteristics(notification)
        } catch (e: Exception) {
            Timber.tag(TAG).e(e, "Error checking promotable characteristics")
            false
        }
    }

    fun getLiveUpdatesSettingsIntent(): Intent? {
        if (!isSupported()) return null

        // FLAG_ACTIVITY_NEW_TASK is needed because the context is the application context, and
        // starting an activity from a non-Activity context requires a new task.
        return Intent(ACTION_APP_NOTIFICATION_PROMOTION_SETTINGS).apply {
            putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
    }

    companion object {
        private const val TAG = "LiveUpdate"

        /** Build.VERSION_CODES.BAKLAVA (Android 16); the build compiles against API 35. */
        private const val BAKLAVA = 36

        /** Settings.ACTION_APP_NOTIFICATION_PROMOTION_SETTINGS, an API 36 constant. */
        private const val ACTION_APP_NOTIFICATION_PROMOTION_SETTINGS =
            "android.settings.APP_NOTIFICATION_PROMOTION_SETTINGS"
    }
}
