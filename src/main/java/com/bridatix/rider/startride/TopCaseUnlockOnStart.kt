/*
 * Turns the loading indicator on as an unlock flow starts, matching TopCaseUnlockOnCompletion,
 * which turns it off.
 */
package com.bridatix.rider.startride

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.StatusModel
import kotlinx.coroutines.flow.FlowCollector

class TopCaseUnlockOnStart(
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundReq: Boolean,
    private  val model: BaseViewModel
) {
    operator fun invoke(collector: FlowCollector<CommonData<StatusModel>>) {
        // A caller's onLoading wins; otherwise the shared model._loadingState is set only for
        // foreground requests.
        if (onLoading != null) {
            onLoading(true)
        } else if (!isBackgroundReq) {
            model._loadingState.value = true
        }
    }
}
