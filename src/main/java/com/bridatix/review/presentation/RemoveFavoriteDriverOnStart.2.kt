/*
 * Starts loading by calling onLoading(true) if it is given. Otherwise it sets _loadingState only
 * when isBackgroundRequest is exactly false.
 */
package com.bridatix.review.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel

internal fun removeFavoriteDriverOnStart(
    onLoading: ((Boolean) -> Unit)?,
    isBackgroundRequest: Boolean?,
    model: BaseViewModel,
) {
    if (onLoading != null) {
        onLoading.invoke(true)
    } else if (isBackgroundRequest == false) {
        model._loadingState.value = true
    }
}
