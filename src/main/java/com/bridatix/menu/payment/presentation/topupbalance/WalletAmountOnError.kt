/*
 * Handles an upstream failure in the wallet-amount flow. It clears the loading indicator, turns
 * the throwable into one message and sends that message to the onError callback or to the view
 * model's shared error state.
 */
package com.bridatix.menu.payment.presentation.topupbalance

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.WalletAmountsModel
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException

internal class WalletAmountOnError(
    private val onLoading: ((Boolean) -> Unit)?,
    private val baseViewModel: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val isBackgroundReq: Boolean,
) {
    suspend operator fun invoke(
        collector: FlowCollector<CommonData<WalletAmountsModel>>,
        e: Throwable,
    ) {
        // The callback takes precedence; background requests without a callback leave the shared
        // loading state alone.
        if (onLoading != null) {
            onLoading(false)
        } else if (!isBackgroundReq) {
            baseViewModel._loadingState.value = false
        }

        val mappedMessage = (e as? Exception)?.let {
            baseViewModel.mapToErrorConstantOrNull(it)
        }
        // Only an Exception can be mapped to a constant. An unmapped HttpException becomes
        // "UNKNOWN_ERROR", and any other throwable passes its own message, which may be null.
        val message = mappedMessage ?: (if (e is HttpException) "UNKNOWN_ERROR" else e.message)
        if (onError != null) {
            onError(message)
        } else {
            baseViewModel._errorState.value = message
        }
    }
}
