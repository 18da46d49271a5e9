/*
 * Runs the cancel-booking request flow and wraps it with loading, error and completion handling.
 * Each emitted CommonData item goes to TripConfirmVMCancelBookingCollector. Loading is switched on
 * at start and switched off both in catch and on completion.
 */
package com.bridatix.booking.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

internal suspend fun <T> TripConfirmVMCancelBookingCollect(
    thisCollectFlow: Flow<CommonData<T>>,
    onLoading: ((Boolean) -> Unit)?,
    isBackgroundReq: Boolean,
    model: BaseViewModel,
    onError: ((String?) -> Unit)?,
    onErrorDataTyped: (suspend (T?) -> Unit)?,
    vm: TripConfirmVM
) {
    // catch sits before collect, so it only sees failures from the flow itself. Errors inside the
    // collector are handled by the collector's own try. Because onCompletion follows catch, it
    // gets null once catch has handled a failure.
    thisCollectFlow
        .onStart {
            TripConfirmVMCancelBookingOnStart(onLoading, isBackgroundReq, model)
        }
        .catch { e ->
            TripConfirmVMCancelBookingOnError(e, onLoading, model, onError, isBackgroundReq)
        }
        .onCompletion { e ->
            TripConfirmVMCancelBookingOnCompletion(e, onLoading, isBackgroundReq, model)
        }
        .collect { data ->
            TripConfirmVMCancelBookingCollector(
                data,
                onErrorDataTyped,
                onError,
                model,
                vm
            )

        }
}
