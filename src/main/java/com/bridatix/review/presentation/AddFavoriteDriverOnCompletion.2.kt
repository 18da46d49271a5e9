/*
 * Clears loading when the add-favorite-driver flow ends, success or failure alike. cause is never
 * read, and there is no effect for background or null requests.
 */
package com.bridatix.review.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import kotlinx.coroutines.FlowPreview

@OptIn(FlowPreview::class)
internal suspend fun addFavoriteDriverOnCompletion(cause: Throwable?, onLoading: ((Boolean) -> Unit)?, isBackgroundRequest: Boolean?, model: BaseViewModel) {
    if (onLoading != null) {
        onLoading(false)
    } else if (isBackgroundRequest == false) {
        model._loadingState.value = false
    }
}
