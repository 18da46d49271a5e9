/*
 * Handles an exception from the main-page campaign flow: it stops the loading indicator, turns the
 * throwable into a message and delivers that message to onError or to the view model's error
 * state.
 */
package com.bridatix.main.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.HomeGreenWallInfoModel
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException

class FetchMainPageCampaignError(
    private val onLoading: ((Boolean) -> Unit)?,
    private val model: BaseViewModel,
    private val onError: ((msg: String?) -> Unit)?,
    private val isBackgroundReq: Boolean
) {
    suspend fun invoke(
        collector: FlowCollector<CommonData<out HomeGreenWallInfoModel>>,
        e: Throwable
    ) {
        if (onLoading != null) onLoading.invoke(false)
        else if (!isBackgroundReq) model._loadingState.value = false
        // Known errors map to a constant; otherwise HTTP errors are reported generically
        val errorMessage: String? = (e as? Exception)?.let { model.mapToErrorConstantOrNull(it) } ?: when (e) {
            is HttpException -> "UNKNOWN_ERROR"
            else -> e.message
        }

        // The message goes to exactly one target; for example, an unmapped HttpException arrives
        // as "UNKNOWN_ERROR", while a mapped exception arrives as the constant returned by
        // mapToErrorConstantOrNull.
        if (onError != null) onError.invoke(errorMessage)
        else model._errorState.value = errorMessage
    }
}
