/*
 * Handles a failure caught upstream of the cancel-booking collector. It clears loading as the
 * completion handler does, derives an error code, then sends it to onError or, if that is absent,
 * to the error state.
 */
package com.bridatix.searchdriver.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.response.CancelBookingResponse

import kotlinx.coroutines.flow.FlowCollector

import retrofit2.HttpException

class CancelBookingErrorHandler(
    private val onLoading: ((Boolean) -> Unit)?,
    private val model: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val isBackgroundRequest: Boolean?
) {
    suspend operator fun invoke(collector: FlowCollector<CancelBookingResponse>, e: Throwable) {
        onLoading?.invoke(false) ?: isBackgroundRequest?.let {
            if (!it) model._loadingState.value = false
        }

        // Only Exceptions reach the model's mapper. A null result makes an HttpException
        // UNKNOWN_ERROR; anything else uses its possibly null message.
        val errorCode = (e as? Exception)?.let { model.mapToErrorConstantOrNull(it) }
            ?: if (e is HttpException) "UNKNOWN_ERROR" else e.message

        onError?.invoke(errorCode) ?: run { model._errorState.value = errorCode }
    }
}
