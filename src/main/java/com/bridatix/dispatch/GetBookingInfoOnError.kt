/*
 * Handles an error in the booking-info flow. It first stops loading through the callback or the
 * shared state, then picks a message and sends it either to onError or to the shared error state.
 * A Throwable that is not an Exception skips the mapping step.
 */
package com.bridatix.dispatch

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.BookingModel
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException

class GetBookingInfoOnError(
    private val onLoading: ((Boolean) -> Unit)?,
    private val baseViewModel: BaseViewModel,
    private val onError: ((message: String?) -> Unit)?,
    private val isBackgroundReq: Boolean,
) : suspend (FlowCollector<CommonData<BookingModel?>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<CommonData<BookingModel?>>, e: Throwable) {
        if (onLoading != null) onLoading.invoke(false)
        else if (!isBackgroundReq) baseViewModel._loadingState.value = false

        val messageKey: String? =
            (e as? Exception)?.let { baseViewModel.mapToErrorConstantOrNull(it) }

        // For example, an HttpException with no mapped constant yields UNKNOWN_ERROR, while an
        // unmapped IOException keeps its own message.
        val finalError = messageKey
            ?: if (e is HttpException) "UNKNOWN_ERROR"
            else e.message

        if (onError != null) onError.invoke(finalError)
        else {
            baseViewModel._errorState.value = finalError
        }
    }
}
