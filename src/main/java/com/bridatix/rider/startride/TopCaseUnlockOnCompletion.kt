/*
 * Turns the loading indicator off when an unlock flow completes; the completion cause e is not
 * read, so a normal end and an error are treated the same.
 */
package com.bridatix.rider.startride

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.StatusModel
import kotlinx.coroutines.flow.FlowCollector

class TopCaseUnlockOnCompletion(
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundReq: Boolean,
    private  val model: BaseViewModel
) {
    operator fun invoke(collector: FlowCollector<CommonData<StatusModel>>, e: Throwable?) {
        // onLoading takes priority; without it, only foreground requests clear the shared
        // model._loadingState.
        if (onLoading != null) {
            onLoading(false)
        } else if (!isBackgroundReq) {
            model._loadingState.value = false
        }
    }
}
