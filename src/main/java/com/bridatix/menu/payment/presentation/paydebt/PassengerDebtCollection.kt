/*
 * Collects a flow of wrapped passenger debt payment responses while keeping the loading indicator
 * and error reporting in step with it. Loading is raised in onStart and cleared in onCompletion.
 * Failures from upstream are turned into an error code in catch. Each emitted item goes to a
 * PassengerDebtCollector bound to the given PayDebtVM.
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

suspend fun <T> CoroutineScope.collectPassengerDebts(
    flow: Flow<CommonData<out T>>,
    onLoading: ((Boolean) -> Unit)?,
    isBackgroundReq: Boolean,
    baseModel: BaseViewModel,
    onError: ((String?) -> Unit)?,
    onErrorDataTyped: (suspend (T?) -> Unit)?,
    vm: PayDebtVM
) {
    // An explicit onLoading callback always wins; without one the shared loading state is set,
    // unless this is a background request, which changes nothing.
    flow.onStart {
        if (onLoading != null) {
            onLoading(true)
        } else if (!isBackgroundReq) {
            baseModel._loadingState.value = true
        }
    }
        .catch { e ->
            if (onLoading != null) {
                onLoading(false)
            } else if (!isBackgroundReq) {
                baseModel._loadingState.value = false
            }

            // A code from the view model's mapping wins; if that returns null, an HttpException
            // gives "UNKNOWN_ERROR", and anything else gives its own message, which may be null.
            val code = (e as? Exception)?.let { baseModel.mapToErrorConstantOrNull(it) } ?: (e as? HttpException)?.run { "UNKNOWN_ERROR" } ?: e.message

            if (onError != null) {
                onError(code)
            } else {
                baseModel._errorState.value = code
            }
        }
        .onCompletion {
            // Runs after a normal end, a caught error or a cancellation, so after an error the
            // loading flag is cleared a second time.
            if (onLoading != null) {
                onLoading(false)
            } else if (!isBackgroundReq) {
                baseModel._loadingState.value = false
            }
        }
        .collect(PassengerDebtCollector(this, onErrorDataTyped, onError, baseModel, vm))
}
