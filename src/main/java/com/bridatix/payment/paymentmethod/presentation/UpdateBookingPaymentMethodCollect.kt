/*
 * Runs a CommonData result flow with the shared loading and error helpers around it. onStart and
 * onCompletion toggle loading, catch routes upstream exceptions to the error helper, and each item
 * goes to an UpdateBookingPaymentMethodCollector.
 */
package com.bridatix.payment.paymentmethod.presentation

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

class UpdateBookingPaymentMethodCollect<T>(
    private val flow: Flow<CommonData<out T>>,
    private val onLoading: ((Any?) -> Unit)?,
    private val isBackgroundReq: Boolean,
    private val baseViewModel: BaseViewModel,
    private val onError: ((Any?) -> Unit)?,
    private val onErrorDataTyped: (suspend ((Any?) -> Unit))?,
    private val viewModel: PaymentMethodVM
) {
    /**
     * Is an extension on CoroutineScope so that scope can be passed to the collector as this. It
     * suspends until the flow ends.
     */
    suspend fun CoroutineScope.invoke() {
        // Exceptions thrown inside the collector are downstream of catch and are not handled
        // there, but onCompletion still runs.
        flow
            .onStart { collectFlowOnStart(onLoading, isBackgroundReq, baseViewModel) }
            .catch { collectFlowOnError(onLoading, baseViewModel, onError, isBackgroundReq, it) }
            .onCompletion { collectFlowOnCompletion(onLoading, isBackgroundReq, baseViewModel) }
            .collect(
                UpdateBookingPaymentMethodCollector(
                    this,
                    onErrorDataTyped,
                    onError,
                    baseViewModel,
                    viewModel
                )
            )
    }
}
