/*
 * Mirrors riderLoadingEnd with the value true. The onLoading callback wins when it is supplied.
 * Otherwise the shared loading state is raised, except for background requests.
 */
package com.bridatix.menu.payment.presentation.paydebt

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.StatusModel

import kotlinx.coroutines.flow.FlowCollector

// Shows the loading state when the rider debt request starts
internal suspend fun riderLoadingStart(
    collector: FlowCollector<CommonData<StatusModel?>>,
    onLoading: ((Boolean) -> Unit)?,
    isBackgroundReq: Boolean,
    baseModel: BaseViewModel
) {
    if (onLoading != null) {
        onLoading(true)
    } else if (!isBackgroundReq) {
        baseModel._loadingState.value = true
    }
}
