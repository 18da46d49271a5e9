/*
 * Handles a failure in the cancel flow by ending loading and reporting an error constant to
 * onError or, when it is absent, to the model's error state.
 */
package com.bridatix.multistop.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.model.StatusModel
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException

internal class BookingRouteDemandCancelOnError(
    private val onLoading: ((Boolean) -> Unit)?,
    private val model: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val isBackgroundReq: Boolean?
) {

    suspend operator fun invoke(collector: FlowCollector<StatusModel>, e: Throwable) {
        onLoading?.invoke(false)
        // This check stands in for the elvis form used elsewhere, so the shared flag changes only
        // without a callback.
        if (onLoading == null) {
            if (isBackgroundReq == false) {
                model._loadingState.value = false
            }
        }
        // Only an Exception goes through mapToErrorConstantOrNull; when that gives null, or e is
        // not an Exception, an HttpException yields UNKNOWN_ERROR and anything else its possibly
        // null message.
        val exception = e as? Exception
        val errorConstant = exception?.let { model.mapToErrorConstantOrNull(it) }
            ?: if (e is HttpException) "UNKNOWN_ERROR" else e.message

        onError?.invoke(errorConstant) ?: run {
            model._errorState.value = errorConstant
        }
    }
}
