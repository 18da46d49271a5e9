/*
 * Handles an upstream failure of the default-card flow: it clears loading, turns the throwable
 * into a message and hands that message to onError or to the view model's error state.
 */
package com.bridatix.payment.paymentmethod.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.DefaultCardModel
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException

class SetDefaultCardHandleError(
    private val onLoading: ((Boolean) -> Unit)?,
    private val baseViewModel: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val isBackgroundReq: Boolean
) {
    suspend operator fun invoke(
        collector: FlowCollector<CommonData<out DefaultCardModel>>,
        e: Throwable
    ) {
        onLoading?.invoke(false) ?: run {
            if (!isBackgroundReq) baseViewModel._loadingState.value = false
        }
        // The view model's mapping is tried first, and only for an Exception. When it yields null,
        // an HttpException becomes UNKNOWN_ERROR, and anything else keeps its own message, which
        // may be null.
        val errorMessage = (e as? Exception)?.let { baseViewModel.mapToErrorConstantOrNull(it) }
            ?: if (e is HttpException) "UNKNOWN_ERROR" else e.message
        onError?.invoke(errorMessage) ?: run { baseViewModel._errorState.value = errorMessage }
    }
}
