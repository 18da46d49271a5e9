/*
 * Renders push messages with carousel content as custom notifications: a collapsed layout with a
 * header and an image, and a portrait expanded layout that shows one item with left and right
 * arrows. Incoming broadcasts enter through onReceive. Two app-private actions, sent by
 * PendingIntents from controlIntent, are handled here, and everything else goes to the SDK
 * superclass, which calls back into onCarouselRender. Both paths end in
 * renderCarouselNotification. It rebuilds the message from the intent extras, builds every
 * PendingIntent from those same extras, inflates the views and posts them using the requestCode
 * extra as the notification id. Every post first checks the SDK's shared listOfNotificationIds and
 * skips any id found there.
 */
package com.bridatix.monitoring.domain.receiver

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.dengage.sdk.domain.push.model.CarouselItem
import com.dengage.sdk.domain.push.model.Message
import com.dengage.sdk.push.NotificationReceiver
import com.dengage.sdk.push.getSmallIconId
import com.dengage.sdk.push.getSoundUri
import com.dengage.sdk.util.Constants
import com.dengage.sdk.util.GsonHolder
import com.bridatix.monitoring.R
import timber.log.Timber

/**
 * Dengage rich push + portrait carousel notification handler.
 *
 * This receiver uses app custom layouts for the expanded portrait carousel
 * notification.
 */
class DengageNotificationReceiver : NotificationReceiver() {

    /**
     * Both custom actions return without calling super, so the SDK never sees them. Each one
     * carries the full extras of the original push, because controlIntent copied them. An action
     * with no extras is silently ignored.
     */
    override fun onReceive(context: Context, intent: Intent?) {
        when (intent?.action) {
            ACTION_CAROUSEL_EXPAND -> {
                if (intent.extras != null) {
                    showExpandedCarouselFromExtras(context, intent)
                }
                return
            }
            ACTION_CAROUSEL_COLLAPSE -> {
                if (intent.extras != null) {
                    showCollapsedNotification(context, intent)
                }
                return
            }
        }
        // Any other action, including a null intent, is passed to the SDK's default handling.
        super.onReceive(context, intent)
    }

    /**
     * Only logs, then defers entirely to the SDK.
     */
    override fun onPushReceive(context: Context, intent: Intent) {
        Timber.tag(TAG).d("pushReceived")
        super.onPushReceive(context, intent)
    }

    /**
     * The SDK's own rendering runs first. The notification is then redrawn with the app layouts
     * under the requestCode id, which replaces any notification this app already shows under that
     * id.
     */
    override fun onCarouselRender(
        context: Context,
        intent: Intent,
        message: Message,
        leftCarouselItem: CarouselItem,
        currentCarouselItem: CarouselItem,
        rightCarouselItem: CarouselItem
    ) {
        super.onCarouselRender(
            context,
            intent,
            message,
            leftCarouselItem,
            currentCarouselItem,
            rightCarouselItem
        )
        // Parsed RAW_DATA wins over the SDK-supplied message. If RAW_DATA is missing or
        // unparsable, the given message is used, so null is only possible when both fail.
        val resolvedMessage = resolveMessage(intent, message) ?: return
        // Re-reads the raw "current" extra. If it is out of range for the carousel, the
        // already-normalized item passed in is used instead, e.g. current=4 with 3 items falls
        // back to item 1.
        val resolvedCurrent = resolveCurrentCarouselItem(
            message = resolvedMessage,
            intent = intent,
            fallback = currentCarouselItem
        )
        renderCarouselNotification(
            context = context,
            intent = intent,
            message = resolvedMessage,
            currentItem = resolvedCurrent,
            startAsCollapsed = false
        )
    }

