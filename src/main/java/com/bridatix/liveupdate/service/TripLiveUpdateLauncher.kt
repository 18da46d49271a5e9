package com.bridatix.liveupdate.service

import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.content.ContextCompat
import com.bridatix.base.basepackage.domain.entitiy.model.TripNotificationData
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Starts, refreshes and stops TripLiveUpdateService, which keeps the trip's live-update
 * notification in the foreground. The service reads the trip from TripStateManager itself, so
 * the intent carries only what to do.
 */
class TripLiveUpdateLauncher @Inject constructor(
    @ApplicationContext private val context: Context
) {
    /**
     * Promoted live-update notifications exist from Android 16 (API 36, BAKLAVA) on.
     */
    fun isSupported(): Boolean = Build.VERSION.SDK_INT >= BAKLAVA

    /**
     * Starts the service for this trip, or hands it the new state when it already runs.
     */
    fun startTracking(data: TripNotificationData) {
        if (!isSupported()) return
        val intent = Intent(context, TripLiveUpdateService::class.java)
            .setAction(TripLiveUpdateService.ACTION_UPDATE)
            .putExtra(TripLiveUpdateService.EXTRA_TRIP_ID, data.tripId)
        ContextCompat.startForegroundService(context, intent)
    }

    /**
     * Removes the notification and stops the service; nothing happens when it does not run.
     */
    fun stopTracking() {
        if (!TripLiveUpdateService.isRunning) return
        context.startService(
            Intent(context, TripLiveUpdateService::class.java)
                .setAction(TripLiveUpdateService.ACTION_STOP)
        )
    }

    private companion object {
        const val BAKLAVA = 36
    }
}
