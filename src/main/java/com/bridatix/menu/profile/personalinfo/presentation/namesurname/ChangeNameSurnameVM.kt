/*
 * Sends a name and surname update through the use case and publishes the server's reply to
 * observers. The use case's flow is collected on the main dispatcher: its start switches the
 * shared loading flag on, and completion switches it off. Failures thrown by the flow become error
 * strings in the shared error state. Replies the backend marks as failed are logged and still
 * published.
 */
package com.bridatix.menu.profile.personalinfo.presentation.namesurname

import androidx.lifecycle.viewModelScope
import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.BaseResponse
import com.bridatix.base.basepackage.domain.entitiy.request.UpdateProfileInfoRequest
import com.bridatix.base.basepackage.domain.entitiy.response.UpdateProfileInfoResponse
import com.bridatix.menu.profile.personalinfo.domain.usecase.UpdatePersonalInfoUseCase
import java.io.EOFException
import java.net.ProtocolException
import java.util.concurrent.TimeoutException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import retrofit2.HttpException

class ChangeNameSurnameVM @Inject constructor(
    private val updatePersonalInfoUseCase: UpdatePersonalInfoUseCase
) : BaseViewModel() {

    /**
     * Starts as null, so observers see no reply until the first emission. Because StateFlow skips
     * equal values, publishing an equal reply a second time does not notify observers again.
     */
    private val _updatePersonalInfoFlow = MutableStateFlow<UpdateProfileInfoResponse?>(null)
    val updatePersonalInfoFlow: StateFlow<UpdateProfileInfoResponse?> = _updatePersonalInfoFlow.asStateFlow()

    fun updatePersonalInfo(request: UpdateProfileInfoRequest) {
        // The flow is built on the calling thread, but it only runs once the coroutine collects
        // it. The immediate main dispatcher starts that work without waiting for a dispatch when
        // the caller is already on the main thread.
        val flow = updatePersonalInfoUseCase.invoke(request)
        viewModelScope.launch(Dispatchers.Main.immediate) {
            flow
                .onStart { _loadingState.value = true }
                .catch { e ->
                    _loadingState.value = false
                    // Only Exception subtypes are passed to the mapper. If it returns null, an
                    // HttpException becomes "UNKNOWN_ERROR" and anything else reports its own
                    // message, which may be null.
                    val error = (e as? Exception)?.let { mapToErrorConstantOrNull(it) }
                        ?: if (e is HttpException) "UNKNOWN_ERROR" else e.message
                    _errorState.value = error
                }
                .onCompletion { _loadingState.value = false }
                .collect { response ->
                    try {
                        // A failed backend response is logged, but the response is still published
                        if (response is BaseResponse && response.isSuccess == false) {
                            // A failed reply with a null message is logged as "UNKNOWN_ERROR".
                            val errorMsg = response.message ?: "UNKNOWN_ERROR"
                            logBackendError(errorMsg, response.ep)
                        }
                        _updatePersonalInfoFlow.value = response as UpdateProfileInfoResponse
                    } catch (e: Exception) {
                        // This handles only exceptions thrown inside this collect block, such as a
                        // failed cast. The catch operator above sees only upstream errors.
                        when (e) {
                            is TimeoutException -> _errorState.value = "TIME_OUT"
                            is ProtocolException -> _errorState.value = "TRY_AGAIN"
                            is EOFException -> _errorState.value = "ERROR_EOFE"
                            is HttpException -> {
                                val code = e.code()
                                when {
                                    code == 502 -> _errorState.value = "UNKNOWN_ERROR"
                                    code in 500 until 600 -> _errorState.value = "UNKNOWN_ERROR"
                                    code in 400 until 500 -> _errorState.value = "UNKNOWN_ERROR"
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
