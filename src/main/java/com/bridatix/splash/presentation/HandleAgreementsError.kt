/*
 * Clears loading the same way finishLoading does, then sends an error message to onError or, when
 * it is absent, to the error state.
 */
package com.bridatix.splash.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import retrofit2.HttpException

internal fun handleAgreementsError(e: Throwable, onLoading: ((Boolean) -> Unit)?,isBackgroundReq:Boolean,model: BaseViewModel,onError: ((String?) -> Unit)?){
    if (onLoading != null) onLoading(false) else if (!isBackgroundReq) model._loadingState.value =
        false
    // A mapped constant wins; an unmapped HttpException gives UNKNOWN_ERROR, and anything else
    // keeps its own message.
    val errorMsg = when (e) {
        is Exception -> model.mapToErrorConstantOrNull(e)
            ?: if (e is HttpException) "UNKNOWN_ERROR" else e.message
        else -> e.message
    }
    onError?.invoke(errorMsg) ?: run { model._errorState.value = errorMsg }
}
