/*
 * Runs one update of the auto top-up preferences as a flow pipeline. It raises a loading signal on
 * start and sends upstream failures to UpdateTopupPreferencesOnCatch. It clears loading on
 * completion through UpdateTopupPreferencesOnCompletion. Each emitted response goes to an
 * UpdateTopupPreferencesCollector, which writes results into TopUpBalanceVM or the shared error
 * state.
 */
package com.bridatix.menu.payment.presentation.topupbalance

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.AutoTopUpModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class UpdateTopupPreferencesCollect(
    private val flow: Flow<CommonData<AutoTopUpModel>>,
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundReq: Boolean,
    private val viewModel: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val onErrorDataTyped: (suspend (AutoTopUpModel?) -> Unit)?,
    private val vm: TopUpBalanceVM,
    private val autoTopup: Boolean,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val collector = UpdateTopupPreferencesCollector<AutoTopUpModel>(
            scope = scope,
            onErrorDataTyped = onErrorDataTyped,
            onError = onError,
            viewModel = viewModel,
            vm = vm,
            autoTopup = autoTopup
        )

        // catch only sees failures from the flow above it, and the collector handles its own
        // exceptions. onCompletion comes after catch, so after an upstream error both steps clear
        // loading.
        flow
            .onStart {
                // invoke returns Unit, so the fallback runs only when no onLoading callback was
                // given. A background request then leaves the shared loading state untouched.
                onLoading?.invoke(true) ?: run {
                    if (!isBackgroundReq) viewModel._loadingState.value = true
                }
            }
            .catch { e ->
                UpdateTopupPreferencesOnCatch(onLoading, viewModel, onError, isBackgroundReq)(
                    this,
                    e
                )
            }
            .onCompletion { c ->
                UpdateTopupPreferencesOnCompletion(onLoading, isBackgroundReq, viewModel)(this, c)
            }
            .collect(collector)
    }
}
