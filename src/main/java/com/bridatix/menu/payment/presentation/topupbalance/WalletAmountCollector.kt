/*
 * Applies each wallet-amount response to the top-up view model. On success with data, it syncs the
 * auto top-up flag, applies the initial amount selection and only then publishes the amount. On
 * failure, it passes the payload and message to the callbacks or the shared error state and logs
 * the backend error.
 */
package com.bridatix.menu.payment.presentation.topupbalance

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.WalletAmountsModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class WalletAmountCollector<T>(
    private val scope: CoroutineScope,
    private val onErrorDataTyped: (suspend ((data: T?) -> Unit))?,
    private val onError: ((String?) -> Unit)?,
    private val baseViewModel: BaseViewModel,
    private val topUpBalanceVM: TopUpBalanceVM,
) : FlowCollector<CommonData<T>> {
    override suspend fun emit(data: CommonData<T>) {
        try {
            // A null isSuccess counts as failure, the same as false.
            if (data.isSuccess == true) {
                val result = data.data
                if (result != null) {
                    // Assumes T is WalletAmountsModel; any other type throws ClassCastException,
                    // and the catch below reports that as an error message.
                    val walletAmountModel = result as WalletAmountsModel
                    // The auto top-up flag is synced before the wallet amount is published.
                    val autoTopup = walletAmountModel.autoTopup
                    topUpBalanceVM.isSyncedAutoTopupEnabled = autoTopup?.enabled == true
                    topUpBalanceVM.applyInitialAmountSelection(walletAmountModel)
                    topUpBalanceVM._walletAmount.value = walletAmountModel
                } else {
                    baseViewModel._errorState.value = "Bir hata oluştu"
                }
            } else {
                // The typed handler runs first with whatever payload the failed response carried,
                // which may be null.
                onErrorDataTyped?.invoke(data.data)
                if (onError != null) {
                    onError(data.message)
                } else {
                    baseViewModel._errorState.value = data.message
                }
                // Logged whether or not a callback handled the message.
                baseViewModel.logBackendError(data.message, data.ep)
            }
        } catch (e: Exception) {
            // Exceptions from applying a response, including those thrown by view model calls, are
            // reported here instead of reaching the flow's catch operator.
            if (onError != null) {
                onError(e.message)
            } else {
                baseViewModel._errorState.value = e.message
            }
        }
    }
}
