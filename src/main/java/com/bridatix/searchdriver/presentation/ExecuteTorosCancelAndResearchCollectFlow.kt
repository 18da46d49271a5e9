/*
 * Collects a cancel-and-research request flow into an ExecuteTorosCollector, which handles each
 * emitted result. Around that, it drives the loading indicator and reports upstream failures. An
 * onLoading or onError callback, when given, replaces the matching BaseViewModel state. Loading
 * state is changed only for requests that are not background ones.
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

suspend fun <T> CoroutineScope.executeTorosCancelAndResearchCollectFlow(
    flow: Flow<CommonData<out T>>,
    onLoading: ((Boolean) -> Unit)?,
    isBackgroundReq: Boolean,
    viewModel: BaseViewModel,
    onError: ((String?) -> Unit)?,
    onErrorDataTyped: (suspend (data: T?) -> Unit)?,
    searchDriverVM: SearchDriverVM
) {
    val collector = ExecuteTorosCollector<T>(
        scope = this,
        onErrorDataTyped = onErrorDataTyped,
        onError = onError,
        viewModel = viewModel,
        searchDriverVM = searchDriverVM
    )
        
    flow
        .onStart {
            // invoke returns Unit, which is never null, so the run block runs only when no
            // onLoading callback was passed.
            onLoading?.invoke(true) ?: run {
                if (!isBackgroundReq) {
                    viewModel._loadingState.value = true
                }
            }
        }
        .catch { ex ->
            onLoading?.invoke(false) ?: run {
                if (!isBackgroundReq) {
                    viewModel._loadingState.value = false
                }
            }
            // Only an Exception is offered to the view model's mapping; any other Throwable gets a
            // null constant here.
            val errorConstant = (ex as? Exception)?.let { viewModel.mapToErrorConstantOrNull(it) }
            // The mapped constant wins. Otherwise an HttpException becomes "UNKNOWN_ERROR" and any
            // other failure keeps its own message, which may be null.
            val errorOrExceptionMessage = errorConstant ?: if (ex is HttpException) {
                "UNKNOWN_ERROR"
            } else {
                ex.message
            }
            // The error callback, if given, replaces writing the message to the shared error
            // state.
            onError?.invoke(errorOrExceptionMessage)
                ?: run {
                    viewModel._errorState.value = errorOrExceptionMessage
                }
        }
        .onCompletion {
            // This runs after catch as well, so on a failure the loading flag is cleared a second
            // time. It also clears it on cancellation.
            onLoading?.invoke(false) ?: run {
                if (!isBackgroundReq) {
                    viewModel._loadingState.value = false
                }
            }
        }
        .collect(collector)
}
