/*
 * Turns TripNotificationData into a Notification on the trip live update channel and reports the
 * outcome as a LiveUpdateResult instead of throwing. build rejects terminal phases, asks a
 * per-phase strategy for a TripNotificationConfig, then applies icons, content, style and actions
 * through builder extensions. In the config, resource id 0 and a stop number of 0 or less mean
 * "unset", and the code falls back to defaults or leaves the item off. Any exception along the way
 * is logged and becomes an Error result.
 */
package com.bridatix.liveupdate

import android.app.Notification
import android.content.Context
import androidx.core.app.NotificationCompat
import com.bridatix.base.basepackage.domain.entitiy.model.TripNotificationData
import com.bridatix.liveupdate.builder.LiveUpdateIconFactory
import com.bridatix.liveupdate.builder.LiveUpdateIntentFactory
import com.bridatix.liveupdate.builder.LiveUpdateProgressStyleBuilder
import com.bridatix.liveupdate.strategy.TripNotificationConfig
import com.bridatix.liveupdate.strategy.TripNotificationStrategy
import com.bridatix.resource.R
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

/**
 * Builds trip live update notifications using the appropriate strategy.
 */
@Singleton
class TripLiveUpdateBuilder @Inject constructor(
    @ApplicationContext private val context: Context,
    private val iconFactory: LiveUpdateIconFactory,
    private val intentFactory: LiveUpdateIntentFactory,
    private val progressStyleBuilder: LiveUpdateProgressStyleBuilder
) {
    fun build(data: TripNotificationData): LiveUpdateResult {
        // Terminal phases give Skipped rather than Error, so the orchestrator logs them at debug
        // level and posts nothing.
        if (data.phase.isTerminalPhase()) {
            return LiveUpdateResult.Skipped("Terminal phase: ${data.phase}")
        }

        return try {
            // forPhase, buildConfig or any builder step may throw, and the catch below turns every
            // such exception into an Error.
            val strategy = TripNotificationStrategy.forPhase(data.phase)
            val config = strategy.buildConfig(data)
            val notification = buildNotification(data, config)
            // Success is returned even when the notification lacks promotable characteristics, and
            // the flag lets callers tell the two cases apart.
            LiveUpdateResult.Success(notification, NotificationCompat.hasPromotableCharacteristics(notification))
        } catch (e: Exception) {
            Timber.tag(TAG).e(e, "Failed to build notification")
            LiveUpdateResult.Error("Failed to build notification: ${e.message}", e)
        }
    }

    private fun buildNotification(data: TripNotificationData, config: TripNotificationConfig): Notification {
        val builder = NotificationCompat.Builder(context, TripLiveUpdateChannel.CHANNEL_ID)

        builder.applySmallIcon(config)
        builder.applyLargeIcon(config)
        builder.applyContent(data, config)
        builder.applyStyle(data, config)
        builder.applyActions(data, config)

        return builder.build()
    }

    private fun NotificationCompat.Builder.applySmallIcon(
        config: TripNotificationConfig
    ) {
        // The stop-number icon is tried only when stopNumber is above zero. If it is null, the
        // config resource is used, and if that is 0, the default icon is used. For example,
        // stopNumber 0 with smallIconRes 0 gives ic_live_update_small_icon.
        val smallIcon = if (config.stopNumber > 0) {
            iconFactory.createStopNumberIcon(config.stopNumber)
        } else {
            null
        }

        if (smallIcon != null) {
            setSmallIcon(smallIcon)
        } else {
            setSmallIcon(
                if (config.smallIconRes != 0) config.smallIconRes
                else R.drawable.ic_live_update_small_icon
            )
        }
    }

    private fun NotificationCompat.Builder.applyLargeIcon(config: TripNotificationConfig) {
        // Resource id 0 means no large icon is set. Otherwise the bitmap comes from the icon
        // factory.
        if (config.largeIconRes != 0) {
            setLargeIcon(iconFactory.getCachedBitmap(config.largeIconRes))
        }
    }

    private fun NotificationCompat.Builder.applyContent(
        data: TripNotificationData,
        config: TripNotificationConfig
    ) {
        // Ongoing plus onlyAlertOnce stop repeated notify calls on the same id from alerting
        // again. setRequestPromotedOngoing and setShortCriticalText ask the system to show a Live
        // Update with a status chip. A colorRes of 0 falls back to green_5.
        // FOREGROUND_SERVICE_IMMEDIATE shows the notification at once instead of deferring it.
        setContentTitle(config.title)
            .setContentText(config.subtitle)
            .setOngoing(true)
            .setOnlyAlertOnce(true)
            .setCategory(NotificationCompat.CATEGORY_TRANSPORT)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setColor(context.getColor(config.colorRes.takeIf { it != 0 } ?: R.color.green_5))
            .setSubText(TripNotificationStrategy.getVehicleTypeName(data.vehicleType))
            .setContentIntent(intentFactory.createContentIntent(data))
            .setRequestPromotedOngoing(true)
            .setShortCriticalText(config.statusChipText)
            .setForegroundServiceBehavior(NotificationCompat.FOREGROUND_SERVICE_IMMEDIATE)
    }

    private fun NotificationCompat.Builder.applyStyle(
        data: TripNotificationData,
        config: TripNotificationConfig
    ) {
        // When both flags are set, the indeterminate bar wins. When neither is set, no style is
        // applied.
        when {
            config.showIndeterminateProgress -> {
                setStyle(
                    NotificationCompat.ProgressStyle()
                        .setProgressIndeterminate(true)
                )
            }
            config.showProgressBar -> {
                setStyle(progressStyleBuilder.build(data, config))
            }
            // Otherwise no style: plain notification without a progress bar
        }
    }

    private fun NotificationCompat.Builder.applyActions(
        data: TripNotificationData,
        config: TripNotificationConfig
    ) {
        // Each action gets a PendingIntent built from the trip data and its action type, and an
        // empty list adds no buttons.
        config.actions.forEach { action ->
            addAction(
                action.iconRes,
                action.label,
                intentFactory.createActionIntent(data, action.type)
            )
        }
    }

    companion object {
        private const val TAG = "LiveUpdate"
    }
}
