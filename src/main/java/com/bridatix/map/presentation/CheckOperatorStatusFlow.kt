/*
 * Runs the operator status request flow and routes each stage. Loading is shown at start and
 * hidden at completion, a thrown upstream error becomes one error message, and every emitted
 * response goes to OperatorStatusCollector, which writes the status into MapVM. Loading goes to
 * onLoading when it is given, otherwise to the base view model unless the request is a background
 * one.
 */
package com.bridatix.map.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.StatusModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

internal class CheckOperatorStatusFlow(
    private val flow: Flow<CommonData<StatusModel>>,
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundReq: Boolean,
    private val baseViewModel: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val onErrorDataTyped: (suspend (StatusModel?) -> Unit)?,
    private val viewModel: MapVM
) {
    suspend fun run(scope: CoroutineScope) {
        val collector = OperatorStatusCollector(
            scope = scope,
            onErrorDataTyped = onErrorDataTyped,
            onError = onError,
            baseViewModel = baseViewModel,
            viewModel = viewModel
        )
        // catch sits below onStart, so a failure in the start hook is also handled. It sits above
        // onCompletion, so completion still runs after a handled error. Exceptions thrown inside
        // the collector are never seen by catch.
        flow
            .onStart {
                OperatorStatusOnStart(onLoading, isBackgroundReq, baseViewModel).run()
            }
            .catch { e: Throwable ->
                OperatorStatusOnError(onLoading, baseViewModel, onError, isBackgroundReq).run(e)
            }
            .onCompletion {
                OperatorStatusOnCompletion(onLoading, isBackgroundReq, baseViewModel).run()
            }
            .collect(collector)
    }
}
