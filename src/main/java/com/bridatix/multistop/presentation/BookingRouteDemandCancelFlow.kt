/*
 * Runs a cancel-request flow, building a fresh helper object for each of its start, error and
 * completion steps from the same callbacks and flag, and hands every value to
 * BookingRouteDemandCancelCollector.
 */
package com.bridatix.multistop.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

internal class BookingRouteDemandCancelFlow(
    private val flow: Flow<Any>,
    private val model: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val vm: MultiStopVM,
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundReq: Boolean?,
) {


    suspend fun collectFlow(scope: CoroutineScope) {
        // Each helper receives the flow's FlowCollector as its argument; catch handles only
        // upstream and onStart errors, while onCompletion also gets a collector error as cause.
        flow
            .onStart { BookingRouteDemandCancelOnLoading(onLoading, isBackgroundReq, model)(this) }
            .catch { e -> BookingRouteDemandCancelOnError(onLoading, model, onError, isBackgroundReq)(this, e) }
            .onCompletion { cause -> BookingRouteDemandCancelOnCompletion(onLoading, isBackgroundReq, model)(this, cause) }
            .collect(BookingRouteDemandCancelCollector(model, onError, scope, vm))
    }
}
