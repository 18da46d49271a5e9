/*
 * Start hook for the cancel flow. It raises the loading indicator before the first value is
 * requested.
 */
package com.bridatix.main.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.StatusModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow onStart block - sets loading state to true
 */
internal class CancelBookingOnStart(
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundReq: Boolean,
    private val model: BaseViewModel,
) {
    suspend operator fun invoke(collector: FlowCollector<CommonData<StatusModel>>) {
        // The callback wins over the shared flag, and background requests without a callback show
        // no loading.
        when {
            onLoading != null -> onLoading(true)
            !isBackgroundReq -> model._loadingState.value = true
        }
    }
}
