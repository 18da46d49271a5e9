/*
 * Receives FCM pushes and routes them. Messages whose source is Insider go either to the Insider
 * SDK or to a local notification that carries the deeplink destination. Other messages become
 * in-app broadcasts for socket events, driver arrival and popups, and become notifications when a
 * notification payload is present. onMessageReceived checks these cases in order and stops at the
 * first that applies. Pending intents depend on AppLifecycleManager: in the foreground a tap sends
 * a broadcast, otherwise it opens SplashActivity.
 */
package com.bridatix.marti.receivers

import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import androidx.core.os.bundleOf
import com.adjust.sdk.Adjust
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.bridatix.common.data.AppLifecycleManager
import com.bridatix.common.data.CommonLocalData
import com.bridatix.marti.ui.activities.main.MainActivityKt
import com.bridatix.marti.ui.activities.splash.SplashActivity
import com.bridatix.marti.util.MartiNotification
import com.bridatix.marti.util.MartiNotificationManager
import com.pelteno.insider.Insider
import org.json.JSONObject

class FirebaseMessageService: FirebaseMessagingService() {

    /**
     * Lazy, so the manager singleton is looked up only when the first notification is sent.
     */
    private val notificationManager by lazy { MartiNotificationManager.getInstance() }
    /**
     * FLAG_IMMUTABLE only exists from API 23. ONE_SHOT lets each activity PendingIntent fire once.
     */
    private val activityFlags: Int = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
    } else {
        PendingIntent.FLAG_ONE_SHOT
    }

    /**
     * UPDATE_CURRENT replaces the extras of a matching existing PendingIntent instead of keeping
     * the old ones.
     */
    private val broadCastFlags: Int = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    } else {
        PendingIntent.FLAG_UPDATE_CURRENT
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        remoteMessage.run {
            // Insider messages are handled by the SDK when there is no destination or the stored
            // token is blank. Only when there is a destination and a non-blank token is a local
            // notification built that carries the destination.
            if (data.containsKey("source") && data["source"] == "Insider") {
                if (data.containsKey("destination"))
                    if (CommonLocalData.getInstance().token.isNullOrBlank())
                        initInsider(this)
                    else
                        notificationManager.sendNotification(handleInsiderMessage(this))
                else
                    initInsider(this)
                // This only leaves the run block, but nothing follows it, so processing of the
                // message ends here.
                return@run
            }
            if (data.containsKey("data")) {
                data["data"]?.let {
                    // Only a non-empty "data" string reaches the return below, which skips the
                    // hasPopup check. An empty string falls through to it.
                    if (it.isNotEmpty()) {
                        val jsonObject = JSONObject(it)
                        if (jsonObject.has("type")) {
                            val type = jsonObject.getInt("type")
                            // The type is forwarded as an int extra, so receivers read it with
                            // getIntExtra.
                            val intent = Intent("com.bridatix.marti.SOCKET_NOTIFICATION").also {
                                it.putExtra("socketNotification", type)
                            }
                            sendBroadcast(intent)
                        }
                        if (jsonObject.has("arrivedStop")) {
                            val driverArrive =  jsonObject.getInt("arrivedStop")
                            val intent = Intent("com.bridatix.marti.DRIVER_ARRIVED").also {
                                it.putExtra("driverIsArrived", driverArrive)
                            }
                            sendBroadcast(intent)
                        }
                        // A notification is shown only when the message has a notification
                        // payload. Data-only messages just produce the broadcasts above.
                        if (remoteMessage.notification != null)
                            notificationManager.sendNotification(handleMartiMessage(this))
                        return
                    }
                }
            }

            // toBoolean() is true only for "true", ignoring case. A popup message is consumed
            // here, so it never shows a notification, even when the app is in the background and
            // nothing is broadcast.
            if (data.containsKey("hasPopup") && data["hasPopup"]?.toBoolean() == true) {
                if (AppLifecycleManager.isInForeground) {
                    val intent = Intent("com.bridatix.marti.CUSTOMER_HAS_POPUP").apply {
                        // Setting the package keeps the broadcast inside this app.
                        `package` = applicationContext.packageName
                    }
                    sendBroadcast(intent)
                }
                return
            }

            if (remoteMessage.notification != null)
                notificationManager.sendNotification(handleMartiMessage(this))
        }
    }


    /**
     * Stores the refreshed token in local data and registers it with Adjust.
     */
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        CommonLocalData.getInstance().oneSignalId = token
        Adjust.setPushToken(token, applicationContext)
    }

    /**
     * The pending intent may be null, which happens when the app is in the foreground and the
     * message has no popup flag.
     */
    private fun handleMartiMessage(message: RemoteMessage): MartiNotification {
        val pendingIntent = getMartiPendingIntents(message)
        return message.run {
            MartiNotification.Builder()
                .setMessage(notification?.body)
                .setTitle(notification?.title)
                .setPendingIntent(pendingIntent)
                .build()
        }

    }

    private fun handleInsiderMessage(message: RemoteMessage): MartiNotification {
        val pendingIntent = getInsiderPendingIntents(message)

        return message.run {
            MartiNotification.Builder()
                .setTitle(notification?.title)
                .setMessage(notification?.body)
                .setPendingIntent(pendingIntent)
                .build()
        }
    }

    /**
     * Picks the tap action. In the foreground, a popup message gets a broadcast and any other
     * message gets null. In the background, the message gets a SplashActivity launch. Both intents
     * use request code 0 and carry no per-message extras.
     */
    private fun getMartiPendingIntents(message: RemoteMessage): PendingIntent? {
        val intent =
            Intent(
                applicationContext, SplashActivity::class.java
            ).apply {
                `package` = applicationContext.packageName
                flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            }
        val showPopupIntent = Intent("com.bridatix.marti.CUSTOMER_HAS_POPUP").apply {
            `package` = applicationContext.packageName
        }
        return if (AppLifecycleManager.isInForeground) {
            // The nullable String.toBoolean() gives false for a missing key.
            if (message.data.containsKey("hasPopup") && message.data["hasPopup"].toBoolean()) {
                PendingIntent.getBroadcast(
                    applicationContext, 0, showPopupIntent, broadCastFlags
                )
            } else {
                // This returns from the function itself, not just from the if expression.
                return null
            }
        } else {
            PendingIntent.getActivity(
                applicationContext,
                0,
                intent,
                activityFlags
            )
        }
    }

    private fun getInsiderPendingIntents(message: RemoteMessage): PendingIntent {
        // Kotlin's hashCode on a null messageId gives 0. Different ids usually give different
        // codes, so one message's PendingIntent does not overwrite another's destination.
        val requestCode = message.messageId.hashCode()
        val broadcastIntent = Intent("com.bridatix.marti.ACTION_INSIDER_DEEP_LINK").apply {
            putExtra("destination", message.data["destination"])
            `package` = applicationContext.packageName
        }

        val activityIntent =
            Intent(applicationContext, MainActivityKt::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                `package` = this@FirebaseMessageService.applicationContext.packageName
            }

        val splashIntent =
            Intent(applicationContext, SplashActivity::class.java).apply {
                // Splash receives the destination as extras, so the tap itself carries it.
                putExtras(bundleOf().apply {
                    // SplashActivity reads this flag and the destination string to decide whether
                    // to follow the deeplink.
                    putBoolean("hasInsiderDeeplink", true)
                    putString("destination", message.data["destination"])
                })
                `package` = applicationContext.packageName
                flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            }

        // Running and foreground: broadcast on tap. In the background or not running: launch
        // splash on tap.
        return if (AppLifecycleManager.isAppRunning) {
            // When the app is running in the background, and when it is not running at all, the
            // result is the same SplashActivity PendingIntent built with the message's request
            // code.
            if (AppLifecycleManager.isInForeground)
                // Extras do not make PendingIntents distinct, so each message uses its own
                // request code to keep its own destination.
                PendingIntent.getBroadcast(
                    applicationContext,
                    requestCode,
                    broadcastIntent,
                    broadCastFlags
                )
            else {
                PendingIntent.getActivity(
                    applicationContext,
                    requestCode,
                    splashIntent,
                    activityFlags
                )
            }
        } else {
            PendingIntent.getActivity(
                applicationContext,
                requestCode,
                splashIntent,
                activityFlags
            )
        }
    }

    /**
     * Passes the whole message to the Insider SDK, which handles it using the application context.
     */
    private fun initInsider(message: RemoteMessage) {
        Insider
            .Instance
            .handleFCMNotification(
                applicationContext,
                message
            )
    }

}
