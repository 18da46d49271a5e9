/*
 * Handles a failure in the ride detail flow: it turns off loading and reports a mapped error
 * message. When a callback is given it receives the result; otherwise the view model's state
 * fields are written directly.
 */
package com.bridatix.menu.activities.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.RideDetailModel
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException

class RideDetailErrorHandler(
    private val onLoading: ((Boolean) -> Unit)?,
    private val model: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val isBackgroundReq: Boolean
) {
    /**
     * The onLoading callback takes precedence. Without it, a background request leaves the loading
     * state untouched, but the error is still reported either way.
     */
    suspend fun invoke(collector: FlowCollector<CommonData<RideDetailModel>>, error: Throwable) {
        if (onLoading != null) {
            onLoading(false)
        } else if (!isBackgroundReq) {
            model._loadingState.value = false
        }


        // Uses the same mapping as the view model: the constant from mapToErrorConstantOrNull,
        // else "UNKNOWN_ERROR" for an HttpException, else the message, which may be null.
        val errorConstant =
            (error as? Exception)?.let { model.mapToErrorConstantOrNull(it) }
                ?: if (error is HttpException) "UNKNOWN_ERROR" else error.message

        if (onError != null) {
            onError(errorConstant)

        } else {
            model._errorState.value = errorConstant
        }

    }
}
