/*
 * Runs a cancel-booking flow from start to finish by chaining four helpers that share the same
 * callbacks and view model. TorosCancelBookingOnStart raises loading, TorosCancelBookingCatch
 * reports upstream exceptions, TorosCancelBookingOnCompletion clears loading, and
 * TorosCancelBookingCollector turns each CommonData into a cancel response or an error on the
 * TripConfirmVM.
 */
package com.bridatix.booking.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.StatusModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class TorosCancelBookingCollect(
    private val flow: Flow<CommonData<StatusModel?>>,
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundReq: Boolean,
    private val model: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val onErrorDataTyped: (suspend (Any?) -> Unit)?,
    private val vm: TripConfirmVM
) {
    suspend fun run(scope: CoroutineScope) {
        flow
            .onStart {
                TorosCancelBookingOnStart(
                    onLoading,
                    isBackgroundReq,
                    model
                ).invoke(this)
            }
            .catch { e ->
                TorosCancelBookingCatch(
                    onLoading,
                    model,
                    onError,
                    isBackgroundReq
                ).invoke(this, e)
            }
            .onCompletion { e ->
                TorosCancelBookingOnCompletion(
                    onLoading,
                    isBackgroundReq,
                    model
                ).invoke(this, e)
            }
            .collect(
                TorosCancelBookingCollector(
                    scope = scope,
                    onErrorDataTyped = onErrorDataTyped,
                    onError = onError,
                    model = model,
                    vm = vm
                )
            )
    }
}
