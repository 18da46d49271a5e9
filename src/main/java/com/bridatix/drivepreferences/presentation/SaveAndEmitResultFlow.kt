/*
 * Collects a save flow with loading and error handling attached around it. onStart runs the view
 * model's start hook before the upstream begins, catch sends upstream failures to CatchHandler,
 * and onCompletion resets loading on every finish, so after a caught failure loading is cleared
 * twice. Emitted values go to SaveResultCollector together with the selections.
 */
package com.bridatix.drivepreferences.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class SaveAndEmitResultFlow(
    private val flow: Flow<Unit>,
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundRequest: Boolean?,
    private val viewModel: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val vm: DrivePreferencesBottomSheetVM,
    private val selections: Map<Int, Int>,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        flow
            .onStart { viewModel.saveAndEmitResultOnStart(onLoading, isBackgroundRequest, viewModel) }
            .catch { e -> CatchHandler(onLoading, viewModel, onError, isBackgroundRequest)(this, e) }
            .onCompletion { e -> CompletionHandler(onLoading, isBackgroundRequest, viewModel)(this, e) }
            .collect(SaveResultCollector(viewModel, onError, scope, vm, selections))
    }
}
