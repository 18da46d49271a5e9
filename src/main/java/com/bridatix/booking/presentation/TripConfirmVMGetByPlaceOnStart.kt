/*
 * Raises the loading indicator before the flow starts emitting; the coordinates launcher uses it
 * as its start hook.
 */
package com.bridatix.booking.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.ByCoordinatesAndPlaceModel
import kotlinx.coroutines.flow.FlowCollector

internal class TripConfirmVMGetByPlaceOnStart(
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundReq: Boolean,
    private val model: BaseViewModel
) { suspend operator fun invoke(collector: FlowCollector<CommonData<ByCoordinatesAndPlaceModel>>) {
    // The callback takes priority; without one, only foreground requests set the loading state to
    // true.
    onLoading?.invoke(true) ?: run { if (!isBackgroundReq) model._loadingState.value = true }
}
}
