package com.bridatix.main.presentation

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.model.BookingModel
import com.bridatix.base.basepackage.domain.entitiy.model.GetLastCompletedTripModel
import com.bridatix.base.basepackage.domain.entitiy.model.PassengerConfigModel
import com.bridatix.base.basepackage.domain.entitiy.model.PassengerInfoModel
import com.bridatix.base.basepackage.domain.entitiy.model.TripLocationUpdateModel
import com.bridatix.base.basepackage.domain.entitiy.request.CancelBookingRequest
import com.bridatix.base.utils.Event
import com.bridatix.booking.domain.usecase.BookingInfoUseCase
import com.bridatix.booking.domain.usecase.CancelBookingUseCase
import com.bridatix.booking.domain.usecase.TorosCancelBookingUseCase
import com.bridatix.local.datastore.DataStoreManager
import com.bridatix.local.datastore.PreferencesManager
import com.bridatix.masterpass.domain.result.MasterpassResult
import com.bridatix.masterpass.domain.usecase.CheckMasterpassUseCase
import com.bridatix.masterpass.domain.usecase.LinkCardToClientUseCase
import com.bridatix.monitoring.domain.type.EventTarget
import com.bridatix.monitoring.domain.type.EventTypesNew
import com.bridatix.monitoring.domain.usecase.TrackEventsUseCase
import com.bridatix.network.socket.domain.entity.Outgoing
import com.bridatix.network.socket.domain.entity.Trip
import com.bridatix.network.socket.domain.usecase.SocketIncomingUseCase
import com.bridatix.network.socket.domain.usecase.SocketOutgoingUseCase
import com.bridatix.notification.NotificationContract
import com.bridatix.notification.NotificationPayload
import com.bridatix.widget.domain.model.PassengerInfoData
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import timber.log.Timber

