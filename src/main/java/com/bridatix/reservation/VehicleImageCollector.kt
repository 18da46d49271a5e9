/*
 * Turns each vehicle-image response into either a state-flow emission on the reservation view
 * model or error reporting through the optional callbacks and the shared view model's error state.
 */
package com.bridatix.reservation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.VehicleImageModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class VehicleImageCollector<T>(
    private val scope: CoroutineScope,
    private val onErrorDataTyped: (suspend (T?) -> Unit)?,
    private val onError: ((String?) -> Unit)?,
    private val baseViewModel: BaseViewModel,
    private val vm: ReservationStartVM,
) : FlowCollector<CommonData<T>> {

    override suspend fun emit(value: CommonData<T>) {
        try {
            // A null isSuccess counts as failure and takes the else branch.
            if (value.isSuccess == true) {
                val data = value.data
                if (data == null) {
                    baseViewModel._errorState.value = "Bir hata oluştu"
                    return
                }
                // If T is not VehicleImageModel, this cast throws and the catch below reports it.
                vm._vehicleImageStateFlow.emit(data as VehicleImageModel)
            } else {
                onErrorDataTyped?.invoke(value.data)
                // The elvis fallback runs only when onError is null, since invoking it yields
                // Unit, not null.
                onError?.invoke(value.message)
                    ?: run { baseViewModel._errorState.value = value.message }
                baseViewModel.logBackendError(value.message, value.ep)
            }
        } catch (e: Exception) {
            // Same fallback as above: the shared error state is set only without an onError
            // callback.
            onError?.invoke(e.message)
                ?: run { baseViewModel._errorState.value = e.message }
        }
    }
}
