/*
 * Runs one collection of the destination addresses flow and suspends until that flow ends. It
 * wraps the flow in start, error and completion hooks and hands each value to
 * DestinationResponseCollector, which publishes it on the SelectAddressVM.
 */
package com.bridatix.selectaddress.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

import com.bridatix.base.basepackage.domain.entitiy.response.MyAddressesResponse

// Collects the destination addresses flow with loading and error handling attached.
class DestinationCollectBlock(
    val baseFlow: Flow<MyAddressesResponse>,
    val onLoading: ((Boolean) -> Unit)?,
    val isBackgroundRequest: Boolean?,
    val model: BaseViewModel,
    val onError: ((String?) -> Unit)?,
    val vm: SelectAddressVM
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // catch sees only upstream failures, so errors raised while collecting are left to the
        // collector; onCompletion sits after catch, so it still runs, with a null cause, once a
        // handled error has ended the flow.
        baseFlow
            .onStart { AddressDestinationOnStart(onLoading, isBackgroundRequest, model)(this) }
            .catch { AddressDestinationOnError(onLoading, model, onError, isBackgroundRequest)(this, it) }
            .onCompletion(DestinationLoadingCompletion(onLoading, isBackgroundRequest, model))
            .collect(DestinationResponseCollector(model, onError, scope, vm))
    }
}
