/*
 * Collects a flow of address responses into the view model's destination-address list while
 * reporting loading and errors. A start hook raises loading, and the catch and completion steps
 * lower it. Each error goes to the optional callback or, when that is null, to the base model's
 * shared state. collectIn suspends until the flow ends.
 */
package com.bridatix.selectaddress.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.BaseResponse
import com.bridatix.base.basepackage.domain.entitiy.response.MyAddressesResponse
import java.io.EOFException
import java.net.ProtocolException
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import retrofit2.HttpException

internal class AddressDestinationCollector(
    private val flow: Flow<MyAddressesResponse>,
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundRequest: Boolean?,
    private val model: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val vm: SelectAddressVM,
) {
    suspend fun collectIn(scope: CoroutineScope) {
        flow
            .onStart { AddressDestinationOnStart(onLoading, isBackgroundRequest, model).invoke(this) }
            .catch {
                // The run branch runs only when onLoading is null, since invoke returns Unit. A
                // null isBackgroundRequest then leaves loading untouched.
                onLoading?.invoke(false) ?: run { if (isBackgroundRequest == false) model._loadingState.value = false }
                // This step sees upstream failures only. A mapped constant wins; otherwise an
                // HttpException gives UNKNOWN_ERROR and any other failure gives its message, which
                // may be null.
                val errorKey = (it as? Exception)?.let { ex -> model.mapToErrorConstantOrNull(ex) }
                    ?: if (it is HttpException) "UNKNOWN_ERROR" else it.message
                onError?.invoke(errorKey) ?: run { model._errorState.value = errorKey }
            }
            .onCompletion {
                // This runs on normal end, failure or cancellation, so loading is cleared in every
                // case.
                onLoading?.invoke(false) ?: run { if (isBackgroundRequest == false) model._loadingState.value = false }
            }
            .collect { response ->
                try {
                    // A failed response is logged and sent to onError only. A null isSuccess is
                    // not treated as a failure.
                    if (response is BaseResponse && response.isSuccess == false) {
                        val errorKey = response.message ?: "UNKNOWN_ERROR"
                        model.logBackendError(errorKey, response.ep)
                        onError?.invoke(errorKey)
                    }
                    // The list is still emitted after a failure. Null data or a null result emits
                    // an empty list.
                    vm._destinationAddressesState.emit(response.data?.result ?: emptyList())
                } catch (e: Exception) {
                    // Known network exceptions set the error state directly and bypass onError.
                    // Only other exceptions try onError first.
                    when (e) {
                        is TimeoutException -> model._errorState.value = "TIME_OUT"
                        is ProtocolException -> model._errorState.value = "TRY_AGAIN"
                        is EOFException -> model._errorState.value = "ERROR_EOFE"
                        is HttpException -> {
                            // Every HTTP status currently maps to the same error key
                            when (e.code()) {
                                502 -> model._errorState.value = "UNKNOWN_ERROR"
                                in 500..599 -> model._errorState.value = "UNKNOWN_ERROR"
                                in 400..499 -> model._errorState.value = "UNKNOWN_ERROR"
                                else -> model._errorState.value = "UNKNOWN_ERROR"
                            }
                        }
                        else -> onError?.invoke(e.message) ?: run { model._errorState.value = e.message }
                    }
                }
            }
    }
}
