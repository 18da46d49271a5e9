/*
 * Runs a flow of wrapped responses for the ETA location logs request and hands each item to
 * SendEtaLocationLogsCollector. Loading is switched on before the first item and off again on
 * error and on completion. Loading and error updates go to the callbacks when they are given, and
 * otherwise to the view model's state.
 */
package com.bridatix.dispatch

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

import retrofit2.HttpException

/**
 * With no onLoading and isBackgroundReq true, no loading state is touched at all.
 */
suspend inline fun <reified T> CoroutineScope.collectEtaLocationLogs(
    source: Flow<CommonData<out T?>>,
    noinline onLoading: ((Boolean) -> Unit)? = null,
    isBackgroundReq: Boolean,
    viewModel: BaseViewModel,
    noinline onError: ((String?) -> Unit)? = null,
    noinline onErrorDataTyped: (suspend (T?) -> Unit)? = null,
    dispatchVM: DispatchVM
) {
    source
        .onStart {
            when {
                onLoading != null -> onLoading.invoke(true)
                else -> if (!isBackgroundReq) viewModel._loadingState.value = true
            }
        }
        .catch { e ->
            when {
                onLoading != null -> onLoading.invoke(false)
                else -> if (!isBackgroundReq) viewModel._loadingState.value = false
            }
            // A mapped error constant wins, otherwise an HttpException becomes "UNKNOWN_ERROR" and
            // any other error gives its own message, which may be null; a Throwable that is not an
            // Exception skips the mapping.
            val msg = (e as? Exception)?.let { viewModel.mapToErrorConstantOrNull(it) }
                ?: (if (e is HttpException) "UNKNOWN_ERROR" else e.message)

            when {
                onError != null -> onError.invoke(msg)
                else -> viewModel._errorState.value = msg
            }
        }
        .onCompletion {
            // This also runs after catch has handled an error, so loading is set to false a second
            // time.
            when {
                onLoading != null -> onLoading.invoke(false)
                else -> if (!isBackgroundReq) viewModel._loadingState.value = false
            }
        }
        .collect(
            SendEtaLocationLogsCollector(
                scope = this,
                onErrorDataTyped = onErrorDataTyped,
                onError = onError,
                viewModel = viewModel,
                dispatchVM = dispatchVM
            )
        )
}
