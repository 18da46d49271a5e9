/*
 * Signals loading as the create-call flow starts, before any upstream value is requested.
 */
package com.bridatix.dispatch

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.CallResponseModel
import kotlinx.coroutines.flow.FlowCollector

/** [createCall] akışı için onStart (loading). */
class CreateCallOnStart(
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundReq: Boolean,
    private val model: BaseViewModel,
) {
    suspend fun invoke(
        collector: FlowCollector<CommonData<out CallResponseModel>>,
    ) {
        // Uses the same precedence as completion, so the indicator is set and cleared through the
        // same channel.
        if (onLoading != null) onLoading.invoke(true)
        else if (!isBackgroundReq) model._loadingState.value = true
    }
}
