/*
 * Clears loading after a landing-flow failure, derives an error message, and hands it to the error
 * callback or the shared error state.
 */
package com.bridatix.login.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import retrofit2.HttpException

class LandingCatchHandler(
    private val onLoading: ((Boolean) -> Unit)?,
    private val baseVm: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val isBackgroundReq: Boolean,
) {

    suspend operator fun invoke(e: Throwable) {
        if (onLoading != null) onLoading(false)
        else if (!isBackgroundReq) baseVm._loadingState.value = false

        // An unmapped HttpException yields UNKNOWN_ERROR; other unmapped throwables keep their own
        // message, which may be null.
        val message = when (e) {
            is Exception -> baseVm.mapToErrorConstantOrNull(e)
            else -> null
        } ?: if (e is HttpException) "UNKNOWN_ERROR" else e.message

        if (onError != null) onError(message)
        else baseVm._errorState.value = message
    }
}
