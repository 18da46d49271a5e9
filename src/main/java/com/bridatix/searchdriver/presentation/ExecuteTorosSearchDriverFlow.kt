/*
 * Wraps the search-driver request flow with loading and error handling, then collects it with
 * ExecuteTorosSearchDriverCollector until it finishes. Loading is switched on at start and off on
 * an upstream error and on completion. Each switch uses the onLoading callback when one is given.
 * Otherwise it sets the shared loading state, unless the request runs in the background.
 */
package com.bridatix.searchdriver.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import retrofit2.HttpException

internal class ExecuteTorosSearchDriverFlow(
    private val flow: Flow<CommonData<*>>,
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundReq: Boolean,
    private val model: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val onErrorDataTyped: (suspend (Any?) -> Unit)?,
    private val vm: SearchDriverVM
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val flowOrchestrator = flow
            .onStart { if (onLoading != null) onLoading(true) else if (!isBackgroundReq) model._loadingState.value = true }
            .catch { e ->
                if (onLoading != null) onLoading(false) else if (!isBackgroundReq) model._loadingState.value = false
                // An upstream exception is mapped to an error constant when the model knows one.
                // An unmapped HttpException becomes UNKNOWN_ERROR, and any other throwable keeps
                // its own message, which may be null.
                val error = (e as? Exception)?.let { model.mapToErrorConstantOrNull(it) }
                    ?: if (e is HttpException) "UNKNOWN_ERROR" else e.message
                if (onError != null) onError(error) else model._errorState.value = error
            }
            .onCompletion { if (onLoading != null) onLoading(false) else if (!isBackgroundReq) model._loadingState.value = false }

        val collector = ExecuteTorosSearchDriverCollector(
            scope = scope,
            onErrorDataTyped = onErrorDataTyped,
            onError = onError,
            model = model,
            vm = vm
        )
        flowOrchestrator.collect(collector)
    }
}
