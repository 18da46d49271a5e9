/*
 * Switches the loading indicator on as a flow starts, through the caller's callback when given and
 * otherwise through the shared view model state.
 */
package com.bridatix.menu.payment.presentation.senmoneytofriend

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.StatusModel
import kotlinx.coroutines.flow.FlowCollector

internal class SendMoneyLoadingStart(
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundReq: Boolean,
    private val baseViewModel: BaseViewModel,
) : suspend (FlowCollector<CommonData<out StatusModel>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<CommonData<out StatusModel>>) {
        // invoke returns a non-null Unit, so the fallback runs only when onLoading is null;
        // background requests never set the shared state to true.
        onLoading?.invoke(true) ?: run {
            if (!isBackgroundReq) {
                baseViewModel._loadingState.value = true
            }
        }
    }
}
