package com.bridatix.rider

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.EndRideModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Start action of the ride end flow: shows the loading state.
 */
internal fun BaseViewModel.rideEndRequestOnStart(
    onLoading: ((Boolean) -> Unit)?,
    isBackgroundReq: Boolean
): suspend FlowCollector<CommonData<EndRideModel>>.() -> Unit = {
    if (onLoading != null) onLoading?.invoke(true) else if(!isBackgroundReq) _loadingState.value = true
}
