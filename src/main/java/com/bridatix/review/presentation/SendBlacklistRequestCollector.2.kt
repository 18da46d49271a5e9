/*
 * Wires a flow to blacklist start, error and completion handlers built from the same loading and
 * view-model arguments, then collects it with a BlacklistResponseCollector given the calling scope
 * and the trip-end review view model.
 */
package com.bridatix.review.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

suspend fun CoroutineScope.collectBlacklistRequest(
    flow: Flow<*>,
    onLoading: ((Boolean) -> Unit)?,
    isBackgroundRequest: Boolean?,
    baseViewModel: BaseViewModel,
    onError: ((String?) -> Unit)?,
    tripEndReviewVM: TripEndReviewVM,
) {
    // The catch stage intercepts only failures from the source flow and onStart, not those thrown
    // by the collector.
    flow
        .onStart(blacklistOnStart(onLoading, isBackgroundRequest, baseViewModel))
        .catch(blacklistOnError(onLoading, baseViewModel, onError, isBackgroundRequest))
        .onCompletion(blacklistOnCompletion(onLoading, isBackgroundRequest, baseViewModel))
        .collect(
            BlacklistResponseCollector(
                baseViewModel, onError, this, tripEndReviewVM
            )
        )

}
