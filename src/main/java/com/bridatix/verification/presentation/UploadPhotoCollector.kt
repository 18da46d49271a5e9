/*
 * Receives each upload-photo response, logs and reports backend failures, and publishes successful
 * data to vm._uploadPhotoResponse through vm.emitSharedFlow. Any exception raised while doing so
 * stays inside emit. There it becomes an error constant on model._errorState or a message for
 * onError, so it never reaches the surrounding flow's catch.
 */
package com.bridatix.verification.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.BaseResponse
import com.bridatix.verification.domain.entitiy.response.UploadPhotoResponse
import java.io.EOFException
import java.net.ProtocolException
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException

class UploadPhotoCollector<T>(
    private val model: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val scope: CoroutineScope,
    private val vm: SelfieVerificationVM
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        try {
            // Check if response indicates an error
            if (value is BaseResponse && value.isSuccess == false) {
                // A failed response without a message is reported as UNKNOWN_ERROR.
                val errorMessage = value.message ?: "UNKNOWN_ERROR"
                // Log backend error with endpoint info
                model.logBackendError(errorMessage, value.ep)
                
                // Handle error based on callback
                if (onError != null) {
                    // Without a callback, a backend error is only logged and _errorState is not
                    // set. Nothing is published for the failed response.
                    onError(errorMessage)
                }
                return
            }
            
            // Publish the uploaded photo data
            val uploadResponse = value as UploadPhotoResponse
            vm.emitSharedFlow(vm._uploadPhotoResponse, uploadResponse.data)
            
        } catch (e: Exception) {
            // Timeout, protocol, EOF and HTTP exceptions always go to model._errorState, even when
            // onError is set. Only other exceptions use the callback.
            when (e) {
                is TimeoutException -> model._errorState.value = "TIME_OUT"
                is ProtocolException -> model._errorState.value = "TRY_AGAIN"
                is EOFException -> model._errorState.value = "ERROR_EOFE"
                is HttpException -> {
                    // Every code ends as UNKNOWN_ERROR: 503 matches 500..599, 404 matches
                    // 400..499, and 302 reaches else.
                    when (e.code()) {
                        502 -> model._errorState.value = "UNKNOWN_ERROR"
                        in 500..599 -> model._errorState.value = "UNKNOWN_ERROR"
                        in 400..499 -> {
                            model._errorState.value = "UNKNOWN_ERROR"
                        }
                        else -> {
                            model._errorState.value = "UNKNOWN_ERROR"
                        }
                    }
                }
                else -> {
                    // Generic exception handling
                    if (onError != null) {
                        onError(e.message)
                    } else {
                        model._errorState.value = e.message
                    }
                }
            }
        }
    }
}
