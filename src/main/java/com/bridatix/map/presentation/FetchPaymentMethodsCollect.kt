/*
 * Collects a flow of payment-method responses and drives loading and error state around it.
 * onStart raises loading before the first item, and catch turns failures from the source flow into
 * an error message. onCompletion lowers loading when the flow ends. Each emitted response goes to
 * FetchPaymentMethodsCollector, which stores the result on vm.
 */
package com.bridatix.map.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.PaymentMethodsModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

internal class FetchPaymentMethodsCollect internal constructor(
    private val flow: Flow<CommonData<PaymentMethodsModel>>,
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundReq: Boolean,
    private val model: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val onErrorDataTyped: (suspend (PaymentMethodsModel?) -> Unit)?,
    private val vm: MapVM,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // The order of the operators matters. catch sees only failures from the source flow and
        // from onStart. An exception thrown inside the collector skips catch and reaches
        // onCompletion as its cause before it propagates.
        flow
            .onStart { FetchPaymentMethodsOnStart(onLoading, isBackgroundReq, model)(this) }
            .catch { e ->
                FetchPaymentMethodsOnError(onLoading, model, onError, isBackgroundReq)(this, e)
            }
            .onCompletion { cause ->
                FetchPaymentMethodsOnCompletion(onLoading, isBackgroundReq, model)(this, cause)
            }
            .collect(FetchPaymentMethodsCollector(scope, onErrorDataTyped, onError, model, vm))
    }
}
