/*
 * Collects a flow of available-item responses and stores each successful result's list in the view
 * model. Loading and error reports go to the caller's callbacks when they are given, and otherwise
 * to the base model's shared state. Failures raised upstream are handled by the catch operator.
 * Exceptions thrown while handling an item are handled by the try block in collect instead.
 */
package com.bridatix.main.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.BaseResponse
import com.bridatix.base.basepackage.domain.entitiy.response.ListAvailablesResponse

import java.io.EOFException
import java.net.ProtocolException
import java.util.concurrent.TimeoutException

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

import retrofit2.HttpException

public suspend fun collectAvailablesFlow(
    flow: Flow<ListAvailablesResponse>,
    onLoading: ((Boolean) -> Unit)?,
    isBackgroundRequest: Boolean?,
    model: BaseViewModel,
    onError: ((String?) -> Unit)?,
    vm: MainVM,
) {
    flow
        .onStart {
            val isLoading = onLoading != null

            if (onLoading != null) {
                onLoading(true)
            }
            // Shared loading state changes only when there is no callback and the request is
            // explicitly non-background, so a null isBackgroundRequest leaves it untouched.
            if (!isLoading && isBackgroundRequest == false) {
                model._loadingState.value = true
            }
        }
        .catch { e ->
            val isLoading = onLoading != null
            if (onLoading != null) {
                onLoading(false)
            }
            if (!isLoading && isBackgroundRequest == false) {
                model._loadingState.value = false
            }
            // Only exceptions are mapped to error constants; other throwables fall back
            val message =
                (e as? Exception)?.let { model.mapToErrorConstantOrNull(it) } ?: if (e is HttpException)
                    "UNKNOWN_ERROR"
                else e.message

            // An error goes to onError when it is supplied, and otherwise to the shared error
            // state, never to both.
            if (onError != null) {
                onError(message)
            } else {
                model._errorState.value = message
            }
        }
        .onCompletion {
            // This runs after normal completion and also after the catch handler, so loading is
            // switched off in both cases.
            val isLoading = onLoading != null
            if (onLoading != null) {
                onLoading(false)
            }
            if (!isLoading && isBackgroundRequest == false) {
                model._loadingState.value = false
            }
        }
        .collect {
            try {
                // A failed response is logged and reported, and the list is left as it was.
                if  (it is BaseResponse && it.isSuccess == false) {
                    // A failed response with a null message is reported as UNKNOWN_ERROR.
                    val message = it.message ?: "UNKNOWN_ERROR"
                    model.logBackendError(message, it.ep)
                    if (onError != null) {
                        onError(message)
                    } else {
                        model._errorState.value = message
                    }
                    // Returning here skips the list update for this item only, and collection
                    // continues with later emissions.
                    return@collect
                }

                // A null data or response stores an empty list, so the previous list is replaced
                // rather than kept.
                vm._listAvailablesFlow.value = (it as ListAvailablesResponse).data?.response.orEmpty()

            } catch (e: Exception) {
                // Timeout, protocol, EOF and HTTP exceptions write straight to the shared error
                // state even when onError is set.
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
                        // Every status code, for example 404 or 502, ends up as UNKNOWN_ERROR.
                        when (e.code()) {
                            502 -> model._errorState.value = "UNKNOWN_ERROR"
                            in 500..599 -> model._errorState.value = "UNKNOWN_ERROR"
                            in 400..499 -> model._errorState.value = "UNKNOWN_ERROR"
                            else -> model._errorState.value = "UNKNOWN_ERROR"
                        }
                    }

                    else -> {
                        // Any other exception follows the usual rule and reports its raw message.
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
