/*
 * Handles an exception thrown upstream of the flow's catch. It turns loading off by the same rule
 * as the completion step, picks a message and delivers it to onError, or to the model's error
 * state when onError is absent.
 */
package com.bridatix.menu.payment.presentation.paydebt

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.response.DefaultCardResponse

import kotlinx.coroutines.flow.FlowCollector

import retrofit2.HttpException

class PassengerOnError(
    private val onLoading: ((Boolean) -> Unit)?,
    private val model: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val isBackgroundRequest: Boolean?
) {
    suspend operator fun invoke(
        collector: FlowCollector<DefaultCardResponse?>,
        e: Throwable
    ) {
        if (onLoading != null) {
            onLoading.invoke(false)
        } else {
            if (isBackgroundRequest == false) model._loadingState.value =
                false
        }

        // The model's mapping is tried first, for Exceptions only; if it returns null or e is not
        // an Exception, an HttpException becomes UNKNOWN_ERROR and anything else keeps its own
        // message, which may be null.
        val finalMessage = (e as? Exception)?.let { model.mapToErrorConstantOrNull(it) }
            ?: when {
                e is HttpException -> {
                    "UNKNOWN_ERROR"
                }
                else -> {
                    e.message
                }
            }

        if (onError != null) {
            onError.invoke(finalMessage)
        } else {
            model._errorState.value =
                finalMessage
        }
    }
}
