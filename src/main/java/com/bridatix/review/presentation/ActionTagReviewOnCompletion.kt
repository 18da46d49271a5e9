/*
 * Clears loading when the review flow ends, normally or not. cause is never read, and nothing
 * changes for background or null requests without onLoading.
 */
package com.bridatix.review.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import kotlinx.coroutines.FlowPreview

@OptIn(FlowPreview::class)
internal suspend fun actionTagReviewOnCompletion(cause: Throwable?, onLoading: ((Boolean) -> Unit)?, isBackgroundRequest: Boolean?, model: BaseViewModel) {
    if (onLoading != null) {
        onLoading(false)
    } else if (isBackgroundRequest == false) {
        model._loadingState.value = false
    }
}
