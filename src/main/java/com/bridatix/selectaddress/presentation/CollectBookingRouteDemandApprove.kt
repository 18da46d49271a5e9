/*
 * Sets up the booking route demand approval flow with start, error and completion handlers, then
 * collects it. The collector receives the base view model, the optional error callback, the
 * calling scope and SelectAddressVM.
 */
package com.bridatix.selectaddress.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.model.StatusModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

suspend inline fun CoroutineScope.collectBookingRouteDemandApprove(
    flow: Flow<StatusModel>,
    noinline onLoading: ((Boolean) -> Unit)? = null,
    isBackgroundRequest: Boolean? = false,
    model: BaseViewModel,
    noinline onError: ((String?) -> Unit)? = null,
    vm: SelectAddressVM
) {
    val stream = flow
        .onStart { bookingRouteDemandApproveOnStart(this, onLoading, isBackgroundRequest, model) }
        .catch { bookingRouteDemandApproveOnError(this, it, onLoading, isBackgroundRequest, model, onError) }
        .onCompletion { bookingRouteDemandApproveOnCompletion(this, onLoading, isBackgroundRequest, model) }
    // In this call, this is the calling CoroutineScope. Inside the onStart, catch and onCompletion
    // lambdas above, this is the FlowCollector.
    stream.collect(BookingRouteDemandApproveCollector<StatusModel>(model, onError, this, vm))
}
