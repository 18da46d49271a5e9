/*
 * Turns loading off when a ride-detail flow ends, whether it completes, fails or is cancelled.
 */
package com.bridatix.menu.activities.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.RideDetailModel
import kotlinx.coroutines.flow.FlowCollector

internal class RideDetailFlowOnCompletion(
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundReq: Boolean,
    private val model: BaseViewModel,
) {
    /**
     * The signature matches onCompletion's lambda. The cause e does not change the outcome.
     */
    suspend operator fun invoke(collector: FlowCollector<CommonData<out RideDetailModel>>, e: Throwable?) {
        // The callback wins. The shared _loadingState is reset only for foreground requests,
        // matching how loading was started.
        if (onLoading != null) {
            onLoading?.invoke(false)
        } else if (!isBackgroundReq) {
            model._loadingState.value = false
        }
    }
}
