package com.bridatix.searchdriver.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * Runs the flow with shared start, error and completion hooks; isBackgroundRequest is passed to
 * each hook.
 */
internal suspend fun <T> CoroutineScope.collectSecondaryVehicleFlow(
    flow: Flow<T>,
    onLoading: ((Boolean) -> Unit)?,
    isBackgroundRequest: Boolean,
    viewModel: BaseViewModel,
    onError: ((String?) -> Unit)?,
    searchDriverVM: SearchDriverVM,
) {
    // catch comes before onCompletion, so upstream errors are handled first and completion still
    // runs; errors thrown inside the collector are outside catch's reach.
    flow
        .onStart(secondaryVehicleOnStart(onLoading, isBackgroundRequest, viewModel))
        .catch(secondaryVehicleOnError(onLoading, viewModel, onError, isBackgroundRequest))
        .onCompletion(secondaryVehicleOnCompletion(onLoading, isBackgroundRequest, viewModel))
        .collect(SecondaryVehicleListCollector(viewModel, onError, this, searchDriverVM))
}
