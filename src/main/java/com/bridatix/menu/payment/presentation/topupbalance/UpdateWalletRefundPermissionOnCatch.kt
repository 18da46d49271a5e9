/*
 * Applies the same error handling as the preferences catch step to a flow of Boolean results.
 * Loading is cleared, then an error code is reported to onError or to the shared error state.
 */
package com.bridatix.menu.payment.presentation.topupbalance

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException

class UpdateWalletRefundPermissionOnCatch(
    private val onLoading: ((Boolean) -> Unit)?,
    private val viewModel: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val isBackgroundReq: Boolean
) {
    suspend operator fun invoke(collector: FlowCollector<CommonData<Boolean>>, e: Throwable) {
        onLoading?.invoke(false) ?: run {
            if (!isBackgroundReq) viewModel._loadingState.value = false
        }
        // Throwables that are not Exceptions skip the mapping and fall through to the
        // HttpException check, then to the raw message.
        val errorCode = (e as? Exception)?.let { viewModel.mapToErrorConstantOrNull(it) }
            ?: if (e is HttpException) "UNKNOWN_ERROR" else e.message
        onError?.invoke(errorCode) ?: run { viewModel._errorState.value = errorCode }
    }
}
