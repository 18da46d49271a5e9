/*
 * Uploads a photo request through one of two use cases and reports the outcome to the screen. Each
 * use case returns a flow that collectUploadFlow collects on the main dispatcher. While it runs,
 * the blocker loading state is switched on and off, and failures are turned into error keys or
 * messages in the base-class error state. Successful payloads are re-emitted on a matching shared
 * flow. The two upload paths differ only in their use case, their fallback error text and the flow
 * that receives the result.
 */
package com.bridatix.verification.presentation

import androidx.lifecycle.viewModelScope
import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.BaseResponse
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.verification.domain.entitiy.model.UploadPhotoModel
import com.bridatix.verification.domain.entitiy.request.UploadPhotoRequest
import com.bridatix.verification.domain.entitiy.response.UploadPhotoResponse
import com.bridatix.verification.domain.usecase.UpdateLicencePhotoUseCase
import com.bridatix.verification.domain.usecase.UpdatePhotoUseCase
import java.io.EOFException
import java.net.ProtocolException
import java.util.concurrent.TimeoutException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import retrofit2.HttpException

class CardVerificationVM @Inject constructor(
    private val updatePhotoUseCase: UpdatePhotoUseCase,
    private val updateLicencePhotoUseCase: UpdateLicencePhotoUseCase
): BaseViewModel() {

    /**
     * No replay is set, so a result emitted while no collector is subscribed is dropped rather
     * than delivered later.
     */
    private val _uploadPhotoResponse = MutableSharedFlow<UploadPhotoModel>()
    val uploadPhotoResponse = _uploadPhotoResponse.asSharedFlow()

    private val _uploadPhotoLicenceResponse = MutableSharedFlow<UploadPhotoModel>()
    val uploadPhotoLicenceResponse = _uploadPhotoLicenceResponse.asSharedFlow()

    fun uploadPhoto(req: UploadPhotoRequest) {
        // A null error message is replaced with the CANNOT_SUBSCRIBE text, so the error state
        // never receives null from this path.
        updatePhotoUseCase.invoke(params = req).collectUploadFlow(
            onError = { message ->
                _errorState.value = (message ?: PoKeys.get(PoKeyProperties.CANNOT_SUBSCRIBE)).toString()
            },
            onLoading = { isLoading ->
                _blockerLoadingState.value = isLoading
            }
        ) {
            // A successful response with null data emits nothing and sets no error.
            it.data?.let { data -> emitSharedFlow(_uploadPhotoResponse, data) }
        }
    }

    fun uploadLicencePhoto(req: UploadPhotoRequest) {
        // This matches uploadPhoto except for the fallback text, which is the generic warning
        // message, and the target flow.
        updateLicencePhotoUseCase.invoke(params = req).collectUploadFlow(
            onError = { message ->
                _errorState.value = (message ?: PoKeys.get(PoKeyProperties.genericWarningMessage)).toString()
            },
            onLoading = { isLoading ->
                _blockerLoadingState.value = isLoading
            }
        ) {
            it.data?.let { data -> emitSharedFlow(_uploadPhotoLicenceResponse, data) }
        }
    }

    // Collects the flow on the main thread, reporting loading state and mapping failures to error keys
    private fun Flow<UploadPhotoResponse>.collectUploadFlow(
        isBackgroundRequest: Boolean? = false,
        onError: ((String?) -> Unit)? = null,
        onLoading: ((Boolean) -> Unit)? = null,
        onSuccess: (UploadPhotoResponse) -> Unit
    ) {
        val source = this
        // Main.immediate runs the collection without an extra dispatch when the caller is already
        // on the main thread.
        viewModelScope.launch(Dispatchers.Main.immediate) {
            // onLoading takes priority over _loadingState. Both callers pass onLoading, so only
            // the blocker state changes, and isBackgroundRequest has no effect for them.
            source.onStart {
                if (onLoading != null) {
                    onLoading(true)
                } else if (isBackgroundRequest == false) {
                    _loadingState.value = true
                }
            }.catch { e ->
                if (onLoading != null) {
                    // The loader is hidden before the error is reported. onCompletion runs after
                    // catch and sets it to false again.
                    onLoading(false)
                } else if (isBackgroundRequest == false) {
                    _loadingState.value = false
                }
                // The base mapping is tried first. If it returns null, an HttpException becomes
                // "UNKNOWN_ERROR" and anything else keeps its raw message, which may itself be
                // null.
                val message = (e as? Exception)?.let { mapToErrorConstantOrNull(it) }
                    ?: if (e is HttpException) "UNKNOWN_ERROR" else e.message
                if (onError != null) {
                    onError(message)
                } else {
                    _errorState.value = message
                }
            }.onCompletion {
                if (onLoading != null) {
                    onLoading(false)
                } else if (isBackgroundRequest == false) {
                    _loadingState.value = false
                }
            }.collect { response ->
                try {
                    // Only an explicit isSuccess == false counts as a backend failure, so a null
                    // isSuccess goes to onSuccess.
                    if (response is BaseResponse && response.isSuccess == false) {
                        val message = response.message ?: "UNKNOWN_ERROR"
                        logBackendError(message, response.ep)
                        // Without an onError callback, a backend failure is only logged and the
                        // error state is left unchanged.
                        onError?.invoke(message)
                    } else {
                        onSuccess(response)
                    }
                } catch (e: Exception) {
                    // This catch covers exceptions thrown inside onSuccess or onError. Stream
                    // failures are handled by catch above.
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
                        else -> {
                            if (onError != null) {
                                onError(e.message)
                            } else {
                                _errorState.value = e.message
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Emitting from its own coroutine keeps a suspending emit from holding up the collect block
     * that called it.
     */
    private fun <T> emitSharedFlow(flow: MutableSharedFlow<T>, value: T) {
        viewModelScope.launch {
            flow.emit(value)
        }
    }
}
