/*
 * Signals that a photo upload has started. A supplied onLoading callback receives true; otherwise
 * the shared loading state turns true only when isBackgroundRequest is explicitly false.
 */
package com.bridatix.verification.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel

/**
 * Loading-start callback logic for the photo upload flow
 */
internal class UploadPhotoStartLoading(
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundRequest: Boolean?,
    private val model: BaseViewModel,
) {
    suspend fun run() {
        if (onLoading != null) {
            onLoading.invoke(true)
        } else {
            if (isBackgroundRequest == false)
                model._loadingState.value = true
        }
    }
}
