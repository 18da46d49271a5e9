/*
 * Handles a failed booking flow: stops loading as on completion, maps the throwable to a message,
 * then hands that message to the caller's callback or else to the shared error state.
 */
package com.bridatix.main.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.BookingModel
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException

internal suspend fun FlowCollector<CommonData<out BookingModel>>.bookingInfoOnError(
    e: Throwable,
    onLoading: ((Boolean) -> Unit)?,
    model: BaseViewModel,
    onError: ((String?) -> Unit)?,
    isBackgroundReq: Boolean
) {
    if (onLoading != null) {
        onLoading(false)
    }else {
        if (!isBackgroundReq) {
            model._loadingState.value = false
        }
    }

    // Known error constants win; unmapped HTTP failures become a generic code
    val errorMessage = (e as? Exception)?.let { model.mapToErrorConstantOrNull(it) }
        ?: if (e is HttpException) "UNKNOWN_ERROR" else e.message

    // The run block executes only when onError is null, since invoke returns a non-null Unit; the
    // message passed on may be null, for example an unmapped exception that has no message.
    onError?.invoke(errorMessage)?:run {
        model._errorState.value = errorMessage
    }
}
