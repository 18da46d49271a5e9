/*
 * Handles a failed invoice document flow. It has the shape of a Flow catch action. It first clears
 * loading in the same way as the start and completion handlers, then turns the throwable into one
 * message and sends it to the caller's callback or to the view model's error state.
 */
package com.bridatix.menu.activities.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.response.InvoiceDocumentModel
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException

internal class InvoicePdfOnError(
    private val onLoading: ((Boolean) -> Unit)?,
    private val baseViewModel: BaseViewModel,
    private val onError: ((errorMsg: String?) -> Unit)?,
    private val isBackgroundReq: Boolean,
) : suspend (FlowCollector<CommonData<InvoiceDocumentModel>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<CommonData<InvoiceDocumentModel>>, throwable: Throwable) {
        if (onLoading != null) onLoading.invoke(false)
        else if (!isBackgroundReq) baseViewModel._loadingState.value = false
        // Only an Exception is offered to the error-constant mapping, so an Error or other
        // non-Exception Throwable skips straight to its own message.
        val constantName = (throwable as? Exception)
            ?.let { baseViewModel.mapToErrorConstantOrNull(it) }
        // A mapped constant wins. If there is none, an HttpException becomes "UNKNOWN_ERROR" and
        // anything else uses its message, which may be null. For example, an unmapped IOException
        // passes through with its own message.
        val msg = constantName
            ?: if (throwable is HttpException) "UNKNOWN_ERROR" else throwable.message
        if (onError != null) onError.invoke(msg)
        else baseViewModel._errorState.value = msg
    }
}
