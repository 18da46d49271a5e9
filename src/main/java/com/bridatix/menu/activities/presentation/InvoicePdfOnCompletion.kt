/*
 * Clears the loading indicator when an invoice document flow ends, and ignores both the collector
 * and the throwable. It has the shape of a Flow onCompletion action, so it runs after normal
 * completion, failure or cancellation.
 */
package com.bridatix.menu.activities.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.response.InvoiceDocumentModel
import kotlinx.coroutines.flow.FlowCollector

internal class InvoicePdfOnCompletion(
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundReq: Boolean,
    private val baseViewModel: BaseViewModel,
) : suspend (FlowCollector<CommonData<InvoiceDocumentModel>>, Throwable?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<CommonData<InvoiceDocumentModel>>, throwable: Throwable?) {
        // A supplied callback takes precedence over the shared view model state, and a background
        // request without a callback leaves the loading state untouched.
        if (onLoading != null) onLoading.invoke(false)
        else if (!isBackgroundReq) baseViewModel._loadingState.value = false
    }
}
