/*
 * Hooks a customer-has-ride response flow up to its handlers. The start, catch and completion
 * handler objects are built and invoked with the flow's collector as receiver, and each emitted
 * CommonData goes to CustomerHasRideCollector, which gets the scope, error callbacks, model and
 * vm.
 */
package com.bridatix.login.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.login.domain.entitiy.model.CustomerHasRideModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

suspend fun customerHasRideCollect(
    scope: CoroutineScope,
    flow: Flow<CommonData<CustomerHasRideModel>>,
    onLoading: ((Boolean) -> Unit)?,
    isBackgroundReq: Boolean,
    model: BaseViewModel,
    onError: ((String?) -> Unit)?,
    onErrorDataTyped: (suspend (Any?) -> Unit)?,
    vm: OtpVM
) {
    val collector = CustomerHasRideCollector<CustomerHasRideModel>(
        scope,
        onErrorDataTyped,
        onError,
        model,
        vm
    )
    // Order matters: catch only sees exceptions from upstream and onStart, not from the collector,
    // and because onCompletion follows catch it gets a null cause once catch has handled the
    // failure.
    flow.onStart {
        CustomerHasRideOnStart(onLoading, isBackgroundReq, model)(this)
    }.catch { e ->
        CustomerHasRideOnCatch(onLoading, model, onError, isBackgroundReq)(this, e)
    }.onCompletion { e ->
        CustomerHasRideOnCompletion(onLoading, isBackgroundReq, model)(this, e)
    }.collect(collector)
}
