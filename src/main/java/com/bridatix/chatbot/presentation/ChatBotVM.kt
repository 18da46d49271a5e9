package com.bridatix.chatbot.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.model.PassengerInfoModel
import com.bridatix.base.basepackage.domain.entitiy.type.PaymentMethodTypes
import com.bridatix.local.datastore.PreferencesManager
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.monitoring.domain.type.EventTarget
import com.bridatix.monitoring.domain.type.EventTypesNew
import com.bridatix.monitoring.domain.type.PropertyName
import com.bridatix.monitoring.domain.usecase.TrackEventsUseCase
import com.bridatix.network.socket.domain.entity.Trip
import com.bridatix.network.socket.domain.usecase.SocketIncomingUseCase
import com.bridatix.notification.NotificationContract
import com.bridatix.notification.NotificationPayload
import com.bridatix.permission.domain.PermissionManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import timber.log.Timber

@HiltViewModel
class ChatBotVM @Inject constructor(
    private val socketIncomingUseCase: SocketIncomingUseCase,
    private val notificationContract: NotificationContract,
    private val prefManager: PreferencesManager,
    val permissionManager: PermissionManager,
    private val trackEventsUseCase: TrackEventsUseCase

) : BaseViewModel() {
    /**
     * When no targets are passed, the event goes to Amplitude, Insider, Firebase and Adjust.
     */
    fun trackEvent(
        eventName: EventTypesNew,
        eventProperties: Map<String, Any>? = null,
        targets: List<EventTarget> = listOf(
            EventTarget.AMPLITUDE,
            EventTarget.INSIDER,
            EventTarget.FIREBASE,
            EventTarget.ADJUST
        )
    ) {
        trackEventsUseCase.invoke(targets, eventName, eventProperties)
    }

    fun showNotification(payload: NotificationPayload) {
        notificationContract.showNotification(payload)
    }

    fun getPassengerInfoLocal(): PassengerInfoModel? {
        // runBlocking holds the calling thread until the preferences read returns.
        return runBlocking {
            prefManager.getPassengerInfo()
        }
    }
    /**
     * Maps socket trip messages to local notifications. Completed trips are also tracked. Other
     * message types are only logged.
     */
    fun socketIncoming() {
        socketIncomingUseCase.invoke(
            onMessageReceived = {

            },
            onDisconnected = {
                // Bağlantı koptuğunda
                Timber.tag("socket").d("Bağlantı koptu")
            },
            onFailure = { t ->
                Timber.tag("socket").e("Hata: ${t.message}")
            }
        )
    }
}