    /**
     * A missing requestCode extra means there is no id to post under, so nothing is shown.
     */
    private fun renderCarouselNotification(
        context: Context,
        intent: Intent,
        message: Message,
        currentItem: CarouselItem,
        startAsCollapsed: Boolean
    ) {
        val notificationId = resolveNotificationId(intent) ?: return
        if (isNotificationDismissed(notificationId)) {
            Timber.tag(TAG).d("skip render dismissed notificationId=$notificationId")
            return
        }

        val intents = buildCarouselIntents(context, intent, notificationId)
        val collapsedView = createCollapsedView(context, message, intents.expand)
        val portraitView = createExpandedView(context, message, currentItem, intents)
        val channelId = createNotificationChannel(context, message)
        // Tapping the notification body only opens content in the collapsed state. In the expanded
        // state, taps go only to the item and arrow views bound in createExpandedView.
        val contentPendingIntent = if (startAsCollapsed) intents.content else null

        // Captures everything except the two views, so that the immediate post and the post after
        // the image loads use the same id, channel and intents.
        val post = { collapsed: RemoteViews, expanded: RemoteViews ->
            postCarouselNotification(
                context = context,
                notificationId = notificationId,
                channelId = channelId,
                message = message,
                collapsedView = collapsed,
                portraitView = expanded,
                contentPendingIntent = contentPendingIntent,
                deletePendingIntent = intents.delete
            )
        }

        if (startAsCollapsed) {
            // The collapsed view fills both slots, so expanding the notification in the shade
            // still shows the collapsed layout until the image is tapped again.
            post(collapsedView, collapsedView)
            return
        }
        // Show the notification right away, then repost once the current image has loaded.
        post(collapsedView, portraitView)
        // RemoteViews are copied into the notification when notify is called. Changes made to
        // portraitView after the first post only appear through this second post. setOnlyAlertOnce
        // keeps that repost silent.
        loadCarouselImageToView(
            portraitView,
            R.id.den_carousel_portrait_current_image,
            currentItem
        ) { post(collapsedView, portraitView) }
    }

    /**
     * Reached from the collapse broadcast. It has no SDK-supplied message, so it depends on
     * RAW_DATA or on Message.createFromIntent. It falls back to an empty CarouselItem when
     * "current" does not match an item.
     */
    private fun showCollapsedNotification(
        context: Context,
        intent: Intent
    ) {
        val message = resolveMessage(intent) ?: return
        renderCarouselNotification(
            context = context,
            intent = intent,
            message = message,
            currentItem = resolveCurrentCarouselItem(message, intent, CarouselItem()),
            startAsCollapsed = true
        )
    }

    /**
     * Reached from the expand broadcast. It derives the neighbours itself and routes through
     * onCarouselRender, so the SDK rendering runs here too.
     */
    private fun showExpandedCarouselFromExtras(
        context: Context,
        intent: Intent
    ) {
        val message = resolveMessage(intent) ?: return
        val carouselItems = message.carouselContent.orEmpty()
        // The check for an empty carousel also guards normalizeCarouselIndex against taking a
        // modulo by zero.
        if (carouselItems.isEmpty()) return

        val currentAbsoluteIndex = intent.extras?.getInt("current", 0) ?: 0
        val size = carouselItems.size
        // For example, with 3 items and current=0, the current index is 0, the left index is 2
        // (wrapped from -1) and the right index is 1.
        val currentIndex = normalizeCarouselIndex(currentAbsoluteIndex, size)
        val leftIndex = normalizeCarouselIndex(currentIndex - 1, size)
        val rightIndex = normalizeCarouselIndex(currentIndex + 1, size)

        onCarouselRender(
            context = context,
            intent = intent,
            message = message,
            leftCarouselItem = carouselItems[leftIndex],
            currentCarouselItem = carouselItems[currentIndex],
            rightCarouselItem = carouselItems[rightIndex]
        )
    }

    /**
     * Each PendingIntent gets its own request code from piId. Without that, intents that differ
     * only in extras would resolve to one shared PendingIntent, and FLAG_UPDATE_CURRENT would
     * overwrite its extras.
     */
    private fun buildCarouselIntents(
        context: Context,
        intent: Intent,
        notificationId: Int
    ): CarouselIntents {
        val extras = intent.extras
        val packageName = context.packageName

        return CarouselIntents(
            item = getPendingIntent(
                context,
                piId(notificationId, PI_ITEM),
                getItemClickIntent(extras, packageName)
            ),
            left = getCarouselDirectionIntent(
                context,
                piId(notificationId, PI_LEFT),
                getLeftItemIntent(extras, packageName)
            ),
            right = getCarouselDirectionIntent(
                context,
                piId(notificationId, PI_RIGHT),
                getRightItemIntent(extras, packageName)
            ),
            delete = getDeletePendingIntent(
                context,
                piId(notificationId, PI_DELETE),
                getDeleteIntent(extras, packageName)
            ),
            content = getPendingIntent(
                context,
                piId(notificationId, PI_CONTENT),
                getContentIntent(extras, packageName)
            ),
            collapse = controlIntent(
                context,
                ACTION_CAROUSEL_COLLAPSE,
                piId(notificationId, PI_COLLAPSE),
                extras
            ),
            expand = controlIntent(
                context,
                ACTION_CAROUSEL_EXPAND,
                piId(notificationId, PI_EXPAND),
                extras
            )
        )
    }

