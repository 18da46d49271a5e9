package com.bridatix.splash.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

// Collects the agreements flow with loading, error and completion handling wrapped around it.
internal suspend fun <T> collectAgreementsFlow(
    scope: CoroutineScope,
    flow: Flow<CommonData<out T>>,
    onLoading: (Boolean) -> Unit,
    isBackgroundRequest: Boolean,
    model: BaseViewModel,
    onError: ((String?) -> Unit)?,
    onErrorDataTyped: (suspend (T?) -> Unit)?,
    vm: SplashVM
) {
    // Order matters: catch only handles failures from the flow and onStart, not from
    // AgreementsFlowCollector, while onCompletion, placed after catch, still runs when the collector
    // throws.
    flow.onStart { startLoading(onLoading, isBackgroundRequest, model) }
        .catch { e -> handleAgreementsError(e, onLoading, isBackgroundRequest, model, onError) }
        .onCompletion { finishLoading(onLoading, isBackgroundRequest, model) }
        .collect(AgreementsFlowCollector(scope, onErrorDataTyped, onError, model, vm))
}
