/*
 * Runs a ride-detail flow through a fixed pipeline. onStart turns loading on, catch passes
 * upstream exceptions to the shared error helper, and onCompletion turns loading off. Each emitted
 * result goes to RideDetailFlowCollector, which writes into ActivityDetailVM. Loading and error
 * state go to the given BaseViewModel unless the onLoading or onError callbacks are supplied.
 */
package com.bridatix.menu.activities.presentation

import com.bridatix.base.base.viewmodel.collectFlowOnError
import com.bridatix.base.base.viewmodel.collectFlowOnStart

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.RideDetailModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

internal class RideDetailCollectAction(
    private val flow: Flow<CommonData<out RideDetailModel>>,
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundReq: Boolean,
    private val model: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val onErrorDataTyped: (suspend (RideDetailModel?) -> Unit)?,
    private val vm: ActivityDetailVM,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // The order matters: catch only sees exceptions from onStart and the upstream flow, not
        // from the collector. onCompletion runs on normal end, cancellation or failure, so loading
        // is cleared in every case.
        flow
            .onStart { collectFlowOnStart(onLoading, isBackgroundReq, model) }
            .catch { collectFlowOnError(onLoading, model, onError, isBackgroundReq, it) }
            .onCompletion(RideDetailFlowOnCompletion(onLoading, isBackgroundReq, model)::invoke)
            .collect(RideDetailFlowCollector(scope, onErrorDataTyped, onError, model, vm))
    }
}
