package com.bridatix.menu.payment.presentation.paydebt

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.WalletBalanceModel

import kotlinx.coroutines.flow.FlowCollector

import retrofit2.HttpException

/**
 * Handles wallet balance flow errors.
 * Stops loading and forwards error message to the caller or ViewModel.
 *
 * @param e Thrown throwable from the flow.
 * @param onLoading Optional external loading callback.
 * @param model Base ViewModel used for loading/error state updates.
 * @param onError Optional error callback for custom handling.
 * @param isBackgroundReq If false and no [onLoading] is given, ViewModel loading state is updated.
 */
internal suspend fun FlowCollector<CommonData<WalletBalanceModel>>.walletFlowOnError(
    e: Throwable,
    onLoading: ((Boolean) -> Unit)?,
    model: BaseViewModel,
    onError: ((String?) -> Unit)?,
    isBackgroundReq: Boolean,
) {
    // The same elvis pattern as walletFlowOnStart stops loading on whichever side started it.
    onLoading?.invoke(false) ?: run {
        if (!isBackgroundReq) {
            model._loadingState.value = false
        }
    }
    // A non-Exception Throwable skips mapping. Without a constant, an HttpException becomes
    // UNKNOWN_ERROR and anything else keeps its possibly null message.
    val message = (e as? Exception)?.let { model.mapToErrorConstantOrNull(it) }
        ?: if (e is HttpException) "UNKNOWN_ERROR" else e.message
    // Errors are reported even for background requests.
    onError?.invoke(message) ?: run { model._errorState.value = message }
}
