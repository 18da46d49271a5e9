/*
 * Collects a wallet-refund-permission flow, shows loading around it and routes the result. Loading
 * goes to onLoading when it is given. Otherwise it goes to baseViewModel._loadingState, unless
 * isBackgroundReq is true. The same choice is made at start, on upstream failure and at
 * completion. A successful response with data is wrapped in an Event on
 * rideStartedVM._getWalletRefundPermission. Other responses go to onErrorDataTyped first and then
 * to the error path. Every error prefers onError and falls back to baseViewModel._errorState.
 */
package com.bridatix.rider.startride

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.GetWalletRefundPermissionModel
import com.bridatix.base.utils.Event
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import retrofit2.HttpException

suspend fun CoroutineScope.collectWalletRefundPermission(
    flow: Flow<CommonData<GetWalletRefundPermissionModel>>,
    onLoading: ((Boolean) -> Unit)?,
    isBackgroundReq: Boolean,
    baseViewModel: BaseViewModel,
    onError: ((error: String?) -> Unit)?,
    onErrorDataTyped: (suspend (data : GetWalletRefundPermissionModel?) -> Unit)?,
    rideStartedVM: RideStartedVM
) {

    flow.onStart {
        if (onLoading != null) onLoading(true)
        else if (!isBackgroundReq) {
            baseViewModel._loadingState.value = true
        }
    }.catch { e ->
        if (onLoading != null) onLoading(false) else if (!isBackgroundReq) baseViewModel._loadingState.value =
            false

        // mapToErrorConstantOrNull is tried first. If it yields null, an HttpException becomes
        // UNKNOWN_ERROR and any other exception keeps its own message, which may be null.
        val message = when (e) {
            is Exception -> baseViewModel.mapToErrorConstantOrNull(e) ?: if (e is HttpException) {
                "UNKNOWN_ERROR"
            } else {
                e.message
            }

            else -> e.message
        }
        onError?.invoke(message) ?: run {
            baseViewModel._errorState.value = message
        }
    }.onCompletion {
        if (onLoading != null) onLoading(false) else if (!isBackgroundReq) baseViewModel._loadingState.value =
            false
    }.collect { data ->
        try {
            if (data.isSuccess == true) {
                if (data.data != null) {
                    rideStartedVM._getWalletRefundPermission.value = Event(data.data!!)
                    // Returning here skips the backend-error block below, so that block runs only
                    // for responses that are not successful.
                    return@collect
                } else {
                    baseViewModel._errorState.value = "Bir hata oluştu"
                    return@collect
                }
            } else {
                // Any isSuccess that is not true, including null, hands its data here and then
                // falls through to the reporting block.
                onErrorDataTyped?.invoke(data.data)
            }
        } catch (e: Exception) {
            onError?.invoke(e.message)
                ?: run { baseViewModel._errorState.value = e.message }
            // An exception here is reported once, and logBackendError is skipped.
            return@collect
        }

        try {
            onError?.invoke(data.message) ?: run { baseViewModel._errorState.value = data.message }
            // The backend message is logged together with data.ep after it has been reported.
            baseViewModel.logBackendError(data.message, data.ep)
        } catch (e: Exception) {
            onError?.invoke(e.message)
                ?: run { baseViewModel._errorState.value = e.message }
        }
    }
}
