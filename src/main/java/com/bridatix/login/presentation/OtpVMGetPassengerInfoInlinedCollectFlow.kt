/*
 * Collects the passenger-info flow with loading, error and completion handlers attached, then
 * hands every emitted response to the collector that publishes it to the view model.
 */
package com.bridatix.login.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.login.domain.entitiy.model.PassengerInfoModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

internal suspend inline fun CoroutineScope.getPassengerInfoInlinedCollectFlow(
    flow: Flow<CommonData<out PassengerInfoModel>>,
    noinline onLoading: ((Boolean) -> Unit)?,
    isBackgroundReq: Boolean,
    baseViewModel: BaseViewModel,
    noinline onError: ((String?) -> Unit)? = null,
    vm:OtpVM,
    noinline onErrorDataTyped: (suspend (data: PassengerInfoModel?) -> Unit)? = null
) {
    // onStart runs before the first element and catch handles upstream exceptions only.
    // onCompletion runs last, whether the flow ends normally or with an error. The collector
    // receives this scope and both error callbacks.
    return flow.onStart { PassengerOnStart(onLoading, isBackgroundReq, baseViewModel)(this) }
        .catch { PassengerCatchHandler(onLoading, baseViewModel, onError, isBackgroundReq)(this, it) }
        .onCompletion { PassengerCompletionHandler(onLoading, isBackgroundReq, baseViewModel)(this, it) }
        .collect(
            OtpVMGetPassengerInfoCollector(
                this, onErrorDataTyped, onError, baseViewModel,vm
            )
        )
}
