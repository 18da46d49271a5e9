/*
 * Signals that an edit-transfer request has ended: onLoading gets false when it is supplied.
 * Otherwise the model's loading state is set to false, unless the request is a background one.
 */
package com.bridatix.menu.activities.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.response.TransferEditModel

private class EditTransferLoadingStop(
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundReq: Boolean,
    private val model: BaseViewModel,
) {
    suspend operator fun invoke(
        collector: kotlinx.coroutines.flow.FlowCollector<CommonData<out TransferEditModel>>,
    ) {
        if (onLoading != null) {
            onLoading.invoke(false)
        } else if (!isBackgroundReq) {
            model._loadingState.value = false
        }
    }
}
