/*
 * Collects cancel-booking responses and turns each one into either the SearchDriverVM cancel state
 * or an error report. A successful value stores its data in that state, while a BaseResponse
 * flagged unsuccessful is logged against its ep and reported instead. Exceptions thrown while
 * handling a value are caught inside emit and turned into error constants, so a bad response ends
 * in an error state rather than a thrown exception.
 */
package com.bridatix.searchdriver.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.BaseResponse
import com.bridatix.base.basepackage.domain.entitiy.response.CancelBookingResponse
import java.io.EOFException
import java.net.HttpURLConnection
import java.net.ProtocolException
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException

internal class CancelSearchResponseCollector<T>(
    private val model: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val scope: CoroutineScope,
    private val vm: SearchDriverVM,
):
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        try {
            // A failed response is logged and reported through onError, or the shared error state
            // without one, and leaves the cancel state as it is.
            if (value is BaseResponse && value.isSuccess == false) {
                // Only an explicit false counts as failure above, so a null isSuccess falls
                // through to the data store; a missing message becomes UNKNOWN_ERROR.
                val error = value.message ?: "UNKNOWN_ERROR"
                model.logBackendError(error, value.ep)
                if (onError != null) onError.invoke(error) else model._errorState.value = error
                return
            }
            // Any value that is not a CancelBookingResponse throws ClassCastException here, which
            // lands in the generic branch below and is reported by its message.
            vm._cancelSearchStateFlow.value= (value as CancelBookingResponse).data

        } catch (e: Exception) {
            // These typed branches write the shared error state directly even when onError is
            // supplied; only the generic branch routes to onError.
            when (e) {
                is TimeoutException -> {
                    model._errorState.value="TIME_OUT"
                }

                is ProtocolException -> {
                    model._errorState.value="TRY_AGAIN"
                }

                is EOFException -> {
                    model._errorState.value="ERROR_EOFE"
                }

                is HttpException -> {
                    // Every status code, including 502, ends up as UNKNOWN_ERROR.
                    when (e.code()) {
                        HttpURLConnection.HTTP_BAD_GATEWAY -> {
                            model._errorState.value="UNKNOWN_ERROR"
                        }

                        in 500..599 -> {
                            model._errorState.value="UNKNOWN_ERROR"
                        }

                        in 400..499 -> {
                            model._errorState.value="UNKNOWN_ERROR"
                        }
                        else -> {
                            model._errorState.value="UNKNOWN_ERROR"
                        }
                    }
                }
                else -> {
                   if(onError != null){
                       onError.invoke(e.message)
                   }else{
                       model._errorState.value=e.message
                   }
                }
            }
        }
    }
}
