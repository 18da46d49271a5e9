/*
 * Runs an add-address request flow. Loading is shown when collection starts and hidden when the
 * flow ends. Upstream exceptions are routed to handleAddAddressError, and every emitted result
 * goes to AddAddressCollector.
 */
package com.bridatix.selectaddress.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

suspend fun <T> collectAddAddressFlow(
    sourceFlow: Flow<CommonData<T>>,
    onLoading: ((Boolean) -> Unit)?,
    isBackgroundReq: Boolean,
    baseViewModel: BaseViewModel,
    onError: ((String?) -> Unit)?,
    onErrorDataTyped: (suspend (T?) -> Unit)?,
    scope: CoroutineScope,
    vm: SelectAddressVM
) {
    sourceFlow
        .onStart { if (onLoading != null) onLoading(true) else if (!isBackgroundReq) baseViewModel._loadingState.value = true }
        .catch { handleAddAddressError(it, onLoading, isBackgroundReq, baseViewModel, onError) }
        .onCompletion { if (onLoading != null) onLoading(false) else if (!isBackgroundReq) baseViewModel._loadingState.value = false }
        .collect(AddAddressCollector(scope, onErrorDataTyped, onError, baseViewModel, vm))
}
