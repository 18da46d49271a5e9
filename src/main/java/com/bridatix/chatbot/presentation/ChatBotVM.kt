/*
 * Listens to incoming trip socket messages and turns them into local notifications and analytics
 * events. socketIncoming hands callbacks to SocketIncomingUseCase. Each recognised Trip message
 * picks a header and body through PoKeys and passes them to showNotification. A completed trip
 * first sends a tracked event through trackEvent. Passenger info is read from preferences
 * synchronously through getPassengerInfoLocal.
 */
package com.bridatix.chatbot.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.model.PassengerInfoModel
import com.bridatix.base.basepackage.domain.entitiy.type.BookingStatus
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
     * Forwards to TrackEventsUseCase. When no targets are passed, the event goes to Amplitude,
     * Insider, Firebase and Adjust, and it carries no properties unless some are given.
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

    /**
     * runBlocking makes the caller's thread wait until getPassengerInfo returns; the result is
     * null when the preferences hold no passenger info model.
     */
    fun getPassengerInfoLocal(): PassengerInfoModel? {
        return runBlocking {
            prefManager.getPassengerInfo()
        }
    }
    /**
     * Passes four callbacks to the use case: connecting does nothing, while disconnects and
     * failures are only logged under the socket tag.
     */
    fun socketIncoming() {
        socketIncomingUseCase.invoke(
            onConnected = {

            },
            onDisconnected = {
                // Bağlantı koptuğunda
                Timber.tag("socket").d("Bağlantı koptu")
            },
            onMessageReceived = { data ->
                when (data) {
                    is Trip.PassengerInfo -> {
                        // Both conditions must hold: the passenger has a booking, and it is either
                        // waiting for driver approval or searching again. A null data field fails
                        // each check, so no notification is shown.
                        if (data.data?.hasBooking == true)
                            if (data.data?.bookingStatus == BookingStatus.WAITINGFORDRIVERAPPROVE || data.data?.isSearchingAgain == true) {
                                showNotification(
                                    NotificationPayload(
                                        PoKeys.get(PoKeyProperties.chatbotSearchDriverHeader),
                                        PoKeys.get(PoKeyProperties.chatbotSearchDriver),
                                        "",
                                        emptyMap()
                                    )
                                )
                            }
                    }

                    is Trip.BookingCancel -> {
                        // After a cancellation, the same searching-for-driver notification
                        // appears, but only when the booking is being searched again.
                        if (data.data?.isSearchingAgain == true)
                            showNotification(
                                NotificationPayload(
                                    PoKeys.get(PoKeyProperties.chatbotSearchDriverHeader),
                                    PoKeys.get(PoKeyProperties.chatbotSearchDriver),
                                    "",
                                    emptyMap()
                                )
                            )
                    }

                    is Trip.TripStart -> {
                        // Every TripStart message shows the trip-started notification, whatever
                        // its data holds.
                        showNotification(
                            NotificationPayload(
                                PoKeys.get(PoKeyProperties.chatbotTripStartedHeader),
                                PoKeys.get(PoKeyProperties.chatbotTripStarted),
                                "",
                                emptyMap()
                            )
                        )
                    }

                    is Trip.Complete -> {
                        // Package trips are reported as courier trip endings, and all other trips
                        // as ordinary trip endings.
                        val eventName = if (data.data.isPackage)
                            EventTypesNew.COURIER_TRIP_ENDED
                        else
                            EventTypesNew.TRIP_ENDED

                        // The payment method is inferred from the card details. When
                        // lastFourDigits is present the trip counts as credit card, otherwise as
                        // cash. The chosen type's eventString is what gets sent.
                        val paymentType = (if (data.data.bookingPaymentInfo?.detail?.lastFourDigits != null)
                            PaymentMethodTypes.CREDIT_CARD else PaymentMethodTypes.CASH).eventString

                        // Missing trip values are replaced with fallbacks: distance 0f, amount 0,
                        // vehicle type id -99 and an empty coupon code. Currency is always TRY.
                        // For example, a cash trip with no vehicle type and no promo code sends
                        // the cash eventString, vehicle type -99 and coupon "".
                        val messageInfo = mapOf(
                            PropertyName.DISTANCE.toString() to (data.data.distance
                                ?: 0f),
                            PropertyName.TRIP_AMOUNT.toString() to (data.data.totalPrice ?: 0),
                            PropertyName.PAYMENT_METHOD.toString() to paymentType,
                            PropertyName.CURRCENCY.toString() to "TRY",
                            PropertyName.PREFERRED_VEHICLE_TYPE.toString() to (data.data.vehicleType?.id
                                ?: -99),
                            PropertyName.COUPON_CODE.toString() to (data.data.promoCode ?: "")

                        )

                        // These targets differ from the defaults by adding DENGAGE, for five
                        // targets in all.
                        trackEvent(
                            eventName,
                            messageInfo,
                            targets = listOf(
                                EventTarget.INSIDER,
                                EventTarget.ADJUST,
                                EventTarget.FIREBASE,
                                EventTarget.AMPLITUDE,
                                EventTarget.DENGAGE
                            )
                        )


                        // The trip-ended notification is shown only after the completion event has
                        // been handed to trackEvent.
                        showNotification(
                            NotificationPayload(
                                PoKeys.get(PoKeyProperties.chatbotTripEndedHeader),
                                PoKeys.get(PoKeyProperties.chatbotTripEnded),
                                "",
                                emptyMap()
                            )
                        )
                    }

                    else -> {
                        // Any other Trip message is only logged, and no notification or event
                        // follows.
                        Timber.tag("socket").d("Başka mesaj geldi: $data")
                    }
                }

            },
            onFailure = { t ->
                Timber.tag("socket").e("Hata: ${t.message}")
            }
        )
    }
}
