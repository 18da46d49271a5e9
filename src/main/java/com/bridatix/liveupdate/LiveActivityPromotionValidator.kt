package com.bridatix.liveupdate

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings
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
    /**
     * Promoted-notification APIs used in this class exist only from BAKLAVA on, so every public
     * method checks this first and returns false or null below it.
     */
    fun isSupported(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.BAKLAVA

    fun canUseLiveUpdates(): Boolean {
        if (!isSupported()) return false

        // Any exception is logged and reported as false, so callers treat a failed check the same
        // as not allowed.
        return try {
            notificationManager.canPostPromotedNotifications()
        } catch (e: Exception) {
            Timber.tag(TAG).e(e, "Error checking promoted notifications")
            false
        }
    }

    fun hasPromotableCharacteristics(notification: Notification): Boolean {
        if (!isSupported()) return false

        return try {
            notification.hasPromotableCharacteristics()
        } catch (e: Exception) {
            Timber.tag(TAG).e(e, "Error checking promotable characteristics")
            false
        }
    }

    fun getLiveUpdatesSettingsIntent(): Intent? {
        if (!isSupported()) return null

        // NEW_TASK is required because the context is the application context, not an activity.
        return Intent(Settings.ACTION_APP_NOTIFICATION_PROMOTION_SETTINGS).apply {
            putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
    }

    companion object {
        private const val TAG = "LiveUpdate"
    }
}
