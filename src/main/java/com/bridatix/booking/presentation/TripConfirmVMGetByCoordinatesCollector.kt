/*
 * Receives each CommonData result from the by-coordinates flow and routes it. A success that
 * carries data is emitted through the trip view model and then drives its transportation and
 * geofence handling. A failure goes to the typed and plain error callbacks and is logged as a
 * backend error. Non-cancellation exceptions raised while handling a value are reported as errors
 * instead of ending collection.
 */
package com.bridatix.booking.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.ByCoordinatesAndPlaceModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class TripConfirmVMGetByCoordinatesCollector<T>(
    private val scope: CoroutineScope,
    private val onErrorDataTyped: (suspend (Any?) -> Unit)?,
    private val onError: ((String?) -> Unit)?,
    private val baseModel: BaseViewModel,
    private val vm: TripConfirmVM,
    private val isTagWithoutStops: Boolean,
    private val startLat: Double?,
    private val startLon: Double?,
    private val endLat: Double?,
    private val endLon: Double?,
    private val startPlaceId: String?,
    private val endPlaceId: String?
) : FlowCollector<CommonData<T>> {

    override suspend fun emit(value: CommonData<T>) {
        try {
            // isSuccess is nullable, and null counts as failure.
            if (value.isSuccess == true) {
                // A success with null data sets the error state directly, bypassing onError, and
                // emits nothing.
                val data = value.data ?: run {
                    setError("Bir hata oluştu")
                    return
                }
                handleByCoordinatesSuccess(data)
            } else   handleFailure(value)

        } catch (e: CancellationException) {
            // Rethrowing cancellation lets the coroutine stop; the catch below would otherwise
            // swallow it.
            throw e
        } catch (e: Exception) {
            val message = e.message
            onError?.invoke(message) ?: run { baseModel._errorState.value = message }
        }
    }

    private suspend fun handleByCoordinatesSuccess(result: T) {
        // The cast holds for the launcher's type argument; any other T throws ClassCastException,
        // which the emit catch reports as an error.
        val coordinates = result as ByCoordinatesAndPlaceModel
        // Observers receive the coordinates before the configuration and geofence handling runs.
        vm._byCoordinates.emit(coordinates)

        vm.handleTransportationConfig(coordinates)

        vm.handleCourierGeofenceCheck(
            coordinates,
            isTagWithoutStops,
            startLat,
            startLon,
            endLat,
            endLon,
            startPlaceId,
            endPlaceId
        )
    }

    private suspend fun handleFailure(value: CommonData<T>) {
        // The typed callback receives the raw data, which may be null, before the message is
        // reported.
        onErrorDataTyped?.invoke(value.data)
        onError?.invoke(value.message) ?: run { baseModel._errorState.value = value.message }
        baseModel.logBackendError(value.message, value.ep)
    }

    private fun setError(msg: String?) {
        baseModel._errorState.value = msg
    }
}
