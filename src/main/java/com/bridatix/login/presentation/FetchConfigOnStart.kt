/*
 * Turns loading on as the config flow starts. A supplied onLoading callback always wins; otherwise
 * the model's loading state is set only when isBackgroundReq is false, so background fetches leave
 * it untouched.
 */
package com.bridatix.login.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.RiderConfigModel
import kotlinx.coroutines.flow.FlowCollector

suspend fun fetchConfigOnStart(
    collector: FlowCollector<CommonData<RiderConfigModel>>,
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
