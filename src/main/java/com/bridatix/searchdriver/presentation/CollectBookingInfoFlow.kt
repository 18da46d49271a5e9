/*
 * Runs a booking-info flow to completion, adding loading toggles and error reporting, and hands
 * each emitted item to SearchDriverVMGetBookingInfoCollector. Loading changes go to onLoading when
 * it is supplied; otherwise they go to the shared loading state, but only for foreground requests.
 * The call suspends until the flow ends.
 */
package com.bridatix.searchdriver.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import retrofit2.HttpException

/**
 * Collects booking info flow.
 */
internal suspend fun <T> collectBookingInfoFlow(scope: CoroutineScope, flow: Flow<CommonData<out T>>, onLoading: ((Boolean) -> Unit)?, isBackgroundReq: Boolean, baseViewModel: BaseViewModel, onError: ((String?) -> Unit)?, onErrorDataTyped: (suspend (Any?) -> Unit)?, viewModel: SearchDriverVM) {
    // onStart runs before upstream collection begins, so loading turns on before any request work
    // starts. With no callback and a background request, nothing changes.
    flow.onStart { if (onLoading != null) onLoading(true) else if (!isBackgroundReq) baseViewModel._loadingState.value = true }
        .catch { e ->
            if (onLoading != null) onLoading(false) else if (!isBackgroundReq) baseViewModel._loadingState.value = false
            // This handles upstream failures only. A mapped constant wins; an HttpException
            // without one becomes UNKNOWN_ERROR, and any other throwable passes on its possibly
            // null message. Loading is cleared here and again in onCompletion.
            val error = (e as? Exception)?.let { baseViewModel.mapToErrorConstantOrNull(it) }
                ?: if (e is HttpException) "UNKNOWN_ERROR" else e.message
            if (onError != null) onError(error) else baseViewModel._errorState.value = error
        }
        .onCompletion { if (onLoading != null) onLoading(false) else if (!isBackgroundReq) baseViewModel._loadingState.value = false }
        .collect(SearchDriverVMGetBookingInfoCollector(scope, onErrorDataTyped, onError, baseViewModel, viewModel))
}
