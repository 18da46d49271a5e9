/*
 * Handles an update-trip flow failure by stopping loading and reporting an error key.
 */
package com.bridatix.selectaddress.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.UpdateStopsModel

import kotlinx.coroutines.flow.FlowCollector

import retrofit2.HttpException

class UpdateTripOnError(
    private val onLoading: ((Boolean) -> Unit)?,
    private val baseViewModel: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val isBackgroundReq: Boolean
) {
    suspend fun invoke(
        collector: FlowCollector<CommonData<UpdateStopsModel>>,
        throwable: Throwable
    ) {
        onLoading?.let { it(false) } ?: run {
            if (!isBackgroundReq) baseViewModel._loadingState.value = false
        }
        // The base view model's mapped constant wins. If it is null, or the throwable is not an
        // Exception, an HttpException yields UNKNOWN_ERROR and anything else yields its message,
        // which may be null.
        val key = (throwable as? Exception)
            ?.let { baseViewModel.mapToErrorConstantOrNull(it) }
            ?: when (throwable) {
                is HttpException -> "UNKNOWN_ERROR"
                else -> throwable.message
            }
        // The shared error state is set only when no onError callback is supplied.
        onError?.invoke(key) ?: run {
            baseViewModel._errorState.value = key
        }
    }
}
