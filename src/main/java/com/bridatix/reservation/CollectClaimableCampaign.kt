package com.bridatix.reservation

import com.bridatix.base.base.viewmodel.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

suspend fun CoroutineScope.collectClaimableCampaign(
    sourceFlow: Flow<Any>,
    onLoading: ((Boolean) -> Unit)?,
    isBackgroundRequest: Boolean?,
    model: BaseViewModel,
    onError: ((String?) -> Unit)?,
    vm: ReservationVM,
) {
    // catch handles failures from onStart and upstream, never those thrown by the collector;
    // onCompletion still runs after errors or cancellation.
    sourceFlow
        .onStart(claimableOnStart(onLoading, isBackgroundRequest, model))
        .catch(claimableOnCatch(onLoading, model, onError, isBackgroundRequest))
        .onCompletion(claimableOnCompletion(onLoading, isBackgroundRequest, model))
        .collect(claimableCollector(model, onError, this, vm))
}
