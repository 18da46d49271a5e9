/*
 * Collects a flow of CommonData payment-detail results and shows a loading indicator while it
 * runs. When an onLoading callback is given, the indicator goes to that callback. Otherwise it
 * goes to the base view model's loading state, unless the request is a background one. Each
 * emitted item is handed to a DefaultPaymentCollector, which stores successes on the send-money
 * view model.
 */
package com.bridatix.menu.payment.presentation.senmoneytofriend

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import retrofit2.HttpException

internal suspend fun <T> CoroutineScope.collectDefaultPaymentDetail(
    flow: Flow<CommonData<T?>>,
    onLoading: ((Boolean) -> Unit)?,
    isBackgroundReq: Boolean,
    baseViewModel: BaseViewModel,
    onError: ((String?) -> Unit)?,
    onErrorDataTyped: (suspend (T?) -> Unit)?,
    vm: SendMoneyToFriendVM
) {
    flow
        .onStart {
            // The same choice between the callback and the state is repeated in catch and
            // onCompletion, so the indicator is switched off on both the failure path and the
            // normal path.
            if (onLoading != null) onLoading(true)
            else if (!isBackgroundReq) baseViewModel._loadingState.value = true
        }
        .catch { e ->
            if (onLoading != null) onLoading(false)
            else if (!isBackgroundReq) baseViewModel._loadingState.value = false
            // Mapped error constant first, otherwise a generic code for HTTP failures or the raw message
            val msg = (e as? Exception)?.let { baseViewModel.mapToErrorConstantOrNull(it) } ?: when (e) {
                is HttpException -> "UNKNOWN_ERROR"
                else -> e.message
            }
            // A thrown error goes to onError when it is supplied, and otherwise to the shared
            // error state, never to both.
            if (onError != null) onError(msg)
            else baseViewModel._errorState.value = msg
        }
        .onCompletion {
            // onCompletion also runs after catch, so on failure the loading flag is set to false
            // twice.
            if (onLoading != null) onLoading(false)
            else if (!isBackgroundReq) baseViewModel._loadingState.value = false
        }
        .collect(
            DefaultPaymentCollector(
                scope = this@collectDefaultPaymentDetail,
                onErrorDataTyped = onErrorDataTyped,
                onError = onError,
                baseViewModel = baseViewModel,
                vm = vm
            )
        )
}
