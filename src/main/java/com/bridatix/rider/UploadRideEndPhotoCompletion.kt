/*
 * Ends the upload's loading indicator by calling onLoading(false) if given, otherwise clearing the
 * view model's loading state unless the request runs in the background.
 */
package com.bridatix.rider

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<*>.uploadRideEndPhotoCompletion(it: Throwable?, onLoading: ((Boolean) -> Unit)?, isBackgroundReq: Boolean, viewModel: BaseViewModel) {
    if (onLoading != null) {
        onLoading(false)
    } else if (!isBackgroundReq) {
        viewModel._loadingState.value = false
    }
}
