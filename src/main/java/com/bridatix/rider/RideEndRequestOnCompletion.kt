/*
 * Clears the loading indicator when the ride end flow ends, whether it completed or failed; the
 * throwable is ignored.
 */
package com.bridatix.rider

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.EndRideModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Completion action of the ride end flow: hides the loading state.
 */
internal fun BaseViewModel.rideEndRequestOnCompletion(
    onLoading: ((Boolean) -> Unit)?,
    isBackgroundReq: Boolean
): suspend FlowCollector<CommonData<EndRideModel>>.(Throwable?) -> Unit = {
            if (onLoading != null)
                onLoading?.invoke(false)
            else if(!isBackgroundReq) {
                // Background requests without onLoading leave this state alone, matching the start
                // action.
                _loadingState.value = false
            }
        }
