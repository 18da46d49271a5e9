/*
 * Reports a failed ETA location log request: it clears loading the same way the completion handler
 * does, then picks an error text and passes it to onError or the view model's error state.
 */
package com.bridatix.dispatch

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.StatusModel
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException

internal fun FlowCollector<CommonData<StatusModel>>.sendEtaLocationLogsOnError(
    e: Throwable,
    onLoading: ((Boolean) -> Unit)?,
    isBackgroundReq: Boolean,
    model: BaseViewModel,
    onError: ((String?) -> Unit)?
) {
    onLoading?.invoke(false) ?: run {
        if (!isBackgroundReq) model._loadingState.value = false
    }
    // A mapped Exception wins; an unmapped HttpException yields UNKNOWN_ERROR; other failures give
    // their possibly null message.
    val errorConstant = (e as? Exception)?.let {
        model.mapToErrorConstantOrNull(it)
    } ?: if (e is HttpException) {
        "UNKNOWN_ERROR"
    } else {
        e.message
    }
    onError?.invoke(errorConstant) ?: run { model._errorState.value = errorConstant }
}
