/*
 * Turns a trip-review failure into an error message, ending loading through caller callbacks or
 * the base view model's shared states.
 */
package com.bridatix.menu.activities.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.TripReviewDetailModel
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException

suspend fun FlowCollector<CommonData<out TripReviewDetailModel>>.handleTripReviewError(
    e: Throwable,
    onLoading: ((Boolean) -> Unit)?,
    baseViewModel: BaseViewModel,
    onError: ((String?) -> Unit)?,
    isBackgroundReq: Boolean) {
    // The run branch fires only when onLoading is null, since invoking it yields Unit.
    onLoading?.invoke(false) ?: run {
        if (!isBackgroundReq) baseViewModel._loadingState.value = false
    }
    val constErr = (e as? Exception)?.let { baseViewModel.mapToErrorConstantOrNull(it) }
    // A mapped constant wins; otherwise HTTP failures become UNKNOWN_ERROR and other throwables
    // pass their message, possibly null.
    val fallback =
        constErr
            ?: (if (e is HttpException) "UNKNOWN_ERROR" else e.message)
    onError?.invoke(fallback) ?: run {
        baseViewModel._errorState.value = fallback
    }
}
