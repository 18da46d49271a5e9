/*
 * Runs the cancel-booking request flow when invoked with a coroutine scope, wiring one handler
 * object to each stage. onStart turns loading on, catch turns an upstream exception into an error
 * code, and onCompletion turns loading off. collect hands each response to
 * ExecuteTorosCancelBookingCollector. All stages get the same onLoading, isBackgroundRequest,
 * viewModel and onError, so they agree on where loading and errors go.
 */
package com.bridatix.searchdriver.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.domain.entitiy.response.CancelBookingResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

internal class ExecuteTorosCancelBookingLaunch(
    private val flow: Flow<CancelBookingResponse>,
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundRequest: Boolean?,
    private val viewModel: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val searchDriverVM: SearchDriverVM
) : suspend (CoroutineScope) -> Unit {
    /**
     * collect suspends until the flow ends, so the calling coroutine is held for the whole
     * request; onCompletion sits after catch and so also runs after a caught error.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        flow.onStart(
            ExecuteTorosCancelBookingOnStart(
                onLoading = onLoading,
                isBackgroundRequest = isBackgroundRequest,
                viewModel = viewModel
            )
        ).catch { e ->
            ExecuteTorosCancelBookingOnError(
                onLoading = onLoading,
                viewModel = viewModel,
                onError = onError,
                isBackgroundRequest = isBackgroundRequest
            ).invoke( this, e )
        }.onCompletion(
            ExecuteTorosCancelBookingOnCompletion(
                onLoading = onLoading,
                isBackgroundRequest = isBackgroundRequest,
                viewModel = viewModel
            )
        ).collect(
            ExecuteTorosCancelBookingCollector(
                viewModel = viewModel,
                onError = onError,
                scope = scope,
                searchDriverVM = searchDriverVM
            )
        )
    }
}
