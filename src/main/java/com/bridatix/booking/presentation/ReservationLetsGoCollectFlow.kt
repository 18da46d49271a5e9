/*
 * Collects a reservation flow and wraps it with three things: start and error handlers built from
 * the same loading flags, a completion step that clears loading, and a ReservationLetsGoCollector
 * that fills tripVm or reports failures.
 */
package com.bridatix.booking.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.ReservationLetsGoModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

suspend fun CoroutineScope.collectReservationLetsGoFlow(
    collectFlow: Flow<CommonData<ReservationLetsGoModel>>,
    onLoading: ((Boolean) -> Unit)? = null,
    isBackgroundReq: Boolean = false,
    viewModel: BaseViewModel,
    onError: ((String?) -> Unit)? = null,
    onErrorDataTyped: (suspend (Any?) -> Unit)? = null,
    tripVm: TripConfirmVM
) {
    // Because catch comes after onStart, it handles exceptions thrown upstream or at start, while
    // exceptions from the collector or the completion step pass it by.
    collectFlow
        .onStart(reservationLetsGoStartHandler(onLoading, isBackgroundReq, viewModel))
        .catch(reservationLetsGoErrorHandler(onLoading, viewModel, onError, isBackgroundReq))
        .onCompletion { ReservationLetsGoOnCompletion(onLoading, isBackgroundReq, viewModel)(this, it) }
        .collect(
            ReservationLetsGoCollector(
                scope = this,
                onErrorDataTyped = onErrorDataTyped,
                onError = onError,
                viewModel = viewModel,
                tripVm = tripVm
            )
        )
}
