/*
 * Handles each max-vehicle-distance result. A successful payload is published to RideStartedVM,
 * and a failure goes to the typed callback, the message callback and the backend log.
 */
package com.bridatix.rider.startride

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.GetMaxVehicleDistanceModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class MaxVehicleDistanceCollector<T>(
    private val launchScope: CoroutineScope,
    private val onErrorDataTyped: (suspend (T?) -> Unit)?,
    private val onError: ((String?) -> Unit)?,
    private val baseViewModel: BaseViewModel,
    private val rideStartedVM: RideStartedVM
) : FlowCollector<CommonData<out T>> {

    override suspend fun emit(data: CommonData<out T>) {
        try {
            if (data.isSuccess == true) {
                data.data?.let { model ->
                    rideStartedVM._getMaxVehicleDistanceStateFlow.value = model as GetMaxVehicleDistanceModel
                } ?: run {
                    // A success flag with null data is treated as an error and gets a fixed
                    // message.
                    baseViewModel._errorState.value = "Bir hata oluştu"
                }
            } else {
                // The typed callback runs first and may suspend. If it throws, the message
                // callback and the log are skipped.
                onErrorDataTyped?.invoke(data.data)
                onError?.invoke(data.message)
                    ?: run { baseViewModel._errorState.value = data.message }
                // Logging happens whether or not onError handled the message.
                baseViewModel.logBackendError(data.message, data.ep)
            }
        } catch (e: Exception) {
            onError?.invoke(e.message) ?: run { baseViewModel._errorState.value = e.message }
        }
    }
}
