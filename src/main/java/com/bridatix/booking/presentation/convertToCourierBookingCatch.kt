package com.bridatix.booking.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.StatusModel

import kotlinx.coroutines.flow.FlowCollector

import retrofit2.HttpException

/**
 * Mirrors `.catch { t -> ... }`. Resets loading mode, maps the exception
 * to a constant when possible, and pushes the resolved error through
 * `onError` (preferred) or `errorState`.
 */
internal suspend fun convertToCourierBookingCatch(
    collector: FlowCollector<CommonData<StatusModel>>,
    e: Throwable,
    onLoading: ((Boolean) -> Unit)?,
    model: BaseViewModel,
    onError: ((String?) -> Unit)?,
    isBackgroundReq: Boolean,
) {
    // A supplied onLoading callback takes precedence. Background requests without one leave the
    // shared loading state untouched.
    if (onLoading != null) {
        onLoading(false)
    } else if (!isBackgroundReq) {
        model._loadingState.value = false
    }
    // Only Exceptions go through the constant mapping. If the mapping gives null, an HttpException
    // becomes "UNKNOWN_ERROR" and anything else keeps its own message, which may be null.
    val resolvedMessage: String? =
        (e as? Exception)?.let { model.mapToErrorConstantOrNull(it) }
            ?: if (e is HttpException) "UNKNOWN_ERROR" else e.message
    if (onError != null) {
        onError(resolvedMessage)
    } else {
        // The error is not rethrown, so the flow ends normally after this.
        model._errorState.value = resolvedMessage
    }
}
