/*
 * Completion hook for a transfer-detail request flow. It clears the loading indicator whether the
 * flow ended normally or with an error.
 */
package com.bridatix.menu.activities.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.menu.activities.data.dto.TransferDetailData
import kotlinx.coroutines.flow.FlowCollector

class GetTransferDetailOnCompletion(
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundReq: Boolean,
    private val viewModel: BaseViewModel
) : suspend (FlowCollector<CommonData<TransferDetailData>>, Throwable?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<CommonData<TransferDetailData>>, e: Throwable?) {
        // A supplied onLoading callback takes precedence. Without one, only foreground requests
        // reset the shared _loadingState, so background requests leave it untouched. The collector
        // and cause are ignored.
        if (onLoading != null) onLoading.invoke(false)
        else if (!isBackgroundReq) viewModel._loadingState.value = false
    }
}
