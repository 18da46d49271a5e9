/*
 * Runs a default-card request flow in a given coroutine scope, wrapping it with start, error and
 * completion handlers and passing each response to a collector that stores its card data on
 * riderMainVM.
 */
package com.bridatix.rider

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.response.DefaultCardResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class DefaultPaymentDetailRequestCollect(
    private val flow: Flow<DefaultCardResponse>,
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundRequest: Boolean?,
    private val baseViewModel: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val riderMainVM: RiderMainVM
        ) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Order matters: catch only sees exceptions from onStart and the upstream flow, and once
        // it handles one, onCompletion sees a normal finish with a null cause.
        flow
            .onStart { baseViewModel.getDefaultPaymentDetailOnStart(onLoading, isBackgroundRequest) }
            .catch(
                DefaultPaymentDetailRequestOnError(onLoading, baseViewModel, onError, isBackgroundRequest)
            )
            .onCompletion(
                DefaultPaymentDetailRequestOnCompletion(onLoading, isBackgroundRequest, baseViewModel)
            )
            .collect(DefaultPaymentDetailRequestCollector(baseViewModel, onError, scope, riderMainVM))

    }
}
