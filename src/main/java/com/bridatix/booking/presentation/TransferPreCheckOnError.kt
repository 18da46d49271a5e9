/*
 * Builds a catch hook that ends loading in the same way as the completion hook, then reports the
 * failure through onError or, without it, through the shared error state.
 */
package com.bridatix.booking.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.response.TransferPreCheckResponse

import kotlinx.coroutines.flow.FlowCollector

import retrofit2.HttpException

internal fun transferPreCheckOnError(
    onLoading: ((Boolean) -> Unit)?,
    model: BaseViewModel,
    onError: ((String?) -> Unit)?,
    isBackgroundRequest: Boolean?
): suspend FlowCollector<TransferPreCheckResponse>.(Throwable) -> Unit = { e ->
    onLoading?.invoke(false) ?: run {
        if (isBackgroundRequest == false) model._loadingState.value = false
    }
    val mapped = (e as? Exception)?.let { model.mapToErrorConstantOrNull(it) }
    val message = mapped ?: when (e) { is HttpException -> "UNKNOWN_ERROR"; else -> e.message }
    onError?.invoke(message) ?: run { model._errorState.value = message }
}
