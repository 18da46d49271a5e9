/*
 * Turns loading on as the add-favorite-driver flow starts. The view model loader is used only when
 * no onLoading is given and isBackgroundRequest is false.
 */
package com.bridatix.review.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import kotlinx.coroutines.FlowPreview

@OptIn(FlowPreview::class)
internal suspend fun addFavoriteDriverOnStart(onLoading: ((Boolean) -> Unit)?, isBackgroundRequest: Boolean?, model: BaseViewModel) {
    if (onLoading != null) {
        onLoading(true)
    } else if (isBackgroundRequest == false) {
        model._loadingState.value = true
    }
}
