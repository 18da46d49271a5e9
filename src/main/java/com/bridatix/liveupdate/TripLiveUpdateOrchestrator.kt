/*
 * Wraps TripLiveUpdateBuilder and logs every outcome. buildNotification hands back a Notification
 * for the caller to post, while updateNotification posts it itself. Every post and cancel uses the
 * single NOTIFICATION_ID, so each update replaces the previous trip notification and one cancel
 * removes it. currentTripId holds the last trip id for the cancellation log and is cleared on
 * cancel.
 */
package com.bridatix.liveupdate

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import com.bridatix.base.basepackage.domain.entitiy.model.TripNotificationData
import com.bridatix.base.trip.state.LiveActivityLogger
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class TripLiveUpdateOrchestrator @Inject constructor(
    @param:ApplicationContext private val context: Context,
    private val liveUpdateBuilder: TripLiveUpdateBuilder
) {
    private val notificationManager by lazy {
        context.getSystemService(NotificationManager::class.java)
    }

    /**
     * Set by buildNotification only on success, but by updateNotification before building,
     * whatever the outcome. It is read only for logging in cancelNotification.
     */
    private var currentTripId: Int? = null

    companion object {
        const val NOTIFICATION_ID = 7001
        private const val TAG = "LiveUpdate"
    }

    fun buildNotification(data: TripNotificationData): Notification? {
        // Skipped and Error both return null here, and this path never posts anything itself.
        return when (val result = liveUpdateBuilder.build(data)) {
            is LiveUpdateResult.Success -> {
                LiveActivityLogger.notification("BUILT", data.tripId, data.phase.name)
                currentTripId = data.tripId
                result.notification
            }
            else -> {
                LiveActivityLogger.notification("BUILD_FAILED", data.tripId, data.phase.name)
                null
            }
        }
    }

    fun updateNotification(data: TripNotificationData): LiveUpdateResult {
        currentTripId = data.tripId
        val result = liveUpdateBuilder.build(data)

        when (result) {
            is LiveUpdateResult.Success -> {
                LiveActivityLogger.notification("UPDATED", data.tripId, data.phase.name)
                // notify with the same id replaces the shown notification. If the system service
                // is unavailable, nothing is posted but Success is still returned.
                notificationManager?.notify(NOTIFICATION_ID, result.notification)
            }
            is LiveUpdateResult.Skipped -> {
                LiveActivityLogger.notification("SKIPPED", data.tripId, data.phase.name)
                Timber.tag(TAG).d("Live update skipped: ${result.reason}")
            }
            is LiveUpdateResult.Error -> {
                LiveActivityLogger.notification("ERROR", data.tripId, data.phase.name)
                Timber.tag(TAG).e(result.exception, "Live update error: ${result.reason}")
            }
        }

        return result
    }

    fun cancelNotification() {
        // Logs the last recorded trip id, which may be null if nothing has been built or updated
        // since the last cancel.
        LiveActivityLogger.notification("CANCELLED", currentTripId)
        notificationManager?.cancel(NOTIFICATION_ID)
        currentTripId = null
    }
}
