/*
 * Handles untyped slow-speed-area responses. A BaseResponse marked unsuccessful is logged with its
 * endpoint and passed to onError, and nothing is published. Any other value is cast to
 * GetSlowSpeedAreaInfoResponse, logged, and published wrapped in an Event. Timeout, protocol, EOF
 * and HTTP exceptions set fixed constants on _errorState without consulting onError. Other
 * exceptions go to onError, or to _errorState when onError is absent.
 */
package com.bridatix.rider

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.BaseResponse
import com.bridatix.base.basepackage.domain.entitiy.response.GetSlowSpeedAreaInfoResponse
import com.bridatix.base.utils.Event
import java.io.EOFException
import java.net.ProtocolException
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException
import timber.log.Timber

internal class SlowSpeedAreaInfoCollector<T>(
    private val baseViewModel: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val scope: CoroutineScope,
    private val vm: RiderMainVM
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        try {
            // A failed response is logged and passed to onError, and nothing is published.
            if (value is BaseResponse && value.isSuccess == false) {
                // A null backend message is replaced by "UNKNOWN_ERROR", so logging and onError
                // always receive text.
                val msg = value.message ?: "UNKNOWN_ERROR"
                baseViewModel.logBackendError(msg, value.ep)
                // When onError is null, the failure is only logged and _errorState is left
                // unchanged.
                onError?.invoke(msg)
                return
            }

            // A value of any other type, or null, throws ClassCastException here, which reaches
            // the final else branch below.
            val data = value as GetSlowSpeedAreaInfoResponse
            Timber.d("getSlowSpeedAreaInfo success: ${data.data}")
            vm._slowSpeedAreaInfoStateFlow.value = Event(data)
        } catch (e: Exception) {
            if (e is TimeoutException) {
                baseViewModel._errorState.value = "TIME_OUT"
            } else if (e is ProtocolException) {
                baseViewModel._errorState.value = "TRY_AGAIN"
            } else if (e is EOFException) {
                baseViewModel._errorState.value = "ERROR_EOFE"
            } else if (e is HttpException) {
                val code = e.code()
                // Every branch sets the same constant. For example, 502 matches first, 503 matches
                // 500..599, 404 matches 400..499 and 302 falls to else, all giving
                // "UNKNOWN_ERROR".
                when (code) {
                    502 -> {
                        baseViewModel._errorState.value = "UNKNOWN_ERROR"
                    }

                    in 500..599 -> {
                        baseViewModel._errorState.value = "UNKNOWN_ERROR"
                    }

                    in 400..499 -> {
                        baseViewModel._errorState.value = "UNKNOWN_ERROR"
                    }

                    else -> {
                        baseViewModel._errorState.value = "UNKNOWN_ERROR"
                    }
                }
            } else {
                if (onError != null) onError.invoke(e.message) else baseViewModel._errorState.value =
                    e.message
            }
        }
    }
}
