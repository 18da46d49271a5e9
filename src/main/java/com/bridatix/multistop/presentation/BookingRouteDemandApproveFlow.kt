/*
 * Runs a booking-route approval flow, switching loading on before collection through
 * setBookingRouteLoading, routing failures to handleBookingRouteFailure and ending loading through
 * setBookingRouteFinished, while each emitted value goes to
 * MultiStopVMBookingRouteDemandApproveCollector.
 */
package com.bridatix.multistop.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

internal class BookingRouteDemandApproveFlow(
    private val flow: Flow<Any>,
    private val model: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val vm: MultiStopVM,
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundReq: Boolean?,
) {


    suspend fun collectFlow(scope: CoroutineScope) {
        // catch sits before onCompletion, so it handles only errors from the upstream flow and
        // onStart; an error thrown inside the collector skips it but still passes through
        // onCompletion.
        flow
            .onStart { setBookingRouteLoading(onLoading, isBackgroundReq, model) }
            .catch { e -> handleBookingRouteFailure(e, onLoading, isBackgroundReq, model, onError) }
            .onCompletion { setBookingRouteFinished(onLoading, isBackgroundReq, model) }
            .collect(MultiStopVMBookingRouteDemandApproveCollector(model, onError, vm, scope))
    }
}
