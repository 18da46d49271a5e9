/*
 * Collects a cancel-reservation request flow in the caller's coroutine. Loading hooks run before
 * the first value and after the flow ends, and upstream failures go to the catch handler. Each
 * emitted result goes to CancelReservationCollector, which sets the detail view model's cancel
 * state or reports an error.
 */
package com.bridatix.tag_reservation.reservation_activity_detail.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

internal suspend fun <T> CoroutineScope.cancelReservationCollectFlow(
    flow: Flow<CommonData<T?>>,
    onLoading: ((Boolean) -> Unit)?,
    isBackgroundReq: Boolean,
    model: BaseViewModel,
    onError: ((String?) -> Unit)?,
    onErrorDataTyped: (suspend (T?) -> Unit)?,
    vm: ReservationActivityDetailVM
) {
    // catch handles only upstream failures, not ones thrown while collecting. Because onCompletion
    // comes after catch, it sees a null cause once catch has handled a failure without rethrowing.
    flow
        .onStart { cancelReservationOnStart(onLoading, isBackgroundReq, model) }
        .catch { cancelReservationOnCatch(onLoading, model, onError, isBackgroundReq, it) }
        .onCompletion { cancelReservationOnCompletion(onLoading, isBackgroundReq, model, it) }
        .collect(
            CancelReservationCollector(
                scope = this,
                onErrorDataTyped = onErrorDataTyped,
                onError = onError,
                model = model,
                vm = vm
            )
        )
}
