package com.bridatix.login.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * Suspends until the flow completes; the loading hooks run around collection.
 */
internal suspend inline fun <T> CoroutineScope.getPassengerInfoInlinedCollectFlow(
    flow: Flow<CommonData<T>>,
    noinline onLoading: (Boolean) -> Unit,
    isBackgroundReq: Boolean,
    baseViewModel: BaseViewModel,
    noinline onError: ((String?) -> Unit)? = null,
    vm:OtpVM,
    noinline onErrorDataTyped: (suspend (data: T?) -> Unit)? = null
) {
    // catch comes before collect, so it only handles errors from the flow and onStart, not from
    // the collector.
    return flow.onStart(
        OtpVMGetPassengerInfoOnStart(onLoading,isBackgroundReq,baseViewModel)
    )
        .catch(
            OtpVMGetPassengerInfoCatch(onLoading, baseViewModel, onError, isBackgroundReq)
        )
        .onCompletion(
            OtpVMGetPassengerInfoOnCompletion(onLoading,isBackgroundReq,baseViewModel)
        )
        .collect(
            OtpVMGetPassengerInfoCollector(
                this, onErrorDataTyped, onError, baseViewModel,vm
            )
        )
}
