/*
 * Runs the sign-agreements request flow through a start hook, an error handler, a completion hook
 * and a result collector. Each step is a separate class built from the same loading callback,
 * background flag and view model. Being a suspend function of a CoroutineScope, an instance can
 * serve as a coroutine body that suspends until the flow finishes.
 */
package com.bridatix.rider_checklist.start

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.BaseResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class SignAgreementsCollectJob(
    private val baseFlow: Flow<BaseResponse>,
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundRequest: Boolean?,
    private val viewModel: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val riderChecklistVM: RiderChecklistVM,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Operator order matters: catch sees only failures from the upstream flow and the start
        // hook. Because onCompletion sits below catch, an upstream failure that catch handles
        // reaches onCompletion as a normal finish with a null cause.
        baseFlow
            .onStart {
                // The start logic is called on the onStart FlowCollector receiver rather than
                // passed as the operator argument.
                SignAgreementsOnStart(
                    onLoading = onLoading,
                    isBackgroundRequest = isBackgroundRequest,
                    model = viewModel
                ).onStart(this)
            }
            .catch(
                SignAgreementsOnError(
                    onLoading = onLoading,
                    viewModel = viewModel,
                    onError = onError,
                    isBackgroundRequest = isBackgroundRequest,
                )
            )
            .onCompletion(
                SignAgreementsOnCompletion(
                    onLoading = onLoading,
                    isBackgroundRequest = isBackgroundRequest,
                    viewModel = viewModel,
                )
            )
            .collect(
                SignAgreementsResultCollector(
                    viewModel = viewModel,
                    onError = onError,
                    scope = scope,
                    riderChecklistVM = riderChecklistVM
                )
            )
    }
}
