/*
 * Handles a throwable from a pay-debt flow. It turns loading off the same way payDebtCompletion
 * does, then reports a message through onError or, when that is absent, through the shared error
 * state.
 */
package com.bridatix.menu.payment.presentation.paydebt

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.StatusModel
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException

fun FlowCollector<CommonData<out StatusModel>>.payDebtErrorHandler(
        e: Throwable,
        onLoading: ((Boolean) -> Unit)?,
        viewModel: BaseViewModel,
        onError: ((String?) -> Unit)?,
        isBackgroundReq: Boolean
) {
    onLoading?.invoke(false) ?: run {
        if (!isBackgroundReq) {
            viewModel._loadingState.value = false
        }
    }

    // Only Exception subclasses are offered to the mapper, so any other Throwable skips straight
    // to the fallback below.
    val errorKey = (e as? Exception)?.let { viewModel.mapToErrorConstantOrNull(it) }
    // Without a key, an HttpException yields "UNKNOWN_ERROR" and anything else its own message,
    // which may be null.
    val errorMessage = errorKey ?: if (e is HttpException) "UNKNOWN_ERROR" else e.message

    onError?.invoke(errorMessage)
        ?: run {
            viewModel._errorState.value = errorMessage
        }
}
