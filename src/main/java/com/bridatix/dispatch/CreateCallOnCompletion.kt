/*
 * Switches loading off when the create-call flow ends, whether it finishes normally, after a
 * handled error or by cancellation.
 */
package com.bridatix.dispatch

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.CallResponseModel
import kotlinx.coroutines.flow.FlowCollector

/** [createCall] akışı için onCompletion (loading kapat). */
class CreateCallOnCompletion(
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundReq: Boolean,
    private val model: BaseViewModel,
) {
    suspend fun invoke(
        collector: FlowCollector<CommonData<out CallResponseModel>>,
        e: Throwable?,
    ) {
        // A given callback takes precedence. Without one, the shared loading state changes only
        // for foreground requests, so background calls show nothing.
        if (onLoading != null) onLoading.invoke(false)
        else if (!isBackgroundReq) model._loadingState.value = false
    }
}
