/*
 * Runs one driver-search flow to its end by wrapping a SearchDriverCollector in start, catch and
 * completion actions. onStart turns loading on before the first item. catch sees exceptions from
 * the flow and onStart, never from the collector. onCompletion then clears loading whether the
 * flow ended normally, through a handled error or by cancellation, so after a caught error loading
 * is cleared twice.
 */
package com.bridatix.searchdriver.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.SearchDriverModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

internal class SearchDriverCollectFlowAction(
    private val flow: Flow<CommonData<SearchDriverModel>>,
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundReq: Boolean,
    private val viewModel: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val onErrorDataTyped: (suspend (Any?) -> Unit)?,
    private val searchDriverVM: SearchDriverVM
) {
    /**
     * Suspends until the flow completes. Each call builds new action objects, so runs share only
     * the view models.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        flow
            .onStart { SearchDriverOnStartAction(onLoading, isBackgroundReq, viewModel).invoke(this) }
            .catch { SearchDriverCatchAction(onLoading, viewModel, onError, isBackgroundReq).invoke(this, it) }
            .onCompletion { SearchDriverCompletionAction(onLoading, isBackgroundReq, viewModel).invoke(this, it) }
            .collect(SearchDriverCollector(scope, onErrorDataTyped, onError, viewModel, searchDriverVM))
    }
}
