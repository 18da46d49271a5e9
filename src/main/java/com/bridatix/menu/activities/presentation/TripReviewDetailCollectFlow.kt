/*
 * Runs a response flow of CommonData values inside a coroutine scope. It wraps the flow with
 * start, catch and completion handling for loading and errors, and hands each emitted value to a
 * TripReviewDetailCollector. Loading turns on before the first value and turns off when the flow
 * fails or ends. A supplied onLoading callback replaces the shared state, and a background request
 * with neither leaves it untouched.
 */
package com.bridatix.menu.activities.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import retrofit2.HttpException

internal class TripReviewDetailCollectFlow<T>(
    private val sourceFlow: Flow<CommonData<T>>,
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundReq: Boolean,
    private val baseViewModel: BaseViewModel,
    private val onError: ((errorMsg: String?) -> Unit)?,
    private val onErrorDataTyped: (suspend (T?) -> Unit)?,
    private val detailViewModel: ActivityDetailVM,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Suspends until the source flow finishes, because collect is terminal.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        sourceFlow
            .onStart {
                if (onLoading != null) onLoading.invoke(true)
                else if (!isBackgroundReq) baseViewModel._loadingState.value = true
            }
            .catch { throwable ->
                if (onLoading != null) onLoading.invoke(false)
                else if (!isBackgroundReq) baseViewModel._loadingState.value = false
                // catch sits after onStart, so it also receives exceptions thrown by the start
                // action. It does not see exceptions from the collector. Errors are mapped the
                // same way as in the invoice error handler.
                val constantName = (throwable as? Exception)
                    ?.let { baseViewModel.mapToErrorConstantOrNull(it) }
                val msg = constantName
                    ?: if (throwable is HttpException) "UNKNOWN_ERROR" else throwable.message
                if (onError != null) onError.invoke(msg)
                else baseViewModel._errorState.value = msg
            }
            .onCompletion {
                // After catch has handled an error, the flow still completes normally, so loading
                // is cleared a second time. Setting false twice has no further effect.
                if (onLoading != null) onLoading.invoke(false)
                else if (!isBackgroundReq) baseViewModel._loadingState.value = false
            }
            .collect(
                TripReviewDetailCollector(
                    scope = scope,
                    onErrorDataTyped = onErrorDataTyped,
                    onError = onError,
                    baseViewModel = baseViewModel,
                    detailViewModel = detailViewModel,
                )
            )
    }
}
