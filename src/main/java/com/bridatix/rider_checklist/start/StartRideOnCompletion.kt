/*
 * Clears the start-ride loading indicator when the flow completes, with or without a failure
 * cause.
 */
package com.bridatix.rider_checklist.start

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.StartRideModel
import kotlinx.coroutines.flow.FlowCollector

class StartRideOnCompletion(
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundReq: Boolean,
    private val viewModel: BaseViewModel,
) : (suspend (FlowCollector<CommonData<StartRideModel>>, Throwable?) -> Unit) {
    override suspend fun invoke(collector: FlowCollector<CommonData<StartRideModel>>, cause: Throwable?) {
        // The onLoading callback wins; otherwise loading is cleared only for a foreground request.
        // Here isBackgroundReq is non-null, unlike the nullable flag used by the sign-agreements
        // hooks.
        if (onLoading != null) onLoading.invoke(false) else if (!isBackgroundReq) viewModel._loadingState.value =
            false
    }
}
