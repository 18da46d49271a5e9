/*
 * Runs a debts flow of unknown element type through the DebtsOnStart, DebtsOnError and
 * DebtsOnCompletion hooks and collects it with a DebtsCollector. It follows the campaigns
 * pipeline, but each hook is a fresh object per call.
 */
package com.bridatix.main.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

// Runs the debts flow with loading and error handling, then collects it into [DebtsCollector].
internal class DebtsBaseFlowCollection(
    private val baseFlow: Flow<*>,
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundRequest: Boolean?,
    private val model: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val vm: MainVM,
) {

    /**
     * Suspends the caller until the flow finishes. catch covers only upstream failures, so errors
     * thrown inside DebtsCollector bypass DebtsOnError and reach onCompletion as its cause.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        baseFlow
            .onStart { DebtsOnStart(onLoading, isBackgroundRequest, model).invoke(this) }
            .catch { e ->
                DebtsOnError(
                    onLoading,
                    model,
                    onError,
                    isBackgroundRequest
                ).invoke(this, e)
            }
            .onCompletion { e ->
                DebtsOnCompletion(onLoading, isBackgroundRequest, model).invoke(this, e)
            }
            .collect(DebtsCollector(model, onError, scope, vm))
    }
}
