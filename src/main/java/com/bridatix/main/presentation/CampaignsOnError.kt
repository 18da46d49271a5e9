/*
 * Handles a campaign flow error by stopping loading in the same way as the completion path. It
 * then maps the throwable to a message and delivers it through onError, or through
 * model._errorState when onError is null.
 */
package com.bridatix.main.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.response.CampaignListResponse
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException

internal suspend fun FlowCollector<CampaignListResponse>.campaignsOnError(
    e: Throwable,
    onLoading: ((Boolean) -> Unit)?,
    model: BaseViewModel,
    onError: ((String?) -> Unit)?,
    isBackgroundRequest: Boolean?,
) {
    onLoading?.let {
        it.invoke(false)
    } ?: run {
        isBackgroundRequest?.let {
            if (!it) {
                model._loadingState.value = false
            }
        }
    }
    // An Exception goes through mapToErrorConstantOrNull first. When that gives null, or e is not
    // an Exception, an HttpException yields UNKNOWN_ERROR and anything else yields its own
    // message.
    val err = (e as? Exception)?.let { model.mapToErrorConstantOrNull(it) }
        ?: if (e is HttpException) "UNKNOWN_ERROR" else e.message

    onError?.invoke(err) ?: run { model._errorState.value = err }
}
