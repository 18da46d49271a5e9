package com.bridatix.booking.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * Wraps source with the loading, error and completion handlers and collects it.
 */
internal class SelectVehicleOptionFlowCollect(
    private val source: Flow<Any?>,
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundRequest: Boolean?,
    private val viewModel: BaseViewModel,
    private val onError: ((String?) -> Unit)?
) {
    /**
     * Declared on CoroutineScope so that scope can be passed to the error collector as this.
     */
    suspend fun CoroutineScope.execute() {
        // catch sits before onCompletion, so errors it handles reach onCompletion as normal
        // completion. Errors thrown in the collector skip catch.
        source
            .onStart(SelectVehicleOptionOnStart(onLoading, isBackgroundRequest, viewModel))
            .catch { SelectVehicleOptionOnError(onLoading, viewModel, onError, isBackgroundRequest)(this, it) }
            .onCompletion(SelectVehicleOptionOnCompletion(onLoading, isBackgroundRequest, viewModel))
            .collect(SelectVehicleOptionErrorCollector(viewModel, onError, this))
    }
}
