/*
 * Signals the start of a load: the onLoading callback takes priority, and the shared loading state
 * is set only when the request is not a background one.
 */
package com.bridatix.booking.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.StatusModel
import kotlinx.coroutines.flow.FlowCollector

internal fun FlowCollector<CommonData<StatusModel>>.showLoading(
    onLoading: ((Boolean) -> Unit)?,
    isBackgroundReq: Boolean,
    model: BaseViewModel
) {
    if (onLoading != null) {
        onLoading(true)
    } else if (!isBackgroundReq) {
        model._loadingState.value = true
    }
}
