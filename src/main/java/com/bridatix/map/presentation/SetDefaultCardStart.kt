/*
 * Marks a default-card request as loading, calling the supplied loading callback if present,
 * otherwise setting the base view model's shared loading state unless the request runs in the
 * background.
 */
package com.bridatix.map.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.DefaultCardModel
import kotlinx.coroutines.flow.FlowCollector

internal suspend inline fun FlowCollector<CommonData<out DefaultCardModel>>.setDefaultCardStart(
    noinline onLoading: ((isLoading: Boolean) -> Unit)?,
    isBackgroundReq: Boolean,
    model: BaseViewModel
) {
    onLoading?.invoke(true) ?: run {
        if (!isBackgroundReq) model._loadingState.value = true
    }
}
