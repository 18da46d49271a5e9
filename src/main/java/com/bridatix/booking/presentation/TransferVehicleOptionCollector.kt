/*
 * Collects a session price flow and publishes one vehicle option, recast as a transfer, into the
 * trip view model. onStart and onCompletion toggle loading through the callback or the view model,
 * and catch maps upstream failures to an error message. Each emitted item is either a success
 * whose data yields the option, or a failure whose message goes to onError or the error state and
 * is logged with its endpoint.
 */
package com.bridatix.booking.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.response.SessionPriceModel
import com.bridatix.base.basepackage.domain.entitiy.type.TripVehicleTypes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import retrofit2.HttpException

internal suspend fun CoroutineScope.collectTransferVehicleOption(
    flow: Flow<CommonData<SessionPriceModel>>,
    onLoading: ((Boolean) -> Unit)?,
    isBackgroundReq: Boolean,
    model: BaseViewModel,
    onError: ((String?) -> Unit)?,
    onErrorDataTyped: (suspend (data: SessionPriceModel?) -> Unit)?,
    vm: TripConfirmVM
) {
    flow
        .onStart { if (onLoading != null) onLoading(true) else if (!isBackgroundReq) model._loadingState.value = true }
        .catch { e ->
            if (onLoading != null) onLoading(false) else if (!isBackgroundReq) model._loadingState.value = false
            val error = (e as? Exception)?.let { model.mapToErrorConstantOrNull(it) }
                ?: if (e is HttpException) "UNKNOWN_ERROR" else e.message
            if (onError != null) onError(error) else model._errorState.value = error
        }
        .onCompletion {
            // onCompletion also runs after catch has handled an upstream error, so in that case an
            // onLoading callback receives false twice.
            if (onLoading != null) {
                onLoading.invoke(false)
            } else if (isBackgroundReq.not()) {
                model._loadingState.value = false
            }
        }.collect {
            try {
                // isSuccess is compared with true, so a null flag takes the failure branch.
                if (it.isSuccess == true) {
                    val sessionPrice = it.data
                    if (sessionPrice != null) {
                        // Prefer the transfer option, otherwise fall back to the first available one
                        val tr = sessionPrice.vehicleOptions?.firstOrNull {
                            it.vehicleType == TripVehicleTypes.TRANSFER
                        } ?: sessionPrice.vehicleOptions?.firstOrNull()
                        // The chosen option is always tagged TRANSFER, even when it came from the
                        // fallback. For example, a totalPrice of 149.9 as a Double with null offer
                        // bounds gives min and max 149 by toInt truncation. A null or empty list
                        // publishes null.
                        vm._transferVehicleOption.value = tr?.copy(
                            vehicleType = TripVehicleTypes.TRANSFER,
                            minOfferPrice = tr.minOfferPrice ?: tr.totalPrice?.toInt(),
                            maxOfferPrice = tr.maxOfferPrice ?: tr.totalPrice?.toInt()
                        )
                    } else {
                        // Success with null data writes a fixed message straight to the error
                        // state, bypassing onError.
                        model._errorState.value = "Bir hata oluştu"
                    }
                } else {
                    // Failure items hand their data to onErrorDataTyped before the message is
                    // reported and logged.
                    onErrorDataTyped?.invoke(it.data)
                    if (onError != null) {
                        onError.invoke(it.message)
                    } else {
                        model._errorState.value = it.message
                    }
                    model.logBackendError(it.message, it.ep)
                }
            } catch (e: Exception) {
                // Exceptions raised while handling one item, from state writes or callbacks, are
                // reported by their raw unmapped message and do not stop collection.
                if (onError != null) {
                    onError.invoke(e.message)
                } else {
                    model._errorState.value = e.message
                }
            }
        }
}
