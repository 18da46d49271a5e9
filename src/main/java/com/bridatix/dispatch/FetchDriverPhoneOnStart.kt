/*
 * Marks a driver-phone request as loading when its flow starts. A supplied onLoading callback
 * receives true; otherwise the shared loading state is set, but only for foreground requests.
 */
package com.bridatix.dispatch

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.CallResponseModel
import kotlinx.coroutines.flow.FlowCollector

class FetchDriverPhoneOnStart(
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundReq: Boolean,
    private val baseViewModel: BaseViewModel
) {
    suspend operator fun invoke(collector: FlowCollector<CommonData<CallResponseModel>>) {
        if (onLoading != null) onLoading(true)
        else if (!isBackgroundReq) {
            baseViewModel._loadingState.value = true
        }
    }
}
