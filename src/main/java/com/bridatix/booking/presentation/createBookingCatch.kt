package com.bridatix.booking.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.BookingModel

import kotlinx.coroutines.flow.FlowCollector

import retrofit2.HttpException

/**
 * Mirrors `.catch { t -> ... }`. Reset loading mode first, then map the
 * exception to a constant or fall back to the message — push to
 * `onError` if provided, otherwise to `errorState`.
 */
internal suspend fun createBookingCatch(
    collector: FlowCollector<CommonData<BookingModel>>,
    e: Throwable,
    onLoading: ((Boolean) -> Unit)?,
    model: BaseViewModel,
    onError: ((String?) -> Unit)?,
    isBackgroundReq: Boolean,
) {
    // Loading is reset before the message is resolved, so it is cleared even if the error handler
    // throws.
    if (onLoading != null) {
        onLoading(false)
    } else if (!isBackgroundReq) {
        model._loadingState.value = false
    }
    // Errors that are not Exceptions skip the constant mapping. When the mapping gives null, an
    // HttpException becomes "UNKNOWN_ERROR" and anything else falls back to its message.
    val resolvedMessage: String? =
        (e as? Exception)?.let { model.mapToErrorConstantOrNull(it) }
            ?: if (e is HttpException) "UNKNOWN_ERROR" else e.message
    if (onError != null) {
        onError(resolvedMessage)
    } else {
        model._errorState.value = resolvedMessage
    }
}
