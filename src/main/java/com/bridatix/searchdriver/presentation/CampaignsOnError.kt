package com.bridatix.searchdriver.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.response.CampaignListResponse
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException

/**
 * Handles catch operator for campaigns flow.
 * Sets loading state to false and reports the error message.
 */
internal fun campaignsOnError(onLoading: ((Boolean) -> Unit)?, baseViewModel: BaseViewModel, onError: ((String?) -> Unit)?, isBackgroundRequest: Boolean?): suspend FlowCollector<CampaignListResponse>.(Throwable) -> Unit = { e ->
    if (onLoading != null) {
        onLoading.invoke(false)
    } else {
        if (isBackgroundRequest == false) {
            baseViewModel._loadingState.value = false
        }
    }

    // Extract error message from exception
    var apiMessage: String? = null
    if (e is Exception) {
        // A mapped error constant wins over any other message. Non-Exception throwables skip the
        // mapping.
        val mappedError = baseViewModel.mapToErrorConstantOrNull(e)
        if (mappedError != null) {
            apiMessage = mappedError
        }
    }
    
    if (apiMessage == null) {
        // Unmapped HTTP failures report the fixed "UNKNOWN_ERROR". Other throwables pass their own
        // message, which may be null.
        apiMessage = if (e is HttpException) {
            "UNKNOWN_ERROR"
        } else {
            e.message
        }
    }
    
    // Handle error - call onError callback if provided, otherwise set error state with string
    if (onError != null) {
        onError.invoke(apiMessage)
    } else {
        baseViewModel._errorState.value = apiMessage
    }
}
