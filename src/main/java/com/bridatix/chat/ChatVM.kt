/*
 * Holds a trip chat screen's state: the message list, passenger info, trip start and completion,
 * fraud-check signals and the result of starting a call, each exposed as a read-only state flow
 * over a private mutable one. Socket events reach the state only after socketIncoming registers
 * its callbacks, and fraud notifications only after observeNotifications starts collecting, so a
 * screen needs to call both. Outgoing socket messages go through socketSendMessage, which in Toros
 * mode appends a sent chat message to the local list first. createCall drives the inherited
 * loading and error states while the call request runs.
 */
package com.bridatix.chat

import androidx.lifecycle.viewModelScope
import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.model.CallResponseModel
import com.bridatix.base.basepackage.domain.entitiy.model.GetLastCompletedTripModel
import com.bridatix.base.basepackage.domain.entitiy.model.Message
import com.bridatix.base.basepackage.domain.entitiy.model.PassengerInfoModel
import com.bridatix.base.utils.Event
import com.bridatix.local.datastore.PreferencesManager
import com.bridatix.monitoring.domain.type.EventTarget
import com.bridatix.monitoring.domain.type.EventTypesNew
import com.bridatix.monitoring.domain.usecase.TrackEventsUseCase
import com.bridatix.network.socket.domain.entity.Chat
import com.bridatix.network.socket.domain.entity.Outgoing
import com.bridatix.network.socket.domain.entity.Payment
import com.bridatix.network.socket.domain.entity.Trip
import com.bridatix.network.socket.domain.usecase.SocketIncomingUseCase
import com.bridatix.network.socket.domain.usecase.SocketOutgoingUseCase
import com.bridatix.notification.NotificationEventBus
import com.bridatix.notification.getTypeFromNestedData
import com.bridatix.permission.domain.PermissionManager
import com.bridatix.trip.domain.usecase.CreateCallUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import retrofit2.HttpException
import timber.log.Timber

