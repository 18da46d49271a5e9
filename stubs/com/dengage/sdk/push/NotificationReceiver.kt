// Stand-in for the Dengage engagement SDK (not served by any registry): the push receiver base; it shows no push of its own.
package com.dengage.sdk.push

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.widget.RemoteViews
import com.dengage.sdk.domain.push.model.CarouselItem
import com.dengage.sdk.domain.push.model.Message

/**
 * Base of the app's push receiver: the hooks it overrides and the intent helpers it builds its
 * carousel with. Nothing is received from a Dengage server here, so the hooks do nothing by default.
 */
open class NotificationReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent?) {
    }

    open fun onPushReceive(context: Context, intent: Intent) {
    }

    open fun onCarouselRender(
        context: Context,
        intent: Intent,
        message: Message,
        leftCarouselItem: CarouselItem,
        currentCarouselItem: CarouselItem,
        rightCarouselItem: CarouselItem
    ) {
    }

    protected fun getItemClickIntent(extras: Bundle?, packageName: String): Intent =
        actionIntent(ACTION_ITEM_CLICK, extras, packageName)

    protected fun getLeftItemIntent(extras: Bundle?, packageName: String): Intent =
        actionIntent(ACTION_LEFT, extras, packageName)

    protected fun getRightItemIntent(extras: Bundle?, packageName: String): Intent =
        actionIntent(ACTION_RIGHT, extras, packageName)

    protected fun getDeleteIntent(extras: Bundle?, packageName: String): Intent =
        actionIntent(ACTION_DELETE, extras, packageName)

    protected fun getContentIntent(extras: Bundle?, packageName: String): Intent =
        actionIntent(ACTION_OPEN, extras, packageName)

    protected fun getPendingIntent(context: Context, requestCode: Int, intent: Intent): PendingIntent =
        broadcast(context, requestCode, intent)

    protected fun getDeletePendingIntent(context: Context, requestCode: Int, intent: Intent): PendingIntent =
        broadcast(context, requestCode, intent)

    protected fun getCarouselDirectionIntent(context: Context, requestCode: Int, intent: Intent): PendingIntent =
        broadcast(context, requestCode, intent)

    /** Makes sure the push channel exists and returns its id. */
    protected fun createNotificationChannel(context: Context, message: Message): String {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager = context.getSystemService(NotificationManager::class.java)
            manager?.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT)
            )
        }
        return CHANNEL_ID
    }

    /** Loads no image (nothing is fetched); the view keeps what it shows. */
    protected fun loadCarouselImageToView(
        view: RemoteViews,
        imageViewId: Int,
        item: CarouselItem,
        onComplete: () -> Unit
    ) {
    }

    private fun actionIntent(action: String, extras: Bundle?, packageName: String): Intent =
        Intent(action).apply {
            setPackage(packageName)
            if (extras != null) putExtras(extras)
        }

    private fun broadcast(context: Context, requestCode: Int, intent: Intent): PendingIntent =
        PendingIntent.getBroadcast(
            context,
            requestCode,
            intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

    private companion object {
        const val CHANNEL_ID = "dengage_push"
        const val CHANNEL_NAME = "Notifications"
        const val ACTION_ITEM_CLICK = "com.dengage.push.intent.ITEM_CLICK"
        const val ACTION_LEFT = "com.dengage.push.intent.CAROUSEL_LEFT"
        const val ACTION_RIGHT = "com.dengage.push.intent.CAROUSEL_RIGHT"
        const val ACTION_DELETE = "com.dengage.push.intent.DELETE"
        const val ACTION_OPEN = "com.dengage.push.intent.OPEN"
    }
}
