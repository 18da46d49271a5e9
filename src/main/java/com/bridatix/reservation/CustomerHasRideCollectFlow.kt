/*
 * Runs a flow of customer-has-ride responses with loading and error handling around it. The start
 * handler raises loading before the first value arrives. An upstream exception goes to the catch
 * handler, which ends loading and reports a message. Completion lowers loading again, and each
 * emitted response goes to a collector that writes successful data into the reservation view
 * model's state.
 */
package com.bridatix.reservation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.login.domain.entitiy.model.CustomerHasRideModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * When onError is given, every handler calls it instead of writing the view model's error state;
 * onLoading likewise replaces the view model's loading state.
 */
class CustomerHasRideCollectFlow(
    private val sourceFlow: Flow<CommonData<out CustomerHasRideModel?>>,
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundReq: Boolean,
    private val viewModel: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val onErrorDataTyped: (suspend (Any?) -> Unit)?,
    private val vm: ReservationStartVM
) {
    /**
     * Suspends until the source flow ends; an upstream failure does not escape here, because the
     * catch handler neither rethrows nor emits.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        val handleStart = CustomerHasRideOnStart(onLoading, isBackgroundReq, viewModel)
        val handleError = CustomerHasRideOnCatch(onLoading, viewModel, onError, isBackgroundReq)
        val handleCompletion = CustomerHasRideOnCompletion(onLoading, isBackgroundReq, viewModel)

        // Operator order matters: onCompletion sits below catch, so after catch handles an
        // upstream error, completion sees a null cause and still clears loading.
        sourceFlow
            .onStart { handleStart(this) }
            .catch { e -> handleError(this, e as Throwable) }
            .onCompletion { e -> handleCompletion(this, e as? Throwable) }
            .collect(
                CustomerHasRideCollector(
                    scope,
                    onErrorDataTyped as (suspend (Any?) -> Unit)?,
                    onError,
                    viewModel,
                    vm
                )
            )
    }
}
