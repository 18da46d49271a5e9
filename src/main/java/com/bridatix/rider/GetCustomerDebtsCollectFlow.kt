/*
 * Runs a customer-debt request flow with loading and error hooks. onStart shows loading, and catch
 * turns an upstream exception into an error message. onCompletion clears loading, and
 * GetCustomerDebtsCollector routes each emitted response to the rider state flow or to the error
 * handlers.
 */
package com.bridatix.rider

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.GetCustomerDebtModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

internal suspend fun BaseViewModel.getCustomerDebtsCollectFlow(
    scope: CoroutineScope,
    flow: Flow<CommonData<out GetCustomerDebtModel?>>,
    onLoading: ((Boolean) -> Unit)?,
    isBackgroundReq: Boolean,
    onError: ((String?) -> Unit)?,
    onErrorDataTyped: (suspend (GetCustomerDebtModel?) -> Unit)?,
    vm: RiderMainVM,
) {
    // catch only sees upstream exceptions, since the collector has its own try block; after an
    // upstream error, loading is cleared in catch and again in onCompletion.
    flow
        .onStart { getCustomerDebtsOnStart(onLoading, isBackgroundReq) }
        .catch { e -> getCustomerDebtsOnError(e, onLoading, isBackgroundReq, onError) }
        .onCompletion { getCustomerDebtsOnCompletion(onLoading, isBackgroundReq) }
        .collect(
            GetCustomerDebtsCollector(scope, onErrorDataTyped, onError, this, vm)
        )
}
