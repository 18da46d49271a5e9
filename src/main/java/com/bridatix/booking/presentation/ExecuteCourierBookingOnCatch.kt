/*
 * Function object for Flow.catch on booking flows. It lowers the loading indicator through
 * onLoading, or through the shared state unless the request is a background one. It then reports a
 * mapped error code. It emits nothing, so the flow just ends after the failure.
 */
package com.bridatix.booking.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.BookingModel
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException

internal class ExecuteCourierBookingOnCatch(
    private val onLoading: ((Boolean) -> Unit)?,
    private val baseViewModel: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val isBackgroundReq: Boolean,
) : suspend (FlowCollector<CommonData<out BookingModel>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<CommonData<out BookingModel>>, cause: Throwable) {
        if (onLoading != null) {
            onLoading.invoke(false)
        } else if (!isBackgroundReq) {
            baseViewModel._loadingState.value = false
        }

        // Non-Exception throwables are never passed to the mapper.
        val errorConstant = (cause as? Exception)?.let { baseViewModel.mapToErrorConstantOrNull(it) }
        val errorCode = when (errorConstant) {
            // An HttpException with no mapping becomes "UNKNOWN_ERROR"; other unmapped causes fall
            // back to their possibly null message.
            null -> (cause as? HttpException)?.let { "UNKNOWN_ERROR" } ?: cause.message
            else -> errorConstant
        }
        // onError, when supplied, replaces the shared error state.
        if (onError != null) {
            onError.invoke(errorCode)
        } else {
            baseViewModel._errorState.value = errorCode
        }
    }
}
