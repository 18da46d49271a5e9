/*
 * Ends the loading indicator for a failed default-card flow, then maps the throwable to a message
 * for the caller's error callback or the view model's error state.
 */
package com.bridatix.rider.startride

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.response.DefaultCardResponse
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException

class RideStartedVMDefaultPaymentCatch(
    private val onLoading: ((Boolean) -> Unit)?,
    private val viewModel: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val isBackgroundRequest: Boolean?
) {

    suspend operator fun invoke(collector: FlowCollector<DefaultCardResponse>, e: Throwable) {

        // onLoading takes priority; otherwise the shared loading state is cleared only when
        // isBackgroundRequest is exactly false, so null changes nothing.
        if (onLoading != null) onLoading(false)
        else if (isBackgroundRequest == false) viewModel._loadingState.value = false

        // A mapped constant wins, an unmapped HttpException becomes "UNKNOWN_ERROR", and any other
        // throwable, including non-Exception ones, uses its own message.
        val msgForErrorState =
            ((e as? Exception)?.let { viewModel.mapToErrorConstantOrNull(it) }
                ?: if (e is HttpException) "UNKNOWN_ERROR" else e.message)

        if (onError != null) {
            onError.invoke(msgForErrorState)
        } else {
            viewModel._errorState.value = msgForErrorState
        }
    }
}
