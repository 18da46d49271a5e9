/*
 * Collects a flow of wrapped responses for the default payment method and drives the loading
 * indicator and error reporting around it. onStart raises loading, catch lowers it and reports a
 * message for thrown errors, onCompletion lowers it again, and each emitted item goes to
 * FetchDefaultPaymentDetailCollector. A caller-given onLoading or onError replaces the shared
 * model state; without onLoading, background requests leave loading untouched.
 */
package com.bridatix.payment.paymentmethod.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

import retrofit2.HttpException

internal suspend fun <T> CoroutineScope.fetchDefaultPaymentDetailCollect(
    thisCollectFlow: Flow<CommonData<out T>>,
    onLoading: ((Boolean) -> Unit)?,
    isBackgroundReq: Boolean,
    model: BaseViewModel,
    onError: ((String?) -> Unit)?,
    onErrorDataTyped: (suspend (Any?) -> Unit)?,
    vm: PaymentMethodVM,
) {
    thisCollectFlow
        .onStart {
            onLoading?.invoke(true) ?: run {
                if (!isBackgroundReq) model._loadingState.value = true
            }
        }
        .catch { e ->
            onLoading?.invoke(false) ?: run {
                if (!isBackgroundReq) model._loadingState.value = false
            }
            // The model's mapping wins; an unmapped HttpException becomes "UNKNOWN_ERROR", while
            // any other throwable keeps its own message, which may be null.
            val message = (e as? Exception)?.let { model.mapToErrorConstantOrNull(it) }
                ?: if (e is HttpException) "UNKNOWN_ERROR" else e.message
            onError?.invoke(message) ?: run {
                model._errorState.value = message
            }
        }
        .onCompletion {
            onLoading?.invoke(false) ?: run {
                if (!isBackgroundReq) model._loadingState.value = false
            }
        }
        .collect(
            FetchDefaultPaymentDetailCollector<T>(
                scope = this,
                onErrorDataTyped = onErrorDataTyped,
                onError = onError,
                model = model,
                vm = vm,
            ),
        )
}