    /**
     * Tapping the image is the only way shown to send the expand broadcast.
     */
    private fun createCollapsedView(
        context: Context,
        message: Message,
        expandIntent: PendingIntent?
    ): RemoteViews {
        return RemoteViews(context.packageName, R.layout.den_carousel_collapsed).apply {
            bindHeaderContent(
                contentView = this,
                title = message.title,
                message = message.message
            )
            setOnClickPendingIntent(R.id.den_carousel_image, expandIntent)
        }
    }

    private fun createExpandedView(
        context: Context,
        message: Message,
        currentItem: CarouselItem,
        intents: CarouselIntents
    ): RemoteViews {
        // The item title and the current image open the same item intent. The arrows use the
        // direction intents.
        return RemoteViews(context.packageName, R.layout.den_carousel_portrait).apply {
            bindHeaderContent(
                contentView = this,
                title = message.title,
                message = message.message
            )
            bindCarouselItemContent(this, currentItem)
            setOnClickPendingIntent(R.id.den_carousel_left_arrow, intents.left)
            setOnClickPendingIntent(R.id.den_carousel_portrait_current_image, intents.item)
            setOnClickPendingIntent(R.id.den_carousel_item_title, intents.item)
            setOnClickPendingIntent(R.id.den_carousel_right_arrow, intents.right)
        }
    }

    /**
     * The check is repeated here because this also runs from the image-load callback, which can
     * fire after the id has been added to listOfNotificationIds.
     */
    private fun postCarouselNotification(
        context: Context,
        notificationId: Int,
        channelId: String,
        message: Message,
        collapsedView: RemoteViews,
        portraitView: RemoteViews,
        contentPendingIntent: PendingIntent?,
        deletePendingIntent: PendingIntent
    ) {
        if (isNotificationDismissed(notificationId)) {
            Timber.tag(TAG).d("skip notify dismissed notificationId=$notificationId")
            return
        }

        val notificationManagerCompat = NotificationManagerCompat.from(context)
        if (!notificationManagerCompat.areNotificationsEnabled()) {
            Timber.tag(TAG).d("skip notify notifications disabled notificationId=$notificationId")
            return
        }

        // DecoratedCustomViewStyle lets the system draw the standard header and icon around both
        // custom views. The plain title and text remain as the content title and text alongside
        // them.
        val notification = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(getSmallIconId(context))
            .setContentTitle(message.title)
            .setContentText(message.message)
            .setStyle(NotificationCompat.DecoratedCustomViewStyle())
            .setCustomContentView(collapsedView)
            .setCustomBigContentView(portraitView)
            .setContentIntent(contentPendingIntent)
            .setDeleteIntent(deletePendingIntent)
            .setSound(getSoundUri(message.sound, context))
            .setAutoCancel(true)
            .setOnlyAlertOnce(true)
            .build()

        notificationManagerCompat.notify(notificationId, notification)
    }

    /**
     * Blank RAW_DATA is skipped, and runCatching turns malformed JSON into null. Both cases fall
     * through to the fallback, then to createFromIntent, and finally to null when the intent has
     * no extras.
     */
    private fun resolveMessage(
        intent: Intent,
        fallback: Message? = null
    ): Message? {
        val rawData = intent.extras?.getString("RAW_DATA")
        if (!rawData.isNullOrBlank()) {
            val parsed = runCatching { GsonHolder.gson.fromJson(rawData, Message::class.java) }
                .getOrNull()
            if (parsed != null) {
                return parsed
            }
        }
        return fallback ?: intent.extras?.let { Message.createFromIntent(it) }
    }

