package com.bridatix.notification

import com.google.firebase.messaging.RemoteMessage
import com.bridatix.local.datastore.PreferencesManager
import com.bridatix.monitoring.data.repository.AdjustImpl
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class AppFirebaseMessagingService : Hilt_AppFirebaseMessagingService() {

    @Inject
    lateinit var notificationHandler: NotificationHandler
    @Inject
    lateinit var preferencesManager: PreferencesManager
    @Inject
    lateinit var adjustImpl: AdjustImpl

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        Timber.tag("FCM")
            .d("Received: Notification=${remoteMessage.notification?.body}, Data=${remoteMessage.data}")

        // The handler runs on IO in a scope not tied to the service. Failures are logged and never
        // rethrown.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                notificationHandler.handleRemoteMessage(remoteMessage)
            } catch (e: Exception) {
                Timber.tag("FCM").e("Error handling message: ${e.message}")
            }
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // The token is saved both synchronously and in a coroutine, then passed to Adjust so push
        // attribution follows token rotation.
        preferencesManager.saveFcmTokenUnSuspend(token)
        CoroutineScope(Dispatchers.Default).launch {
            preferencesManager.saveFcmToken(token)
        }
        adjustImpl.setPushToken(token)
        Timber.tag("FCM").d("New token: $token")
    }
}
