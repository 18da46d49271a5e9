/*
 * Sends each wallet-balance response to screen state. A success with data is published as an Event
 * on the view model's wallet-balance field. A failure goes to the typed error callback, then to
 * the message error path and the backend log.
 */
package com.bridatix.menu.payment.presentation.senmoneytofriend

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.WalletBalanceModel
import com.bridatix.base.utils.Event
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class WalletBalanceCollector<T>(
    private val scope: CoroutineScope,
    private val onErrorDataTyped: (suspend (T?) -> Unit)?,
    private val onError: ((String?) -> Unit)?,
    private val baseViewModel: BaseViewModel,
    private val viewModel: SendMoneyToFriendVM,
) : FlowCollector<CommonData<T>> {

    override suspend fun emit(value: CommonData<T>) {
        try {
            if (value.isSuccess == true) {
                value.data?.let {
                    // The payload is cast to WalletBalanceModel whatever T is, so another type
                    // throws ClassCastException, which the catch below reports as an error.
                    @Suppress("UNCHECKED_CAST")
                    viewModel._getWalletBalance.value = Event(it as WalletBalanceModel)
                } ?: run {
                    // A success without data is reported through a fixed message straight to the
                    // shared error state, bypassing onError.
                    baseViewModel._errorState.value = "Bir hata oluştu"
                }
                // A successful response needs no error reporting
                return
            } else {
                // The failure payload may be null here; if the callback throws, the catch reports
                // that exception and returns, so the backend log below is skipped.
                @Suppress("UNCHECKED_CAST")
                this.onErrorDataTyped?.invoke(value.data as T?)
            }
        } catch (e: Exception) {
            onError?.invoke(e.message) ?: run {
                baseViewModel._errorState.value = e.message
            }
            return
        }

        try {
            // Reached only for failed responses: the message goes to onError when supplied,
            // otherwise to the shared error state, and is then logged with the endpoint.
            onError?.invoke(value.message) ?: scope.apply {
                baseViewModel._errorState.value = value.message
            }
            baseViewModel.logBackendError(value.message, value.ep)
        } catch (e: Exception) {
            onError?.invoke(e.message) ?: run {
                baseViewModel._errorState.value = e.message
            }
        }
    }
}
