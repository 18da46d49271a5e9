/*
 * Handles a throwable from the booking flow, with a signature fit for catch. It first hides
 * loading, then maps the throwable to a message and delivers it to onError or to the base model's
 * error state.
 */
package com.bridatix.booking.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.BookingModel
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException

class TorosBookingOnError(
    private val onLoading: ((Boolean) -> Unit)?,
    private val model: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val isBackgroundReq: Boolean
) {
    suspend operator fun invoke(
        collector: FlowCollector<CommonData<out BookingModel>>,
        e: Throwable
    ) {
        if (onLoading != null) onLoading(false)
        else if (!isBackgroundReq) model._loadingState.value = false


        // Only Exceptions reach the mapper; Errors skip mapping and use their own message.
        val mappedError = (e as? Exception)?.let { model.mapToErrorConstantOrNull(it) }
        // For example, an unmapped HttpException yields "UNKNOWN_ERROR", while an unmapped
        // IOException yields its own message, which may be null.
        val errorMessage = mappedError ?: if (e is HttpException) "UNKNOWN_ERROR" else e.message

        if (onError != null) {
            onError.invoke(errorMessage)
        } else {
            model._errorState.value = errorMessage
        }
    }
}
