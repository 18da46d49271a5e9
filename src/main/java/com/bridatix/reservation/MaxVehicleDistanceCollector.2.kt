/*
 * Routes each CommonData result of the max-vehicle-distance request either to the reservation view
 * model's state flow or to error reporting. A success with data is cast to
 * GetMaxVehicleDistanceModel and published, while a success without data sets a fixed error text.
 * A failure first runs onErrorDataTyped on the payload, then reports value.message and logs it as
 * a backend error.
 */
package com.bridatix.reservation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.GetMaxVehicleDistanceModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class MaxVehicleDistanceCollector<T : Any?>(
    private val scope: CoroutineScope,
    private val onErrorDataTyped: (suspend T?.() -> Unit)?,
    private val onError: ((String?) -> Unit)?,
    private val model: BaseViewModel,
    private val vm: ReservationVM
) : FlowCollector<CommonData<out T>> {

    override suspend fun emit(value: CommonData<out T>) {
        try {
            if (value.isSuccess == true) {
                val data = value.data
                if (data != null) {
                    vm._getMaxVehicleDistanceStateFlow.value = data as GetMaxVehicleDistanceModel
                } else {
                    model._errorState.value = "Bir hata oluştu"
                }
                return
            } else {
                onErrorDataTyped?.invoke(value.data)
            }
        } catch (e: Exception) {
            // Reaching here means the cast or onErrorDataTyped threw; returning skips the failure
            // message and the backend log below.
            onError?.invoke(e.message) ?: run { model._errorState.value = e.message }
            return
        }
        // Başarısız yanıt: mesajı ilet ve backend hatasını logla
        try {
            onError?.invoke(value.message) ?: run { model._errorState.value = value.message }
            model.logBackendError(value.message, value.ep)
        } catch (e: Exception) {
            onError?.invoke(e.message) ?: run { model._errorState.value = e.message }
        }
    }
}
