/*
 * Runs one reservation-start request flow to its end and routes what it produces. The start hook
 * raises the loading indicator, each value goes to ReservationStartCollector, an upstream
 * exception goes to ReservationStartFailure, and the completion hook lowers the indicator however
 * the flow ends.
 */
package com.bridatix.reservation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.ReservationStartModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class ReservationStartCollection(
    private val flow: Flow<CommonData<ReservationStartModel>>,
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundReq: Boolean,
    private val viewModel: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val vm: ReservationVM,
) {
    /**
     * Suspends until the flow completes; scope is only passed on to the collector and is not used
     * to launch work here.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        flow
            .onStart {
                ReservationStartLoading(onLoading, isBackgroundReq, viewModel)(this)
            }
            .catch { e ->
                ReservationStartFailure(onLoading, viewModel, onError, isBackgroundReq)(this, e)
            }
            .onCompletion { cause ->
                ReservationStartFinish(onLoading, isBackgroundReq, viewModel)(this, cause)
            }
            .collect(ReservationStartCollector(scope, onError, viewModel, vm))
    }
}
