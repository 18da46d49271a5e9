/*
 * Routes each incoming FCM message to one outcome: a trip state update, an Insider or Dengage SDK
 * handler, a shown system notification, or a publish to the event bus only. handleRemoteMessage
 * tests its cases in a fixed priority order, so a message matching several cases is handled by the
 * first one only. Shown notifications go through NotificationContract with a channel id taken from
 * the message, and they are then also published to NotificationEventBus so that in-app collectors
 * see them. A token read once from shared preferences at construction gates the Insider deep-link
 * path.
 */
package com.bridatix.notification

import android.content.Context
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.bridatix.base.basepackage.domain.entitiy.model.TripNotificationData
import com.bridatix.base.trip.state.LiveActivityLogger
import com.bridatix.base.trip.state.TripStateManager
import com.bridatix.base.trip.state.UpdateSource
import com.bridatix.monitoring.domain.extensions.isFromDengage
import com.bridatix.monitoring.domain.usecase.DengageHandleFCMUseCase
import com.bridatix.monitoring.domain.usecase.InsiderHandleFCMUseCase
import javax.inject.Inject
import timber.log.Timber

/**
 * context is not kept as a field; it is used only to read the token preferences while the handler
 * is built.
 */
class NotificationHandler @Inject constructor(
    private val eventBus: NotificationEventBus,
    private val notificationContract: NotificationContract,
    private val insiderHandleFCMUseCase: InsiderHandleFCMUseCase,
    private val dengageHandleFCMUseCase: DengageHandleFCMUseCase,
    private val tripStateManager: TripStateManager,
    context: Context
) {

    /**
     * Evaluated once per instance, so a token saved later is not seen. The stored value is JSON
     * text decoded as a string; a missing or blank entry, the literal text null, or a Gson parse
     * failure all give null.
     */
    val accessToken: String? = run {
        val preferences = context.getSharedPreferences("tokenPrefs", Context.MODE_PRIVATE)
        val tokenJson = preferences.getString("token", null)
        if (!tokenJson.isNullOrBlank() && tokenJson != "null") {
            try {
                Gson().fromJson(tokenJson, String::class.java)
            } catch (ex: Exception) {
                null
            }
        } else {
            null
        }
    }

    suspend fun handleRemoteMessage(remoteMessage: RemoteMessage) {

        Timber.tag("NotificationHandler").d("Processing message data: ${remoteMessage.data}")
        Timber.tag("NotificationHandler").d("Processing message body: ${remoteMessage.notification?.body}")
        Timber.tag("NotificationHandler").d("Processing message title: ${remoteMessage.notification?.title}")

        // Used here only for logging; each branch that shows a notification calls
        // extractBackendChannelIdInfo again, and it gets the same result because that method only
        // reads the message.
        val channelIdInfo = extractBackendChannelIdInfo(remoteMessage)
        if (channelIdInfo.channelId.isNotBlank()) {
            Timber.tag("NotificationHandler")
                .i("Backend notification channelId: ${channelIdInfo.channelId} (source=${channelIdInfo.source})")
        }


        val isTripUpdate = TripNotificationData.isTripUpdate(remoteMessage.data)


        // Case-insensitive exact match on the source value; a missing source gives false.
        val isInsider = remoteMessage.data["source"]?.equals("Insider", ignoreCase = true) == true
        val isFromDengage = remoteMessage.isFromDengage()


        // Checked after isFromDengage, so this case is reached only when isFromDengage is false
        // for the message.
        val isDengageSilent = remoteMessage.data["source"]?.equals("DENGAGE_SILENT", ignoreCase = true) == true

        val hasNotificationPayload = remoteMessage.notification != null
        // A message with neither data nor a notification section matches no case and falls to
        // else.
        val isDataOnlyPayload = remoteMessage.data.isNotEmpty() && remoteMessage.notification == null

        when {
            // Trip updates take priority, so a trip message that also has a notification section
            // is never shown here.
            isTripUpdate -> {

                handleTripUpdate(remoteMessage.data)
            }
            isInsider -> {
                Timber.tag("NotificationHandler").d("Insider mesajı algılandı")

                // The deep link is shown only when both a destination and a stored token exist.
                // Otherwise the whole message goes to the Insider use case.
                if (!remoteMessage.data["destination"].isNullOrBlank() && !accessToken.isNullOrBlank()) {

                    val payload = buildInsiderPayload(remoteMessage)

                    Timber.tag("NotificationHandler")
                        .d("Showing insider deep-link: $payload, channelId=${
                            extractBackendChannelIdInfo(remoteMessage).channelId
                        }")

                    notificationContract.showNotification(payload, extractBackendChannelIdInfo(remoteMessage).channelId)

                    eventBus.publish(payload)

                } else {
                    initInsider(remoteMessage)
                }
            }
            isFromDengage -> {
                Timber.tag("NotificationHandler").d("Dengage mesajı algılandı")
                val dataMap = remoteMessage.data.toMutableMap()
                val payload = NotificationPayload(
                    title = dataMap["title"] ?: "",
                    message = dataMap["message"] ?: "",
                    type = "",
                    data = dataMap
                )

                // This branch neither shows a notification nor publishes to the bus. The message
                // goes only to the Dengage use case.
                dengageHandleFCMUseCase.handleMessageReceive(remoteMessage.data)
            }
            isDengageSilent -> {
                dengageHandleFCMUseCase.handleMessageReceive(remoteMessage.data)
            }
            hasNotificationPayload -> {
                Timber.tag("NotificationHandler").d("Notification payload işleme")
                val notification = remoteMessage.notification!!
                // A new map, so adding hasPopup does not change the message's own data.
                val dataMap = remoteMessage.data.toMutableMap()



                val bodyText = notification.body ?: ""

                // Balance transfers get hasPopup=true in the data carried by the payload.
                if (isBalanceTransferNotification(bodyText)) {
                    dataMap["hasPopup"] = "true"
                    Timber.tag("NotificationHandler").d("Balance transfer tespit edildi, hasPopup=true eklendi")
                }

                // A missing or blank title is replaced by a fixed fallback title.
                val payload = NotificationPayload(
                    title = notification.title?.ifBlank { "Martı" } ?: "Martı",
                    message = bodyText,
                    type = remoteMessage.data["type"] ?: "",
                    data = dataMap
                )

                // Type 5000, read from the JSON under data (type first, then pushType), is only
                // published and not shown. Any other or missing type is shown and then published.
                val nestedType = payload.data.getTypeFromNestedData()
                if (nestedType == 5000) {
                    eventBus.publish(payload)
                } else {
                    Timber.tag("NotificationHandler").d("Showing notification: $payload, channelId =${
                        extractBackendChannelIdInfo(remoteMessage).channelId
                    }")
                    notificationContract.showNotification(payload, extractBackendChannelIdInfo(remoteMessage).channelId)

                    eventBus.publish(payload)
                }
            }
            isDataOnlyPayload -> {
                Timber.tag("NotificationHandler").d("Data-only payload işleme")
                val dataMap = remoteMessage.data.toMutableMap()


                val showNotification = dataMap["showNotification"]
                val notification = dataMap["notification"]

                // Only the exact texts "true" and "1" count; for example "True" or "yes" take the
                // silent branch.
                if (showNotification == "true" || notification == "1") {

                    val title = dataMap["title"]
                    val body = dataMap["body"]


                    // The return ends handling, so nothing is published to the bus for such a
                    // message.
                    if (title.isNullOrBlank() || body.isNullOrBlank()) {
                        Timber.tag("NotificationHandler").d("Data-only, title/body yok → bildirim gösterilmeyecek")
                        return
                    }


                    val payload = NotificationPayload(
                        title = title,
                        message = body,
                        type = dataMap["type"] ?: "",
                        data = dataMap
                    )
                    // Unlike the notification branch, 5000 is read here from the top-level type
                    // text as an integer, not from nested JSON. For example, type "5000" is only
                    // published, while "abc" gives null and is shown.
                    val nestedType = payload.type.toIntOrNull()
                    if (nestedType == 5000) {
                        eventBus.publish(payload)
                    } else {

                        // The flag is set before the payload below is built, so that payload
                        // carries it.
                        if (isBalanceTransferNotification(body)) {
                            dataMap["hasPopup"] = "true"
                            Timber.tag("NotificationHandler").d("Balance transfer tespit edildi (data-only), hasPopup=true eklendi")
                        }

                        val payload = NotificationPayload(
                            title = title,
                            message = body,
                            type = dataMap["type"] ?: "",
                            data = dataMap
                        )

                        Timber.tag("NotificationHandler")
                            .d("Showing data notification (explicit): $payload, , channelId=${
                                extractBackendChannelIdInfo(remoteMessage).channelId
                            }")

                        notificationContract.showNotification(payload, extractBackendChannelIdInfo(remoteMessage).channelId )
                        eventBus.publish(payload)
                    }
                } else {
                    Timber.tag("NotificationHandler").d("Data-only, showNotification=false → bildirim gösterilmeyecek")

                    // Silent data messages are still published to the bus, with an empty title or
                    // body when those keys are missing.
                    val dataPayload = NotificationPayload(
                        title = dataMap["title"] ?: "",
                        message = dataMap["body"] ?: "",
                        type = dataMap["type"] ?: "",
                        data = dataMap
                    )
                    eventBus.publish(dataPayload)
                }
            }
            else -> {
                // Reached when the message has neither data nor a notification section; it is only
                // logged.
                Timber.tag("NotificationHandler").d("Geçersiz mesaj yapısı: $remoteMessage")
            }
        }
    }

    private fun isBalanceTransferNotification(message: String): Boolean {
        // A case-sensitive substring search. Because && binds tighter than ||, the last check
        // needs both the currency sign and "friend".
        return message.contains("balance sent by your friend") ||
                message.contains("credited to your wallet") ||
                message.contains("arkadaşın sana bakiye gönderdi") ||
                message.contains("₺") && message.contains("friend")
    }

    private fun initInsider(remoteMessage: RemoteMessage) {
        insiderHandleFCMUseCase.invoke(remoteMessage)
    }

    private fun buildInsiderPayload(remoteMessage: RemoteMessage): NotificationPayload {
        val dataMap = remoteMessage.data.toMutableMap()
        return NotificationPayload(
            title = remoteMessage.notification?.title?.ifBlank { "Martı" } ?: "Martı",
            message = remoteMessage.notification?.body ?: "",
            type = remoteMessage.data["type"] ?: "",
            data = dataMap
        )
    }

    /**
     * source is "data", "notification" or "none" and is used only in log lines.
     */
    private data class ChannelIdInfo(val channelId: String, val source: String)

    /**
     * Checks four data keys in order, skipping any that is missing or blank, then the channel id
     * of the notification section. For example, a blank channelId and channel_id "promo" give
     * ("promo", "data"). When nothing is found, the empty id makes NotificationManagerImpl fall
     * back to "default".
     */
    private fun extractBackendChannelIdInfo(remoteMessage: RemoteMessage): ChannelIdInfo {

        val dataChannelId =
            remoteMessage.data["channelId"]?.takeIf { it.isNotBlank() }
                ?: remoteMessage.data["channel_id"]?.takeIf { it.isNotBlank() }
                ?: remoteMessage.data["android_channel_id"]?.takeIf { it.isNotBlank() }
                ?: remoteMessage.data["notification_channel_id"]?.takeIf { it.isNotBlank() }

        if (dataChannelId != null) return ChannelIdInfo(dataChannelId, "data")


        val notificationChannelId = remoteMessage.notification?.channelId?.takeIf { it.isNotBlank() }.orEmpty()
        if (notificationChannelId.isNotBlank()) return ChannelIdInfo(notificationChannelId, "notification")

        return ChannelIdInfo("", "none")
    }

    /**
     * Logs receipt and parses the data into TripNotificationData. On success the result goes to
     * TripStateManager tagged as FCM. On a parse failure it is logged and dropped.
     */
    private fun handleTripUpdate(data: Map<String, String>) {
        LiveActivityLogger.fcmReceived(data)

        val tripData = TripNotificationData.fromFcmData(data)

        if (tripData == null) {
            LiveActivityLogger.fcmParseFailed("Invalid FCM data")
            return
        }

        LiveActivityLogger.fcmParsed(tripData.tripId, tripData.phase.name, tripData.driverName)

        tripStateManager.updateState(tripData, UpdateSource.FCM)
    }
}
