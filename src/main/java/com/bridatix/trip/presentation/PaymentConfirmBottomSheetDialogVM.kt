/*
 * Runs the approve or reject step of a fare approval and exposes the resulting BaseResponse to a
 * confirmation sheet. Each action takes a flow from its use case and collects it on the main
 * dispatcher. Around that collection it switches the inherited loading state on and off and turns
 * thrown errors into strings in the inherited error state. Both actions write to the same
 * StateFlow, so an observer cannot tell from the value alone which action produced it. Analytics
 * events are handed straight to the tracking use case.
 */
package com.bridatix.trip.presentation

import androidx.lifecycle.viewModelScope
import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.BaseResponse
import com.bridatix.monitoring.domain.type.EventTarget
import com.bridatix.monitoring.domain.type.EventTypesNew
import com.bridatix.monitoring.domain.usecase.TrackEventsUseCase
import com.bridatix.trip.domain.usecase.FareApprovalApproveUseCase
import com.bridatix.trip.domain.usecase.FareApprovalRejectUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.EOFException
import java.net.ProtocolException
import java.util.concurrent.TimeoutException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import retrofit2.HttpException

@HiltViewModel
class PaymentConfirmBottomSheetDialogVM @Inject constructor(
    private val fareApprovalApproveUseCase: FareApprovalApproveUseCase,
    private val fareApprovalRejectUseCase: FareApprovalRejectUseCase,
    private val trackEventsUseCase: TrackEventsUseCase
): BaseViewModel() {

    /**
     * Starts as null, so observers see null until the first response arrives. It is shared by
     * approve and reject.
     */
    private val _fareApprovalResponse = MutableStateFlow<BaseResponse?>(null)
    val fareApprovalData: StateFlow<BaseResponse?> = _fareApprovalResponse.asStateFlow()

    fun fareApprovalApprove(){
        // The use case is invoked on the caller's thread before the coroutine starts.
        // Dispatchers.Main.immediate then begins collecting without a re-dispatch when the caller
        // is already on the main thread.
        val flow = fareApprovalApproveUseCase.invoke(Unit)
        viewModelScope.launch(Dispatchers.Main.immediate) {
            flow
                .onStart {
                    _loadingState.value = true
                }
                .catch { e ->
                    _loadingState.value = false
                    // mapToErrorConstantOrNull is tried first. If it returns null, an
                    // HttpException becomes "UNKNOWN_ERROR" and anything else becomes its message,
                    // which may be null. A throwable that is not an Exception skips the mapper and
                    // also ends up as its message.
                    val error = (e as? Exception)?.let { mapToErrorConstantOrNull(it) }
                        ?: if (e is HttpException) "UNKNOWN_ERROR" else e.message
                    _errorState.value = error
                }
                .onCompletion {
                    // onCompletion runs on normal completion, on failure and on cancellation, so
                    // loading is cleared even if the view model scope is cancelled mid-request.
                    _loadingState.value = false
                }
                .collect { result ->
                    try {
                        // A response flagged as unsuccessful is only logged; it is still published below
                        if (result.isSuccess == false) {
                            // Without a backend message, "UNKNOWN_ERROR" is logged together with
                            // the response's ep value.
                            val message = result.message ?: "UNKNOWN_ERROR"
                            logBackendError(message, result.ep)
                        }
                        _fareApprovalResponse.value = result
                    } catch (e: Exception) {
                        // This handler only sees exceptions thrown inside the collect body, such
                        // as from logging or publishing. Upstream failures go to the catch
                        // operator above instead. For example, a TimeoutException here sets
                        // "TIME_OUT".
                        _errorState.value = when (e) {
                            is TimeoutException -> "TIME_OUT"
                            is ProtocolException -> "TRY_AGAIN"
                            is EOFException -> "ERROR_EOFE"
                            is HttpException -> "UNKNOWN_ERROR"
                            else -> e.message
                        }
                    }
                }
        }
    }

    fun fareApprovalReject(){
        // Mirrors fareApprovalApprove step for step and differs only in the use case, so error or
        // loading changes usually belong in both.
        val flow = fareApprovalRejectUseCase.invoke(Unit)
        viewModelScope.launch(Dispatchers.Main.immediate) {
            flow
                .onStart {
                    _loadingState.value = true
                }
                .catch { e ->
                    _loadingState.value = false
                    val error = (e as? Exception)?.let { mapToErrorConstantOrNull(it) }
                        ?: if (e is HttpException) "UNKNOWN_ERROR" else e.message
                    _errorState.value = error
                }
                .onCompletion {
                    _loadingState.value = false
                }
                .collect { result ->
                    try {
                        // A response flagged as unsuccessful is only logged; it is still published below
                        if (result.isSuccess == false) {
                            val message = result.message ?: "UNKNOWN_ERROR"
                            logBackendError(message, result.ep)
                        }
                        _fareApprovalResponse.value = result
                    } catch (e: Exception) {
                        _errorState.value = when (e) {
                            is TimeoutException -> "TIME_OUT"
                            is ProtocolException -> "TRY_AGAIN"
                            is EOFException -> "ERROR_EOFE"
                            is HttpException -> "UNKNOWN_ERROR"
                            else -> e.message
                        }
                    }
                }
        }
    }

    /**
     * By default an event goes to Amplitude, Insider and Firebase. Pass a shorter targets list to
     * limit this. eventProperties may be null.
     */
    fun trackEvent(
        eventName: EventTypesNew,
        eventProperties: Map<String, Any>? = null,
        targets: List<EventTarget> = listOf(EventTarget.AMPLITUDE, EventTarget.INSIDER, EventTarget.FIREBASE)
    ) {
        trackEventsUseCase(targets, eventName, eventProperties)
    }
}
