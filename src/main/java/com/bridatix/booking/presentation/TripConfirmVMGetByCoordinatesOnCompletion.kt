/*
 * Lowers the loading indicator when the by-coordinates flow ends, whatever the cause; the
 * completion throwable is not inspected.
 */
package com.bridatix.booking.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.ByCoordinatesAndPlaceModel
import kotlinx.coroutines.flow.FlowCollector

internal class TripConfirmVMGetByCoordinatesOnCompletion(
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundReq: Boolean,
    private val model: BaseViewModel
) { suspend operator fun invoke(collector: FlowCollector<CommonData<ByCoordinatesAndPlaceModel>>, e: Throwable?) {
    // The callback takes priority; without one, only foreground requests reset the loading state.
    onLoading?.invoke(false) ?: run { if (!isBackgroundReq) model._loadingState.value = false }
}
}
