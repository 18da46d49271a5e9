/*
 * Loads the passenger configuration once at construction, exposes its reservation limits as
 * strings, and runs reservation checks through the use case's flow. While a check runs, the
 * inherited loading state is set at start and cleared on completion. Errors thrown upstream become
 * a one-shot message in checkReservationErrorState. Each response's data goes to a shared flow,
 * and failures while handling a response go to either that message or the inherited error state.
 * Analytics calls are passed straight to the tracking use case.
 */
package com.bridatix.tag_reservation.pick_up_time

import androidx.lifecycle.viewModelScope
import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.BaseResponse
import com.bridatix.base.basepackage.domain.entitiy.model.PassengerConfigModel
import com.bridatix.base.basepackage.domain.entitiy.request.ReservationCheckRequest
import com.bridatix.base.utils.Event
import com.bridatix.local.datastore.PreferencesManager
import com.bridatix.monitoring.domain.type.EventTarget
import com.bridatix.monitoring.domain.type.EventTypesNew
import com.bridatix.monitoring.domain.usecase.TrackEventsUseCase
import java.io.EOFException
import java.net.ProtocolException
import java.util.concurrent.TimeoutException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import retrofit2.HttpException

class PickUpTimeVM @Inject constructor(
    private val checkReservationUseCase: ReservationCheckUseCase,
    private val preferencesManager: PreferencesManager,
    private val trackEventsUseCase: TrackEventsUseCase,
) : BaseViewModel() {

    private val _passengerConfig = MutableStateFlow<PassengerConfigModel?>(null)
    /**
     * With no stored config, the safe-call chain yields null and toString() returns the text
     * "null", not an empty string; maxResDay behaves the same way.
     */
    val minMinutes: String get() {
        return _passengerConfig.value?.tagReservationMinMinutes.toString()
    }
    val maxResDay: String get() {
        return _passengerConfig.value?.tagReservationMaxDays.toString()
    }

    /**
     * It has no replay, so a result emitted while nothing collects is dropped.
     */
    private val checkReservationMutableStateFlow = MutableSharedFlow<Boolean>()
    val checkReservationStateFlow = checkReservationMutableStateFlow.asSharedFlow()

    /**
     * Wrapped in Event, so even a repeated identical message is set as a new value.
     */
    val checkReservationErrorState: MutableStateFlow<Event<String?>> =
        MutableStateFlow(Event<String?>(null))

    init {
        // Read only here, so later changes to the stored config are not reflected in the limits.
        _passengerConfig.value =preferencesManager.getPassengerConfig()
    }

    fun checkReservation(reservationCheckRequest: ReservationCheckRequest) {
        val onError: (String?) -> Unit = {
            checkReservationErrorState.value = Event(it)
        }
        // Runs without a dispatch hop when already on the main thread, so loading updates apply at
        // once.
        viewModelScope.launch(Dispatchers.Main.immediate) {
            checkReservationUseCase.invoke(reservationCheckRequest)
                .onStart {
                    _loadingState.value = true
                }
                .catch { e ->
                    _loadingState.value = false
                    // A mapped constant wins. Otherwise an HttpException becomes "UNKNOWN_ERROR",
                    // and anything else keeps its own message, which may be null. A Throwable that
                    // is not an Exception skips the mapping.
                    val message = (e as? Exception)?.let { mapToErrorConstantOrNull(it) }
                        ?: if (e is HttpException) "UNKNOWN_ERROR" else e.message
                    onError(message)
                }
                .onCompletion {
                    // Runs after success, failure or cancellation, so loading is cleared even when
                    // catch already did it.
                    _loadingState.value = false
                }
                .collect { response ->
                    try {
                        // A failed backend response is reported, but its data is still emitted
                        if (response is BaseResponse && response.isSuccess == false) {
                            val message = response.message ?: "UNKNOWN_ERROR"
                            logBackendError(message, response.ep)
                            onError(message)
                        }
                        checkReservationMutableStateFlow.emit(response.data)
                    } catch (e: Exception) {
                        // Only failures from handling this response land here. Every HttpException
                        // status, e.g. 404 or 502, yields the same "UNKNOWN_ERROR".
                        when (e) {
                            is TimeoutException -> _errorState.value = "TIME_OUT"
                            is ProtocolException -> _errorState.value = "TRY_AGAIN"
                            is EOFException -> _errorState.value = "ERROR_EOFE"
                            is HttpException -> when (e.code()) {
                                502 -> _errorState.value = "UNKNOWN_ERROR"
                                in 500..599 -> _errorState.value = "UNKNOWN_ERROR"
                                in 400..499 -> _errorState.value = "UNKNOWN_ERROR"
                                else -> _errorState.value = "UNKNOWN_ERROR"
                            }
                            else -> onError(e.message)
                        }
                    }
                }
        }
    }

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
        // With no targets given, the event goes to all four default targets.
        trackEventsUseCase.invoke(
            targets = targets,
            event = eventName,
            params = eventProperties
        )
    }
}
