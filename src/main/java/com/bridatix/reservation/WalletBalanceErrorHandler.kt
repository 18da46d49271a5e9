/*
 * Handles a failed wallet-balance request: it clears loading the same way it was raised, maps the
 * throwable to an error text, and delivers that text to a callback or to the shared error state.
 */
package com.bridatix.reservation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.WalletBalanceModel
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException

internal class WalletBalanceErrorHandler(
    private val onLoading: ((Boolean) -> Unit)?,
    private val baseVm: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val isBackgroundReq: Boolean,
) {
    suspend operator fun invoke(collector: FlowCollector<CommonData<WalletBalanceModel>>, e: Throwable) {
        if (onLoading != null) onLoading(false) else if (!isBackgroundReq) baseVm._loadingState.value = false
        // The mapper result comes first; if it is null, an HttpException gives UNKNOWN_ERROR and
        // anything else gives its own message.
        val mapped = (e as? Exception)?.let { baseVm.mapToErrorConstantOrNull(it) } ?: when (e) {
            is HttpException -> "UNKNOWN_ERROR"
            else -> e.message
        }
        onError?.invoke(mapped) ?: run { baseVm._errorState.value = mapped }
    }
}
