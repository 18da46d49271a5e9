/*
 * Wires a transfer pre-check flow to its hooks. transferPreCheckOnStart runs before the upstream
 * starts. Upstream failures go to transferPreCheckOnError. transferPreCheckOnCompletion runs after
 * a normal end or a failure. Each emitted response goes to a TransferPreCheckCollector that shares
 * the same view models and scope.
 */
package com.bridatix.selectaddress.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.response.TransferPreCheckResponse

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class TransferPreCheckBaseFlow(
    private val sourceFlow: Flow<TransferPreCheckResponse>,
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundRequest: Boolean?,
    private val baseViewModel: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val viewModel: SelectAddressVM
) {
    /**
     * Suspends until the source flow ends. catch sees only upstream exceptions, so the collector
     * handles its own failures.
     */
    suspend fun run(scope: CoroutineScope) {
        sourceFlow
            .onStart { transferPreCheckOnStart(onLoading, isBackgroundRequest, baseViewModel) }
            .catch { transferPreCheckOnError(it, onLoading, baseViewModel, onError, isBackgroundRequest) }
            .onCompletion { transferPreCheckOnCompletion(it, onLoading, isBackgroundRequest, baseViewModel) }
            .collect(
                TransferPreCheckCollector(baseViewModel, onError, scope, viewModel)
            )
    }
}
