/*
 * Runs the confirm request flow with shared loading and error handling. onStart switches loading
 * on, catch reports failures from upstream, and onCompletion switches loading off. Each emitted
 * value goes to a ConfirmCollector, which saves the result through the bottom-sheet view model.
 */
package com.bridatix.drivepreferences.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class ConfirmCollectBaseFlow(
    private val source: Flow<Unit>,
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundRequest: Boolean?,
    private val model: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val vm: DrivePreferencesBottomSheetVM
) {
    /**
     * Operator order matters. catch sees only exceptions from the source and from onStart, not
     * from the collector. Because catch finishes normally, onCompletion still runs after a caught
     * failure, so loading is set to false twice in that case.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        source.onStart {
            ConfirmOnStartHandler(onLoading, isBackgroundRequest, model)(this)
        }.catch { e ->
            ConfirmCatchHandler(onLoading, model, onError, isBackgroundRequest)(this, e)
        }.onCompletion { e ->
            ConfirmCompletionHandler(onLoading, isBackgroundRequest, model)(this, e)
        }.collect(
            ConfirmCollector(model, onError, scope, vm)
        )
    }
}
