/*
 * Builds the onStart action for IoT unlock status flows. It raises loading through onLoading when
 * that is given, otherwise through baseViewModel._loadingState unless the request runs in the
 * background.
 */
package com.bridatix.rider.startride

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.StatusModel
import kotlinx.coroutines.flow.FlowCollector

internal fun iotUnlockLoadingStart(
    onLoading: ((Boolean) -> Unit)?,
    isBackgroundReq: Boolean,
    baseViewModel: BaseViewModel,
): suspend FlowCollector<CommonData<StatusModel>>.() -> Unit = {
    if (onLoading != null) onLoading(true)
    else if (!isBackgroundReq) {
        baseViewModel._loadingState.value = true
    }
}
