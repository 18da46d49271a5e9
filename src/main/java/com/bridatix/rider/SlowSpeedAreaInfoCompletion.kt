/*
 * Clears the loading indicator when slow-speed-area loading ends. onLoading(false) runs if it is
 * given. Otherwise _loadingState is cleared only when isBackgroundRequest is explicitly false, so
 * null leaves it untouched.
 */
package com.bridatix.rider

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.response.GetSlowSpeedAreaInfoResponse
import kotlinx.coroutines.flow.FlowCollector

@Suppress("NOTHING_TO_INLINE")
internal suspend inline fun FlowCollector<GetSlowSpeedAreaInfoResponse>.slowSpeedAreaInfoCompletion(
    noinline onLoading: ((Boolean) -> Unit)?,
    isBackgroundRequest: Boolean?,
    baseViewModel: BaseViewModel
) {
    if (onLoading != null) {
        onLoading(false)
    } else if (isBackgroundRequest == false) {
        baseViewModel._loadingState.value = false
    }
}
