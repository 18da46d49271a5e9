/*
 * Runs a wallet balance request flow from start to finish. Loading is switched on at start and off
 * at completion, and thrown errors become a message. Each emitted response goes to a
 * WalletBalanceCollector that updates PayDebtVM. Given onLoading or onError callbacks replace the
 * shared view model state, and background requests never touch the shared loading state.
 */
package com.bridatix.menu.payment.presentation.paydebt

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import retrofit2.HttpException

suspend fun <T> CoroutineScope.collectWalletBalance(
        flow: Flow<CommonData<T>>,
        onLoading: ((Boolean) -> Unit)?,
        isBackgroundReq: Boolean,
        viewModel: BaseViewModel,
        onError: ((String?) -> Unit)?,
        onErrorDataTyped: (suspend (Any?) -> Unit)?,
        vm: PayDebtVM
) {
    flow.onStart {
                // invoke returns Unit, which is never null, so the run block executes only when no
                // onLoading callback was given.
                onLoading?.invoke(true) ?: run {
                    if (!isBackgroundReq) {
                        viewModel._loadingState.value = true
                    }
                }
            }
            .catch { e ->
                onLoading?.invoke(false) ?: run {
                    if (!isBackgroundReq) {
                        viewModel._loadingState.value = false
                    }
                }
                val errorKey = (e as? Exception)?.let { viewModel.mapToErrorConstantOrNull(it) }
                // A mapped key wins; otherwise an HttpException gives "UNKNOWN_ERROR" and any
                // other throwable its own, possibly null, message.
                val errorMessage = errorKey ?: if (e is HttpException) "UNKNOWN_ERROR" else e.message
                onError?.invoke(errorMessage)
                    ?: run {
                        viewModel._errorState.value = errorMessage
                    }
            }
            .onCompletion {
                // onCompletion sits after catch, so loading is turned off after success, after a
                // caught failure and on cancellation alike.
                onLoading?.invoke(false) ?: run {
                    if (!isBackgroundReq) {
                        viewModel._loadingState.value = false
                    }
                }
            }
            .collect(
                WalletBalanceCollector(
                    this,
                    onErrorDataTyped,
                    onError,
                    viewModel,
                    vm
                )
            )
}
