/*
 * Turns loading on when an invoice document flow starts, with the shape of a Flow onStart action.
 */
package com.bridatix.menu.activities.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.response.InvoiceDocumentModel
import kotlinx.coroutines.flow.FlowCollector

internal class InvoicePdfOnStart(
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundReq: Boolean,
    private val baseViewModel: BaseViewModel,
) : suspend (FlowCollector<CommonData<InvoiceDocumentModel>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<CommonData<InvoiceDocumentModel>>) {
        // The callback is preferred. Without one, only a foreground request sets the shared
        // loading state, which matches the rule the completion and error handlers use to clear it.
        if (onLoading != null) onLoading.invoke(true)
        else if (!isBackgroundReq) baseViewModel._loadingState.value = true
    }
}
