/*
 * Error hook for the wallet-balance flow. It stops the loading indicator, turns the throwable into
 * a message and passes that message to onError or to the shared error state.
 */
package com.bridatix.menu.payment.presentation.paymentmain

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.WalletBalanceModel

import kotlinx.coroutines.flow.FlowCollector

import retrofit2.HttpException

internal class WalletBalanceOnError(
    private val onLoading: ((Boolean) -> Unit)?,
    private val model: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val isBackgroundReq: Boolean
) : suspend (FlowCollector<CommonData<WalletBalanceModel>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<CommonData<WalletBalanceModel>>, e: Throwable) {
        if (onLoading != null) {
            onLoading.invoke(false)
        } else if (!isBackgroundReq) {
            model._loadingState.value = false
        }
        // A mapped error constant is preferred. An unmapped HttpException yields "UNKNOWN_ERROR",
        // and anything else yields its raw message, which may be null. Throwables that are not
        // Exceptions skip the mapping.
        val msg = (e as? Exception)?.let { model.mapToErrorConstantOrNull(it) } ?: if (e is HttpException) "UNKNOWN_ERROR" else e.message
        onError?.invoke(msg) ?: run { model._errorState.value = msg }
    }
}
