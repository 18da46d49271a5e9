/*
 * Submits a reservation edit for an id and routes the outcome. Returned data goes to
 * reservationEditFlow, paired with the request's edit type. Date and editability rejections go to
 * reservationEditGenericError, and other failures go to the inherited error state. editReservation
 * sets loading state around a use-case flow and catches failures both on the flow and inside
 * collection.
 */
package com.bridatix.tag_reservation.reservation_summary

import androidx.lifecycle.viewModelScope
import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.model.ReservationEditModel
import com.bridatix.base.basepackage.domain.entitiy.request.ReservationEditRequestVM
import com.bridatix.base.basepackage.domain.entitiy.request.ReservationEditType
import com.bridatix.monitoring.domain.type.EventTarget
import com.bridatix.monitoring.domain.type.EventTypesNew
import com.bridatix.monitoring.domain.usecase.TrackEventsUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.EOFException
import java.net.ProtocolException
import java.util.concurrent.TimeoutException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import retrofit2.HttpException

@HiltViewModel
class ReservationSummaryVM @Inject constructor(
    private val reservationEditUseCase: ReservationEditUseCase,
    private val trackEventsUseCase: TrackEventsUseCase,
):BaseViewModel() {
    var editedDate: String? = null
    var editedTime: String? = null
    var reservationEditResponse: ReservationEditModel? = null
    var lastSelectedCardId: Int? = null
    /**
     * With no replay or buffer, emit suspends until current collectors take each pair, and a pair
     * emitted while nothing collects is lost.
     */
    private val _reservationEditFlow =
        MutableSharedFlow<Pair<ReservationEditModel, ReservationEditType>>()
    val reservationEditFlow: SharedFlow<Pair<ReservationEditModel, ReservationEditType>> =
        _reservationEditFlow.asSharedFlow()
    /**
     * Like the edit flow, this has no replay, so a code emitted before the screen subscribes is
     * not delivered later.
     */
    var reservationEditGenericError:MutableSharedFlow<String> = MutableSharedFlow()
    fun editReservation(id: Int, reservationEditRequest: ReservationEditRequestVM) {
        // Date/editability codes go to the generic error flow, everything else to the error state
        fun handleErrorCode(errorCode: String?) {
            // A null code becomes UNKNOWN_ERROR, which matches none of the listed cases and so
            // ends up in the error state.
            val error = errorCode ?: "UNKNOWN_ERROR"
            when (error) {
                "RESERVATION_DATE_MUST_BE_AT_LEAST_X_MINUTES_FROM_NOW",
                "RESERVATION_IS_NOT_EDITABLE",
                "RESERVATIONS_MUST_BE_AT_LEAST_X_HOURS_APART",
                "RESERVATION_DATE_TOO_FAR_IN_THE_FUTURE",
                "RESERVATION_DATE_TOO_EARLY" ->{
                    // handleErrorCode is not suspending, so the emit needs its own coroutine.
                    viewModelScope.launch { reservationEditGenericError.emit(error) }
                }
                else -> {
                    _errorState.value = error
                }
            }
        }
        // Main.immediate runs the state updates on the main thread without an extra dispatch when
        // already there.
        viewModelScope.launch(Dispatchers.Main.immediate) {
            reservationEditUseCase((id to reservationEditRequest.request)).onStart {
                _loadingState.value = true
            }.catch {
                _loadingState.value = false
                // Exceptions are first passed to mapToErrorConstantOrNull. If that yields null, an
                // HttpException falls back to UNKNOWN_ERROR, and any other throwable supplies its
                // own message, which may be null.
                val errorMessage: String? = (it as? Exception)?.let { e -> mapToErrorConstantOrNull(e) }
                    ?: if (it is HttpException) {
                        "UNKNOWN_ERROR"
                    } else {
                        it.message
                    }
                handleErrorCode(errorMessage)
            }.onCompletion {
                // This runs after success, after catch and on cancellation, so loading is cleared
                // on every ending.
                _loadingState.value = false
            }.collect {
                try {
                    // A null isSuccess counts as failure, because it is compared with true.
                    if (it.isSuccess == true) {
                        val data = it.data
                        if (data == null) {
                            _errorState.value = "Bir hata oluştu"
                        } else {
                            // The last returned edit result stays readable after the flow event
                            // has been handled.
                            reservationEditResponse = data
                            _reservationEditFlow.emit(data to reservationEditRequest.reservationEditType)
                        }
                    } else {
                        // An unsuccessful response still delivers its data before the error is reported
                        it.data?.let { data ->
                            reservationEditResponse = data
                            _reservationEditFlow.emit(data to reservationEditRequest.reservationEditType)
                        }
                        // For example, a failed response with data and the message
                        // RESERVATION_IS_NOT_EDITABLE emits the data pair, then the code on the
                        // generic flow, then logs the message with ep.
                        handleErrorCode(it.message)
                        logBackendError(
                            it.message,
                            it.ep
                        )
                    }
                } catch (e: Exception) {
                    // This catches exceptions raised while handling a response, including from the
                    // emits. Other exception types go through the same code routing as backend
                    // messages.
                    when (e) {
                        is TimeoutException -> _errorState.value = "TIME_OUT"
                        is ProtocolException -> _errorState.value = "TRY_AGAIN"
                        is EOFException -> _errorState.value = "ERROR_EOFE"
                        is HttpException -> {
                            when (e.code()) {
                                502 -> _errorState.value = "UNKNOWN_ERROR"
                                in 500..599 -> _errorState.value = "UNKNOWN_ERROR"
                                in 400..499 -> _errorState.value = "UNKNOWN_ERROR"
                                else -> _errorState.value = "UNKNOWN_ERROR"
                            }
                        }
                        else -> handleErrorCode(e.message)
                    }
                }
            }
        }
    }
    /**
     * Both strings are stored as given, without validation.
     */
    fun updateEditedDateTime(dateStr:String,timeStr:String){
        editedTime=timeStr
        editedDate=dateStr
    }

    /**
     * When no targets are passed, the event goes to all four default targets.
     */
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
        trackEventsUseCase(
            targets,
            eventName,
            eventProperties,
        )
    }
}
