/*
 * Three hooks for a flow of CommonData<StatusModel>, written as FlowCollector extensions so they
 * can be called from onStart, catch and onCompletion lambdas. Each one toggles loading through
 * onLoading when it is given, and otherwise through the view model's loading state unless the
 * request runs in the background. The error hook also turns the throwable into a message.
 */
package com.bridatix.menu.payment.presentation.paydebt

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.StatusModel
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException

internal suspend fun FlowCollector<CommonData<out StatusModel>>.postPassengerPayDebtOnStart(
    onLoading: ((Boolean) -> Unit)?,
    isBackgroundReq: Boolean,
    model: BaseViewModel
) {
    if (onLoading != null) {
        onLoading(true)
    } else {
        if (!isBackgroundReq) {
            model._loadingState.value = true
        }
    }
}

internal suspend fun FlowCollector<CommonData<out StatusModel>>.postPassengerPayDebtOnError(
    onLoading: ((Boolean) -> Unit)?,
    model: BaseViewModel,
    onError: ((String?) -> Unit)?,
    isBackgroundReq: Boolean,
    e: Throwable
) {
    if (onLoading != null) {
        onLoading(false)
    } else {
        if (!isBackgroundReq) {
            model._loadingState.value = false
        }
    }
    // An Exception the mapper recognizes yields its constant; otherwise an HttpException becomes
    // "UNKNOWN_ERROR" and anything else uses its own message, which may be null.
    val introduceNameErrorConstant = (e as? Exception)?.let { model.mapToErrorConstantOrNull(it) }
        ?: if (e is HttpException) "UNKNOWN_ERROR" else e.message

    onError?.invoke(introduceNameErrorConstant)
        ?: run {
            model._errorState.value = introduceNameErrorConstant
        }
}

internal suspend fun FlowCollector<CommonData<out StatusModel>>.postPassengerPayDebtOnCompletion(
    onLoading: ((Boolean) -> Unit)?,
    isBackgroundReq: Boolean,
    model: BaseViewModel
) {
    if (onLoading != null) {
        onLoading(false)
    } else {
        if (!isBackgroundReq) {
            model._loadingState.value = false
        }
    }
}
