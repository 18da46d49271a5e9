/*
 * Runs one default-card request and sends its results to a collector that stores the card in
 * RideStartedVM. The untyped flow gets three hook objects. Each is built from the same loading
 * callback, background flag and view model, and they run at start, on an upstream exception and at
 * completion. DefaultPaymentDetailCollector receives each emitted item.
 */
package com.bridatix.rider.startride

import com.bridatix.base.basepackage.domain.entitiy.response.DefaultCardResponse

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.BaseResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class DefaultPaymentDetailCollectFlow(
    private val baseFlow: Flow<Any?>,
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundRequest: Boolean?,
    private val baseViewModel: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val rideStartedVM: RideStartedVM
) {

    @Suppress("UNCHECKED_CAST")
    suspend fun collectInto(scope: CoroutineScope) {
        // The unchecked cast always succeeds at runtime. An item that is not a DefaultCardResponse
        // fails only later, at the collector's own cast, where its catch block reports it.
        val typedFlow = baseFlow as Flow<DefaultCardResponse>

        typedFlow
            .onStart {
                RideStartedVMDefaultPaymentOnStart(onLoading, isBackgroundRequest, baseViewModel)(this)
            }
            .catch {
                // catch only sees exceptions thrown upstream of it. Failures inside
                // DefaultPaymentDetailCollector never reach this hook.
                RideStartedVMDefaultPaymentCatch(onLoading, baseViewModel, onError, isBackgroundRequest)(this, it)
            }
            .onCompletion {
                // Sits after catch, so an upstream failure that catch handled arrives here as a
                // null cause. An exception escaping the collector arrives as non-null.
                RideStartedVMDefaultPaymentOnCompletion(onLoading, isBackgroundRequest, baseViewModel)(this, it)
            }
            .collect(
                DefaultPaymentDetailCollector(
                    baseViewModel = baseViewModel,
                    onError = onError,
                    launchScope = scope,
                    rideStartedVM = rideStartedVM
                )
            )
    }
}
