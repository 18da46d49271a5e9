/*
 * Ends a failed refund-permission flow by clearing the loading indicator and then reporting one
 * message. The message goes to the caller's onError callback when one is supplied, or else into
 * the view model's shared error state.
 */
package com.bridatix.menu.payment.presentation.topupbalance

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.GetWalletRefundPermissionModel
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException

internal class RefundPermissionOnError(
    private val onLoading: ((Boolean) -> Unit)?,
    private val baseViewModel: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val isBackgroundReq: Boolean,
) {
    suspend operator fun invoke(
        collector: FlowCollector<CommonData<GetWalletRefundPermissionModel>>,
        e: Throwable,
    ) {
        // A supplied onLoading callback takes precedence. The shared loading state is cleared only
        // for foreground requests, so background requests never touch it.
        if (onLoading != null) {
            onLoading(false)
        } else if (!isBackgroundReq) {
            baseViewModel._loadingState.value = false
        }

        val mappedMessage = (e as? Exception)?.let {
            baseViewModel.mapToErrorConstantOrNull(it)
        }
        // A mapped error constant wins; otherwise an HttpException becomes "UNKNOWN_ERROR" and any
        // other throwable passes its own message, which may be null.
        val message = mappedMessage ?: (if (e is HttpException) "UNKNOWN_ERROR" else e.message)
        if (onError != null) {
            onError(message)
        } else {
            baseViewModel._errorState.value = message
        }
    }
}
