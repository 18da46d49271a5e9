package com.bridatix.searchdriver.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * Collects booking info flow.
 */
internal suspend fun <T> collectBookingInfoFlow(scope: CoroutineScope, flow: Flow<CommonData<out T>>, onLoading: ((Boolean) -> Unit)?, isBackgroundReq: Boolean, baseViewModel: BaseViewModel, onError: ((String?) -> Unit)?, onErrorDataTyped: (suspend (Any?) -> Unit)?, viewModel: SearchDriverVM) {
    // catch follows onStart, so failures from upstream or onStart are handled there. onCompletion
    // follows catch, so loading is cleared after a handled error too. Collector exceptions bypass
    // catch.
    flow.onStart(bookingInfoOnStart(onLoading, isBackgroundReq, baseViewModel))
        .catch(bookingInfoOnError(onLoading, baseViewModel, onError, isBackgroundReq))
        .onCompletion(bookingInfoOnCompletion(onLoading, isBackgroundReq, baseViewModel))
        .collect(SearchDriverVMGetBookingInfoCollector(scope, onErrorDataTyped, onError, baseViewModel, viewModel))
}
