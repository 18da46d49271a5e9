package com.bridatix.base.base.viewmodel

import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import retrofit2.HttpException

/**
 * collectFlow is a helper function that collects a flow and updates the ViewModel's state accordingly.
 * It handles the flow's start, catch, completion, and collection steps.
 * It also provides a custom onLoading callback to handle the loading state. If not provided, it uses the ViewModel's default loadingState.
 *
 * @param <T> The type of data emitted by the flow.
 * @param viewModel The ViewModel whose loading and error states are updated.
 * @param flow The flow to collect.
 * @param onLoading Optional custom callback for loading state.
 * @param isBackgroundReq Optional flag to indicate if the request is in the background. If true, the loading state will not be updated.
 * @param onError Optional custom callback for error handling without updating the [_errorState].
 * @param onErrorDataTyped Optional callback that receives the data of an unsuccessful response.
 * @param onSuccess The callback to handle the successful emission of data.
 */
suspend fun <T> CoroutineScope.collectFlow(
    viewModel: BaseViewModel,
    flow: Flow<CommonData<T>>,
    onLoading: ((Boolean) -> Unit)? = null,
    isBackgroundReq: Boolean = false,
    onError: ((String?) -> Unit)? = null,
    onErrorDataTyped: (suspend (Any?) -> Unit)? = null,
    onSuccess: suspend (data: T) -> Unit
) {

    val collector = object : FlowCollector<CommonData<T>> {

        override suspend fun emit(value: CommonData<T>) {
            try {

                // A null isSuccess counts as a failure, the same as false.
                if (value.isSuccess == true) {
                    value.data?.let { data ->
                        onSuccess(data)
                    } ?: run {
                        // A success with null data is reported through a fixed message, and
                        // onSuccess is not called.
                        viewModel._errorState.value = "Bir hata oluştu"
                    }
                } else {
                    // The failure payload is passed on before the message callback.
                    onErrorDataTyped?.invoke(value.data)

                    onError?.invoke(value.message)
                    if (onError == null) {
                        viewModel._errorState.value = value.message
                    }
                    // Backend failures are logged even when onError handles them; exceptions are
                    // not logged.
                    viewModel.logBackendError(value.message, value.ep)
                }

            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                onError?.invoke(e.message)

                if (onError == null) {
                    viewModel._errorState.value = e.message
                }
            }
        }
    }


    flow
        .onStart {
            // A custom onLoading takes precedence, and isBackgroundReq is then ignored.
            if (onLoading != null) {
                onLoading(true)
            }
            else {
                if (!isBackgroundReq) {
                    viewModel._loadingState.value = true
                }

            }


        }
        .catch { e ->

            if (onLoading != null) {
                onLoading(false)
            }
            else {
                if (!isBackgroundReq) {
                    viewModel._loadingState.value = false
                }

            }
            // Exceptions are first mapped to an error constant. If nothing matches, an
            // HttpException becomes "UNKNOWN_ERROR" instead of its raw message, and any other
            // throwable keeps its own message.
            val message = (e as? Exception)
                ?.let { viewModel.mapToErrorConstantOrNull(it) }
                ?: if(e is HttpException){
                    "UNKNOWN_ERROR"
                }
                else{
                    e.message
                }


            onError?.invoke(message)

            if (onError == null) {
                viewModel._errorState.value = message
            }

        }
        .onCompletion {
            // This runs on normal completion, after catch has handled an upstream error, and on
            // cancellation, so the loading flag is always cleared.
            if (onLoading != null) {
                onLoading(false)
            }
            else {
                if (!isBackgroundReq) {
                    viewModel._loadingState.value = false
                }

            }

        }
        .collect(collector)
}
