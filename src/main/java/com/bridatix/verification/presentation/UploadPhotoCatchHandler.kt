/*
 * Handles a failure from the upload-photo flow. It clears loading and reports one error string,
 * and it prefers the callbacks over the view model's shared state.
 */
package com.bridatix.verification.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.verification.domain.entitiy.response.UploadPhotoResponse
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException

suspend fun uploadPhotoCatchHandler(
    collector: FlowCollector<UploadPhotoResponse>,
    e: Throwable,
    onLoading: ((Boolean) -> Unit)?,
    model: BaseViewModel,
    onError: ((String?) -> Unit)?,
    isBackgroundRequest: Boolean?
) {
    // Reset loading state through the callback or the shared state
    if (onLoading != null) {
        onLoading(false)
    } else if (isBackgroundRequest == false) {
        model._loadingState.value = false
    }
    
    // Exceptions go through mapToErrorConstantOrNull first. If that returns null, an HttpException
    // becomes UNKNOWN_ERROR and any other throwable gives its message, which may be null.
    val errorStr = when (e) {
        is Exception -> model.mapToErrorConstantOrNull(e)
        else -> null
    } ?: when (e) {
        is HttpException -> "UNKNOWN_ERROR"
        else -> e.message
    }
    
    // Callback support
    if (onError != null) {
        onError(errorStr)
    } else {
        // Shared state support
        model._errorState.value = errorStr
    }
}