    private fun resolveCurrentCarouselItem(
        message: Message,
        intent: Intent,
        fallback: CarouselItem
    ): CarouselItem {
        // A missing "current" extra reads as 0. A null carousel or an index outside it yields the
        // fallback.
        val index = intent.extras?.getInt("current", 0) ?: 0
        return message.carouselContent?.getOrNull(index) ?: fallback
    }

    private fun bindHeaderContent(
        contentView: RemoteViews,
        title: String?,
        message: String?
    ) {
        // A null title or message is shown as empty text.
        contentView.setTextViewText(R.id.den_carousel_title, title ?: "")
        contentView.setTextViewText(R.id.den_carousel_message, message ?: "")
    }

    private fun bindCarouselItemContent(
        contentView: RemoteViews,
        item: CarouselItem
    ) {
        Timber.tag(TAG).d("bindCarouselItemContent")
        bindOptionalText(
            contentView,
            R.id.den_carousel_item_title,
            item.title
        )
    }

    /**
     * Blank text hides the view with GONE, so it takes no space in the layout. Visibility is set
     * in both branches, so the result never depends on the layout's default. onBind runs only when
     * text is shown.
     */
    private fun bindOptionalText(
        contentView: RemoteViews,
        viewId: Int,
        text: String,
        onBind: RemoteViews.() -> Unit = {}
    ) {
        if (text.isBlank()) {
            contentView.setViewVisibility(viewId, View.GONE)
            return
        }

        contentView.setViewVisibility(viewId, View.VISIBLE)
        contentView.setTextViewText(viewId, text)
        contentView.onBind()
    }

    /**
     * setPackage limits the broadcast to this app. The copied extras give the receiving handler
     * the same RAW_DATA, requestCode and current values. FLAG_IMMUTABLE satisfies the
     * explicit-mutability requirement on newer Android versions.
     */
    private fun controlIntent(
        context: Context,
        action: String,
        requestCode: Int,
        extras: Bundle?
    ): PendingIntent {
        val controlIntent = Intent(action).apply {
            setPackage(context.packageName)
            if (extras != null) {
                putExtras(extras)
            }
        }
        return PendingIntent.getBroadcast(
            context,
            requestCode,
            controlIntent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
    }

    /**
     * Kotlin's % keeps the sign of the dividend, so adding size and taking % again maps any index
     * into 0 until size. For example, (-1, 3) gives 2 and (7, 3) gives 1. size must be positive.
     */
    private fun normalizeCarouselIndex(index: Int, size: Int): Int = ((index % size) + size) % size

    /**
     * The containsKey check is needed because getInt returns 0 for a missing key. Without it, an
     * absent id could not be told apart from an id of 0.
     */
    private fun resolveNotificationId(intent: Intent): Int? {
        val extras = intent.extras
        if (extras == null || !extras.containsKey("requestCode")) return null
        return extras.getInt("requestCode")
    }

    private fun isNotificationDismissed(notificationId: Int): Boolean {
        return Constants.listOfNotificationIds.contains(notificationId)
    }

    /**
     * The slots 1 to 7 stay below the multiplier of 16, so the codes of different ids do not
     * overlap. For example, id 5 uses codes 81 to 87 and id 6 uses codes 97 to 103.
     */
    private fun piId(notificationId: Int, slot: Int) = notificationId * PI_MULTIPLIER + slot

    private companion object {
        private const val TAG = "DengageNotificationReceiver"
        private const val ACTION_CAROUSEL_EXPAND = "com.bridatix.dengage.CAROUSEL_EXPAND"
        private const val ACTION_CAROUSEL_COLLAPSE = "com.bridatix.dengage.CAROUSEL_COLLAPSE"
        private const val PI_MULTIPLIER = 16
        private const val PI_ITEM = 1
        private const val PI_LEFT = 2
        private const val PI_RIGHT = 3
        private const val PI_DELETE = 4
        private const val PI_CONTENT = 5
        private const val PI_COLLAPSE = 6
        private const val PI_EXPAND = 7
    }

    /**
     * delete, collapse and expand are always built, but item, left, right and content may be null,
     * and setOnClickPendingIntent accepts null.
     */
    private data class CarouselIntents(
        val item: PendingIntent?,
        val left: PendingIntent?,
        val right: PendingIntent?,
        val delete: PendingIntent,
        val content: PendingIntent?,
        val collapse: PendingIntent,
        val expand: PendingIntent
    )

}
