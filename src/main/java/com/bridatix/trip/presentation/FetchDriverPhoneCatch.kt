/*
 * Handles an upstream failure of the driver phone request flow. It first clears the loading
 * indicator, then turns the throwable into a message and hands that message to the error callback
 * or to the model's shared error state.
 */
package com.bridatix.trip.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException

internal class FetchDriverPhoneCatch(
    private val onLoading: ((Boolean) -> Unit)?,
    private val model: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val isBackgroundReq: Boolean,
) {
    suspend operator fun invoke(
        collector: FlowCollector<com.bridatix.base.basepackage.data.source.remote.api.CommonData<out com.bridatix.base.basepackage.domain.entitiy.model.CallResponseModel>>,
        e: Throwable,
    ) {
        if (onLoading != null) {
            onLoading(false)
        } else if (!isBackgroundReq) {
            model._loadingState.value = false
        }
        // Exceptions go to the model's mapper first. If the mapper returns null, an HttpException
        // becomes UNKNOWN_ERROR and any other throwable keeps its own message, which may be null.
        val errorMessage = when (e) {
            is Exception -> model.mapToErrorConstantOrNull(e) ?: if (e is HttpException) "UNKNOWN_ERROR" else e.message
            else -> e.message
        }
        if (onError != null) {
            onError(errorMessage)
        } else {
            model._errorState.value = errorMessage
        }
    }
}
