/*
 * Turns the upload's loading indicator on, preferring the onLoading callback and touching the
 * shared view model state only for foreground requests.
 */
package com.bridatix.rider

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<*>.uploadRideEndPhotoStart(onLoading: ((Boolean) -> Unit)?, isBackgroundReq: Boolean, viewModel: BaseViewModel) {
    if (onLoading != null) {
        onLoading(true)
    } else if (!isBackgroundReq) {
        viewModel._loadingState.value = true
    }
}
