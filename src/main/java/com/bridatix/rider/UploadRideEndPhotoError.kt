/*
 * Handles an upload failure by turning the loading indicator off, as the completion handler does,
 * and then reporting a message.
 */
package com.bridatix.rider

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException

internal suspend fun FlowCollector<*>.uploadRideEndPhotoError(it: Throwable, onLoading: ((Boolean) -> Unit)?, isBackgroundReq: Boolean, viewModel: BaseViewModel, onError: ((String?) -> Unit)?) {
    if (onLoading != null) {
        onLoading(false)
    } else if (!isBackgroundReq) {
        viewModel._loadingState.value = false
    }

    // For example, an HttpException with no mapped constant yields "UNKNOWN_ERROR", which lands in
    // the view model's error state when onError is null.
    val errorMessage = (it as? Exception)?.let { e -> viewModel.mapToErrorConstantOrNull(e) }
        ?: if (it is HttpException) "UNKNOWN_ERROR" else it.message
    onError?.invoke(errorMessage) ?: run {
        viewModel._errorState.value = errorMessage
    }
}
