/*
 * Turns on the loading indicator when a slow-speed-area request starts. onLoading(true) runs if it
 * is given. Otherwise _loadingState is set only when isBackgroundRequest is explicitly false, so
 * null skips it.
 */
package com.bridatix.rider

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.response.GetSlowSpeedAreaInfoResponse
import kotlinx.coroutines.flow.FlowCollector

@Suppress("NOTHING_TO_INLINE")
internal suspend inline fun FlowCollector<GetSlowSpeedAreaInfoResponse>.slowSpeedAreaInfoStart(
    noinline onLoading: ((Boolean) -> Unit)?, 
    isBackgroundRequest: Boolean?, 
    baseViewModel: BaseViewModel
) {
    if (onLoading != null) {
        onLoading(true)
    } else if (isBackgroundRequest == false) {
        baseViewModel._loadingState.value = true
    }
}
