/*
 * Handles a failed ring-bell flow. It stops loading the same way RingBellOnCompletion does, then
 * turns the throwable into a message. The message goes to onError or, if there is none, to the
 * shared error state.
 */
package com.bridatix.rider

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.response.RingBellResponse
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException

internal class RingBellOnError(
    private val onLoading: ((Boolean) -> Unit)?,
    private val model: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val isBackgroundRequest: Boolean?
) {
    suspend operator fun invoke(
        collector: FlowCollector<RingBellResponse>,
        it: Throwable
    ) {
        if (onLoading != null) {
            onLoading.invoke(false)
        } else {
            if (isBackgroundRequest == false) {
                model._loadingState.value = false
            }
        }
        // model.mapToErrorConstantOrNull maps exceptions first. If that yields null, an
        // HttpException becomes UNKNOWN_ERROR. Anything else, including non-Exception throwables,
        // falls back to the throwable's own message at the next step.
        when (val msg = (it as? Exception)?.let { exception -> model.mapToErrorConstantOrNull(exception) } ?: when (it) {
            is HttpException -> "UNKNOWN_ERROR"
            else -> null
        }) {
            else -> {
                val message = msg ?: it.message
                if (onError != null) {
                    onError.invoke(message)
                } else {
                    model._errorState.value = (message)
                }
            }

        }
    }
}
