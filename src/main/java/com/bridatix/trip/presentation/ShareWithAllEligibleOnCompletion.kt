/*
 * Clears loading when the flow ends. It uses onLoading if given; otherwise it clears the model's
 * loading state unless the request is a background one.
 */
package com.bridatix.trip.presentation

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<*>.shareWithAllEligibleOnCompletion(
    onLoading: ((Boolean) -> Unit)?,
    isBackgroundReq: Boolean,
    model: com.bridatix.base.base.viewmodel.BaseViewModel
) {
    if (onLoading != null) onLoading(false) else if (!isBackgroundReq) model._loadingState.value = false
}
