/*
 * Handles a failed addresses flow by first clearing the loading indicator. It then reduces the
 * throwable to an error code and delivers it either to the caller's callback or to the shared
 * error state.
 */
package com.bridatix.addresspointpicker.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.response.MyAddressesResponse
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException

internal class SearchAddressOnError
    (
    private val onLoading: ((Boolean) -> Unit)?,
    private val model: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val isBackgroundRequest: Boolean?,
) : suspend (FlowCollector<MyAddressesResponse>, Throwable) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<MyAddressesResponse>, e: Throwable) {
        onLoading?.invoke(false) ?: run {
            if (isBackgroundRequest == false) model._loadingState.value = false
        }
        // A throwable that is not an Exception skips the mapper. For an exception, when
        // mapToErrorConstantOrNull returns null, an HttpException becomes "UNKNOWN_ERROR" and
        // anything else falls back to its message.
        val code = when (val ex = e as? Exception) {
            null -> if (e is HttpException) "UNKNOWN_ERROR" else e.message
            else -> model.mapToErrorConstantOrNull(ex) ?: if (e is HttpException) "UNKNOWN_ERROR" else e.message
        }
        onError?.invoke(code) ?: run { model._errorState.value = code }
    }
}
