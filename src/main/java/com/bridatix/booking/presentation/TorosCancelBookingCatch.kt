/*
 * Handles an exception thrown by the cancel-booking flow: it turns loading off, derives one error
 * string and gives it either to the caller's onError or to the view model's error state.
 */
package com.bridatix.booking.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.StatusModel
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException

class TorosCancelBookingCatch(
    private val onLoading: ((Boolean) -> Unit)?,
    private val model: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val isBackgroundReq: Boolean
) {
    suspend operator fun invoke(
        collector: FlowCollector<CommonData<StatusModel?>>,
        e: Throwable,
    ) {
        // A supplied onLoading callback takes precedence, and background requests without one
        // leave the shared loading state alone.
        if (onLoading != null) onLoading.invoke(false)
        else if (!isBackgroundReq) model._loadingState.value = false
        // Prefer a mapped error constant, otherwise fall back to a generic or raw message
        val err = e.let {
            (it as? Exception)?.let { ex -> model.mapToErrorConstantOrNull(ex) }
        } ?: if (e is HttpException) "UNKNOWN_ERROR" else e.message
        // onError returns Unit, so the run block executes only when no onError was passed.
        onError?.invoke(err) ?: run { model._errorState.value = err }
    }
}
