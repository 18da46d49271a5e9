/*
 * Handles a failure in the cancel-search flow. It first clears loading through onLoading, or
 * through the model's state for a foreground request. It then maps the throwable to an error code,
 * which goes to onError or, if there is none, to the model's error state.
 */
package com.bridatix.searchdriver.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.StatusModel

import kotlinx.coroutines.flow.FlowCollector

import retrofit2.HttpException

class CancelSearchErrorHandler(
    private val onLoading: ((Boolean) -> Unit)?,
    private val model: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val isBackgroundReq: Boolean
) {
    suspend operator fun invoke(collector: FlowCollector<CommonData<StatusModel>>, e: Throwable) {
        onLoading?.invoke(false) ?: run {
            if (!isBackgroundReq) {
                model._loadingState.value = false
            }
        }

        // Non-Exception throwables skip the mapper. If the mapper returns null, an HttpException
        // becomes UNKNOWN_ERROR and anything else falls back to its message, which may be null.
        val errorCode = (e as? Exception)?.let { model.mapToErrorConstantOrNull(it) }
            ?: if (e is HttpException) "UNKNOWN_ERROR" else e.message

        onError?.invoke(errorCode) ?: run { model._errorState.value = errorCode }
    }
}
