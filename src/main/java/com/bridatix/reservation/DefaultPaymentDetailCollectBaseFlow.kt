/*
 * Wraps a flow with loading and error handling and collects it into a
 * DefaultPaymentDetailCollector bound to the given view model. Loading goes to onLoading when
 * supplied; otherwise model._loadingState is set, but only when isBackgroundReq is false. onStart
 * raises loading, catch lowers it and reports an upstream error, and onCompletion lowers it again
 * after either outcome.
 */
package com.bridatix.reservation

import com.bridatix.base.base.viewmodel.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import retrofit2.HttpException

suspend fun <T> CoroutineScope.defaultPaymentDetailCollectBaseFlow(
    flow: Flow<T>,
    onLoading: ((Boolean) -> Unit)? = null,
    isBackgroundReq: Boolean? = false,
    model: BaseViewModel,
    onError: ((String?) -> Unit)? = null,
    vm: ReservationStartVM
) {
    flow
        .onStart {
            if (onLoading != null) onLoading.invoke(true) else if (!isBackgroundReq!!) model._loadingState.value = true
        }
        .catch { e ->
            if (onLoading != null) onLoading.invoke(false) else if (!isBackgroundReq!!) model._loadingState.value = false
            val errorConstant = (e as? Exception)?.let { model.mapToErrorConstantOrNull(it) }
            // A mapped error constant wins; otherwise an HttpException becomes "UNKNOWN_ERROR" and
            // any other throwable passes its own message, possibly null, to onError or else to
            // model._errorState.
            val errorMessage = errorConstant ?: if (e is HttpException) {
                "UNKNOWN_ERROR"
            } else {
                e.message
            }
            onError?.invoke(errorMessage) ?: run {
                model._errorState.value = errorMessage
            }
        }
        .onCompletion {
            if (onLoading != null) onLoading.invoke(false) else if (!isBackgroundReq!!) model._loadingState.value = false
        }
        .collect(DefaultPaymentDetailCollector<T>(model, onError, scope = this, reservationVm = vm))
}
