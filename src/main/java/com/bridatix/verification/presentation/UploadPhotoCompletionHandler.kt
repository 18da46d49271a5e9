package com.bridatix.verification.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel

/**
 * Uses the same branch order as onStart, so loading is turned off through the same channel that
 * turned it on.
 */
suspend fun uploadPhotoCompletionHandler(
    onLoading: ((Boolean) -> Unit)?,
    isBackgroundRequest: Boolean?,
    model: BaseViewModel
) {
    // Reset loading state through the callback or the shared state
    when {
        // Callback provided
        onLoading != null -> onLoading(false)
        // Shared state support
        isBackgroundRequest == false -> model._loadingState.value = false
        // Default: no loading state change
    }
}
