package com.bridatix.menu.activities.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * Shows loading, runs baseFlow, and routes failures to onError; suspends until baseFlow finishes
 * and the last state has been collected.
 */
internal suspend fun <T, E> CoroutineScope.collectBaseFlowForRideHistory(
        baseFlow: Flow<T>,
        onLoading: (Boolean) -> Unit,
        isBackgroundRequest: Boolean?,
        model: BaseViewModel,
        onError: (E) -> Unit,
        vm: ActivityVM
    ) {
        // Order matters: catch only sees failures from baseFlow and onStart, not from the
        // collector; onCompletion sits after catch, so it still runs once caught errors are
        // handled.
        baseFlow
            .onStart(
                RideHistoryOnStart(
                    onLoading = onLoading,
                    isBackgroundRequest = isBackgroundRequest,
                    model = model
                )
            )
            .catch(
                RideHistoryOnError(
                    onLoading = onLoading,
                    model = model,
                    onError = onError,
                    isBackgroundRequest = isBackgroundRequest
                )
            )
            .onCompletion(
                RideHistoryOnCompletion(
                    onLoading = onLoading,
                    isBackgroundRequest = isBackgroundRequest,
                    model = model
                )
            )
            .collect(
                RideHistoryStateCollector(
                    model = model,
                    onError = onError,
                    scope = this,
                    vm = vm
                )
            )
    }
