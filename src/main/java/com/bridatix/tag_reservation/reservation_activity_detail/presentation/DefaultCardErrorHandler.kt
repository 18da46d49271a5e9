/*
 * Reports a failure of a card-list flow by first ending the loading indicator and then publishing
 * an error key. At each step it prefers the caller's callbacks over the view model's shared state.
 */
package com.bridatix.tag_reservation.reservation_activity_detail.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.CardListModel
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException

class DefaultCardErrorHandler(
    private val onLoading: ((Boolean) -> Unit)?,
    private val baseModel: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val isBackgroundReq: Boolean,
) {
    suspend fun run(collector: FlowCollector<CommonData<CardListModel>>, e: Throwable) {
        // The callback wins when given; without it the view model's loading state is cleared only
        // for foreground requests, so a background request never touches it.
        if (onLoading != null) onLoading.invoke(false)
        else if (!isBackgroundReq) baseModel._loadingState.value = false
        val exception = e as? Exception
        // Any Exception is first passed to mapToErrorConstantOrNull. If that yields null, an
        // HttpException becomes UNKNOWN_ERROR and anything else falls back to its message, which
        // may itself be null.
        val extractedErrorKey = exception?.let { baseModel.mapToErrorConstantOrNull(it) } ?: if (e is HttpException) "UNKNOWN_ERROR" else e.message
        if (onError != null) onError.invoke(extractedErrorKey)
        else baseModel._errorState.value = extractedErrorKey
    }
}
