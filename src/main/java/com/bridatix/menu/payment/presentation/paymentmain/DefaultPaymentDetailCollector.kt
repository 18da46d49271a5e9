/*
 * Wraps a payment-methods flow so that shared helpers handle the loading and error state around
 * collection, while PaymentDefaultDetailCollector handles each emitted item. The start hook runs
 * first and the completion hook runs last. The error hook handles only failures raised upstream of
 * it.
 */
package com.bridatix.menu.payment.presentation.paymentmain

import com.bridatix.base.basepackage.domain.entitiy.model.PaymentMethodsModel
import com.bridatix.base.base.viewmodel.collectFlowOnCompletion
import com.bridatix.base.base.viewmodel.collectFlowOnError
import com.bridatix.base.base.viewmodel.collectFlowOnStart

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

internal class DefaultPaymentDetailCollector(
    private val flow: Flow<CommonData<PaymentMethodsModel?>>,
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundReq: Boolean,
    private val model: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val onErrorDataTyped: (suspend (PaymentMethodsModel?) -> Unit)?,
    private val vm: PaymentVM,
) {
    /**
     * The scope is only passed on to the item collector. The call suspends until the flow finishes
     * or fails.
     */
    suspend fun collect(scope: CoroutineScope) {
        // catch comes after onStart, so a throw from the start helper is handled too. onCompletion
        // comes after catch, so it still runs once an error has been handled.
        flow.onStart { collectFlowOnStart(onLoading, isBackgroundReq, model) }
            .catch { collectFlowOnError(onLoading, model, onError, isBackgroundReq, it) }
            .onCompletion { collectFlowOnCompletion(onLoading, isBackgroundReq, model) }
            .collect(PaymentDefaultDetailCollector(onErrorDataTyped, onError, model, vm, scope))
    }
}
