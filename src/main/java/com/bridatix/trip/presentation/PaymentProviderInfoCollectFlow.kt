/*
 * Wires a payment-provider request flow to its loading, error and result handlers and then
 * collects it. PaymentProviderInfoOnStart runs before the first upstream value, and
 * PaymentProviderInfoOnCatch receives exceptions thrown upstream of the catch operator.
 * PaymentProviderInfoOnCompletion runs last with the completion cause.
 * PaymentProviderInfoCollector handles each emitted value. All four get the same viewModel and
 * flags, so loading and error state end up in one place.
 */
package com.bridatix.trip.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class PaymentProviderInfoCollectFlow(
    private val flow: Flow<Any>,
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundRequest: Boolean?,
    private val viewModel: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val tripVM: TripVM,
) {

    /**
     * Suspends until the flow completes. scope is only passed on to the collector.
     */
    suspend fun collectPaymentProviderInfo(scope: CoroutineScope) {
        flow
            .onStart {
                PaymentProviderInfoOnStart(
                    onLoading = onLoading,
                    model = viewModel,
                    isBackgroundRequest = isBackgroundRequest,
                )(this)
            }
            .catch {
                PaymentProviderInfoOnCatch(
                    onLoading = onLoading,
                    model = viewModel,
                    onError = onError,
                    isBackgroundRequest = isBackgroundRequest,
                )(this, it)
            }
            .onCompletion {
                PaymentProviderInfoOnCompletion(
                    onLoading = onLoading,
                    model = viewModel,
                    isBackgroundRequest = isBackgroundRequest,
                )(this, it)
            }
            .collect(
                PaymentProviderInfoCollector<Any>(
                    viewModel = viewModel,
                    onError = onError,
                    scope = scope,
                    tripVM = tripVM,
                )
            )
    }

}
