/*
 * Handles a failed vehicle-image request by ending the loading indicator as the completion handler
 * does, then reporting a message to onError or, without a callback, to the shared error state.
 */
package com.bridatix.reservation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.VehicleImageModel
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException

suspend fun FlowCollector<CommonData<VehicleImageModel?>>.vehicleImageOnError(
    e: Throwable,
    onLoading: ((Boolean) -> Unit)?,
    baseViewModel: BaseViewModel,
    onError: ((String?) -> Unit)?,
    isBackgroundReq: Boolean
) {
    onLoading?.invoke(false) ?: run {
        if (!isBackgroundReq) {
            baseViewModel._loadingState.value = false
        }
    }
    // Falls back to a generic constant or the raw message when no mapping exists
    val message: String? = (e as? Exception)?.let { baseViewModel.mapToErrorConstantOrNull(it) }
        ?: if (e is HttpException) "UNKNOWN_ERROR" else e.message

    // As with onLoading, invoke returns Unit, so the fallback runs only when onError is null.
    onError?.invoke(message) ?: run { baseViewModel._errorState.value = message }
}
