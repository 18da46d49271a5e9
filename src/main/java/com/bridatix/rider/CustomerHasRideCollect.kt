/*
 * Collects a customer-has-ride response flow for the view model, with loading and error hooks
 * around the collector. Callers may pass their own loading and error callbacks. Otherwise the view
 * model's shared loading and error states are used.
 */
package com.bridatix.rider

import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

suspend fun <T : Any> RiderMainVM.customerHasRideCollect(
    thisCollectFlow: Flow<CommonData<out T>>,
    onLoading: ((Boolean) -> Unit)?,
    isBackgroundReq: Boolean,
    onError: ((String?) -> Unit)?,
    onErrorDataTyped: (suspend (Any?) -> Unit)?,
) {
    // onStart turns loading on before the first value. catch handles only upstream exceptions.
    // onCompletion then turns loading off after a normal end, a failure or a cancellation.
    thisCollectFlow
        .onStart {
            customerHasRideOnStart(
                onLoading, isBackgroundReq,
            )
        }
        .catch { e ->
            customerHasRideOnError(
                onLoading, isBackgroundReq, onError, e,
            )
        }
        .onCompletion { _ ->
            customerHasRideOnCompletion(
                onLoading, isBackgroundReq,
            )
        }
        .collect(
            CustomerHasRideCollector<T>(
                onErrorDataTyped, onError, this)
        )
}
