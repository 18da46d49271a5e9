/*
 * Handles a failed transfer amounts flow by lowering the loading indicator and reporting one error
 * message through onError or the shared error state.
 */
package com.bridatix.menu.payment.presentation.senmoneytofriend

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.TransferAmountsModel
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException

internal suspend fun FlowCollector<CommonData<TransferAmountsModel>>.transferAmountsOnError(
    onLoading: ((Boolean) -> Unit)?,
    model: BaseViewModel,
    onError: ((String?) -> Unit)?,
    isBackgroundReq: Boolean,
    e: Throwable
){
    if (onLoading != null) {
        onLoading(false)
    } else {
        if (!isBackgroundReq) {
            model._loadingState.value = false
        }
    }

    val exception = e as? Exception
    // The view model's mapping is tried first; if it yields null, or e is not an Exception, an
    // HttpException becomes UNKNOWN_ERROR and anything else reports its own message.
    val errorMessage = exception?.let { model.mapToErrorConstantOrNull(it) }
        ?: if (e is HttpException) "UNKNOWN_ERROR" else e.message
    if (onError != null) {
        onError(errorMessage)
    } else {
        model._errorState.value = errorMessage
    }
}
