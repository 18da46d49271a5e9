/*
 * Error handler for a session-price flow. It turns loading off, through onLoading or, for
 * foreground requests, the base view model. It then reports a mapped error string to onError or to
 * the error state.
 */
package com.bridatix.booking.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.response.SessionPriceModel
import retrofit2.HttpException

class TransferOptionOnError(
    private val onLoading: ((Boolean) -> Unit)?,
    private val baseViewModel: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val isBackgroundReq: Boolean
) {
    suspend fun handle(
        collector: kotlinx.coroutines.flow.FlowCollector<CommonData<out SessionPriceModel>>,
        e: Throwable
    ) {
        onLoading?.invoke(false) ?: run {
            if (!isBackgroundReq) {
                baseViewModel._loadingState.value = false
            }
        }
        // The mapper result comes first; an unmapped HttpException becomes UNKNOWN_ERROR, and any
        // other throwable falls back to its message.
        val msg = (e as? Exception)?.let { baseViewModel.mapToErrorConstantOrNull(it) } ?: run {
            (e as? HttpException)?.let {
                "UNKNOWN_ERROR"
            } ?: e.message
        }
        onError?.invoke(msg) ?: run { baseViewModel._errorState.value = msg }
    }
}
