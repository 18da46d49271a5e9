/*
 * Runs a flow of CommonData responses for setting a default payment method, adding loading and
 * error hooks before each value reaches SetDefaultPaymentMethodCollector. Loading turns on when
 * collection starts and off when it ends. Exceptions thrown upstream are caught and sent to the
 * shared error handling, so they do not reach the caller.
 */
package com.bridatix.payment.paymentmethod.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

suspend fun <T> collectSetDefaultPaymentMethod(
    scope: CoroutineScope,
    flow: Flow<CommonData<T>>,
    onLoading: ((Boolean) -> Unit)? = null,
    isBackgroundReq: Boolean = false,
    model: BaseViewModel,
    onError: ((String?) -> Unit)? = null,
    onErrorDataTyped : (suspend (T?) -> Unit)? = null,
    vm: PaymentMethodVM
) {
    flow.onStart {
            setDefaultOnStart(
                onLoading = onLoading,
                isBackgroundReq = isBackgroundReq,
                model = model
            )
        }
        .catch {
            // Only upstream exceptions get here, because failures inside the collector are handled
            // by its own try/catch. The flow then ends normally, so onCompletion still clears
            // loading.
            setDefaultOnError(
                onLoading = onLoading,
                model = model,
                onError = onError,
                isBackgroundReq = isBackgroundReq,
                it = it
            )
        }
        .onCompletion {
            setDefaultOnCompletion(
                onLoading = onLoading,
                isBackgroundReq = isBackgroundReq,
                model = model
            )
        }
        .collect(SetDefaultPaymentMethodCollector(scope, onErrorDataTyped, onError, model, vm))
}
