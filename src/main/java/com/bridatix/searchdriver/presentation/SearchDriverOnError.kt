/*
 * Handles a failed search-driver flow: it turns loading off, through onLoading or, for foreground
 * requests, the shared _loadingState, then reports an error message through onError or
 * _errorState. The invoke signature takes the flow collector and the throwable, matching what a
 * catch handler has in scope.
 */
package com.bridatix.searchdriver.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.SearchDriverModel
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException

class SearchDriverOnError(
    private val onLoading: ((isLoading: Boolean) -> Unit)?,
    private val baseViewModel: BaseViewModel,
    private val onError: ((message: String?) -> Unit)?,
    private val isBackgroundReq: Boolean
    ) {
    suspend operator fun invoke(collector: FlowCollector<CommonData<SearchDriverModel?>>,e: Throwable) {
        if (onLoading != null) {
            onLoading.invoke(false)
        } else {
            if (!isBackgroundReq) {
                baseViewModel._loadingState.value = false
            }
        }
        // A mapped error constant takes precedence over the generic fallbacks
        val error =
            (e as? Exception)?.let { exception ->
                baseViewModel.mapToErrorConstantOrNull(exception)
            } ?: when {
                // An unmapped HttpException becomes "UNKNOWN_ERROR"; other throwables pass on
                // their possibly null message.
                e is HttpException -> {
                    "UNKNOWN_ERROR"
                }
                else -> {
                    e.message
                }
            }

        if (onError != null) {
            onError.invoke(error)
        } else {
            baseViewModel._errorState.value = error
        }
    }
}
