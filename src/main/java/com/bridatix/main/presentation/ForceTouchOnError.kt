/*
 * Handles a failure from the upstream address flow: it turns loading off and then reports a
 * message.
 */
package com.bridatix.main.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.response.MyAddressesResponse
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException

internal class ForceTouchOnError(private val onLoading: ((Boolean) -> Unit)?,
                                 private val baseModel: BaseViewModel,
                                 private val onError: ((String?) -> Unit)?,
                                 private val isBackgroundRequest: Boolean?
) {
    suspend fun invoke(collector: FlowCollector<MyAddressesResponse>, e: Throwable){
        if (onLoading != null) {
            onLoading.invoke(false)
        } else if (isBackgroundRequest == false) {
            baseModel._loadingState.value = false
        }
        // Mapping is attempted only for Exception. Other Throwables skip it and go straight to the
        // fallback.
        val mapped = (e as? Exception)?.let { baseModel.mapToErrorConstantOrNull(it) }
        // If mapping gives null, an HttpException becomes "UNKNOWN_ERROR" and anything else uses
        // its message, which may be null.
        val finalMsg = mapped ?: if (e is HttpException) "UNKNOWN_ERROR" else e.message
        // Here the callback always wins when present, unlike ForceTouchCollector, which sends
        // known network errors to the error state first.
        if (onError != null) {
            onError.invoke(finalMsg)
        } else {
            baseModel._errorState.value = finalMsg
        }
    }
}
