/*
 * Runs a transfer edit and exposes its outcome to the screen. editTransfer builds a request from a
 * date and note and runs the edit use case on the main dispatcher. Any returned data is stored in
 * transferEditResponse and emitted on transferEditFlow, while loading and error codes go through
 * the base view model's states. Codes listed in the local handler are sent to
 * transferEditGenericError instead. The edited date and time are set only through
 * updateEditedDateTime, and trackEvent forwards to the tracking use case.
 */
package com.bridatix.transfer.summary

import androidx.lifecycle.viewModelScope
import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.request.TransferEditRequest
import com.bridatix.base.basepackage.domain.entitiy.response.TransferEditModel
import com.bridatix.monitoring.domain.type.EventTarget
import com.bridatix.monitoring.domain.type.EventTypesNew
import com.bridatix.monitoring.domain.usecase.TrackEventsUseCase
import com.bridatix.transfer.domain.usecase.TransferEditUseCase
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import retrofit2.HttpException

class TransferSummaryVM @Inject constructor(
    private val transferEditUseCase: TransferEditUseCase,
    private val trackEventsUseCase: TrackEventsUseCase
)  : BaseViewModel() {
    /**
     * Holds the last response that carried data, whether the result succeeded or not, and stays
     * null until such a response arrives.
     */
    var transferEditResponse: TransferEditModel? = null
        private set
    /**
     * This flow has no replay or buffer, so anything emitted while nothing is collecting is
     * dropped.
     */
    private val _transferEditFlow = MutableSharedFlow<TransferEditModel>()
    val transferEditFlow = _transferEditFlow.asSharedFlow()
    var editedDate: String? = null
    var editedTime: String? = null
    var editedNote: String? = null
        private set
    var transferEditGenericError : MutableSharedFlow<String> = MutableSharedFlow()

    fun editTransfer(
        id: Int,
        localIsoDate: String?,
        note: String? = null
    ) {
        val req = TransferEditRequest(reservationStartDate = localIsoDate, transferNotes = note)

        // Known validation codes go to transferEditGenericError, anything else to the error state.
        fun handleError(msg: String?) {
            // A null message becomes "UNKNOWN_ERROR", which is not in the list below and so ends
            // up in the error state.
            val code = msg ?: "UNKNOWN_ERROR"
            when (code) {
                "TRANSFER_DATE_TOO_EARLY",
                "TRANSFER_DATE_MUST_BE_AT_LEAST_X_MINUTES_FROM_NOW",
                "TRANSFER_IS_NOT_EDITABLE",
                "TRANSFERS_MUST_BE_AT_LEAST_X_HOURS_APART",
                "TRANSFER_DATE_TOO_FAR_IN_THE_FUTURE" -> {
                    // emit suspends, but handleError is a plain function called from both catch
                    // and collect, so it starts its own coroutine.
                    viewModelScope.launch {
                        transferEditGenericError.emit(code)
                    }
                }
                else -> _errorState.value = code
            }
        }
        // Main.immediate keeps the state updates on the main thread and skips redispatching when
        // the call is already there.
        viewModelScope.launch(Dispatchers.Main.immediate) {
                transferEditUseCase(Pair(id, req))
                .onStart {
                    _loadingState.value = true
                }.catch { throwable ->
                    _loadingState.value = false
                    // This handles failures thrown upstream. When the mapping gives null, an
                    // HttpException falls back to UNKNOWN_ERROR and any other throwable falls back
                    // to its message. A Throwable that is not an Exception skips the mapping.
                    val code = (throwable as? Exception)?.let { mapToErrorConstantOrNull(it) }
                    handleError(code ?: if (throwable is HttpException) "UNKNOWN_ERROR" else throwable.message)
                }.onCompletion {
                    _loadingState.value = false
                }.collect {
                    try {
                        // isSuccess is compared with true, so a null flag takes the failure path.
                        if (it.isSuccess == true) {
                            val res = it.data
                            if (res == null) {
                                _errorState.value = "Bir hata oluştu"
                            } else {
                                transferEditResponse = res
                                // The note is kept only when finalConfigValue is null and a note
                                // was passed. A null note leaves the previous editedNote in place.
                                if (res.finalConfigValue == null) {
                                    note?.let { n -> editedNote = n }
                                }
                                _transferEditFlow.emit(res)
                            }
                        } else {
                            // A failed result may still carry data. That data is stored and
                            // emitted before the error is handled, so listeners get both.
                            it.data?.let { res->
                                transferEditResponse = res
                                if (res.finalConfigValue == null) {
                                    note?.let { n -> editedNote = n }
                                }
                                _transferEditFlow.emit(res)
                            }

                            handleError(it.message)
                            logBackendError(it.message,it.ep)
                        }
                    }catch (e: Exception){
                        // This try only covers exceptions raised inside the collect block, such as
                        // from emit. Upstream exceptions were already handled by the catch
                        // operator above.
                        when (e) {
                            is java.util.concurrent.TimeoutException -> {
                                _errorState.value = "TIME_OUT"
                            }
                            is java.net.ProtocolException-> {
                                _errorState.value = "TRY_AGAIN"
                            }
                            is java.io.EOFException -> {
                                _errorState.value = "ERROR_EOFE"
                            }
                            is retrofit2.HttpException -> {
                                // Every status branch sets the same code, so 502, 404 and 302 all
                                // give UNKNOWN_ERROR.
                                when (e.code()) {
                                    502 -> {
                                        _errorState.value = "UNKNOWN_ERROR"
                                    }
                                    in 500..599 -> {
                                        _errorState.value = "UNKNOWN_ERROR"
                                    }
                                    in 400..499 -> {
                                        _errorState.value = "UNKNOWN_ERROR"
                                    }
                                    else -> {
                                        _errorState.value = "UNKNOWN_ERROR"
                                    }
                                }
                            }
                            else -> {
                                // Anything else goes through handleError, so an exception without
                                // a message becomes UNKNOWN_ERROR.
                                handleError(e.message)
                            }
                        }
                    }

                }

        }
    }

    /**
     * Only stores the values. editTransfer takes its date separately and never reads these.
     */
    fun updateEditedDateTime(dateStr: String, timeStr: String) {
        editedTime = timeStr
        editedDate = dateStr
    }

    /**
     * By default the event is sent to all four listed targets. Passing a shorter list limits where
     * it goes.
     */
    fun trackEvent(
        eventName: EventTypesNew,
        eventProperties: Map<String, Any?>? = null,
        targets: List<EventTarget> = listOf(
            EventTarget.AMPLITUDE,
            EventTarget.INSIDER,
            EventTarget.FIREBASE,
            EventTarget.ADJUST
        )
    ) {
        trackEventsUseCase.invoke(
            targets = targets,
            event = eventName,
            params = eventProperties
        )
    }
}
