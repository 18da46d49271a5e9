/*
 * Starts the customer-has-ride request by getting a flow from MainVM's use case and launching its
 * collection on viewModelScope. For foreground requests, the loading state is set before this and
 * cleared after it. Exceptions thrown while obtaining the flow become error constants in the error
 * state.
 */
package com.bridatix.main.presentation

import androidx.lifecycle.viewModelScope

import com.bridatix.base.base.viewmodel.BaseViewModel

import java.io.EOFException
import java.net.ProtocolException
import java.util.concurrent.TimeoutException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import retrofit2.HttpException

internal suspend fun CoroutineScope.customerHasRideSendRequest(
    isBackgroundReq: Boolean?,
    model: BaseViewModel,
    vm: MainVM
) {
    // Only an explicit false shows the loader; null is treated like a background request.
    if (isBackgroundReq == false) {
        model._loadingState.value = true
    }
    try {
        val result = vm.customerHasRideUseCase.invoke(Unit)
        val flow = result
        // Collection runs in its own coroutine, so this function and the finally block below
        // finish without waiting for the flow. Errors raised during collection never reach the
        // catch here.
        vm.viewModelScope.launch(Dispatchers.Main.immediate) {
            collectCustomerHasRide(
                flow = flow,
                onLoading = null,
                isBackgroundReq = false,
                model = vm,
                onError = null,
                onErrorDataTyped = null,
                vm = vm
            )
        }
    } catch (exception: Exception) {
        // mapToErrorConstantOrNull is tried first. Only when it yields null does the exception
        // type choose TIME_OUT, TRY_AGAIN, ERROR_EOFE or UNKNOWN_ERROR.
        model._errorState.value = (
            model.mapToErrorConstantOrNull(exception)
                ?: when (exception) {
                    is TimeoutException -> {
                        "TIME_OUT"
                    }

                    is ProtocolException -> {
                        "TRY_AGAIN"
                    }

                    is EOFException -> {
                        "ERROR_EOFE"
                    }

                    else -> {
                        if (exception is HttpException && exception.code() >= 400) {
                            "UNKNOWN_ERROR"
                        } else {
                            "UNKNOWN_ERROR"
                        }
                    }
                }
            )
    } finally {
        if (isBackgroundReq == false) {
            model._loadingState.value = false
        }
    }
}
