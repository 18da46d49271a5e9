/*
 * Handles a failure in the favorite-driver removal flow of StatusResponse. It stops loading, turns
 * the throwable into error text, and hands that text to onError or the base error state.
 */
package com.bridatix.review.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.response.StatusResponse

import kotlinx.coroutines.flow.FlowCollector

import retrofit2.HttpException

internal class RemoveFavoriteDriverOnError (
    val onLoading: ((Boolean) -> Unit)?,
    val model: BaseViewModel,
    val onError: ((String?) -> Unit)?,
    val isBackgroundRequest: Boolean?
) {

    suspend operator fun invoke(
        flowCollector: FlowCollector<StatusResponse>,
        it: Throwable
    ) {
        if (onLoading != null) onLoading.invoke(false)
        else if (isBackgroundRequest == false) model._loadingState.value = false

        // Mapping is tried only for Exceptions, so non-Exception throwables go directly to the
        // fallbacks.
        val mapped = (it as? Exception)?.let(model::mapToErrorConstantOrNull)
        // An unmapped HttpException yields UNKNOWN_ERROR. Any other throwable passes on its own
        // message, which can be null.
        val errorText = mapped ?: if (it is HttpException) {
            "UNKNOWN_ERROR"
        } else {
            it.message
        }
        // The error state is written only when no onError callback was given.
        onError?.invoke(errorText) ?: run { model._errorState.value = errorText }
    }

}
