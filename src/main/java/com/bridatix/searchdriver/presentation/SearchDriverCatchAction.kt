/*
 * Reports a failure thrown by the driver-search flow. It clears loading, picks a message for the
 * throwable and sends that message to the error callback or, without one, the view model's error
 * state.
 */
package com.bridatix.searchdriver.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.SearchDriverModel
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException

internal class SearchDriverCatchAction(
    private val onLoading: ((Boolean) -> Unit)?,
    private val viewModel: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val isBackgroundReq: Boolean
) {
    suspend operator fun invoke(collector: FlowCollector<CommonData<SearchDriverModel>>, e: Throwable) {
        onLoading?.invoke(false) ?: run { if (!isBackgroundReq) viewModel._loadingState.value = false }

        // Only an Exception is offered to the view model's mapping. When the mapping yields null,
        // an HttpException becomes the fixed "UNKNOWN_ERROR" constant and anything else keeps its
        // own message, which may be null.
        val backendMsg = (e as? Exception)?.let { viewModel.mapToErrorConstantOrNull(it) } ?: run {
            if (e is HttpException) "UNKNOWN_ERROR" else e.message
        }

        onError?.invoke(backendMsg) ?: run { viewModel._errorState.value = backendMsg }
    }
}
