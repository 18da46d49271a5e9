/*
 * Collects a flow of address responses as destination picks. The loading indicator goes to the
 * onLoading callback if one is given. Otherwise it goes to model._loadingState, but only when
 * isBackgroundRequest is exactly false, so a null flag leaves loading untouched. Upstream failures
 * pass through catch, and onCompletion then clears loading again. Each emitted response has its
 * addresses retagged as DESTINATION and pushed into vm._destinationAddressesState. Failures inside
 * the collect body are handled by its own try block.
 */
package com.bridatix.addresspointpicker.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.BaseResponse
import com.bridatix.base.basepackage.domain.entitiy.response.MyAddressesResponse
import com.bridatix.base.basepackage.domain.entitiy.type.SelectAddressType
import java.io.EOFException
import java.net.ProtocolException
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import retrofit2.HttpException

internal suspend fun CoroutineScope.collectDestinationAddresses(
    baseFlow: Flow<MyAddressesResponse>,
    onLoading: ((Boolean) -> Unit)?,
    isBackgroundRequest: Boolean?,
    model : BaseViewModel,
    onError: ((String?) -> Unit)?,
    vm:AddressPointPickerVM
) {
    baseFlow
        .onStart { if (onLoading != null) onLoading(true) else if (isBackgroundRequest == false) model._loadingState.value = true }
        .catch { e ->
            if (onLoading != null) onLoading(false) else if (isBackgroundRequest == false) model._loadingState.value = false
            // The model's mapping is tried first. Only if it returns null does an HttpException
            // become "UNKNOWN_ERROR" and anything else fall back to its message, which may be
            // null. A non-Exception Throwable skips the mapper.
            val error = (e as? Exception)?.let { model.mapToErrorConstantOrNull(it) }
                ?: if (e is HttpException) "UNKNOWN_ERROR" else e.message
            if (onError != null) onError(error) else model._errorState.value = error
        }
        .onCompletion {
            // onCompletion also runs after catch, so on an upstream failure loading is set to
            // false twice.
            if (onLoading != null) {
                onLoading.invoke(false)
            } else if (isBackgroundRequest == false) {
                model._loadingState.value = false
            }
        }
        .collect {
            try {
                // An unsuccessful response is logged and reported to onError only, never to
                // _errorState. Processing continues, so its data, or an empty list, is still
                // emitted.
                if (it is BaseResponse && it.isSuccess == false) {
                    val errorMessage = it.message ?: "UNKNOWN_ERROR"
                    model.logBackendError(errorMessage, it.ep)
                    onError?.invoke(errorMessage)
                }

                // Every address is tagged as picked for the destination
                val addresses = (it.data?.result ?: emptyList()).map { addr ->
                    addr.copy(
                        selectAddressType = SelectAddressType.DESTINATION
                    )
                }

                // emit suspends the collector until the state flow accepts the list.
                vm._destinationAddressesState.emit(addresses)
            } catch (e: Exception) {
                // The catch operator only covers upstream, so exceptions thrown in this block,
                // including from emit, are handled here instead.
                when (e) {
                    is TimeoutException -> model._errorState.value = "TIME_OUT"
                    is ProtocolException -> model._errorState.value = "TRY_AGAIN"
                    is EOFException -> model._errorState.value = "ERROR_EOFE"
                    is HttpException -> {
                        // Every status code ends up as "UNKNOWN_ERROR". For example, 502 matches
                        // its own branch before the 500..599 range is checked.
                        when (e.code()) {
                            502 -> model._errorState.value = "UNKNOWN_ERROR"
                            in 500..599 -> model._errorState.value = "UNKNOWN_ERROR"
                            in 400..499 -> model._errorState.value = "UNKNOWN_ERROR"
                            else -> model._errorState.value = "UNKNOWN_ERROR"
                        }
                    }

                    else -> {
                        // Only these unlisted exceptions may go to onError. The specific types
                        // above always write to _errorState.
                        if (onError != null) onError.invoke(e.message)
                        else model._errorState.value = e.message
                    }
                }
            }
        }
}
