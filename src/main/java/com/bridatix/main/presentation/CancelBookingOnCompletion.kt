/*
 * Completion hook for the cancel flow. It clears the loading indicator whether the flow finished
 * normally, failed or was cancelled.
 */
package com.bridatix.main.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.StatusModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow onCompletion block - sets loading state to false
 */
internal class CancelBookingOnCompletion(
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundReq: Boolean,
    private val model: BaseViewModel,
) {
    suspend operator fun invoke(
        collector: FlowCollector<CommonData<StatusModel>>,
        e: Throwable?
    ) {
        // The cause e is ignored. As at start, a callback takes precedence over the shared flag,
        // and background requests without a callback leave it unchanged.
        when {
            onLoading != null -> onLoading(false)
            !isBackgroundReq -> model._loadingState.value = false
        }
    }
}
