/*
 * Error hook for a transfer-detail request flow. It stops the loading indicator first, then turns
 * the thrown value into a message for onError or for the base view model's _errorState.
 */
package com.bridatix.menu.activities.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.menu.activities.data.dto.TransferDetailData
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException

class GetTransferDetailOnError(
    private val onLoading: ((Boolean) -> Unit)?,
    private val viewModel: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val isBackgroundReq: Boolean
) : suspend (FlowCollector<CommonData<TransferDetailData>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<CommonData<TransferDetailData>>, e: Throwable) {
        if (onLoading != null) onLoading.invoke(false)
        else if (!isBackgroundReq) {
            viewModel._loadingState.value = false
        }

        // A Throwable that is not an Exception skips the base mapping. When no mapped constant
        // results, an HttpException becomes UNKNOWN_ERROR and anything else keeps its own message,
        // which may be null.
        val mapError = (e as? Exception)?.let { viewModel.mapToErrorConstantOrNull(it) }
        val errorMessage = mapError ?: if (e is HttpException) {
            "UNKNOWN_ERROR"
        } else {
            e.message
        }

        // As with loading, the callback replaces the shared state rather than adding to it.
        if (onError != null) {
            onError.invoke(errorMessage)
        } else {
            viewModel._errorState.value = errorMessage
        }
    }
}
