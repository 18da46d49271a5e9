/*
 * Ends trip-review loading, through the caller's callback when given, else through the base view
 * model's shared loading state.
 */
package com.bridatix.menu.activities.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.TripReviewDetailModel
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<CommonData<out TripReviewDetailModel>>.hideTripReviewLoading(
    onLoading: ((Boolean) -> Unit)?,
    isBackgroundReq: Boolean,
    baseViewModel: BaseViewModel,
) {
    // Background requests without a callback leave the shared state untouched.
    onLoading?.invoke(false) ?: run {
        if (!isBackgroundReq) baseViewModel._loadingState.value = false
    }
}
