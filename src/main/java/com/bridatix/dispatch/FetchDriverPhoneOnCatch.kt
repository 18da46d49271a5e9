/*
 * Handles a failed driver-phone flow. It clears loading with the same callback-or-foreground rule
 * used when loading started. It then builds one error message and passes it to onError, or to the
 * view model's error state when there is no callback.
 */
package com.bridatix.dispatch

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.CallResponseModel
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException

class FetchDriverPhoneOnCatch(
    private val onLoading: ((Boolean) -> Unit)?,
    private val baseViewModel: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val isBackgroundReq: Boolean
) {
    suspend operator fun invoke(collector: FlowCollector<CommonData<CallResponseModel>>, e: Throwable) {
        if (onLoading != null) onLoading(false)
        else if (!isBackgroundReq) {
            baseViewModel._loadingState.value = false
        }
        // The mapped error constant wins. If mapping gives null, an HttpException becomes
        // "UNKNOWN_ERROR" and any other throwable falls back to its own message.
        val errorMessage = when (e) {
            is Exception -> {
                baseViewModel.mapToErrorConstantOrNull(e)
            }
            else -> null
        } ?: if (e is HttpException) "UNKNOWN_ERROR" else e.message
        if (onError != null) onError(errorMessage)
        else baseViewModel._errorState.value = errorMessage
    }
}
