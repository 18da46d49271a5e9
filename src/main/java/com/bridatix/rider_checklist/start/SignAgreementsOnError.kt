/*
 * Handles a failure caught from the sign-agreements flow by clearing loading and reporting a
 * message.
 */
package com.bridatix.rider_checklist.start

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException

class SignAgreementsOnError(
    private val onLoading: ((Boolean) -> Unit)?,
    private val viewModel: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val isBackgroundRequest: Boolean?,
) : suspend (FlowCollector<BaseResponse>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<BaseResponse>, e: Throwable) {
        if (onLoading != null) onLoading.invoke(false) else if (isBackgroundRequest == false) viewModel._loadingState.value =
            false
        // The view model's mapping is tried first; a null result, or a Throwable that is not an
        // Exception, falls back to UNKNOWN_ERROR for HttpException and otherwise to the raw,
        // possibly null, message.
        val message = (e as? Exception)?.let { viewModel.mapToErrorConstantOrNull(it) }
            ?: if (e is HttpException) "UNKNOWN_ERROR" else e.message
        // Nothing is emitted here, so the flow completes normally after this handler.
        if (onError != null) onError.invoke(message) else viewModel._errorState.value = message
    }
}
