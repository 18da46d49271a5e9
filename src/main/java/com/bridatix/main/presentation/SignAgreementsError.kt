/*
 * Error step for a BaseResponse flow: ends loading, then reports a message through onError when
 * given, otherwise through the model's _errorState.
 */
package com.bridatix.main.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.BaseResponse
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException

class SignAgreementsError(
    private val onLoading: ((Boolean) -> Unit)?,
    private val model: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val isBackgroundRequest: Boolean?,
) {
    suspend operator fun invoke(baseResponse: FlowCollector<BaseResponse>, it: Throwable) {
        if (onLoading != null) onLoading.invoke(false)
        else if (isBackgroundRequest == false) model._loadingState.value = false

        // Exceptions go through mapToErrorConstantOrNull first; if that yields null, an
        // HttpException becomes UNKNOWN_ERROR and anything else keeps its own message, possibly
        // null, as do non-Exception throwables.
        var msg: String? =
            (it as? Exception)?.let { ex -> model.mapToErrorConstantOrNull(ex) }
                ?: if (it is HttpException) {
                    "UNKNOWN_ERROR"
                } else {
                    it.message
                }

        if (onError != null) onError(msg) else model._errorState.value = msg
    }
}
