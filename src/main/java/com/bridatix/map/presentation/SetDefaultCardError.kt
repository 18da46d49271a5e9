/*
 * Handles a default-card flow failure by ending loading and reporting an error message, using
 * supplied callbacks before the base view model's shared state.
 */
package com.bridatix.map.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.DefaultCardModel
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException

internal suspend inline fun FlowCollector<CommonData<out DefaultCardModel>>.setDefaultCardError(
    e: Throwable,
    noinline onLoading: ((isLoading: Boolean) -> Unit)?,
    model: BaseViewModel,
    noinline onError: ((String?) -> Unit)?,
    isBackgroundReq: Boolean
) {
    onLoading?.invoke(false) ?: run {
        if (!isBackgroundReq) model._loadingState.value = false
    }

    // The message is a mapped error constant when available, otherwise a generic code for HTTP
    // errors or the raw message.
    val msg = (e as? Exception)?.let { model.mapToErrorConstantOrNull(it) }
        ?: if (e is HttpException) "UNKNOWN_ERROR" else e.message
    onError?.invoke(msg) ?: run { model._errorState.value = msg }
}
