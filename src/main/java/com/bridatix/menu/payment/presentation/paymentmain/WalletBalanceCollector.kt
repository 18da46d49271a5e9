/*
 * Handles each wallet-balance response. A successful response with data is copied into the view
 * model's wallet-balance state. A failed response goes to the typed error callback, is then
 * reported through onError or the shared error state, and is logged.
 */
package com.bridatix.menu.payment.presentation.paymentmain

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.WalletBalanceModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class WalletBalanceCollector(
    private val scope: CoroutineScope,
    private val onErrorDataTyped: (suspend (WalletBalanceModel?) -> Unit)?,
    private val onError: ((String?) -> Unit)?,
    private val model: BaseViewModel,
    private val vm: PaymentVM
) : FlowCollector<CommonData<WalletBalanceModel>> {
    override suspend fun emit(value: CommonData<WalletBalanceModel>) {
        try {
            // Comparing with true makes a null isSuccess count as failure. A success with null
            // data sets a fixed error message instead, and both success paths return before the
            // failure reporting below.
            if (value.isSuccess == true) {
                (value.data)?.let { vm._getWalletBalance.value = it.copy() } ?: run { model._errorState.value = "Bir hata olu\u015ftu" }
                return
            } else {
                onErrorDataTyped?.invoke(value.data)
            }
        } catch (e: Exception) {
            // If the typed callback or the state update throws, processing stops here and the
            // backend-error report is skipped.
            onError?.invoke(e.message) ?: run { model._errorState.value = e.message }
            return
        }

        // A failed response is reported and logged as a backend error
        try {
            onError?.invoke(value.message) ?: run { model._errorState.value = value.message }
            model.logBackendError(value.message, value.ep)
        } catch (e: Exception) {
            // If reporting or logging throws, that exception becomes the error message instead of
            // propagating to the flow.
            onError?.invoke(e.message) ?: run { model._errorState.value = e.message }
        }
    }
}
