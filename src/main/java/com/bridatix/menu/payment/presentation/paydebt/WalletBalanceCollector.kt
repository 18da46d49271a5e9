/*
 * Consumes each wallet balance response. A successful one with data is stored in PayDebtVM, while
 * a failed one is passed to onErrorDataTyped and its message is reported and logged. Exceptions
 * raised while handling a response are reported instead of propagating into the flow.
 */
package com.bridatix.menu.payment.presentation.paydebt

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.WalletBalanceModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * FlowCollector implementation for wallet balance API response
 */
internal class WalletBalanceCollector<T>(
    private val scope: CoroutineScope,
    private val onErrorDataTyped: (suspend (Any?) -> Unit)?,
    private val onError: ((String?) -> Unit)?,
    private val viewModel: BaseViewModel,
    private val vm: PayDebtVM
) : FlowCollector<CommonData<T>> {
    override suspend fun emit(value: CommonData<T>) {
        try {
            // A null isSuccess counts as failure.
            if (value.isSuccess == true) {
                val data = value.data
                if (data != null) {
                    // A payload of any other type throws ClassCastException, which the catch below
                    // reports through handleError.
                    vm._getWalletBalance.value = data as WalletBalanceModel
                } else {
                    viewModel._errorState.value = "Bir hata oluştu"
                }
                return
            } else {
                // After this callback returns, control falls through to the second try block, so
                // failed responses are also reported and logged.
                onErrorDataTyped?.invoke(value.data)
            }
        } catch (e: Exception) {
            handleError(e)
            return
        }
        
        try {
            onError?.invoke(value.message)
                ?: run {
                    viewModel._errorState.value = value.message
                }
            // Log backend error
            viewModel.logBackendError(value.message, value.ep)
        } catch (e: Exception) {
            handleError(e)
        }
    }
    
    private fun handleError(e: Exception) {
        onError?.invoke(e.message)
            ?: run {
                viewModel._errorState.value = e.message
            }
    }
}
