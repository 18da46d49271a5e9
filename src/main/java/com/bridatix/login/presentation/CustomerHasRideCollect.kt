package com.bridatix.login.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

suspend fun <T> customerHasRideCollect(
    scope: CoroutineScope,
    flow: Flow<T>,
    onLoading: ((Boolean) -> Unit)?,
    isBackgroundReq: Boolean,
    model: BaseViewModel,
    onError: ((String?) -> Unit)?,
    onErrorDataTyped: (suspend (Any?) -> Unit)?,
    vm: OtpVM
) {
    val collector = customerHasRideCollector(
        scope,
        onErrorDataTyped,
        onError,
        model,
        vm
    )
    // catch comes before onCompletion, so onCompletion gets a null cause once catch has handled an
    // upstream failure. Exceptions thrown inside the collector bypass catch.
    flow.onStart {
        customerHasRideOnStart(onLoading, isBackgroundReq, model)
    }.catch { e ->
        customerHasRideOnError(onLoading, model, onError, isBackgroundReq, e)
    }.onCompletion { e ->
        customerHasRideOnCompletion(onLoading, isBackgroundReq, model, e)
    }.collect(collector)
}
