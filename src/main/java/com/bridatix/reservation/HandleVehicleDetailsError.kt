/*
 * Stops loading and reports the error of a failed vehicle-details flow, preferring the model's
 * mapped error constant, then a fixed code for HTTP errors, then the throwable's own message.
 */
package com.bridatix.reservation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.VehicleDetailModel
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException

internal suspend fun FlowCollector<CommonData<out VehicleDetailModel>>.handleVehicleDetailsError(
    e: Throwable,
    onLoading: ((Boolean) -> Unit)?,
    model: BaseViewModel,
    onError: ((String?) -> Unit)?,
    isBackgroundReq: Boolean,
) {
    // With no callback, a background request leaves the shared loading state untouched.
    when {
        onLoading != null -> onLoading(false)
        !isBackgroundReq ->
            model._loadingState.value = false
    }

    // Prefer a mapped error constant; otherwise fall back to a generic code for HTTP errors or the raw message
    val msg =
        (e as? Exception)?.let { ex -> model.mapToErrorConstantOrNull(ex) }
            ?: (if (e is HttpException) "UNKNOWN_ERROR" else e.message)

    // A given callback takes the message in place of the shared error state.
    when {
        onError != null -> onError(msg)
        else ->
            model._errorState.value = msg
    }
}
