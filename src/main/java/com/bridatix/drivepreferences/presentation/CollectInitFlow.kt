/*
 * Collects a flow of booking preference rows with lifecycle hooks. Each of onStart, catch and
 * onCompletion builds a handler object from the callbacks and immediately invokes it with the flow
 * collector, plus the throwable where one is given. Every emitted row list goes to an
 * InitCollector built from model, onError, scope and vm.
 */
package com.bridatix.drivepreferences.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.drivepreferences.domain.entity.BookingPreferenceRow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

suspend fun Flow<List<BookingPreferenceRow>>.collectInitFlow(
    scope: CoroutineScope,
    vm: DrivePreferencesBottomSheetVM,
    onLoading: ((Boolean) -> Unit)? = null,
    onError: ((String?) -> Unit)? = null,
    isBackgroundRequest: Boolean? = null,
    model: BaseViewModel,
) {

    // Because catch sits upstream of onCompletion, an upstream error that catch handles reaches
    // the completion handler with a null cause.
    onStart { InitOnStartHandler(onLoading, isBackgroundRequest, model)(this) }
        .catch { InitCatchHandler(onLoading, model, onError, isBackgroundRequest)(this, it) }
        .onCompletion { InitCompletionHandler(onLoading, isBackgroundRequest, model)(this, it) }
        .collect(InitCollector(model, onError, scope, vm))
}
