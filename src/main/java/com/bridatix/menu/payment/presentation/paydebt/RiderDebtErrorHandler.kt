/*
 * Handles a failed rider debt request. It clears the loading indicator with the same routing as
 * the loading helpers, maps the throwable to an error code, and sends that code to onError or,
 * without one, to the shared error state.
 */
package com.bridatix.menu.payment.presentation.paydebt

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.StatusModel

import kotlinx.coroutines.flow.FlowCollector

import retrofit2.HttpException

internal suspend fun riderErrorHandler(
    collector: FlowCollector<CommonData<StatusModel?>>,
    e: Throwable,
    onLoading: ((Boolean) -> Unit)?,
    baseModel: BaseViewModel,
    onError: ((String?) -> Unit)?,
    isBackgroundReq: Boolean
) {
    if (onLoading != null) {
        onLoading(false)
    } else if (!isBackgroundReq) {
        baseModel._loadingState.value = false
    }

    // Mapping order: the view model's constant for any Exception, then "UNKNOWN_ERROR" for an
    // HttpException if that mapping is null, else the message.
    val code = (e as? Exception)?.let { baseModel.mapToErrorConstantOrNull(it) } ?: (e as? HttpException)?.run { "UNKNOWN_ERROR" } ?: e.message

    if (onError != null) {
        onError(code)
    } else {
        baseModel._errorState.value = code
    }
}
