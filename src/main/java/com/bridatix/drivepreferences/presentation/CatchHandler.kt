/*
 * Handles an exception that reaches a flow's catch step. It first ends the loading indicator, then
 * turns the throwable into an error string and delivers it. Callbacks, when given, replace the
 * view model's shared loading and error state.
 */
package com.bridatix.drivepreferences.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel

import kotlinx.coroutines.flow.FlowCollector

import retrofit2.HttpException

class CatchHandler(
    private val onLoading: ((Boolean) -> Unit)?,
    private val viewModel: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val isBackgroundRequest: Boolean?,
) {
    suspend operator fun invoke(
        collector: FlowCollector<Unit>,
        e: Throwable,
    ) {
        // A null isBackgroundRequest behaves like true and leaves the shared loading state alone.
        if (onLoading != null) {
            onLoading.invoke(false)
        } else if (isBackgroundRequest == false) {
            viewModel._loadingState.value = false
        }

        val error =
            when (e) {
                is Exception -> {
                    // An error constant from the view model comes first; failing that, an
                    // HttpException becomes UNKNOWN_ERROR and any other exception gives its own
                    // message, which may be null.
                    viewModel.mapToErrorConstantOrNull(e)
                        ?: if (e is HttpException) "UNKNOWN_ERROR" else e.message
                }
                else -> e.message
            }

        if (onError != null) {
            onError.invoke(error)
        } else {
            viewModel._errorState.value = error
        }
    }
}
