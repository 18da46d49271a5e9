/*
 * Ends loading for a failed default-card request, then sends a chosen error message to the
 * callback or to the shared error state.
 */
package com.bridatix.payment.paymentmethod.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.DefaultCardModel
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException

internal class DefaultCardOnError(
    private val onLoading: ((Boolean) -> Unit)?,
    private val baseViewModel: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val isBackgroundReq: Boolean
) {
    suspend fun handle(collector: FlowCollector<CommonData<DefaultCardModel>>, e: Throwable) {
        // Callbacks return Unit, never null, so the fallback runs only when no callback was given.
        onLoading?.invoke(false) ?: run {
            if (!isBackgroundReq) baseViewModel._loadingState.value = false
        }

        // A mapped constant wins; otherwise an HttpException becomes UNKNOWN_ERROR and anything
        // else keeps its own message, which may be null.
        val errorMessage = (e as? Exception)?.let { baseViewModel.mapToErrorConstantOrNull(it) }
            ?: if (e is HttpException) "UNKNOWN_ERROR" else e.message

        onError?.invoke(errorMessage) ?: run {
            baseViewModel._errorState.value = errorMessage
        }
    }
}
