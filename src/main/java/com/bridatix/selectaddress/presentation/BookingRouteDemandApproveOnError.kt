/*
 * Handles a failed approval flow. Loading is stopped the same way as on completion, then an error
 * message goes to onError or, without one, to the shared error state.
 */
package com.bridatix.selectaddress.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.model.StatusModel
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException

suspend fun bookingRouteDemandApproveOnError(
    collector: FlowCollector<StatusModel>,
    e: Throwable,
    onLoading: ((Boolean) -> Unit)?,
    isBackgroundRequest: Boolean?,
    baseViewModel: BaseViewModel,
    onError: ((String?) -> Unit)?
) {
    onLoading?.invoke(false) ?: run {
        if (isBackgroundRequest == false){
            baseViewModel._loadingState.value = false
        }
    }
    // Only Exceptions are mapped. A mapped constant wins; otherwise HTTP errors become
    // UNKNOWN_ERROR and others keep their own message.
    val constantKey = (e as? Exception)?.let { baseViewModel.mapToErrorConstantOrNull(it) }
    val msg = constantKey ?: if (e is HttpException) "UNKNOWN_ERROR" else e.message
    onError?.invoke(msg) ?: run {
        baseViewModel._errorState.value = msg
    }
}
