/*
 * Lowers the loading indicator when a transfer amounts flow completes: onLoading gets false if
 * present, otherwise the shared loading state is cleared unless the request runs in the
 * background.
 */
package com.bridatix.menu.payment.presentation.senmoneytofriend

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.TransferAmountsModel
import kotlinx.coroutines.flow.FlowCollector

internal fun FlowCollector<CommonData<TransferAmountsModel>>.transferAmountsOnCompletion(
    onLoading: ((Boolean) -> Unit)?,
    isBackgroundReq: Boolean,
    model: BaseViewModel
) {
    if (onLoading != null) {
        onLoading(false)
    } else {
        if (!isBackgroundReq) {
            model._loadingState.value = false
        }
    }
}
