/*
 * Runs when the driver phone flow ends, normally or with an error, and switches loading off. A
 * supplied onLoading callback wins. Otherwise the model's loading state changes only for requests
 * that are not background ones, and the cause e is ignored.
 */
package com.bridatix.trip.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.FlowCollector

internal class FetchDriverPhoneOnCompletion(
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundReq: Boolean,
    private val model: BaseViewModel,
) {
    suspend operator fun invoke(
        collector: FlowCollector<com.bridatix.base.basepackage.data.source.remote.api.CommonData<out com.bridatix.base.basepackage.domain.entitiy.model.CallResponseModel>>,
        e: Throwable?,
    ) {
        if (onLoading != null) {
            onLoading(false)
        } else if (!isBackgroundReq) {
            model._loadingState.value = false
        }
    }
}
