/*
 * Turns the loading indicator on as the start-ride flow begins, before any value is requested
 * upstream.
 */
package com.bridatix.rider_checklist.start

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.StartRideModel
import kotlinx.coroutines.flow.FlowCollector

class StartRideOnStart(
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundReq: Boolean,
    private val viewModel: BaseViewModel,
) : suspend (FlowCollector<CommonData<StartRideModel>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<CommonData<StartRideModel>>) {
        // The onLoading callback takes precedence; without it, only a non-background request sets
        // the view model's loading state to true.
        if (onLoading != null) onLoading.invoke(true) else if (!isBackgroundReq) viewModel._loadingState.value = true
    }
}
