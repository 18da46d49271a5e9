/*
 * Collects the upload-photo flow with loading and error handling around it. onStart shows loading,
 * catch hands upstream failures to uploadPhotoCatchHandler and onCompletion clears loading. Each
 * response goes to UploadPhotoCollector, which publishes it into vm.
 */
package com.bridatix.verification.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.verification.domain.entitiy.response.UploadPhotoResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

suspend fun CoroutineScope.uploadPhotoCollectBaseFlow(
    flow: Flow<UploadPhotoResponse>,
    onLoading: ((Boolean) -> Unit)?,
    isBackgroundRequest: Boolean?,
    model: BaseViewModel,
    onError: ((String?) -> Unit)?,
    vm: SelfieVerificationVM
) {
    flow.onStart {
        // Show loading through the callback, or through the shared state for foreground requests
        if (onLoading != null) {
            onLoading(true)
        } else if (isBackgroundRequest == false) {
            // A null isBackgroundRequest counts as background, so the loading state is left
            // untouched.
            model._loadingState.value = true
        }
    }.catch { e -> 
        uploadPhotoCatchHandler(
            collector = this,
            e = e,
            onLoading = onLoading,
            model = model,
            onError = onError,
            isBackgroundRequest = isBackgroundRequest
        )
    }.onCompletion {
        // This also runs after a caught error or a cancellation. catch does not cover exceptions
        // thrown inside the collector, which handles its own.
        uploadPhotoCompletionHandler(
            onLoading = onLoading,
            isBackgroundRequest = isBackgroundRequest,
            model = model
        )
    }.collect(
        UploadPhotoCollector(
            model = model,
            onError = onError,
            scope = this,
            vm = vm
        )
    )
}
