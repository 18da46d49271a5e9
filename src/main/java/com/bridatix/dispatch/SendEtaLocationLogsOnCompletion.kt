/*
 * Clears the loading indicator when an ETA location log request completes, through onLoading if
 * supplied, otherwise through the view model's loading state unless the request is a background
 * one.
 */
package com.bridatix.dispatch

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.StatusModel
import kotlinx.coroutines.flow.FlowCollector

internal fun FlowCollector<CommonData<StatusModel>>.sendEtaLocationLogsOnCompletion(
    onLoading: ((Boolean) -> Unit)?,
    isBackgroundReq: Boolean,
    model: BaseViewModel
) {
    onLoading?.invoke(false) ?: run {
        if (!isBackgroundReq) model._loadingState.value = false
    }
}
