/*
 * Runs a trip-update request flow with loading indication and error mapping, and hands each
 * emitted response to SelectAddressVMUpdateTripCollector. When onLoading is given, it receives the
 * loading flag; otherwise the shared loading state is toggled only for foreground requests.
 * onStart raises the flag, and both catch and onCompletion lower it.
 */
package com.bridatix.selectaddress.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import retrofit2.HttpException

class SelectAddressVMUpdateTripFlow<T>(
    private val source: Flow<CommonData<out T>>,
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundReq: Boolean,
    private val viewModel: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val onErrorDataTyped: (suspend (T?) -> Unit)?,
    private val vm: SelectAddressVM
) {
    /**
     * Suspends until the source completes or fails; scope is only passed on to the collector.
     */
    suspend fun run(scope: CoroutineScope) {
        source
            .onStart { if (onLoading != null) onLoading(true) else if (!isBackgroundReq) viewModel._loadingState.value = true }
            .catch { e ->
                if (onLoading != null) onLoading(false) else if (!isBackgroundReq) viewModel._loadingState.value = false
                // BaseViewModel first tries to map an exception to an error constant. If it
                // cannot, an HttpException becomes UNKNOWN_ERROR and anything else uses its own
                // message.
                val error = (e as? Exception)?.let { viewModel.mapToErrorConstantOrNull(it) }
                    ?: if (e is HttpException) "UNKNOWN_ERROR" else e.message
                // The catch operator handles only upstream failures; exceptions inside the
                // collector are handled by the collector itself.
                if (onError != null) onError(error) else viewModel._errorState.value = error
            }
            .onCompletion { if (onLoading != null) onLoading(false) else if (!isBackgroundReq) viewModel._loadingState.value = false }
            .collect(
                SelectAddressVMUpdateTripCollector(
                    scope = scope,
                    onErrorDataTyped = onErrorDataTyped,
                    onError = onError,
                    viewModel = viewModel,
                    vm = vm
                )
            )
    }
}
