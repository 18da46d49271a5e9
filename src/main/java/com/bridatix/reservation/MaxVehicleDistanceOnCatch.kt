/*
 * Handles a failure of the max-vehicle-distance flow by switching loading off and reporting one
 * error message.
 */
package com.bridatix.reservation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.GetMaxVehicleDistanceModel
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException

internal class MaxVehicleDistanceOnCatch(
    private val onLoading: ((Boolean) -> Unit)?,
    private val model: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val isBackgroundReq: Boolean
) {
    suspend operator fun invoke(
        collector: FlowCollector<CommonData<GetMaxVehicleDistanceModel?>>,
        cause: Throwable
    ) {


        // run only executes without an onLoading callback. A background request with no callback
        // leaves _loadingState untouched.
        onLoading?.invoke(false) ?: run {
            if (isBackgroundReq.not()) this@MaxVehicleDistanceOnCatch.model._loadingState.value =
                false
        }
        // An Exception is first mapped by mapToErrorConstantOrNull. If that gives null, or the
        // cause is not an Exception, an HttpException becomes "UNKNOWN_ERROR" and any other cause
        // yields its own message, which may be null.
        val errorMessage = (cause as? Exception)
            ?.let { this@MaxVehicleDistanceOnCatch.model.mapToErrorConstantOrNull(it) }
            ?: if (cause is HttpException) "UNKNOWN_ERROR" else cause.message

        // The message goes to onError when present, and otherwise to _errorState.
        onError?.invoke(errorMessage) ?: run {
            this@MaxVehicleDistanceOnCatch.model._errorState.value  = errorMessage
        }
    }
}
