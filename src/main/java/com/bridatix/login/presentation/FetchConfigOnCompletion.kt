/*
 * Clears loading when the config flow finishes. The caller's onLoading callback takes precedence;
 * without it, the model's loading state is reset only for foreground requests, the mirror image of
 * the start handler.
 */
package com.bridatix.login.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.RiderConfigModel
import kotlinx.coroutines.flow.FlowCollector

suspend fun fetchConfigOnCompletion(
    collector: FlowCollector<CommonData<RiderConfigModel>>,
    e: Throwable?,
    onLoading: ((Boolean) -> Unit)?,
    isBackgroundReq: Boolean,
    model: BaseViewModel
) {
    if (onLoading != null) {
        onLoading(false)
    } else if (!isBackgroundReq) {
        model._loadingState.value = false
    }
}
