/*
 * Clears loading after a passenger-info flow failure, then derives an error message and delivers
 * it to the error callback or the shared error state.
 */
package com.bridatix.login.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.login.domain.entitiy.model.PassengerInfoModel
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException

class PassengerCatchHandler (
    private val onLoading: ((Boolean) -> Unit)?,
    private val baseVm: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val isBackgroundReq: Boolean,
) {
    suspend operator fun invoke(
        collector: FlowCollector<CommonData<out PassengerInfoModel>>,
        e: Throwable
    ) {
        // When a callback is present, loading goes to it even for background requests.
        if (onLoading != null) onLoading(false)
        else if (!isBackgroundReq) baseVm._loadingState.value = false

        // An unmapped HttpException becomes UNKNOWN_ERROR; other unmapped throwables, including
        // non-Exception errors, keep their own message, which may be null.
        val message = when (e) {
            is Exception -> baseVm.mapToErrorConstantOrNull(e)
            else -> null
        } ?: if (e is HttpException) "UNKNOWN_ERROR" else e.message

        if (onError != null) onError(message)
        else baseVm._errorState.value = message
    }
}
