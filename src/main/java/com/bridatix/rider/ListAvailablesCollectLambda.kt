/*
 * Collects a list-availables response flow into RiderMainVM, with loading and upstream errors
 * handled by the ListAvailables start, error and completion handlers. invoke wraps the flow with
 * those handlers, then collects it with an inline collector that logs failed responses, publishes
 * the vehicle list and turns its own exceptions into error codes.
 */
package com.bridatix.rider

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.BaseResponse
import com.bridatix.base.basepackage.domain.entitiy.response.ListAvailablesResponse
import java.io.EOFException
import java.net.ProtocolException
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import retrofit2.HttpException

class ListAvailablesCollectLambda (
private val collectBaseFlow:Flow<ListAvailablesResponse>,
private val onLoading: ((Boolean) -> Unit)?,
private val isBackgroundRequest:Boolean?,
private val model: BaseViewModel,
private val onError:((String?)->Unit)?,
private val vm: RiderMainVM
){
    /**
     * Exceptions thrown inside the collector are downstream of catch(), so
     * ListAvailablesOnError never sees them; the try block below handles them instead.
     */
    suspend operator fun invoke(it: CoroutineScope) {
    // onStart fires before the request; catch follows it so source and start failures reach
    // ListAvailablesOnError, and onCompletion runs last, when collection ends.
    val flow: Flow<ListAvailablesResponse> = collectBaseFlow
    .onStart(ListAvailablesOnStart(onLoading, isBackgroundRequest, model))
    .catch(ListAvailablesOnError(onLoading, model, onError, isBackgroundRequest))
    .onCompletion(ListAvailablesOnCompletion(onLoading, isBackgroundRequest, model))
    val flowCollector = object : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
    try {
        // A failed response is reported first and then still handled as a list response
        if (value is BaseResponse && value.isSuccess == false) {
            val errorMessage = value.message ?: "UNKNOWN_ERROR"
            model.logBackendError(errorMessage,value.ep)
            onError?.invoke(errorMessage)
        }
        // A value that is not a ListAvailablesResponse throws ClassCastException here, which
        // handleError routes to its else branch.
        val data = value as ListAvailablesResponse
        // Auto-open is evaluated before the list is published, and missing data or response yields
        // an empty list rather than null.
        vm.evaluateClosestVehicleAutoOpen(data.data?.response.orEmpty())
        vm._listAvailablesStateFlow.emit(data.data?.response.orEmpty())
        // Unlike the published list, listAvailables keeps null when the response has no data.
        vm.listAvailables =  data.data?.response
    } catch (e: Exception) {
        handleError(e)
    }
}
    private fun handleError(e: Throwable) {
        // Timeouts, protocol, EOF and HTTP errors always write a fixed code to _errorState and
        // bypass onError; only other exceptions can reach onError.
        when (e) {
            is TimeoutException -> {
                model._errorState.value = "TIME_OUT"
            }
            is ProtocolException -> {
                model._errorState.value = "TRY_AGAIN"
            }
            is EOFException -> {
                model._errorState.value = "ERROR_EOFE"
            }
            is HttpException -> {
                // Every status code, 502 and codes outside 400..599 included, sets UNKNOWN_ERROR.
                when (e.code()) {
                    502 -> {
                        model._errorState.value = "UNKNOWN_ERROR"
                    }
                    in 500..599 -> {
                        model._errorState.value = "UNKNOWN_ERROR"
                    }
                    in 400..499 -> {
                        model._errorState.value = "UNKNOWN_ERROR"
                    }
                    else -> {
                        model._errorState.value = "UNKNOWN_ERROR"
                    }
                }
            }
            else -> {
                if (onError != null) {
                    onError.invoke(e.message)
                } else {
                    model._errorState.value = e.message
                }
            }
        }
    }
}
    flow.collect(flowCollector)
}
}
