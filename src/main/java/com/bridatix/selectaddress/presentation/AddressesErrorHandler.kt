/*
 * Serves as a catch handler for the addresses flow: it clears loading, works out an error message
 * and reports it, and emits nothing, so the caught flow ends quietly.
 */
package com.bridatix.selectaddress.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.response.MyAddressesResponse

import kotlinx.coroutines.flow.FlowCollector

import retrofit2.HttpException

// Hides the loading indicator and reports the error raised by the addresses flow.
class AddressesErrorHandler(
    val onLoading: ((Boolean) -> Unit)?,
    val model: BaseViewModel,
    val onError: ((String?) -> Unit)?,
    val isBackgroundRequest: Boolean?
) : suspend (FlowCollector<MyAddressesResponse>, Throwable) -> Unit {
    override suspend fun invoke(flowCollector: FlowCollector<MyAddressesResponse>, e: Throwable) {
        // The run block fires only when onLoading is null, because a non-null call yields Unit; a
        // null isBackgroundRequest counts as background and leaves the loading state alone.
        onLoading?.invoke(false) ?: run {
            if (isBackgroundRequest == false) {
                model._loadingState.value = false
            }
        }
        // A mapped constant wins; otherwise an HttpException gives UNKNOWN_ERROR and any other
        // throwable gives its own message, which may be null.
        val errorMessage = (e as? Exception)?.let { model.mapToErrorConstantOrNull(it) }
            ?: if (e is HttpException)
                "UNKNOWN_ERROR"
            else
                e.message
        onError?.invoke(errorMessage) ?: run {
            model._errorState.value = errorMessage
        }
    }
}
