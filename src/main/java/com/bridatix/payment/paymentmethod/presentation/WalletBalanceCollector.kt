/*
 * Collects wallet-balance responses. A successful response with data is published to the payment
 * view model's balance. A failed one goes to the typed callback and is then reported and logged.
 */
package com.bridatix.payment.paymentmethod.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.WalletBalanceModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class WalletBalanceCollector<T>(
    private val scope: CoroutineScope,
    private val onErrorDataTyped: (suspend (Any?) -> Unit)?,
    private val onError: ((String?) -> Unit)?,
    private val baseViewModel: BaseViewModel,
    private val vm: PaymentMethodVM
) : FlowCollector<CommonData<out T>> {
    override suspend fun emit(value: CommonData<out T>) {
        try {
            if (value.isSuccess == true) {
                val data = value.data
                if (data != null) {
                    // This is an unchecked cast; data of another type throws and is reported by
                    // the catch below.
                    vm._walletBalance.value = data as WalletBalanceModel
                } else {
                    baseViewModel._errorState.value = "Bir hata oluştu"
                }
                // Returning here keeps successful responses out of the error reporting that
                // follows.
                return
            } else {
                onErrorDataTyped?.invoke(value.data)
            }
        } catch (e: Exception) {
            onError?.invoke(e.message) ?: run { baseViewModel._errorState.value = e.message }
            return
        }

        // Reached only for failed responses. The message goes to onError, or to the shared error
        // state when there is none, and is logged with its endpoint.
        try {
            onError?.invoke(value.message) ?: run { baseViewModel._errorState.value = value.message }
            baseViewModel.logBackendError(value.message, value.ep)
        } catch (e: Exception) {
            onError?.invoke(e.message) ?: run { baseViewModel._errorState.value = e.message }
        }
    }
}
