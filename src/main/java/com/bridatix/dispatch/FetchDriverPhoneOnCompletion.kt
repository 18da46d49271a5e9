/*
 * Clears the loading indicator when the driver-phone flow completes, normally or with a cause. The
 * onLoading callback gets false if present; otherwise the shared loading state is reset, except
 * for background requests. The collector and cause are not used.
 */
package com.bridatix.dispatch

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.CallResponseModel
import kotlinx.coroutines.flow.FlowCollector

class FetchDriverPhoneOnCompletion(
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundReq: Boolean,
    private val baseViewModel: BaseViewModel
) : suspend (FlowCollector<CommonData<CallResponseModel?>>, Throwable?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<CommonData<CallResponseModel?>>, cause: Throwable?) {
        if (onLoading != null) onLoading.invoke(false)
        else if (!isBackgroundReq) baseViewModel._loadingState.value = false
    }
}
