package com.bridatix.liveupdate.service

import android.content.Intent
import android.os.IBinder
import androidx.core.app.NotificationCompat
import androidx.core.app.ServiceCompat
import com.bridatix.base.trip.state.TripState
import com.bridatix.base.trip.state.TripStateManager
import com.bridatix.liveupdate.TripLiveUpdateChannel
import com.bridatix.liveupdate.TripLiveUpdateOrchestrator
import com.bridatix.liveupdate.tracking.LiveActivityEventTracker
import com.bridatix.resource.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Foreground service that holds the trip's live-update notification. Each start builds the
 * notification for the current active trip state (the first one goes into startForeground), and
 * a stop, or a state without an active trip or notification, removes it and ends the service
 * (a start that has not yet entered the foreground enters it first with a plain notification).
 */
@AndroidEntryPoint
class TripLiveUpdateService : Hilt_TripLiveUpdateService() {

    @Inject
    lateinit var orchestrator: TripLiveUpdateOrchestrator

    @Inject
    lateinit var channelManager: TripLiveUpdateChannel

    @Inject
    lateinit var tripStateManager: TripStateManager

    @Inject
    lateinit var eventTracker: LiveActivityEventTracker

    @Inject
    lateinit var liveUpdateLauncher: TripLiveUpdateLauncher

    private var inForeground = false

    override fun onCreate() {
        super.onCreate()
        isRunning = true
        channelManager.createChannel()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (intent?.action == ACTION_STOP) {
            stopLiveUpdate()
            return START_NOT_STICKY
        }
        val data = (tripStateManager.tripState.value as? TripState.Active)?.data
        if (data == null || !liveUpdateLauncher.isSupported()) {
            if (!inForeground) startPlainForeground()
            stopLiveUpdate()
            return START_NOT_STICKY
        }
        if (!inForeground) {
            val notification = orchestrator.buildNotification(data)
            if (notification == null) {
                startPlainForeground()
                stopLiveUpdate()
                return START_NOT_STICKY
            }
            startForeground(TripLiveUpdateOrchestrator.NOTIFICATION_ID, notification)
            inForeground = true
            eventTracker.trackActivated(data.vehicleType, data.phase, tripStateManager.isCourier)
        } else {
            orchestrator.updateNotification(data)
        }
        return START_NOT_STICKY
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onDestroy() {
        isRunning = false
        super.onDestroy()
    }

    /**
     * A start through startForegroundService must reach startForeground even when it only stops, or
     * the system ends the app; the stop that follows removes this plain notification.
     */
    private fun startPlainForeground() {
        startForeground(
            TripLiveUpdateOrchestrator.NOTIFICATION_ID,
            NotificationCompat.Builder(this, TripLiveUpdateChannel.CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_live_update_small_icon)
                .build()
        )
    }

    private fun stopLiveUpdate() {
        orchestrator.cancelNotification()
        ServiceCompat.stopForeground(this, ServiceCompat.STOP_FOREGROUND_REMOVE)
        inForeground = false
        stopSelf()
    }

    companion object {
        const val ACTION_UPDATE = "com.bridatix.liveupdate.action.UPDATE"
        const val ACTION_STOP = "com.bridatix.liveupdate.action.STOP"
        const val EXTRA_TRIP_ID = "tripId"

        /** True between onCreate and onDestroy, so a stop is only sent to a running service. */
        @Volatile
        var isRunning = false
            private set
    }
}