class MainVM constructor(
    private val dataStoreManager: DataStoreManager,
    private val socketGetPassengerInfo: SocketOutgoingUseCase,
    private val socketIncomingUseCase: SocketIncomingUseCase,
    private val checkMasterpassUseCase: CheckMasterpassUseCase,
    private val linkCardToClientUseCase: LinkCardToClientUseCase,
    private val preferencesManager: PreferencesManager,
    private val bookingInfoUseCase: BookingInfoUseCase,
    private val cancelBookingUseCase: CancelBookingUseCase,
    private val notificationContract: NotificationContract,
    private val trackEventsUseCase: TrackEventsUseCase,
    private val torosCancelBookingUseCase: TorosCancelBookingUseCase,
) : BaseViewModel() {


    /**
     * Holds only the latest location update. A message with null data leaves the previous value in
     * place.
     */
    private val _tripLocationUpdate =
        MutableStateFlow<Event<TripLocationUpdateModel?>>(Event(null))
    private val _passengerInfoFlow = MutableStateFlow<PassengerInfoModel?>(null)
    private val passengerInfoFlow = _passengerInfoFlow.asStateFlow()

    /**
     * No replay and no extra buffer, so values emitted while nothing collects are dropped, and
     * emit suspends until current collectors take the value.
     */
    private val _passengerSocketCompleteFlow = MutableSharedFlow<GetLastCompletedTripModel>()
    val passengerSocketCompleteFlow: SharedFlow<GetLastCompletedTripModel> =
        _passengerSocketCompleteFlow.asSharedFlow()

    private val _passengerSocketSearchAgainState = MutableSharedFlow<Boolean>()
    val passengerSocketSearchAgainState: SharedFlow<Boolean> = _passengerSocketSearchAgainState.asSharedFlow()

    private val _passengerSocketBookingApprovedState = MutableSharedFlow<Boolean>()
    val passengerSocketBookingApprovedState: SharedFlow<Boolean> =
        _passengerSocketBookingApprovedState.asSharedFlow()

    val checkFraudStateFlow = MutableStateFlow<Event<Boolean?>>(Event(false))

    /**
     * Shared by checkMasterpass and linkCardToClient. Observers see only the latest result and
     * cannot tell which call produced it.
     */
    private val _masterpassResult = MutableStateFlow<Event<MasterpassResult?>>(Event(null))
    val masterpassResult = _masterpassResult.asStateFlow()

    /**
     * False when no passenger info has arrived yet.
     */
    fun isHasPassengerTrip() =
        passengerInfoFlow.value?.hasTrip == true || passengerInfoFlow.value?.hasBooking == true

    fun socketGetPassengerInfo(outgoing: Outgoing) {
        socketGetPassengerInfo.invoke(outgoing)
    }

    fun socketIncoming() {
        // The socket callback is not a coroutine, so every emit into a shared flow below is
        // wrapped in viewModelScope.launch.
        socketIncomingUseCase.invoke(onConnect = {},
            onDisconnect = {},
            onMessageReceived = { incoming ->
                when (incoming) {
                    is Trip.TripStart -> {
                        socketGetPassengerInfo(Outgoing.GetPassengerInfo)
                    }

                    is Trip.PassengerInfo -> {
                        // Null data clears the stored info. The widget then gets hasBooking and
                        // hasTrip as false.
                        _passengerInfoFlow.value = incoming.data
                        triggerWidgetData(
                            PassengerInfoData(
                                bookingStatus = incoming.data?.bookingStatus,
                                tripStatus = incoming.data?.tripStatus,
                                hasBooking = incoming.data?.hasBooking ?: false,
                                hasTrip = (incoming.data?.hasTrip) ?: false
                            )
                        )
                    }

                    is Trip.BookingApproved -> {
                        viewModelScope.launch {
                            _passengerSocketBookingApprovedState.emit(true)
                        }
                    }

                    is Trip.BookingCancel -> {
                        // The widget is reset on every cancel. The search-again state is emitted
                        // only when the message carries the flag.
                        triggerWidgetData(PassengerInfoData(null, null, false, false))
                        incoming.data?.isSearchingAgain?.let { isSearchingAgain ->
                            viewModelScope.launch {
                                _passengerSocketSearchAgainState.emit(isSearchingAgain)
                            }
                        }
                    }

                    is Trip.NoAvailableDriver -> {
                        // No driver was found, so passenger, ride and reminder state is reloaded
                        // instead of changing anything locally.
                        passengerInfo()
                        customerHasRide()
                        checkReservationReminders()
                        checkTransferReminders()
                    }
                    is Trip.Complete -> {
                        viewModelScope.launch {
                            // A completion with null data emits nothing.
                            incoming.data?.let { _passengerSocketCompleteFlow.emit(it) }
                        }
                    }
                    is Trip.CheckFraud -> {
                        // Each fraud message stores a new Event instance.
                        checkFraudStateFlow.value = Event(true)
                    }

                    is Trip.TripLocationUpdate -> {
                        incoming.data?.let {
                            _tripLocationUpdate.value = Event(it)
                        }
                    }

                    else -> Timber.tag("socket").d("Başka mesaj geldi: $incoming")
                }
            }, onFailure = {})
    }

    fun checkMasterpass(){
        viewModelScope.launch {
            val result= checkMasterpassUseCase.invoke()
            _masterpassResult.value = Event(result)
        }
    }

    fun linkCardToClient(){
        viewModelScope.launch {
            val result=linkCardToClientUseCase.invoke()

                _masterpassResult.value = Event(result)
        }
    }

    /**
     * With no targets given, the event goes to all four analytics targets.
     */
    fun trackEvent(
        eventName: EventTypesNew,
        eventProperties: Map<String, Any>? = null,
        targets: List<EventTarget> = listOf(
            EventTarget.AMPLITUDE,
            EventTarget.INSIDER,
            EventTarget.FIREBASE,
            EventTarget.DENGAGE
        ),
    ) {
        trackEventsUseCase.invoke(
            targets = targets,
            eventType = eventName,
            properties = eventProperties,
        )
    }

    fun isDriverAvailable(): Boolean {
        val isDriverAvailable = Ref.BooleanRef()

        viewModelScope.launch {
            isDriverAvailable.element = !isHasPassengerTrip()
        }

        return isDriverAvailable.element
    }

    fun logOut(context: Context) {
        viewModelScope.launch {
            dataStoreManager.logout(context)
        }
    }

    fun clearPaymentTimerData() {
        dataStoreProcess {
            dataStoreManager.clearPaymentTimerData()
        }

    }

    private val _bookingInfoResponse = MutableStateFlow<BookingModel?>(null)
    val bookingInfoResponse: StateFlow<BookingModel?> = _bookingInfoResponse.asStateFlow()

    /**
     * Toasts on error only when a callback is passed, so background refreshes fail silently.
     */
    fun getBookingInfo(onFreshBookingInfo: ((BookingModel?) -> Unit)? = null) {
        val flow = bookingInfoUseCase.invoke(Unit)
        collectFlow(
            flow = flow,
            showToastOnErrorEnabled = onFreshBookingInfo != null,
            onFailure = {
                if (it.equals("BOOKING_NOT_FOUND", ignoreCase = true)) {
                    _bookingInfoResponse.value = null
                }

                if (onFreshBookingInfo != null) {
                    onFreshBookingInfo.invoke(_bookingInfoResponse.value)
                }
            }
        ) {
            _bookingInfoResponse.value = it
            onFreshBookingInfo?.invoke(it)
        }
    }

    fun cancelBooking() {
        // Toros bookings are cancelled through their own use case, and this path stops here.
        if (isToros()) {
            executeTorosCancelBooking()
            return
        }
        val flow = cancelBookingUseCase(CancelBookingRequest())
        collectFlow(
            flow = flow,
            onSuccess = {
                viewModelScope.launch {
                    // The result is emitted before the refresh, so passengerInfo starts only after
                    // current collectors have taken it.
                    _cancelBookingSuccess.emit(it)
                    passengerInfo()
                }
            },
            onFailure = {
                passengerInfo()
                viewModelScope.launch {
                    _cancelBookingSuccess.emit(false)
                }
            }
        )
    }

    fun showNotification(payload: NotificationPayload) {
        notificationContract.showNotification(payload)
    }

    fun saveIsTCKNValid(isTcknValid: Boolean?) {
        dataStoreProcess {
            dataStoreManager.saveIsTCKNValid(isTcknValid)
        }
    }

    private val _cancelBookingSuccess = MutableSharedFlow<Boolean>()
    val cancelBookingSuccess: SharedFlow<Boolean> = _cancelBookingSuccess.asSharedFlow()

    private fun executeTorosCancelBooking() {
        val flow = torosCancelBookingUseCase(Unit)
        collectFlow(
            flow = flow,
            onSuccess = { success ->
                viewModelScope.launch {
                    // A false success emits false without refreshing passenger info. This differs
                    // from the failure path, which refreshes.
                    if (success) {
                        _cancelBookingSuccess.emit(true)
                        passengerInfo()
                    }else{
                        _cancelBookingSuccess.emit(false)
                    }
                }
            },
            onFailure = {
                passengerInfo()
                viewModelScope.launch {
                    _cancelBookingSuccess.emit(false)
                }
            }
        )
    }

    private fun <T> emitSharedFlow(flow: MutableSharedFlow<T>, value: T) {
        viewModelScope.launch {
            flow.emit(value)
        }
    }

    fun isCourierDomainActive(): Boolean {
        // With no stored config the courier domain counts as inactive.
        val passengerConfig: PassengerConfigModel? = preferencesManager.passengerConfig
        return passengerConfig?.isCourierActive ?: false
    }
}
