/*
 * Raises the loading indicator when a transfer amounts flow starts, through onLoading if given,
 * otherwise through the shared loading state unless isBackgroundReq is true.
 */
package com.bridatix.menu.payment.presentation.senmoneytofriend

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.TransferAmountsModel
import kotlinx.coroutines.flow.FlowCollector

internal fun FlowCollector<CommonData<TransferAmountsModel>>.transferAmountsOnStart(
    onLoading: ((Boolean) -> Unit)?,
    isBackgroundReq: Boolean,
    model: BaseViewModel
) {
    if (onLoading != null) {
        onLoading(true)
    } else {
        if (!isBackgroundReq) {
            model._loadingState.value = true
        }
    }
}
