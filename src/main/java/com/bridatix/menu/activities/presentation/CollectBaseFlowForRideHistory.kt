/*
 * Collects a ride-history flow in the caller's scope and hands each value to a
 * RideHistoryCollector bound to that scope and view model. Before that, the base view model's
 * shared start, error and completion handlers are wrapped around the flow.
 */
package com.bridatix.menu.activities.presentation

import com.bridatix.base.base.viewmodel.collectFlowOnCompletion
import com.bridatix.base.base.viewmodel.collectFlowOnError
import com.bridatix.base.base.viewmodel.collectFlowOnStart
import com.bridatix.base.base.viewmodel.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

internal suspend fun <T> CoroutineScope.collectBaseFlowForRideHistory(
        baseFlow: Flow<T>,
        onLoading: (Boolean) -> Unit,
        isBackgroundRequest: Boolean?,
        model: BaseViewModel,
        onError: ((String?) -> Unit)?,
        vm: ActivityVM
    ) {
        // Loading is treated as a background request unless isBackgroundRequest is explicitly
        // false, so null counts as true. catch sees only errors from the source and onStart, not
        // errors from RideHistoryCollector downstream. onCompletion runs after catch has handled
        // any error.
        baseFlow
            .onStart { collectFlowOnStart(onLoading, (isBackgroundRequest != false), model) }
            .catch { collectFlowOnError(onLoading, model, onError, (isBackgroundRequest != false), it) }
            .onCompletion { collectFlowOnCompletion(onLoading, (isBackgroundRequest != false), model) }
            .collect(
                RideHistoryCollector(
                    model = model,
                    onError = onError,
                    scope = this,
                    vm = vm
                )
            )
    }
