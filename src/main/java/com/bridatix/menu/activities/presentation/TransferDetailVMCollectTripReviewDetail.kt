/*
 * Collects a trip review response flow in a coroutine scope with the shared start, error and
 * completion helpers from the base view model package. onLoading is signalled on start and
 * completion, exceptions thrown upstream go to collectFlowOnError, and each CommonData value is
 * passed to a TransferDetailVMTripReviewDetailCollector, which updates the TransferDetailVM.
 */
package com.bridatix.menu.activities.presentation

import com.bridatix.base.base.viewmodel.collectFlowOnCompletion
import com.bridatix.base.base.viewmodel.collectFlowOnError
import com.bridatix.base.base.viewmodel.collectFlowOnStart

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

internal suspend inline fun <reified T> CoroutineScope.collectTripReviewDetail(
    collectFlow: Flow<CommonData<T>>,
    noinline onLoading: (Boolean) -> Unit,
    isBackgroundReq: Boolean,
    baseViewModel: BaseViewModel,
    noinline onError: ((String?) -> Unit)?,
    noinline onErrorDataTyped: (suspend (T?) -> Unit)?,
    viewModel: TransferDetailVM,
) {
    collectFlow
        .onStart { collectFlowOnStart(onLoading, isBackgroundReq, baseViewModel) }
        .catch { collectFlowOnError(onLoading, baseViewModel, onError, isBackgroundReq, it) }
        .onCompletion { collectFlowOnCompletion(onLoading, isBackgroundReq, baseViewModel) }
        .collect(
            TransferDetailVMTripReviewDetailCollector(
                this@collectTripReviewDetail,
                onErrorDataTyped,
                onError,
                baseViewModel,
                viewModel,
            ),
        )
}
