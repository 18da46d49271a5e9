/*
 * Runs the reservation-edit flow and ties its lifecycle to the loading indicator: loading turns on
 * when collection starts and turns off on an upstream error or on completion. Each emitted item
 * goes to a ReservationEditCollector that updates the detail view model.
 */
package com.bridatix.tag_reservation.reservation_activity_detail.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import retrofit2.HttpException

class ReservationEditCollectSuspend(
    private val flow: Flow<CommonData<Any>>,
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundReq: Boolean,
    private val baseModel: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val vm: ReservationActivityDetailVM,
) {
    suspend fun run(scope: CoroutineScope) {
        // catch only sees exceptions from the source flow and onStart. Failures while handling a
        // value stay inside ReservationEditCollector's own try/catch.
        flow
            .onStart { if (onLoading != null) onLoading(true) else if (!isBackgroundReq) baseModel._loadingState.value = true }
            .catch { e ->
                if (onLoading != null) onLoading(false) else if (!isBackgroundReq) baseModel._loadingState.value = false
                // The key follows the same order as DefaultCardErrorHandler: mapped constant
                // first, then UNKNOWN_ERROR for HTTP failures, else the raw message.
                val error = (e as? Exception)?.let { baseModel.mapToErrorConstantOrNull(it) }
                    ?: if (e is HttpException) "UNKNOWN_ERROR" else e.message
                // Because catch sits upstream of onCompletion, a caught error then completes
                // normally downstream, so loading is set to false by both handlers.
                if (onError != null) onError(error) else baseModel._errorState.value = error
            }
            .onCompletion { if (onLoading != null) onLoading(false) else if (!isBackgroundReq) baseModel._loadingState.value = false }
            .collect(ReservationEditCollector(scope, onError, baseModel, vm))
    }
}
