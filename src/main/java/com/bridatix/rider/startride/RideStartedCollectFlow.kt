package com.bridatix.rider.startride

import com.bridatix.base.base.viewmodel.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class RideStartedCollectFlow(
    private val flow: Flow<Any>,
    private val onLoading: (status: Boolean) -> Unit,
    private val isBackgroundReq: Boolean,
    private val model: BaseViewModel,
    private val onError: (status: Boolean) -> Unit,
    private val onErrorDataTyped: (data: Int, msg: String?) -> Unit,
    private val viewModel: RideStartedVM,
) {

    /**
     * Order matters: catch only sees failures from the source flow and onStart, not from the
     * collector; onCompletion sits after catch, so it still runs once an error is handled.
     */
    suspend fun collectFlow(scope: CoroutineScope) =
        flow.onStart(onStartAction(onLoading, isBackgroundReq, model))
            .catch(catchAction(onLoading, model, onError, isBackgroundReq))
            .onCompletion(onCompletionAction(onLoading, isBackgroundReq, model))
            .collect(collectorAction(scope, onErrorDataTyped, onError, model, viewModel))
}
