/*
 * Consumes each wallet-balance response. A successful one with data is wrapped in an Event and
 * published on the reservation view model. Failures go to the optional typed and plain error
 * callbacks, fall back to the shared error state, and are logged with their endpoint.
 */
package com.bridatix.reservation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.WalletBalanceModel
import com.bridatix.base.utils.Event
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class FetchWalletBalanceCollector(
    private val scope: CoroutineScope,
    private val onErrorDataTyped: (suspend (Any?) -> Unit)?,
    private val onError: ((String?) -> Unit)?,
    private val baseViewModel: BaseViewModel,
    private val viewModel: ReservationVM,
) : FlowCollector<CommonData<WalletBalanceModel?>> {

    override suspend fun emit(value: CommonData<WalletBalanceModel?>) {
        try {
            // A null isSuccess counts as false and takes the failure branch.
            if (value.isSuccess == true) {
                value.data?.let {
                    viewModel._getWalletBalance.value =
                        Event(it)
                } ?: run {
                    // Success without data still counts as an error. Its fixed message goes to the
                    // shared state and bypasses onError.
                    baseViewModel._errorState.value = "Bir hata oluştu"
                }
            } else {
                // The typed handler runs first; the generic error handling still follows
                if (onErrorDataTyped != null) {
                    onErrorDataTyped.invoke(value.data)
                }
                if (onError != null) {
                    onError.invoke(value.message)
                } else {
                    baseViewModel._errorState.value = value.message
                }
                // The log runs whichever error path took the message.
                baseViewModel.logBackendError(value.message, value.ep)
            }
        } catch (it: Exception) {
            if (onError != null) {
                onError.invoke(it.message)
            } else {
                baseViewModel._errorState.value = it.message
            }
        }
    }
}
