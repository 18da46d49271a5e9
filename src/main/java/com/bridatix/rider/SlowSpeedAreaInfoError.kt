/*
 * Handles a slow-speed-area failure. It clears loading the same way as the completion helper. It
 * then maps the throwable to a constant, or to "UNKNOWN_ERROR" for an unmapped HttpException, or
 * else to its message. The result goes to onError or to _errorState.
 */
package com.bridatix.rider

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.response.GetSlowSpeedAreaInfoResponse
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException

@Suppress("NOTHING_TO_INLINE")
internal suspend inline fun FlowCollector<GetSlowSpeedAreaInfoResponse>.slowSpeedAreaInfoError(
    e: Throwable, 
    noinline onLoading: ((Boolean) -> Unit)?,
    baseViewModel: BaseViewModel, 
    noinline onError: ((String?) -> Unit)?,
    isBackgroundRequest: Boolean?
) {
    if (onLoading != null) {
        onLoading(false)
    } else if (isBackgroundRequest == false) {
        baseViewModel._loadingState.value = false
    }

    val errorMessage =
        (e as? Exception)?.let { baseViewModel.mapToErrorConstantOrNull(it) }
            ?: if (e is HttpException) "UNKNOWN_ERROR" else e.message

    // invoke returns Unit, which is non-null, so the run block executes only when onError itself
    // is null.
    onError?.invoke(errorMessage) ?: run {
        baseViewModel._errorState.value = errorMessage
    }
}
