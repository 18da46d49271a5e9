/*
 * Clears the loading indicator when a rider debt request ends. It uses the caller's onLoading
 * callback when one is given. Otherwise it uses the shared loading state, which background
 * requests leave untouched.
 */
package com.bridatix.menu.payment.presentation.paydebt

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.StatusModel

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun riderLoadingEnd(
    collector: FlowCollector<CommonData<StatusModel?>>,
    onLoading: ((Boolean) -> Unit)?,
    isBackgroundReq: Boolean,
    baseModel: BaseViewModel
) {
    if (onLoading != null) {
        onLoading(false)
    } else if (!isBackgroundReq) {
        baseModel._loadingState.value = false
    }
}
