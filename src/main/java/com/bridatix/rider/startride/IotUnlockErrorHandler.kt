/*
 * Builds the handler used as a flow catch for IoT unlock status requests. It clears loading
 * through the same onLoading-or-_loadingState choice used when loading started. It then turns the
 * throwable into a message and delivers it to onError, or to baseViewModel._errorState when there
 * is none.
 */
package com.bridatix.rider.startride

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.StatusModel
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException

internal fun iotUnlockErrorHandler(
    onLoading: ((Boolean) -> Unit)?,
    isBackgroundReq: Boolean,
    baseViewModel: BaseViewModel,
    onError: ((error: String?) -> Unit)?,
): suspend FlowCollector<CommonData<StatusModel>>.(Throwable) -> Unit = { e ->
    if (onLoading != null) onLoading(false) else if (!isBackgroundReq) baseViewModel._loadingState.value =
        false

    val message = when (e) {
        is Exception -> baseViewModel.mapToErrorConstantOrNull(e) ?: if (e is HttpException) {
            "UNKNOWN_ERROR"
        } else {
            // Unmapped exceptions that are not HTTP errors pass on their raw message, which may be
            // null.
            e.message
        }

        else -> e.message
    }
    onError?.invoke(message) ?: run {
        baseViewModel._errorState.value = message
    }
}
