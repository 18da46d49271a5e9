/*
 * Runs a profile-info update for the change-email screen and exposes the result and its progress
 * as state. The use case's flow is collected on the main dispatcher. Each emission is published to
 * updatePersonalInfoFlow, while the inherited _loadingState and _errorState carry the progress
 * flag and an error constant for the UI. trackEvent forwards analytics events to the tracking use
 * case.
 */
package com.bridatix.menu.profile.personalinfo.presentation.email

import androidx.lifecycle.viewModelScope
import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.BaseResponse
import com.bridatix.base.basepackage.domain.entitiy.request.UpdateProfileInfoRequest
import com.bridatix.base.basepackage.domain.entitiy.response.UpdateProfileInfoResponse
import com.bridatix.menu.profile.personalinfo.domain.usecase.UpdatePersonalInfoUseCase
import com.bridatix.monitoring.domain.type.EventTarget
import com.bridatix.monitoring.domain.type.EventTypesNew
import com.bridatix.monitoring.domain.usecase.TrackEventsUseCase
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

class ChangeEmailVM @Inject constructor(
    private val updatePersonalInfoUseCase: UpdatePersonalInfoUseCase,
    private val trackEventsUseCase: TrackEventsUseCase
) : BaseViewModel() {

    /**
     * Holds the latest update response and stays null until the first emission. As a StateFlow it
     * skips a value equal to the current one.
     */
    private val _updatePersonalInfoFlow = MutableStateFlow<UpdateProfileInfoResponse?>(null)
    val updatePersonalInfoFlow: StateFlow<UpdateProfileInfoResponse?> = _updatePersonalInfoFlow.asStateFlow()

    fun updatePersonalInfo(request: UpdateProfileInfoRequest) {
        val flow = updatePersonalInfoUseCase.invoke(request)
        // Main.immediate lets the state writes run at once when the caller is already on the main
        // thread, instead of being re-dispatched.
        viewModelScope.launch(Dispatchers.Main.immediate) {
            flow
                .onStart { _loadingState.value = true }
                .catch { throwable ->
                    _loadingState.value = false
                    // Only Exceptions go through mapToErrorConstantOrNull. When that returns null,
                    // an HttpException becomes "UNKNOWN_ERROR" and anything else uses its message,
                    // which may itself be null.
                    val error = (throwable as? Exception)?.let { mapToErrorConstantOrNull(it) }
                        ?: if (throwable is HttpException) "UNKNOWN_ERROR" else throwable.message
                    _errorState.value = error
                }
                .onCompletion { _loadingState.value = false }
                .collect { response ->
                    try {
                        // A failed backend response is logged but still published
                        if (response is BaseResponse && response.isSuccess == false) {
                            // A failed response with no message is logged as "UNKNOWN_ERROR".
                            val message = response.message ?: "UNKNOWN_ERROR"
                            logBackendError(message, response.ep)
                        }
                        // Failed responses are published too, so observers must check isSuccess
                        // themselves.
                        _updatePersonalInfoFlow.value = response
                    } catch (e: Exception) {
                        // Handles exceptions raised while logging or publishing a single response,
                        // so they become error constants rather than ending the collection.
                        when (e) {
                            is TimeoutException -> _errorState.value = "TIME_OUT"
                            is ProtocolException -> _errorState.value = "TRY_AGAIN"
                            is EOFException -> _errorState.value = "ERROR_EOFE"
                            is HttpException -> {
                                // Every status code gives the same constant, for example 404 and
                                // 503 both give "UNKNOWN_ERROR".
                                val code = e.code()
                                when {
                                    code == 502 -> _errorState.value = "UNKNOWN_ERROR"
                                    code in 500..599 -> _errorState.value = "UNKNOWN_ERROR"
                                    code in 400..499 -> _errorState.value = "UNKNOWN_ERROR"
                                    else -> _errorState.value = "UNKNOWN_ERROR"
                                }
                            }
                            else -> _errorState.value = e.message
                        }
                    }
                }
        }
    }

    fun trackEvent(
        eventName: EventTypesNew,
        eventProperties: Map<String, Any>? = null,
        targets: List<EventTarget> = listOf(EventTarget.AMPLITUDE, EventTarget.INSIDER, EventTarget.FIREBASE)
    ) {
        // Unless the caller passes targets, the event goes to all three default targets.
        trackEventsUseCase(targets, eventName, eventProperties)
    }
}
