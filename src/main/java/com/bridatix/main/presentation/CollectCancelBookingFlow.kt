/*
 * Collects a response flow and drives the loading indicator around it. onStart sets loading before
 * the first value, catch reports upstream failures, and onCompletion clears loading after both
 * success and a caught failure. Each value goes to CancelBookingCollector.
 */
package com.bridatix.main.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

internal suspend fun <T : Any> CoroutineScope.collectCancelBookingFlow(
    flow: Flow<CommonData<T>>,
    onLoading: ((Boolean) -> Unit)?,
    isBackgroundReq: Boolean,
    baseViewModel: BaseViewModel,
    onError: ((String?) -> Unit)?,
    onErrorDataTyped: (suspend (T?) -> Unit)?,
    mainVm: MainVM
) {
    // Because catch comes before onCompletion, a failure clears loading twice: once in
    // handleFetchError and once here.
    flow
        .onStart { setLoadingState(onLoading, isBackgroundReq, baseViewModel, true) }
        .catch { handleFetchError(onLoading, isBackgroundReq, baseViewModel, onError, it) }
        .onCompletion { setLoadingState(onLoading, isBackgroundReq, baseViewModel, false) }
        .collect(CancelBookingCollector(this, onErrorDataTyped, onError, baseViewModel, mainVm))
}
