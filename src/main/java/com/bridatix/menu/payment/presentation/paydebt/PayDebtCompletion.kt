/*
 * Turns loading off when a pay-debt flow finishes. A given onLoading callback receives false;
 * otherwise the shared loading state is cleared unless the request runs in the background.
 */
package com.bridatix.menu.payment.presentation.paydebt

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.StatusModel
import kotlinx.coroutines.flow.FlowCollector

fun FlowCollector<CommonData<out StatusModel>>.payDebtCompletion(
        onLoading: ((Boolean) -> Unit)?,
        isBackgroundReq: Boolean,
        viewModel: BaseViewModel
) {
    onLoading?.invoke(false) ?: run {
        if (!isBackgroundReq) {
            viewModel._loadingState.value = false
        }
    }
}
