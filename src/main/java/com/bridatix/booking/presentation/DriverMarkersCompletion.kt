/*
 * Completion step for the driver-marker flow. It clears loading through onLoading if given,
 * otherwise through the shared state for foreground requests, whether the flow ended normally or
 * failed.
 */
package com.bridatix.booking.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData

import kotlinx.coroutines.flow.FlowCollector

internal class DriverMarkersCompletion<T>(
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundReq: Boolean,
    private val baseViewModel: BaseViewModel,
) {
    suspend operator fun invoke(collector: FlowCollector<CommonData<T>>, e: Throwable?) {
        onLoading?.invoke(false) ?: run {
            if (!isBackgroundReq) baseViewModel._loadingState.value = false
        }
    }
}