@HiltViewModel
class ChatVM @Inject constructor(
    private val socketIncomingUseCase: SocketIncomingUseCase,
    private val socketOutgoingUseCase: SocketOutgoingUseCase,
    private val createCallUseCase: CreateCallUseCase,
    val permissionManager: PermissionManager,
    private val preferencesManager: PreferencesManager,
    private val bus: NotificationEventBus,
    private val trackEventsUseCase: TrackEventsUseCase,
) : BaseViewModel() {


    /**
     * When true, socketSendMessage adds each Outgoing.SendMessage to the local list before sending
     * it, rather than leaving it to the server's chat updates.
     */
    var isToros: Boolean = false

    //region Chat Messages Props
    private val _chatMessageStateFlow = MutableStateFlow<List<Message>?>(null)
    /**
     * Stays null until the first message arrives; a Chat.Info whose data or messages are null sets
     * it back to null, while TypingEnded turns null into an empty list.
     */
    val chatMessageStateFlow = _chatMessageStateFlow.asStateFlow()
    //endregion


    private val _isTypingStateFlow = MutableStateFlow(false)
    val isTypingStateFlow = _isTypingStateFlow.asStateFlow()

    private val _passengerInfo = MutableStateFlow<PassengerInfoModel?>(null)
    val passengerInfo = _passengerInfo.asStateFlow()
    private val _tripStartedInfo = MutableStateFlow(false)
    val tripStarted = _tripStartedInfo.asStateFlow()

    private val _tripCompletedInfo = MutableStateFlow<GetLastCompletedTripModel?>(null)
    val tripCompleted = _tripCompletedInfo.asStateFlow()

    /**
     * Public and mutable, so the screen can replace the Event itself; both the socket's CheckFraud
     * message and notification type 5000 set it to Event(true).
     */
    val checkFraudStateFlow = MutableStateFlow<Event<Boolean?>>(Event(null))

    /**
     * Internal rather than private, so code in the same module can also set the call result.
     */
    internal val _createCallStateFlow = MutableStateFlow<Event<CallResponseModel>?>(null)
    val createCallStateFlow: StateFlow<Event<CallResponseModel>?> =
        _createCallStateFlow.asStateFlow()

    fun socketIncoming() {
        socketIncomingUseCase.invoke(
            onConnected = { Timber.tag("socket").d("Bağlandı") },
            onDisconnected = { Timber.tag("socket").d("Bağlantı koptu") },
            onMessageReceived = { socketIncoming ->
                when (socketIncoming) {
                    is Trip.Complete -> {
                        _tripCompletedInfo.value = socketIncoming.data
                    }
                    is Trip.PassengerInfo -> {
                        Timber.tag("socketChat").d("Passenger Info geldi: ${socketIncoming.data}")
                        _passengerInfo.value = socketIncoming.data
                    }
                    is Trip.DriverWaitingForPickUp -> {}
                    is Trip.TripStart -> {
                        _tripStartedInfo.value = true
                    }
                    is Chat.Info -> {
                        Timber.tag("socketChat")
                            .d("ChatInfo: ${socketIncoming.data?.messages?.map { it.sender == 3 }} ")
                        // Replaces the whole list, so any typing placeholder or locally appended
                        // Toros message is dropped in favour of the server's list.
                        _chatMessageStateFlow.value = socketIncoming.data?.messages
                    }
                    is Chat.NewMessage -> {
                        Timber.tag("socketChat").d("NewMessage: ${socketIncoming.data}")
                        // Copies the current list, or starts an empty one when none exists yet, so
                        // the flow gets a new list instance for each new message.
                        val currentList = _chatMessageStateFlow.value?.toMutableList() ?: mutableListOf()
                        currentList.add(socketIncoming.data)
                        _chatMessageStateFlow.value = currentList
                        // Each new incoming message is answered with ReadAll; since ReadAll is not
                        // a SendMessage, nothing is added locally.
                        socketSendMessage(Outgoing.ReadAll)
                    }
                    is Trip.CheckFraud -> {
                        checkFraudStateFlow.value = Event(true)
                    }
                    is Chat.MessageRead -> {
                        _chatMessageStateFlow.value =
                            _chatMessageStateFlow.value?.map {
                                // Only entries with sender 1, the value socketSendMessage gives
                                // local messages, are marked read; a null list stays null.
                                if (it.sender == 1) it.copy(read = true) else it
                            }
                    }
                    is Chat.MessageSent -> {
                        // Asks for the full chat info instead of patching the list, so any later
                        // Chat.Info replaces the list.
                        socketSendMessage(Outgoing.GetChatInfo())
                    }
                    is Chat.TypingStarted -> {
                        Timber.tag("socketChat").d("TypingStarted geldi: $socketIncoming")
                        val currentList = (_chatMessageStateFlow.value ?: listOf()).toMutableList()
                        // Only one typing indicator at a time
                        if (currentList.any { it.typing }) return@invoke

                        // The placeholder uses sender 2 and a createdDate in epoch milliseconds,
                        // not in the ISO form used for local sends.
                        currentList.add(
                            Message(
                                sender = 2,
                                message = "...",
                                createdDate = System.currentTimeMillis().toString(),
                                typing = true
                            )
                        )
                        _chatMessageStateFlow.value = currentList
                    }
                    is Chat.TypingEnded -> {
                        Timber.tag("socketChat").d("TypingEnded geldi: $socketIncoming")
                        val currentList = (_chatMessageStateFlow.value ?: listOf()).toMutableList()
                        // Removes every typing entry, not only the last one, which also clears any
                        // duplicates.
                        val updatedList = currentList.filterNot { it.typing }
                        _chatMessageStateFlow.value = updatedList
                    }
                    is Payment.FareApprovalRequired -> {
                        // The payment events from here on are only logged; they change no state.
                        Timber.tag("socketChat").d("FareApprovalRequired geldi: ${socketIncoming.data}")
                    }
                    is Payment.NonInstructionBasedPaymentRequired -> {
                        Timber.tag("socketChat").d("NonInstructionBasedPaymentRequired geldi: ${socketIncoming.data}")
                    }
                    is Payment.PaymentFail -> {
                        Timber.tag("socketChat").d("PaymentFail geldi: ${socketIncoming.data}")
                    }
                    else -> {
                        Timber.tag("socketChat").d("Başka mesaj geldi: $socketIncoming")
                    }
                }
            },
            onFailure = { throwable -> Timber.tag("socketChat").e("Hata: ${throwable.message}") }
        )
    }

    fun socketSendMessage(outGoing: Outgoing) {
        // In Toros mode the sent message is added to the local list right away
        if (isToros && outGoing is Outgoing.SendMessage) {
            val currentList = _chatMessageStateFlow.value?.toMutableList() ?: mutableListOf()
            // A new SimpleDateFormat is built on every call, so no formatter instance is shared
            // between calls.
            val isoDate = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault()).format(Date())
            currentList.add(Message(
                sender = 1,
                message = outGoing.message,
                createdDate = isoDate,
                temporaryId = outGoing.temporaryId
            ))
            _chatMessageStateFlow.value = currentList
        }
        // Every outgoing message is forwarded, including the Toros case, after the local append.
        socketOutgoingUseCase.invoke(outGoing)
    }

    fun observeNotifications() {
        viewModelScope.launch {
            // Collection lasts until viewModelScope is cancelled; calling this twice adds a second
            // collector, which only sets the same Event again.
            bus.notifications.collect { payload ->
                when (payload.data.getTypeFromNestedData()) {
                    // Fraud check notification
                    5000 -> checkFraudStateFlow.value = Event(true)
                }
            }
        }
    }

    /**
     * Not cached, so every read and write goes straight to preferencesManager.
     */
    var fraudStatus: Boolean
        get() = preferencesManager.getFraudCheckData()
        set(value) = preferencesManager.saveFraudCheck(value)

    fun createCall() {
        // Errors from the request flow are handled in catch, while the success path is checked
        // inside onEach.
        createCallUseCase.invoke(Unit).onStart {
            _loadingState.value = true
        }.catch { e ->
            _loadingState.value = false
            // When mapToErrorConstantOrNull gives null, an HttpException becomes "UNKNOWN_ERROR"
            // and any other throwable reports its own message.
            _errorState.value = (e as? Exception)?.let { mapToErrorConstantOrNull(it) }
                ?: if (e is HttpException) "UNKNOWN_ERROR" else e.message
        }.onCompletion {
            // Runs after both normal and failed completion, so loading ends either way.
            _loadingState.value = false
        }.onEach { callResponse ->
            try {
                // A null isSuccess counts as a failure, as does false.
                if (callResponse.isSuccess == true) {
                    val result = callResponse.data
                    if (result != null) {
                        _createCallStateFlow.value = Event(result)
                    } else {
                        // Success without data is still reported to the user as an error.
                        _errorState.value = "Bir hata oluştu"
                    }
                } else {
                    _errorState.value = callResponse.message
                    // Failed responses are both shown and logged with their ep value.
                    logBackendError(callResponse.message, callResponse.ep)
                }
            } catch (e: Exception) {
                _errorState.value = e.message
            }
        }.launchIn(viewModelScope)
    }

    fun trackEvent(
        eventName: EventTypesNew,
        eventProperties: Map<String, Any>? = null,
        targets: List<EventTarget> = listOf(
            EventTarget.AMPLITUDE,
            EventTarget.INSIDER,
            EventTarget.FIREBASE,
            EventTarget.ADJUST
        ),
    ) {
        // By default every event goes to all four targets; callers can pass a shorter list to
        // limit them.
        trackEventsUseCase.invoke(
            targets,
            eventName,
            eventProperties
        )
    }
}
