/*
 * Returns a catch handler for booking flows that clears loading and reports the failure as a
 * message. The message is the constant from mapToErrorConstantOrNull when one exists, else
 * "UNKNOWN_ERROR" for an HttpException, else the throwable's own message.
 */
package com.bridatix.booking.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.BookingModel
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException

fun tagBookingOnError(
    onLoading: ((Boolean) -> Unit)?,
    viewModel: BaseViewModel,
    onError: ((String?) -> Unit)?,
    isBackgroundReq: Boolean,
): suspend FlowCollector<CommonData<BookingModel>>.(Throwable) -> Unit = { th ->
    onLoading?.invoke(false) ?: run {
        // This is reached only when onLoading is null, since invoke returns a non-null Unit.
        if (!isBackgroundReq) viewModel._loadingState.value = false
    }
    val constantError = (th as? Exception)?.let { viewModel.mapToErrorConstantOrNull(it) }
    val message = constantError ?: if (th is HttpException) "UNKNOWN_ERROR" else th.message
    if (onError != null) onError.invoke(message) else viewModel._errorState.value = message
}
