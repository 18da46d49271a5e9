/*
 * Builds a coroutine block that collects a flow of CommonData results for a courier booking, with
 * a loading indicator around the collection. Loading goes to onLoading when it is given. Otherwise
 * it goes to the view model's loading state, but only for requests that are not background ones.
 * Exceptions from upstream become one message that goes to onError or the view model's error
 * state, and each emitted value goes to CourierBookingFlowCollector.
 */
package com.bridatix.booking.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import retrofit2.HttpException

fun <T> courierBookingCollectFlow(
    source: Flow<CommonData<T>>,
    onLoading: ((Boolean) -> Unit)?,
    isBackgroundReq: Boolean,
    viewModel: BaseViewModel,
    onError: ((String?) -> Unit)?,
    onErrorDataTyped: (suspend (Any?) -> Unit)?,
    tripConfirmVM: TripConfirmVM,
): suspend CoroutineScope.() -> Unit = {
    source
        .onStart {
            // invoke returns Unit, which is never null, so the run block executes only when
            // onLoading itself is null.
            onLoading?.invoke(true) ?: run {
                if (!isBackgroundReq) viewModel._loadingState.value = true
            }
        }
        .catch { th ->
            onLoading?.invoke(false) ?: run {
                if (!isBackgroundReq) viewModel._loadingState.value = false
            }
            val constantError = (th as? Exception)?.let { viewModel.mapToErrorConstantOrNull(it) }
            // For example, an HttpException with no constant from mapToErrorConstantOrNull yields
            // "UNKNOWN_ERROR", while any other throwable falls back to its own message.
            val message = constantError ?: if (th is HttpException) "UNKNOWN_ERROR" else th.message
            if (onError != null) onError.invoke(message) else viewModel._errorState.value = message
        }
        .onCompletion {
            onLoading?.invoke(false) ?: run {
                if (!isBackgroundReq) viewModel._loadingState.value = false
            }
        }
        .collect(CourierBookingFlowCollector<T>(this, onErrorDataTyped, onError, viewModel, tripConfirmVM))
}
