/*
 * Turns an exception from the passenger init flow into loading-off plus an error report. The
 * message is the view model's mapped constant when the mapping gives one. Otherwise it is
 * UNKNOWN_ERROR for an HttpException, or else the throwable's own message.
 */
package com.bridatix.main.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.response.StatusResponse

import kotlinx.coroutines.flow.FlowCollector

import retrofit2.HttpException

internal class PassengerInitErrorHandler(
    private val onLoading: ((Boolean) -> Unit)?,
    private val model: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val isBackgroundRequest: Boolean?
) {
    suspend operator fun invoke(fc: FlowCollector<StatusResponse>, e: Throwable) {
        if (onLoading != null) {
            onLoading.invoke(false)
        } else {
            // Only an explicit false clears loading, so a null isBackgroundRequest is treated like
            // a background request.
            if (isBackgroundRequest == false) {
                model._loadingState.value = false
            }
        }
        val err =
            (e as? Exception)?.let(model::mapToErrorConstantOrNull)
                ?: if (e is HttpException) "UNKNOWN_ERROR" else e.message

        if (onError != null) {
            onError.invoke(err)
        } else {
            model._errorState.value = err
        }
    }
}
