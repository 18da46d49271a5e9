/*
 * Raises the loading indicator when an ETA location log request starts; a supplied onLoading takes
 * precedence, and the view model's loading state is set only for requests that are not background
 * ones.
 */
package com.bridatix.dispatch

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.StatusModel
import kotlinx.coroutines.flow.FlowCollector

internal fun FlowCollector<CommonData<StatusModel>>.sendEtaLocationLogsOnStart(
    onLoading: ((Boolean) -> Unit)?,
    isBackgroundReq: Boolean,
    model: BaseViewModel
) {
    onLoading?.invoke(true) ?: run {
        if (!isBackgroundReq) model._loadingState.value = true
    }
}
