/*
 * Handles each maximum-vehicle-distance response. A success with data publishes it to the
 * reservation view model's state flow, and a success without data sets a fixed error message. Any
 * other response gives its data to onErrorDataTyped, then reports its message and logs the backend
 * error. Failures inside the handling are reported through onError or, when there is none,
 * _errorState. Cancellation is rethrown.
 */
package com.bridatix.reservation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.GetMaxVehicleDistanceModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class MaxVehicleDistanceCollector<T>(
    private val scope: CoroutineScope,
    private val onErrorDataTyped: (suspend (@JvmSuppressWildcards T?) -> Unit)?,
    private val onError: ((String?) -> Unit)?,
    private val model: BaseViewModel,
    private val reservationVm: ReservationStartVM
) : FlowCollector<CommonData<T>> {
    override suspend fun emit(value: CommonData<T>) {
        try {
            when {
                value.isSuccess == true -> {
                    val data = value.data
                    if (data != null) {
                        this@MaxVehicleDistanceCollector.reservationVm._getMaxVehicleDistanceStateFlow.value =
                            data as (GetMaxVehicleDistanceModel)
                    } else {
                        this@MaxVehicleDistanceCollector.model._errorState.value  = "Bir hata oluştu"
                    }
                    // Returning here keeps a success out of the failure reporting that follows.
                    return
                }

                else -> {
                    // Runs when isSuccess is false or null, so a missing flag counts as failure.
                    onErrorDataTyped?.invoke(value.data)
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // onError returns Unit, which is non-null, so run executes only when onError itself is
            // null.
            onError?.invoke(e.message) ?: run {
                 this@MaxVehicleDistanceCollector.model._errorState.value  = e.message
            }
            return
        }

        // Reached only for a non-success response.
        try {
            onError?.invoke(value.message) ?: run {
                this@MaxVehicleDistanceCollector.model._errorState.value  = value.message
            }
            // Logging comes after reporting, so if onError throws, the log is skipped and the
            // thrown message is reported instead.
            this@MaxVehicleDistanceCollector.model.logBackendError(value.message, value.ep)
        } catch (e: Exception) {
            onError?.invoke(e.message) ?: run {
                this@MaxVehicleDistanceCollector.model._errorState.value  = e.message
            }
        }
    }

}
