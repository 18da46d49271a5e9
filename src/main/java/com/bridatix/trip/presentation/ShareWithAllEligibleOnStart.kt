/*
 * Turns loading on before the flow starts. For background requests without onLoading, the model's
 * loading state is left untouched.
 */
package com.bridatix.trip.presentation

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<*>.shareWithAllEligibleOnStart(
    onLoading: ((Boolean) -> Unit)?,
    isBackgroundReq: Boolean,
    model: com.bridatix.base.base.viewmodel.BaseViewModel
) {
    if (onLoading != null) onLoading(true) else if (!isBackgroundReq) model._loadingState.value = true
}
