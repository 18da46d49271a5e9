/*
 * Runs a cancel-booking response flow through loading and error hooks and passes each response to
 * a CancelBookingCollector. Loading is switched on before the first element and off when the flow
 * ends.
 */
package com.bridatix.dispatch

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.response.CancelBookingResponse

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

internal suspend fun BaseViewModel.cancelBookingCollect(
    flow: Flow<CancelBookingResponse>,
    onLoading: ((Boolean) -> Unit)?,
    onError: ((String?) -> Unit)?,
    isBackgroundRequest: Boolean?,
    vm: DispatchVM,
    scope: CoroutineScope
) {
    // catch sits upstream of collect, so it handles only failures from the source flow; the
    // collector's own exceptions bypass it. onCompletion still runs after catch.
    flow
        .onStart { cancelBookingOnStart(onLoading, isBackgroundRequest) }
        .catch { e -> cancelBookingOnError(onLoading, onError, isBackgroundRequest, e) }
        .onCompletion { cancelBookingOnCompletion(onLoading, isBackgroundRequest) }
        .collect(CancelBookingCollector(this, onError, vm, scope))
}
