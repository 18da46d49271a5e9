/*
 * Ends a failed default-card request. It turns loading off, turns the throwable into an error
 * string and sends that string to onError or, if there is none, to the view model's error state.
 */
package com.bridatix.reservation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.response.DefaultCardResponse
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException

class DefaultPaymentDetailCatch(
    private val onLoading: ((Boolean) -> Unit)?,
    private val baseViewModel: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val isBackgroundRequest: Boolean?
) {
    suspend fun invoke(collector: FlowCollector<DefaultCardResponse?>, e: Throwable) {
        if (onLoading != null) {
            onLoading.invoke(false)
        } else {
            // A null isBackgroundRequest is not false, so it leaves the shared loading state
            // untouched.
            if (isBackgroundRequest == false) baseViewModel._loadingState.value = false
        }
        // Exceptions go through mapToErrorConstantOrNull first. Only when that gives null does an
        // HttpException fall back to "UNKNOWN_ERROR" and anything else to its own, possibly null,
        // message.
        val msg = (e as? Exception)?.let { baseViewModel.mapToErrorConstantOrNull(it) }
            ?: if (e is HttpException) "UNKNOWN_ERROR" else e.message
        if (onError != null) {
            onError.invoke(msg)
        } else {
            baseViewModel._errorState.value = msg
        }
    }
}
