/*
 * Start hook for a transfer-detail request flow. It switches the loading indicator on before the
 * first value is collected.
 */
package com.bridatix.menu.activities.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.menu.activities.data.dto.TransferDetailData
import kotlinx.coroutines.flow.FlowCollector

class GetTransferDetailOnStart(
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundReq: Boolean,
    private val viewModel: BaseViewModel
) : suspend (FlowCollector<CommonData<TransferDetailData>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<CommonData<TransferDetailData>>) {
        // onLoading wins when set; otherwise only non-background requests set _loadingState. The
        // collector argument is unused.
        if (onLoading != null) onLoading.invoke(true)
        else if (!isBackgroundReq) viewModel._loadingState.value = true
    }
}
