/*
 * Turns loading on when a pay-debt flow starts, mirroring payDebtCompletion. A given onLoading
 * callback receives true; otherwise the shared loading state is set unless the request is a
 * background one.
 */
package com.bridatix.menu.payment.presentation.paydebt

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.StatusModel
import kotlinx.coroutines.flow.FlowCollector

fun FlowCollector<CommonData<out StatusModel>>.payDebtLoadingStart(
        onLoading: ((Boolean) -> Unit)?,
        isBackgroundReq: Boolean,
        viewModel: BaseViewModel
) {
    onLoading?.invoke(true) ?: run {
        if (!isBackgroundReq) {
            viewModel._loadingState.value = true
        }
    }
}
