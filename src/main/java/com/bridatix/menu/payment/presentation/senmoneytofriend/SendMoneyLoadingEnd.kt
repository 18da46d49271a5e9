/*
 * Switches the loading indicator off when a flow completes, whether or not it failed; the
 * throwable and collector are not used.
 */
package com.bridatix.menu.payment.presentation.senmoneytofriend

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.StatusModel
import kotlinx.coroutines.flow.FlowCollector

internal class SendMoneyLoadingEnd(
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundReq: Boolean,
    private val baseViewModel: BaseViewModel,
) : suspend (FlowCollector<CommonData<out StatusModel>>, Throwable?) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<CommonData<out StatusModel>>,
        throwable: Throwable?,
    ) {
        // The run block executes only without an onLoading callback, and then only for foreground
        // requests.
        onLoading?.invoke(false) ?: run {
            if (!isBackgroundReq) {
                baseViewModel._loadingState.value = false
            }
        }
    }
}
