/*
 * Collects a transfer pre-check response flow with loading and error handling around it. The start
 * hook switches loading on, catch turns an upstream failure into one error message, the completion
 * hook switches loading off, and each response is passed to a TransferPreCheckCollector.
 */
package com.bridatix.main.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.response.TransferPreCheckResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * Suspends the caller until source finishes, and passes its receiver scope to the collector as
 * launchScope.
 */
internal suspend fun CoroutineScope.transferPreCheckCollectBaseFlow(
    source: Flow<TransferPreCheckResponse>,
    onLoading: ((Boolean) -> Unit)?,
    isBackgroundRequest: Boolean?,
    model: BaseViewModel,
    onError: ((String?) -> Unit)?,
    mainVM: MainVM,
) {
    // catch sees only failures from source and onStart, not from the collector below it. On a
    // caught failure, loading is set false twice: first by the error hook, then by completion.
    source
        .onStart {
            transferPreCheckOnStart(
                onLoading,
                isBackgroundRequest,
                model,
            )
        }.catch { e ->
            transferPreCheckOnError(e, onLoading, model, onError, isBackgroundRequest)
        }
        .onCompletion { e -> transferPreCheckOnCompletion(e, onLoading, isBackgroundRequest, model) }
        .collect(
            TransferPreCheckCollector(
                model = model,
                onError = onError,
                mainVM = mainVM,
                launchScope = this,
            ),
        )
}
