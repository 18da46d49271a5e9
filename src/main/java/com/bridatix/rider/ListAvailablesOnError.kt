/*
 * Upstream error handler for the list-availables flow, matching the default-card error handler: it
 * clears the loading indicator first and then reports one error text.
 */
package com.bridatix.rider

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.response.ListAvailablesResponse
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException

class ListAvailablesOnError(
    private val onLoading: ((Boolean) -> Unit)?,
    private val baseViewModel: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val isBackgroundRequest: Boolean?
) : suspend (FlowCollector<ListAvailablesResponse>, Throwable) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<ListAvailablesResponse>,
        e: Throwable,
    ) {

        if (onLoading != null)
            onLoading.invoke(false)
        else {
            if (isBackgroundRequest == false)
                baseViewModel._loadingState.value = false
        }


        // Resolution order: a constant from mapToErrorConstantOrNull, tried only for Exception
        // subtypes, then "UNKNOWN_ERROR" for any HttpException, then the raw message, which may be
        // null.
        val backendFeedback = if (e is Exception) baseViewModel.mapToErrorConstantOrNull(e) else null
        val typedError = backendFeedback ?: if (e is HttpException) {
            "UNKNOWN_ERROR"
        } else {
            e.message
        }

        // The text goes to exactly one place: onError if supplied, otherwise the shared error
        // state.
        if (onError != null)
            onError.invoke(typedError)
        else {
            baseViewModel._errorState.value = typedError
        }
    }
}
