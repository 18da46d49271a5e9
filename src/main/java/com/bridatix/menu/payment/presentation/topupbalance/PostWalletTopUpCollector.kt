/*
 * Turns each CommonData emission from the wallet top-up request into view-model state. A
 * successful payload goes to the TopUpBalanceVM top-up value. Failures go to the caller's error
 * callbacks or to the shared error state, and are logged as backend errors.
 */
package com.bridatix.menu.payment.presentation.topupbalance

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.TopUpModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class PostWalletTopUpCollector<T>(
    private val scope: CoroutineScope,
    private val onErrorDataTyped: (suspend (Any?) -> Unit)?,
    private val onError: ((String?) -> Unit)?,
    private val baseViewModel: BaseViewModel,
    private val viewModel: TopUpBalanceVM,
) : FlowCollector<CommonData<T>> {
    override suspend fun emit(it: CommonData<T>) {
        try {
            if (it.isSuccess == true) {
                it.data?.let {
                    // The cast throws if the payload is not a TopUpModel; the catch below then
                    // reports that exception's message and stops.
                    viewModel._postWalletTopUp.value = it as TopUpModel
                } ?: kotlin.run {
                    baseViewModel._errorState.value = "Bir hata oluştu"
                }
                return
            } else {
                // The raw failure payload is passed on first; the message is then reported and
                // logged in the second try block.
                onErrorDataTyped?.invoke(it.data)
            }
        } catch (e: Exception) {
            if (onError != null) onError.invoke(e.message)
            else baseViewModel._errorState.value = e.message
            return
        }
        try {
            // invoke returns Unit when onError exists, so the elvis branch writes the shared error
            // state only when onError is null.
            onError?.invoke(it.message)
                ?: kotlin.run {
                    baseViewModel._errorState.value = it.message
                }
            baseViewModel.logBackendError(
                it.message,
                it.ep
            )
        } catch (e: Exception) {
            if (onError != null) onError.invoke(e.message)
            else baseViewModel._errorState.value = e.message
        }
    }
}
