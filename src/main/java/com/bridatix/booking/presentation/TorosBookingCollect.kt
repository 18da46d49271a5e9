/*
 * Runs a booking request flow end to end: onStart, catch and onCompletion each build a fresh Toros
 * booking helper from the same callbacks and view model, and TorosBookingCollector receives every
 * emitted CommonData. The operator order matters, because catch only handles failures raised above
 * it, while onCompletion, placed after catch, still runs when collection ends or is cancelled.
 */
package com.bridatix.booking.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.BookingModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class TorosBookingCollect(
    private val flow : Flow<CommonData<out BookingModel>>,
    private val onLoading : ((Boolean) -> Unit)?,
    private val isBackgroundReq : Boolean,
    private val model : BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val onErrorDataTyped: (suspend ((Any?) -> Unit))?,
    private val vm : TripConfirmVM,
) {
    /**
     * Suspends until the flow finishes; scope is only passed on to the collector.
     */
    suspend fun run(scope : CoroutineScope) {
        flow
            .onStart   { TorosBookingOnStart(onLoading, isBackgroundReq, model).invoke(this) }
            .catch     { e -> TorosBookingOnError(onLoading, model, onError, isBackgroundReq).invoke(this, e) }
            .onCompletion { e -> TorosBookingOnCompletion(onLoading, isBackgroundReq, model).invoke(this, e) }
            .collect   (
                TorosBookingCollector(
                    scope = scope,
                    onErrorDataTyped = onErrorDataTyped,
                    onError = onError,
                    model = model,
                    vm = vm
                )
            )
    }
}
