/*
 * Collects a flow of CommonData results in the caller's coroutine scope: each emitted item goes to
 * a CommitPurchaseCollector, while flow start, upstream failure and completion go to the
 * commitPurchaseOnStart, commitPurchaseCatch and commitPurchaseOnCompletion helpers. The loading
 * callback and the background flag reach only those three helpers.
 */
package com.bridatix.searchdriver.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

suspend fun <T> CoroutineScope.commitPurchaseCollectFlow(
    flow: Flow<CommonData<out T>>,
    onLoading: ((Boolean) -> Unit)?,
    isBackgroundReq: Boolean,
    viewModel: BaseViewModel,
    onError: ((String?) -> Unit)?,
    onErrorDataTyped: (suspend (data: T?) -> Unit)?
) {
    val collector = CommitPurchaseCollector<T>(
        scope = this,
        onErrorDataTyped = onErrorDataTyped,
        onError = onError,
        model = viewModel
    )
        
    // The operator order matters: catch sits upstream of collect, so it handles failures from the
    // source and from onStart, while exceptions thrown inside the collector go past it to the
    // caller.
    flow
        .onStart {
            commitPurchaseOnStart(
                onLoading = onLoading,
                isBackgroundReq = isBackgroundReq,
                model = viewModel
            )
        }
        .catch {
            commitPurchaseCatch(
                onLoading = onLoading,
                model = viewModel,
                onError = onError,
                isBackgroundReq = isBackgroundReq,
                e = it
            )
        }
        .onCompletion {
            // Placed after catch, this runs on every way the flow can end: normal end, a failure
            // that catch handled, cancellation, or an exception thrown by the collector.
            commitPurchaseOnCompletion(
                onLoading = onLoading,
                isBackgroundReq = isBackgroundReq,
                model = viewModel
            )
        }
        .collect(collector)
}
