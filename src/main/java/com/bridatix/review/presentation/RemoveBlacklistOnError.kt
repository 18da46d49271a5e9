/*
 * Handles a failure raised upstream of catch in the blacklist flow. It stops loading, converts the
 * throwable into error text, and delivers that text to onError or to the base error state.
 */
package com.bridatix.review.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.response.BlacklistResponse

import kotlinx.coroutines.flow.FlowCollector

import retrofit2.HttpException

internal class RemoveBlacklistOnError(
    private val onLoading: ((Boolean) -> Unit)?,
    private val model: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val isBackgroundRequest: Boolean?
) {

    suspend operator fun invoke(
        flowCollector: FlowCollector<BlacklistResponse>,
        it: Throwable
    ) {
        if (onLoading != null) onLoading.invoke(false)
        else if (isBackgroundRequest == false) model._loadingState.value = false

        // Only Exceptions are offered to the model's mapper; other Throwables skip straight to the
        // fallbacks.
        val mapped = (it as? Exception)?.let(model::mapToErrorConstantOrNull)
        // Unmapped HTTP failures become UNKNOWN_ERROR. Anything else uses its raw message, which
        // may be null.
        val errorText = mapped ?: if (it is HttpException) {
            "UNKNOWN_ERROR"
        } else {
            it.message
        }
        // The run block executes only when onError is null, because invoke returns non-null Unit.
        onError?.invoke(errorText) ?: run { model._errorState.value = errorText }
    }

}
