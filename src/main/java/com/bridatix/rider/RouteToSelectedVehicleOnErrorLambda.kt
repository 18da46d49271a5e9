/*
 * Catch handler for the route-to-selected-vehicle flow: it ends loading the same way as the
 * completion handler, then reports a message through onError or, without one, model._errorState.
 */
package com.bridatix.rider

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.GetRouteSelectedVehicleModel
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException

class RouteToSelectedVehicleOnErrorLambda(
    private val onLoading: ((Boolean) -> Unit)?,
    private val model: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val isBackgroundReq: Boolean,
) {
    suspend operator fun invoke(collector: FlowCollector<CommonData<GetRouteSelectedVehicleModel>>, e: Throwable) {
        onLoading?.invoke(false) ?: run {
            if (!isBackgroundReq) model._loadingState.value = false
        }
        // The model's mapping is tried first for Exceptions; if it yields null, an HttpException
        // becomes UNKNOWN_ERROR and anything else falls back to its own, possibly null, message.
        val message = (e as? Exception)?.let { model.mapToErrorConstantOrNull(it) }
            ?: if (e is HttpException) "UNKNOWN_ERROR" else e.message
        onError?.invoke(message) ?: run {
            model._errorState.value = message
        }
    }
}
