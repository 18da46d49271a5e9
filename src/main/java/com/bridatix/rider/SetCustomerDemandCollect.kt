/*
 * Collects the customer-demand response flow, driving a loading indicator and routing errors.
 * Start, catch and completion set either the caller's onLoading callback or, for foreground
 * requests without one, the view model's shared loading state. Thrown errors become a message sent
 * to onError or the view model's error state. A successful item is only logged, while a failed one
 * goes to onErrorDataTyped and is then reported and logged as a backend error.
 */
package com.bridatix.rider

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.StatusModel
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import retrofit2.HttpException

internal suspend fun <T> CoroutineScope.collectSetCustomerDemand(
    flow: Flow<CommonData<out T>>,
    onLoading: ((Boolean) -> Unit)?,
    isBackgroundReq: Boolean,
    viewModel: BaseViewModel,
    onError: ((String?) -> Unit)?,
    onErrorDataTyped: (suspend (T?) -> Unit)?,
) {
    flow.onStart {
            if (onLoading != null) {
                onLoading(true)
            } else if (!isBackgroundReq) {
                viewModel._loadingState.value = true
            }
        }.catch {
            if (onLoading != null) {
                onLoading(false)
            } else if (!isBackgroundReq) {
                viewModel._loadingState.value = false
            }

            // A mapped constant wins; otherwise an unmapped HttpException becomes "UNKNOWN_ERROR",
            // and any other throwable supplies its own message, which may be null.
            val errorMessage = (it as? Exception)?.let { e -> viewModel.mapToErrorConstantOrNull(e) }
                ?: if (it is HttpException) "UNKNOWN_ERROR" else it.message
            // onError returns Unit, so the elvis branch runs only when no onError callback was
            // given.
            onError?.invoke(errorMessage) ?: run {
                viewModel._errorState.value = errorMessage
            }
        }.onCompletion {
            if (onLoading != null) {
                onLoading(false)
            } else if (!isBackgroundReq) {
                viewModel._loadingState.value = false
            }
        }.collect { item ->
            fun reportError(message: String?) {
                onError?.invoke(message) ?: run { viewModel._errorState.value = message }
            }

            try {
                if (item.isSuccess == true) {
                    // A success with null data counts as an error and goes straight to the view
                    // model's error state, bypassing onError.
                    val model = item.data as StatusModel? ?: run {
                        viewModel._errorState.value = "Bir hata oluştu"
                        return@collect
                    }
                    LogInstrumentation.d("RiderMainVM", "setCustomerDemand success")
                    return@collect
                } else {
                    // There is no return here, so after the typed callback the failure message is
                    // also reported and logged below.
                    onErrorDataTyped?.invoke(item.data)
                }
            } catch (e: Exception) {
                reportError(e.message)
                return@collect
            }

            // Not successful: report the backend message and log it
            try {
                onError?.invoke(item.message) ?: run {
                    viewModel._errorState.value = item.message
                }
                viewModel.logBackendError(item.message, item.ep)
            } catch (e: Exception) {
                reportError(e.message)
            }
        }
}
