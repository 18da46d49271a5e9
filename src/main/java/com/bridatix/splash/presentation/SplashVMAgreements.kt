package com.bridatix.splash.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

// Collects the agreements flow with loading, error and completion handling wrapped around it.
internal suspend fun <T> collectAgreementsFlow(
    scope: CoroutineScope,
    flow: Flow<T>,
    onLoading: (Boolean) -> Unit,
    isBackgroundRequest: Boolean,
    model: BaseViewModel,
    onError: (Throwable?) -> Unit,
    onErrorDataTyped: ((Any?, Any?) -> Unit)?,
    vm: SplashVM
) {
    // Order matters: catch only handles failures from the flow and onStart, not from
    // AgreementsCollector, while onCompletion, placed after catch, still runs when the collector
    // throws.
    flow.onStart(collectAgreementsOnStart(onLoading, isBackgroundRequest, model))
        .catch(collectAgreementsOnError(onLoading, model, onError, isBackgroundRequest))
        .onCompletion(collectAgreementsOnCompletion(onLoading, isBackgroundRequest, model))
        .collect(AgreementsCollector(scope, onErrorDataTyped, onError, model, vm))
}
