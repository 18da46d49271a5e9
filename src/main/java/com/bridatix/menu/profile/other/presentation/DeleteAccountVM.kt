/*
 * Sends an account-deletion request through the use case and exposes the outcome as observable
 * state. sendDeleteRequest collects the use case's flow in viewModelScope on the main dispatcher.
 * It raises the loading flag when collection starts and lowers it on completion or on an upstream
 * error. Failures become string codes in _errorState, which BaseViewModel supplies along with
 * _loadingState. Each response's data is pushed into deleteAccountState.
 */
package com.bridatix.menu.profile.other.presentation

import androidx.lifecycle.viewModelScope
import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.BaseResponse
import com.bridatix.base.basepackage.domain.entitiy.model.PhoneModel
import com.bridatix.base.basepackage.domain.entitiy.request.ReportIssueRequest
import com.bridatix.menu.profile.other.domain.usecase.DeleteAccountUseCase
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

class DeleteAccountVM @Inject constructor(
    private val deleteAccountUseCase: DeleteAccountUseCase
) : BaseViewModel() {

    /**
     * Starts as null, so observers see no result until the first response arrives; each later
     * emission overwrites the previous value.
     */
    private val _deleteAccountState = MutableStateFlow<PhoneModel?>(null)
    val deleteAccountState: StateFlow<PhoneModel?> = _deleteAccountState.asStateFlow()

    fun sendDeleteRequest(request: ReportIssueRequest) {
        val flow = deleteAccountUseCase(request)
        val isBackgroundRequest = false
        // Main.immediate skips re-dispatch when already on the main thread, so the loading, error
        // and result flows are updated there.
        viewModelScope.launch(Dispatchers.Main.immediate) {
            flow
                .onStart {
                    // isBackgroundRequest is fixed at false here, so the loading flag is toggled
                    // on every call.
                    if (!isBackgroundRequest) {
                        _loadingState.value = true
                    }
                }
                .catch { e ->
                    if (!isBackgroundRequest) {
                        _loadingState.value = false
                    }
                    // An Exception is first tried against mapToErrorConstantOrNull; if that gives
                    // null, an HttpException becomes UNKNOWN_ERROR and anything else its message,
                    // which may be null.
                    val error = (e as? Exception)?.let { mapToErrorConstantOrNull(it) }
                        ?: if (e is HttpException) "UNKNOWN_ERROR" else e.message
                    _errorState.value = error
                }
                .onCompletion {
                    // onCompletion runs after both normal completion and the catch above, so
                    // loading ends either way.
                    if (!isBackgroundRequest) {
                        _loadingState.value = false
                    }
                }
                .collect { response ->
                    try {
                        // A failed backend response is logged, but its data is still published
                        if (response is BaseResponse && response.isSuccess == false) {
                            val message = response.message ?: "UNKNOWN_ERROR"
                            // ep from the response is logged together with the message.
                            logBackendError(message, response.ep)
                        }
                        _deleteAccountState.value = response.data
                    } catch (e: Exception) {
                        // This handles only exceptions thrown while publishing the response;
                        // errors raised upstream go to the catch operator.
                        when (e) {
                            is TimeoutException -> _errorState.value = "TIME_OUT"
                            is ProtocolException -> _errorState.value = "TRY_AGAIN"
                            is EOFException -> _errorState.value = "ERROR_EOFE"
                            is HttpException -> {
                                // Every status code ends as UNKNOWN_ERROR, e.g. 404, 502 and 503
                                // alike.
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
}
