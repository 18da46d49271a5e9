/*
 * Collects a subscribe response flow while showing loading and routing errors. Loading turns on at
 * start and off on failure and on completion. It goes through onLoading when that is given,
 * otherwise through the model's loading state unless isBackgroundReq is set. Upstream failures
 * become a message for onError or the model's error state, and each emitted value goes to
 * SubscribeMartiPassCollector.
 */
package com.bridatix.menu.supermember.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import retrofit2.HttpException

suspend fun SubscribeMartiPassCollectFlow(
    flow: Flow<CommonData<out Any>>,
    onLoading: ((Boolean) -> Unit)?,
    isBackgroundReq: Boolean,
    model: BaseViewModel,
    onError: ((String?) -> Unit)?,
    onErrorDataTyped: (suspend (Any?) -> Unit)?,
    vm: SuperMemberPackageDetailVM
) = coroutineScope {
    flow
        .onStart {
            if (onLoading != null) {
                onLoading.invoke(true)
            } else if (!isBackgroundReq) {
                model._loadingState.value = true
            }
        }
        .catch { throwable ->
            if (onLoading != null) {
                onLoading.invoke(false)
            } else if (!isBackgroundReq) {
                model._loadingState.value = false
            }

            // A mapped error constant wins; otherwise an HttpException becomes "UNKNOWN_ERROR" and
            // any other throwable keeps its own message, which may be null.
            val msg =
                (throwable as? Exception)?.let { model.mapToErrorConstantOrNull(it) }
                    ?: if (throwable is HttpException) "UNKNOWN_ERROR" else throwable.message

            if (onError != null) onError.invoke(msg)
            else model._errorState.value = msg
        }
        .onCompletion { cause ->
            if (onLoading != null) {
                onLoading.invoke(false)
            } else if (!isBackgroundReq) {
                model._loadingState.value = false
            }
        }
        .collect(SubscribeMartiPassCollector(this, onErrorDataTyped, onError, model, vm))
}
