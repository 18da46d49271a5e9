/*
 * Handles a failed sign-again request by clearing loading the same way the completion step does,
 * then sending an error text to onError or the shared error state.
 */
package com.bridatix.login.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import retrofit2.HttpException

typealias SendSignAgainErrorCallback = (String?) -> Unit

class SendSignAgainOnError(
    private val onLoading: SendSignAgainOnLoading?,
    private val model: BaseViewModel,
    private val onError: SendSignAgainErrorCallback?,
    private val isBackgroundReq: Boolean

) {

    suspend fun invoke(e : Throwable) {
        if (onLoading != null) {
            onLoading.invoke(false)
        } else {
            if (!isBackgroundReq) {
                model._loadingState.value = false
            }
        }
        // Throwables that are not Exceptions skip mapping; an unmapped HttpException becomes
        // UNKNOWN_ERROR, and anything else falls back to its message, which may be null.
        val error =  (e as? Exception)?.let { model.mapToErrorConstantOrNull(it) }
            ?: if (e is HttpException) "UNKNOWN_ERROR" else e.message

        if (onError != null) {
            onError.invoke(error)
        } else {
            model._errorState.value = error
        }
    }
}
