/*
 * Handles a failure in the max-vehicle-distance flow. It stops loading the same way the start and
 * completion hooks do, then reports one message through onError or the view-model error state.
 */
package com.bridatix.rider.startride

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.GetMaxVehicleDistanceModel
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException

class MaxVehicleDistanceOnError(
    private val onLoading: ((Boolean) -> Unit)?,
    private val baseViewModel: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val isBackgroundReq: Boolean
) : suspend (FlowCollector<CommonData<out GetMaxVehicleDistanceModel?>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<CommonData<out GetMaxVehicleDistanceModel?>>, e: Throwable) {
        onLoading?.invoke(false) ?: run {
            if (!isBackgroundReq) {
                baseViewModel._loadingState.value = false
            }
        }
        // A Throwable that is not an Exception, such as an Error, skips the mapping and is treated
        // as unmapped.
        val errorKey = if (e is Exception) {
            baseViewModel.mapToErrorConstantOrNull(e)
        } else null
        // An unmapped HttpException becomes UNKNOWN_ERROR. Any other unmapped throwable passes its
        // own message through, which may be null.
        val msg = errorKey ?: if (e is HttpException) "UNKNOWN_ERROR" else e.message

        onError?.invoke(msg) ?: run { baseViewModel._errorState.value = msg }
    }
}
