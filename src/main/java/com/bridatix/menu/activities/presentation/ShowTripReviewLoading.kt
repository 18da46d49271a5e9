/*
 * Starts trip-review loading in the same way: the caller's callback first, the shared loading
 * state as the fallback.
 */
package com.bridatix.menu.activities.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.TripReviewDetailModel
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<CommonData<out TripReviewDetailModel>>.showTripReviewLoading(
    onLoading: ((Boolean) -> Unit)?,
    isBackgroundReq: Boolean,
    baseViewModel: BaseViewModel,
) {
    // The fallback runs only when the callback is null, and it skips background requests so they
    // never set the shared state.
    onLoading?.invoke(true) ?: run {
        if (!isBackgroundReq) baseViewModel._loadingState.value = true
    }
}
