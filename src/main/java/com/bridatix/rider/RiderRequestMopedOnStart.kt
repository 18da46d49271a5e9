package com.bridatix.rider

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import kotlinx.coroutines.flow.FlowCollector

/**
 * Start action of the moped request flow: shows the loading state.
 */
internal fun BaseViewModel.riderRequestMopedOnStart(
    onLoading: ((Boolean) -> Unit)?,
    isBackgroundReq: Boolean
): suspend FlowCollector<CommonData<Boolean>>.() -> Unit = {
    if (onLoading != null) onLoading?.invoke(true) else if(!isBackgroundReq) _loadingState.value = true
}
