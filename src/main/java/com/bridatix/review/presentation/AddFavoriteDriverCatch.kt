/*
 * Handles a failed add-favorite-driver flow. It clears loading through onLoading or, for
 * foreground requests only, the view model, then reports one message to onError or to the error
 * state.
 */
package com.bridatix.review.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import kotlinx.coroutines.FlowPreview
import retrofit2.HttpException

@OptIn(FlowPreview::class)
internal suspend fun addFavoriteDriverCatch(e: Throwable, onLoading: ((Boolean) -> Unit)?, model: BaseViewModel, onError: ((String?) -> Unit)?, isBackgroundRequest: Boolean?) {
    if (onLoading != null) {
        onLoading(false)
    } else if (isBackgroundRequest == false) {
        model._loadingState.value = false
    }
    // For example, an HttpException that the mapper does not recognise yields "UNKNOWN_ERROR". A
    // non-Exception throwable skips the mapper and uses its message.
    val errorMessage = (e as? Exception)?.let { model.mapToErrorConstantOrNull(it) } ?: if (e is HttpException) "UNKNOWN_ERROR" else e.message
    if (onError != null) {
        onError(errorMessage)
    } else {
        model._errorState.value = errorMessage
    }
}
