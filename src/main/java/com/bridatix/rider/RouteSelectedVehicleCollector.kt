/*
 * Sends each selected-vehicle route response either to the view model's route state flow or to
 * error reporting. A successful response with non-null data is cast to
 * GetRouteSelectedVehicleModel and emitted to _routeSelectedVehicleStateFlow. A successful
 * response with null data sets a fixed error text. An unsuccessful response first passes its data
 * to onErrorDataTyped, then reports its message and logs it with its endpoint. Exceptions in
 * either phase go to onError when it is given, otherwise to _errorState.
 */
package com.bridatix.rider

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.GetRouteSelectedVehicleModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class RouteSelectedVehicleCollector<T>(
    private val scope: CoroutineScope,
    private val onErrorDataTyped: (suspend (T?) -> Unit)?,
    private val onError: ((String?) -> Unit)?,
    private val baseViewModel: BaseViewModel,
    private val vm: RiderMainVM
) : FlowCollector<CommonData<out T>> {
    override suspend fun emit(data: CommonData<out T>) {
        try {
            if (data.isSuccess == true) {
                val rawData = data.data
                if (rawData != null) {
                    // The cast throws ClassCastException when T's payload is another type; the
                    // catch below reports that message instead of emitting.
                    vm._routeSelectedVehicleStateFlow.emit(rawData as GetRouteSelectedVehicleModel)
                } else {
                    baseViewModel._errorState.value = "Bir hata oluştu"
                }
                // Returning here keeps successful responses, including the null-data case, away
                // from the backend-error reporting after the try block.
                return
            } else {
                if (onErrorDataTyped != null) onErrorDataTyped.invoke(data.data)
            }
        } catch (e: Exception) {
            if (onError != null) onError.invoke(e.message) else baseViewModel._errorState.value = e.message
            // Returning stops an exception from also triggering the backend-error report and log
            // below.
            return
        }
        // An unsuccessful response is also reported and logged as a backend error
        try {
            if (onError != null) onError.invoke(data.message) else baseViewModel._errorState.value = data.message

            baseViewModel.logBackendError(data.message, data.ep)
        } catch (e: Exception) {
            if (onError != null) onError.invoke(e.message) else baseViewModel._errorState.value = e.message
        }
    }
}
